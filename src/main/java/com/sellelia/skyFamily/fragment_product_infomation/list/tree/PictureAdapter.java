/*
 * Shows a product list as a grid of tiles, each with a thumbnail and a name, sized so three fit
 * across a row. Tapping a tile hands that product back to the fragment. The compare flag set at
 * construction decides whether the tap calls setCompareData or setDetailFragment. The adapter
 * keeps a reference to the list it is given, so the caller's ordering is what appears. TreeAdapter
 * creates one of these for each open category row.
 */
package com.sellelia.skyFamily.fragment_product_infomation.list.tree;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_product_infomation.ProductFragment;
import com.sellelia.skyFamily.realm.model.ProductDetail;
import com.sellelia.skyFamily.skyUtils.AppUtils;

import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {

    private Context mContext;
    private ProductFragment fragment;
    private List<ProductDetail> detailList;
    /**
     * Fixed for the adapter's lifetime and read in every click handler to pick the fragment
     * callback.
     */
    private boolean compare;

    public PictureAdapter(Context context, ProductFragment fragment, List<ProductDetail> list, boolean compare) {
        this.mContext = context;
        this.fragment = fragment;
        this.detailList = list;
        this.compare = compare;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the row itself while the parent
        // still supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycleview_picture, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductDetail info = detailList.get(position);
        holder.tv_file_name.setText(info.getName());
        // Disk caching is turned off, so thumbnails are not reused from disk between binds. The
        // same default drawable serves as both the loading placeholder and the failure image.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.img_picture_default)
                .error(R.drawable.img_picture_default);
        // Products without images load an empty path so the error drawable is shown
        Glide.with(mContext)
                .load(info.getImages().size() == 0 ? "" : info.getImages().get(0).getThumbnail())
                .apply(options)
                .into(holder.iv_thumbnail);

        // A new listener is set on every bind, so a recycled holder always reports the product for
        // its current position.
        holder.ll_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (compare) {
                    fragment.setCompareData(info);
                } else {
                    fragment.setDetailFragment(info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list as it is, so an empty product list shows no tiles.
        return detailList.size();
    }

    /**
     * This is an inner, non-static class because the constructor needs the adapter's mContext for
     * the dp conversion.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        boolean isPad;
        LinearLayout ll_background;
        ImageView iv_thumbnail;
        TextView tv_file_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            isPad = itemView.getResources().getBoolean(R.bool.is_tablet);
            // Three items per row
            if (isPad) {
                // Tablets split a fixed 320dp width into three tiles. At a density of 2, for
                // example, dip2px gives 640px and each tile is 213px after integer division.
                itemView.setLayoutParams(new RecyclerView.LayoutParams((AppUtils.dip2px(mContext, 320.0F)) / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                // Phones use the full screen width from the system display metrics rather than the
                // RecyclerView's own width. For example, 1080px gives tiles of 360px.
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                int width = displayMetrics.widthPixels;
                itemView.setLayoutParams(new RecyclerView.LayoutParams(width / 3, RecyclerView.LayoutParams.WRAP_CONTENT));
            }
            ll_background = itemView.findViewById(R.id.ll_background);

            tv_file_name = itemView.findViewById(R.id.tv_file_name);
            // The file name is set to black in code, which overrides any color from the layout.
            tv_file_name.setTextColor(Color.parseColor("#000000"));
            iv_thumbnail = itemView.findViewById(R.id.iv_thumbnail);
        }
    }
}
