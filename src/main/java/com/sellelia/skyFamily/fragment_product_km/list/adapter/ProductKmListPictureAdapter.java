/*
 * Shows a list of products as thumbnail cards. Each bound card gets the product name, an image
 * loaded by Glide from the product's file path, and a tap handler that passes the product to the
 * listener. An optional flag sizes each card to half the screen width, for horizontal strips such
 * as those built by ProductKmListAdapter.
 */
package com.sellelia.skyFamily.fragment_product_km.list.adapter;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.product_km.KmProduct;

import java.util.ArrayList;

public class ProductKmListPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FragmentActivity mActivity;
    private ArrayList<KmProduct> kmProducts;
    private KmPictureListClickListener mListener;

    /**
     * Only the four-argument constructor sets this, so the three-argument one keeps the width from
     * the inflated layout.
     */
    private boolean bNeedAdjustWidth = false ;

    public ProductKmListPictureAdapter(FragmentActivity activity, KmPictureListClickListener listener, ArrayList<KmProduct> products){
        mActivity = activity;
        mListener = listener;
        // The caller's list is stored by reference, not copied, so changes to it reach this
        // adapter.
        kmProducts = products;
    }

    public ProductKmListPictureAdapter(FragmentActivity activity, KmPictureListClickListener listener, ArrayList<KmProduct> products, boolean needAdjustWidth){
        mActivity = activity;
        mListener = listener;
        kmProducts = products;
        bNeedAdjustWidth = needAdjustWidth ;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_product_km_picture_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the product by position in the stored list and binds it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder)holder).bind(kmProducts.get(position));
    }

    @Override
    public int getItemCount() {
        return kmProducts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_file_name;
        ConstraintLayout cl_background;
        ImageView iv_thumbnail;

        public ViewHolder(@NonNull View view) {
            super(view);

            // The screen width is read each time a holder is created. For example, a 1080px-wide
            // screen gives 540px cards, so about two fit across.
            if( bNeedAdjustWidth == true ){

                // 项目宽度设为屏幕宽度的一半
                DisplayMetrics dm = new DisplayMetrics();
                mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);

                final int width = dm.widthPixels ;
                final int height = dm.heightPixels ;

                view.setLayoutParams(new RecyclerView.LayoutParams(width / 2, RecyclerView.LayoutParams.WRAP_CONTENT));
            }

            cl_background = view.findViewById(R.id.cl_background);
            tv_file_name = view.findViewById(R.id.tv_file_name);
            iv_thumbnail = view.findViewById(R.id.iv_thumbnail);
        }

        private void bind(final KmProduct kmProduct){
            tv_file_name.setText(kmProduct.getName());

            // Glide.with(activity) ties the load to the activity lifecycle. The same default image
            // shows while loading and if loading fails.
            Glide.with(mActivity)
                    .load(kmProduct.getFile_path())
                    .placeholder(R.drawable.sky_km_default_img)
                    .error(R.drawable.sky_km_default_img)
                    .into(iv_thumbnail);

            // The listener is reset on every bind and captures the product just bound, so a
            // recycled card reports the product it shows now.
            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.OnPictureItemClick(kmProduct);
                }
            });
        }
    }

    /**
     * Callback for a card tap. ProductKmListAdapter passes its own listener through unchanged,
     * including to its nested adapters.
     */
    public interface KmPictureListClickListener{
        void OnPictureItemClick(KmProduct kmProduct);
    }

}
