/*
 * Lists the media attached to a related product for one kind fixed at construction: images,
 * videos, PDFs or office documents. The kind decides both the row layout and which lists of the
 * ProductRelate the count and the binding read. Images get a grid cell and every other kind gets a
 * list row, and office rows are the word, excel and powerpoint lists laid end to end. Each bind
 * rebuilds a SaleSkyFile list for the tapped item's own sub-list. On tap it hands that list, and
 * the index within it, to the ProductFragment two fragment levels above the hosting
 * TopBarFragment.
 */
package com.sellelia.skyFamily.fragment_product_infomation.detail.sub.topbar;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_product_infomation.ProductFragment;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.product.ProductRelate;
import com.sellelia.skyFamily.realm.model.product.Product_Media;

import java.util.ArrayList;
import java.util.List;

public class RelativeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kind codes compared with the stored type and written into each SaleSkyFile; they hold the
     * same values TopBarFragment uses to choose its layout manager.
     */
    private final int image = 0;
    private final int video = 1;
    private final int PDF = 2;
    private final int office = 3;

    private Context mContext;
    /**
     * Hosting fragment, read only on click to reach its grandparent fragment.
     */
    private TopBarFragment fragment;
    private ProductRelate relate;

    /**
     * Fixed for the adapter's lifetime, so every row uses the same holder class and viewType is
     * never consulted.
     */
    private int type;
    public RelativeAdapter(Context mContext, TopBarFragment fragment, ProductRelate relate, int type) {
        this.mContext = mContext;
        this.fragment = fragment;
        this.relate = relate;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only kind 0 (image) gets grid cells; any other value, including an unknown one, falls
        // through to list rows.
        if ( type == 0 ) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_media_cloud_grid_list, parent, false);
            return new GridViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_media_cloud_list, parent, false);
            return new ListViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class already encodes the kind, so dispatch goes by instanceof rather than by
        // viewType.
        if (holder instanceof GridViewHolder) {
            ((GridViewHolder) holder).bind(position);
        }
        else if (holder instanceof ListViewHolder) {
            ((ListViewHolder) holder).bind(position);
        }
    }


    @Override
    public int getItemCount() {
        // Any type other than 0, 1 or 2 counts as office, the sum of the three document lists; for
        // example, 2 word, 3 excel and 1 powerpoint give 6 rows.
        if ( type == image) {
            return relate.getImages().size();
        }
        else if (type == video) {
            return relate.getVideos().size();
        }
        else if (type == PDF) {
            return relate.getPdfs().size();
        }
        else {
            return relate.getWord().size() + relate.getExcel().size() + relate.getPowerpoint().size();
        }
    }

    /**
     * Grid cell for the image kind; its bind reads only the images list.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_background;
        TextView tv_file_name;
        ImageView iv_thumbnail;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            // Width is taken from the whole display, not the RecyclerView, so each cell is a third
            // of the screen; a 1080 px screen gives 360 px cells, which fits the three-column grid
            // the fragment sets up.
            int baseWidth = Resources.getSystem().getDisplayMetrics().widthPixels / 3;
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(baseWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(params);

            ll_background = itemView.findViewById(R.id.ll_background);
            tv_file_name = itemView.findViewById(R.id.tv_file_name);
            iv_thumbnail = itemView.findViewById(R.id.iv_thumbnail);
        }

        private void bind(int position) {
            // The position indexes the images list directly, since getItemCount returns that
            // list's size for this kind.
            Product_Media detail = relate.getImages().get(position);

            // Rebuilt on every bind with one entry per image in list order, so the position passed
            // on click points at the tapped image in this list.
            List<SaleSkyFile> saleSkyFileList = new ArrayList<>();
            if ( relate.getImages().size() > 0 ) {
                for ( int index = 0; index < relate.getImages().size(); index++ ) {
                    Product_Media temp = relate.getImages().get(index);

                    SaleSkyFile temp_file = new SaleSkyFile();
                    temp_file.setData(temp.getFile_name(), temp.getThumbnail(), null, image, false);

                    saleSkyFileList.add(index, temp_file);
                }
            }

            // Grid cells show only the thumbnail, with no file name.
            tv_file_name.setVisibility(View.GONE);

            // Thumbnails skip Glide's disk cache, and the same default image is shown while
            // loading and on failure.
            Glide.with(mContext)
                    .load(detail.getThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.img_default)
                    .error(R.drawable.img_default)
                    .into(iv_thumbnail);

            ll_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Walks two levels up the fragment tree; if the grandparent is not a
                    // ProductFragment, the tap does nothing.
                    if ( fragment.getParentFragment().getParentFragment() instanceof ProductFragment) {
                        ((ProductFragment) fragment.getParentFragment().getParentFragment()).showNewsOtherFragment(position, saleSkyFileList);
                    }
                }
            });
        }
    }

    /**
     * List row used for the video, PDF and office kinds.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout cl_background;
        TextView tv_file_name;
        ImageView iv_thumbnail;
        TextView tv_property_name_1;
        TextView tv_property_name_2;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);

            cl_background = itemView.findViewById(R.id.cl_background);
            tv_file_name = itemView.findViewById(R.id.tv_file_name);
            iv_thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            tv_property_name_1 = itemView.findViewById(R.id.tv_property_name_1);
            tv_property_name_2 = itemView.findViewById(R.id.tv_property_name_2);
        }

        private void bind(int position) {
            // Replaced in every branch that matches the position; getItemCount keeps office
            // positions below the sum of the three list sizes, so one branch always matches.
            Product_Media detail = new Product_Media();

            List<SaleSkyFile> saleSkyFileList = new ArrayList<>();
            // Start of the matched sub-list within the combined office rows; it stays 0 for video
            // and PDF, whose positions index their own lists directly.
            int offset = 0;

            // Applied on every bind, so a recycled row always gets the same line cap.
            tv_property_name_1.setMaxLines(20);
            if (type == video) {
                if (relate.getVideos().size() > 0) {
                    for (int index = 0; index < relate.getVideos().size(); index++) {
                        Product_Media temp = relate.getVideos().get(index);

                        SaleSkyFile temp_file = new SaleSkyFile();
                        temp_file.setData(temp.getFile_name(), temp.getThumbnail(), null, video, false);

                        saleSkyFileList.add(index, temp_file);
                    }
                }

                detail = relate.getVideos().get(position);
                tv_file_name.setText(detail.getVideo_source_file_name());
                tv_property_name_1.setText(detail.getVideo_content());

            } else if (type == PDF) {
                if (relate.getPdfs().size() > 0) {
                    for (int index = 0; index < relate.getPdfs().size(); index++) {
                        Product_Media temp = relate.getPdfs().get(index);

                        SaleSkyFile temp_file = new SaleSkyFile();
                        temp_file.setData(temp.getFile_name(), temp.getThumbnail(), null, PDF, false);

                        saleSkyFileList.add(index, temp_file);
                    }
                }

                detail = relate.getPdfs().get(position);
                tv_file_name.setText(detail.getPdf_source_file_name());
                tv_property_name_1.setText(detail.getPdf_content());
            } else {
                // Office items are listed as word, then excel, then powerpoint
                if (position < relate.getWord().size()) {
                    // Only the word documents go into the list handed on, so the viewer receives
                    // this sub-list and not every office file.
                    if (relate.getWord().size() > 0) {
                        for (int index = 0; index < relate.getWord().size(); index++) {
                            Product_Media temp = relate.getWord().get(index);

                            SaleSkyFile temp_file = new SaleSkyFile();
                            temp_file.setData(temp.getFile_name(), temp.getThumbnail(), null, office, false);

                            saleSkyFileList.add(index, temp_file);
                        }
                    }

                    detail = relate.getWord().get(position);
                    tv_file_name.setText(detail.getWord_source_file_name());
                    tv_property_name_1.setText(detail.getWord_content());
                } else if (position < relate.getWord().size() + relate.getExcel().size()) {
                    if (relate.getExcel().size() > 0) {
                        for (int index = 0; index < relate.getExcel().size(); index++) {
                            Product_Media temp = relate.getExcel().get(index);

                            SaleSkyFile temp_file = new SaleSkyFile();
                            temp_file.setData(temp.getFile_name(), temp.getThumbnail(), null, office, false);

                            saleSkyFileList.add(index, temp_file);
                        }
                    }

                    offset = relate.getWord().size();
                    detail = relate.getExcel().get(position - offset);
                    tv_file_name.setText(detail.getExcel_source_file_name());
                    tv_property_name_1.setText(detail.getExcel_content());
                } else if (position < relate.getWord().size() + relate.getExcel().size() + relate.getPowerpoint().size()) {
                    if (relate.getPowerpoint().size() > 0) {
                        for (int index = 0; index < relate.getPowerpoint().size(); index++) {
                            Product_Media temp = relate.getPowerpoint().get(index);

                            SaleSkyFile temp_file = new SaleSkyFile();
                            temp_file.setData(temp.getFile_name(), temp.getThumbnail(), null, office, false);

                            saleSkyFileList.add(index, temp_file);
                        }
                    }

                    offset = relate.getWord().size() + relate.getExcel().size();
                    detail = relate.getPowerpoint().get(position - offset);
                    tv_file_name.setText(detail.getPowerpoint_source_file_name());
                    tv_property_name_1.setText(detail.getPowerpoint_content());
                }
            }

            // The second property line is hidden for every kind.
            tv_property_name_2.setVisibility(View.GONE);

            Glide.with(mContext)
                    .load(detail.getThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.img_default)
                    .error(R.drawable.img_default)
                    .into(iv_thumbnail);

            // Index within the sub-list the SaleSkyFile list was built from, for example 3 - 2 = 1
            // for the second excel row, so the viewer opens the matching entry; it is final so the
            // anonymous listener can capture it.
            final int listPosition = position - offset;
            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ( fragment.getParentFragment().getParentFragment() instanceof ProductFragment) {
                        ((ProductFragment) fragment.getParentFragment().getParentFragment()).showNewsOtherFragment(listPosition, saleSkyFileList);
                    }
                }
            });
        }
    }
}
