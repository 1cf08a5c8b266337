/*
 * Shows a row of thumbnails for SaleSkyFile entries and tracks which one is selected. mIndex
 * starts at the position the caller gives. A tap on a row's background moves mIndex to that row,
 * asks RecyclerView to rebind both the old and the new row, then reports the new position to the
 * listener. Thumbnails load through Glide with img_default as both placeholder and error image.
 */
package com.sellelia.skyFamily.fragment_news.selection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;

import java.util.List;

public class NewsSelectionSelectAdapter extends RecyclerView.Adapter<NewsSelectionSelectAdapter.ViewHolder> {

    private Context mContext;
    private List<SaleSkyFile> mList;
    /**
     * Index of the selected row; it is not checked against the list size, and only the click
     * handler below changes it.
     */
    private int mIndex = 0;
    private OnClickListener mListener;

    public interface OnClickListener{
        void onItemClick(int position);
    }

    /**
     * selected sets the starting mIndex; the listener must be non-null since clicks call it
     * without a check.
     */
    public NewsSelectionSelectAdapter(Context context, List<SaleSkyFile> list, int selected, OnClickListener listener) {
        mContext = context;
        mIndex = selected;
        mList = list;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news_selection_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        SaleSkyFile file = mList.get(position);
        if (file != null) {
            // getThumbnail must not be null because length() is called on it; an empty thumbnail
            // is passed on as an empty path, so both branches reach updateNewsImage.
            if (file.getThumbnail().length() > 0) {
                updateNewsImage(holder.ivImage, file.getThumbnail());
            } else {
                updateNewsImage(holder.ivImage, "");
            }

            // position is the value fixed when this row was bound.
            holder.clBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with mIndex 2 and a tap on row 5, rows 2 and 5 are rebound and the
                    // listener gets 5; tapping the already selected row rebinds it twice and
                    // reports the same index.
                    notifyItemChanged(mIndex);
                    mIndex = position;
                    notifyItemChanged(mIndex);
                    mListener.onItemClick(mIndex);
                }
            });
        }
    }


    /**
     * Holds the row's background, which takes the taps, and the image view that receives the
     * thumbnail.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout clBackground;
        private ImageView ivImage;

        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            clBackground = view.findViewById(R.id.cl_background);
        }
    }

    /**
     * Glide.with(mContext) ties the load to that context's lifecycle; the options show the
     * placeholder while loading and the error image when the load fails.
     */
    private void updateNewsImage(ImageView iv_image, String path) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_default)
                .error(R.drawable.img_default);
        Glide.with(mContext).setDefaultRequestOptions(options).load(path).into(iv_image);
    }

}
