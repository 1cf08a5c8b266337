/*
 * Lists a product's cloud media of one kind, chosen by the type passed in: images in a grid, or
 * videos, PDFs or office documents in a text list. The count and each bound row read from the
 * shared ProductData. Office rows come from the Word, Excel and PowerPoint lists joined in that
 * order into one range of positions. Each bind also builds a SaleSkyFile list of every file of the
 * same kind, and a tap passes that list and the tapped position to the grandparent
 * ProductFragment.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_product_infomation.ProductFragment;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.product.ProductData;
import com.sellelia.skyFamily.realm.model.product.Product_Media;

import java.util.ArrayList;
import java.util.List;

// 雲端媒體集合 Adapter
public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values for type are 0 for image, 1 for video, 2 for PDF and 3 for office. Any other value
     * falls through to the office branches in getItemCount and bind.
     */
    private final int image = 0;
    private final int video = 1;
    private final int PDF = 2;
    private final int office = 3;
    private Context mContext;                                                                       // 使用者上下文
    private TopBarFragment fragment;                                                                // TopBarFragment
    private ProductData info;                                                                       // 所有的產品資料
    /**
     * Fixed for the adapter's life, so all rows share one holder kind and one data source.
     */
    private int type;                                                                               // 資料類別

    public MediaAdapter(Context context, TopBarFragment fragment, ProductData info, int type) {
        mContext = context;
        this.fragment = fragment;
        this.info = info;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The viewType argument is not used; the fixed type alone picks between the grid cell and
        // the list row.
        if (type == image) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_media_cloud_grid_list, viewGroup, false);
            return new GridViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_media_cloud_list, viewGroup, false);
            return new ListViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatches by holder class, and the two classes match the two layouts created above.
        if (viewHolder instanceof GridViewHolder) {
            ((GridViewHolder) viewHolder).bind(i);
        } else if (viewHolder instanceof ListViewHolder) {
            ((ListViewHolder) viewHolder).bind(i);
        }
    }

    @Override
    public int getItemCount() {
        if (type == image) {
            return info.getImages().size();
        } else if (type == video) {
            return info.getVideos().size();
        } else if (type == PDF) {
            return info.getPdfs().size();
        } else {                    // office
            // The office count is the sum of the three lists: 2 Word, 3 Excel and 1 PowerPoint
            // file give 6 rows.
            return info.getWord().size() + info.getExcel().size() + info.getPowerpoint().size();
        }
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout cl_background;
        TextView tv_file_name;
        ImageView iv_thumbnail;
        TextView tv_property_name_1;
        TextView tv_property_name_2;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            cl_background = itemView.findViewById(R.id.cl_background);
            tv_file_name = itemView.findViewById(R.id.tv_file_name);                    // file_name
            iv_thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            tv_property_name_1 = itemView.findViewById(R.id.tv_property_name_1);        // content
            tv_property_name_2 = itemView.findViewById(R.id.tv_property_name_2);
        }

        /**
         * Fills the row for position i and, on every bind, rebuilds the full file list that the
         * click handler hands on.
         */
        private void bind(int i) {
            Product_Media item = new Product_Media();
            List<SaleSkyFile> list = new ArrayList<>();
            // Lets a long description run up to 20 lines.
            tv_property_name_1.setMaxLines(20);

            if (type == video) {            // 影片
                if (info.getVideos().size() > 0) {
                    // Each video becomes a SaleSkyFile built from its file name and thumbnail with
                    // kind code 1. The list keeps the video order, so index i in list is the
                    // tapped row.
                    for (int z = 0; z < info.getVideos().size(); z++) {
                        Product_Media ite = info.getVideos().get(z);
                        SaleSkyFile file = new SaleSkyFile();
                        file.setData(ite.getFile_name(), ite.getThumbnail(), null, 1, false);
                        list.add(z, file);
                    }
                }
                item = info.getVideos().get(i);
                tv_file_name.setText(item.getVideo_source_file_name());
                tv_property_name_1.setText(item.getVideo_content());

            } else if (type == PDF) {       // PDF

                if (info.getPdfs().size() > 0) {
                    // PDFs are built the same way with kind code 2, in the same order as the PDF
                    // positions.
                    for (int z = 0; z < info.getPdfs().size(); z++) {
                        Product_Media ite = info.getPdfs().get(z);
                        SaleSkyFile file = new SaleSkyFile();
                        file.setData(ite.getFile_name(), ite.getThumbnail(), null, 2, false);
                        list.add(z, file);
                    }
                }

                item = info.getPdfs().get(i);
                tv_file_name.setText(item.getPdf_source_file_name());
                tv_property_name_1.setText(item.getPdf_content());
            } else {                        // office

                // Word files fill the list first with code 4, then Excel files (code 5) and
                // PowerPoint files (code 6) are appended. This gives the same order as the
                // combined office positions.
                for (int z = 0; z < info.getWord().size(); z++) {
                    Product_Media ite = info.getWord().get(z);
                    SaleSkyFile file = new SaleSkyFile();
                    file.setData(ite.getFile_name(), ite.getThumbnail(), null, 4, false);
                    list.add(z, file);
                }
                for (int z = 0; z < info.getExcel().size(); z++) {
                    Product_Media ite = info.getExcel().get(z);
                    SaleSkyFile file = new SaleSkyFile();
                    file.setData(ite.getFile_name(), ite.getThumbnail(), null, 5, false);
                    list.add(file);
                }
                for (int z = 0; z < info.getPowerpoint().size(); z++) {
                    Product_Media ite = info.getPowerpoint().get(z);
                    SaleSkyFile file = new SaleSkyFile();
                    file.setData(ite.getFile_name(), ite.getThumbnail(), null, 6, false);
                    list.add(file);
                }

                // Maps the combined position to one list. With 2 Word, 3 Excel and 1 PowerPoint
                // file, position 4 fails i < 2 but passes i < 5, so it shows Excel entry 4 - 2 =
                // 2. Position 5 reaches PowerPoint entry 5 - 5 = 0.
                if (i < info.getWord().size()) {                // word
                    item = info.getWord().get(i);
                    tv_file_name.setText(item.getWord_source_file_name());
                    tv_property_name_1.setText(item.getWord_content());
                } else if (i < info.getWord().size() + info.getExcel().size()) { // excel
                    item = info.getExcel().get(i - info.getWord().size());
                    tv_file_name.setText(item.getExcel_source_file_name());
                    tv_property_name_1.setText(item.getExcel_content());
                } else if (i < info.getWord().size() + info.getExcel().size() + info.getPowerpoint().size()) { // powerpoint
                    item = info.getPowerpoint().get(i - (info.getWord().size() + info.getExcel().size()));
                    tv_file_name.setText(item.getPowerpoint_source_file_name());
                    tv_property_name_1.setText(item.getPowerpoint_content());
                }
            }
            // The second property line is hidden on every list row.
            tv_property_name_2.setVisibility(View.GONE);

            // Loads the thumbnail with no disk caching, showing img_default while loading and when
            // loading fails.
            Glide.with(mContext)
                    .load(item.getThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.img_default)
                    .error(R.drawable.img_default)
                    .into(iv_thumbnail);
            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Walks up two fragment levels from the TopBarFragment and does nothing unless
                    // that ancestor is a ProductFragment. The position i and list passed on are
                    // the ones captured at bind time.
                    if (fragment.getParentFragment().getParentFragment() instanceof ProductFragment) {
                        ((ProductFragment) fragment.getParentFragment().getParentFragment()).showNewsOtherFragment(i, list);
                    }
                }
            });
        }
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_background;
        TextView tv_file_name;
        ImageView iv_thumbnail;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            // 設定 item 寬度為螢幕寬的三分之一
            int width = Resources.getSystem().getDisplayMetrics().widthPixels;
            itemView.setLayoutParams(new RecyclerView.LayoutParams(width / 3, RecyclerView.LayoutParams.WRAP_CONTENT));

            ll_background = itemView.findViewById(R.id.ll_background);
            tv_file_name = itemView.findViewById(R.id.tv_file_name);
            iv_thumbnail = itemView.findViewById(R.id.iv_thumbnail);
        }

        private void bind(int i) {
            // Images use position i directly, and the list is built in the same order with kind
            // code 0.
            Product_Media item = info.getImages().get(i);
            List<SaleSkyFile> list = new ArrayList<>();
            if (info.getImages().size() > 0) {
                for (int z = 0; z < info.getImages().size(); z++) {
                    Product_Media ite = info.getImages().get(z);
                    SaleSkyFile file = new SaleSkyFile();
                    file.setData(ite.getFile_name(), ite.getThumbnail(), null, 0, false);
                    list.add(z, file);
                }
            }

            // Grid cells show only the thumbnail, without the file name.
            tv_file_name.setVisibility(View.GONE);

            Glide.with(mContext)
                    .load(item.getThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.img_default)
                    .error(R.drawable.img_default)
                    .into(iv_thumbnail);

            ll_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same ancestor check as the list rows, passing the position and the
                    // full image list.
                    if (fragment.getParentFragment().getParentFragment() instanceof ProductFragment) {
                        ((ProductFragment) fragment.getParentFragment().getParentFragment()).showNewsOtherFragment(i, list);
                    }
                }
            });
        }
    }

}
