/*
 * Fills one RecyclerView with a media folder's subfolders followed by its files, as a grid or as a
 * list depending on the flag given at construction. Adapter positions below folders.size() are
 * folders, and the rest map to files at position minus folders.size(). Tapping a folder hands a
 * new nested list page to the parent fragment's addNestFragment, and tapping a file hands it a
 * detail page that receives this adapter, the file list and the file's index. The public
 * scrollToPosition highlights a file and scrolls it to the top, and it works only after the
 * adapter has been attached to its RecyclerView.
 */
package com.sellelia.skyFamily.fragment_media_cloud.list.adapter;

import android.graphics.drawable.PictureDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_media_cloud.detail.MediaCloudDetailFragment;
import com.sellelia.skyFamily.fragment_media_cloud.list.MediaCloudListFragment;
import com.sellelia.skyFamily.fragment_media_cloud.list.MediaCloudNestListFragment;
import com.sellelia.skyFamily.glide.GlideApp;
import com.sellelia.skyFamily.glide.svg.SvgSoftwareLayerSetter;
import com.sellelia.skyFamily.realm.model.media_cloud.MediaCategory;
import com.sellelia.skyFamily.realm.model.media_cloud.MediaFile;

import java.util.List;

public class MediaCloudListAdapter extends RecyclerView.Adapter {

    //文件类型组
    public static final String ROOT_TYPE = "root";
    public static final String IMAGE_TYPE = "image";
    public static final String PDF_TYPE = "pdf";
    public static final String OFFICE_TYPE = "office";
    public static final String VIDEO_TYPE = "video";

    /**
     * Adapter position of the highlighted item; -1 means none is highlighted yet. Only the grid
     * holder draws the highlight.
     */
    private int mScrollPosition = -1;
    private RecyclerView mRecyclerView;
    private RecyclerView.SmoothScroller smoothScroller;
    private MediaCloudListFragment parentFragment;
    private boolean isGridView;
    private List<MediaCategory> folders;
    private List<MediaFile> files;

    public MediaCloudListAdapter(MediaCloudListFragment parentFragment, boolean isGridView, List<MediaCategory> folders, List<MediaFile> files){
        this.parentFragment = parentFragment;
        this.isGridView = isGridView;
        this.folders = folders;
        this.files = files;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        // Built here because it needs the RecyclerView's context; SNAP_TO_START makes a smooth
        // scroll stop with the target item at the top edge instead of merely bringing it into
        // view.
        smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The flag is fixed for the adapter's life, so every holder is of one kind and viewType is
        // not consulted.
        if(isGridView){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_media_cloud_grid_list, parent, false);
            return new GridViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_media_cloud_list, parent, false);
            return new ListViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GridViewHolder) {
            ((GridViewHolder) holder).bind(position);
        }
        else if(holder instanceof ListViewHolder){
            ((ListViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // Folders come first, then files; with 2 folders and 5 files there are 7 items.
        return  folders.size() + files.size();
    }

    /**
     * offset is an index into files, not an adapter position: with 3 folders and offset 2 the
     * target is position 5. The highlight is set first so mScrollPosition holds the target when
     * the scroller reads it. mRecyclerView and smoothScroller are null until
     * onAttachedToRecyclerView has run.
     */
    public void scrollToPosition(int offset) {
        setSelectedBackground(folders.size() + offset);
        smoothScroller.setTargetPosition(mScrollPosition);
        mRecyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    private void setSelectedBackground(int position) {
        int previousScrollPosition = mScrollPosition;
        mScrollPosition = position;
        // Both the old and the new rows are rebound so the old one loses the border and the new
        // one gains it; this comes after mScrollPosition changes because bind compares each
        // position against it.
        notifyItemChanged(previousScrollPosition);
        notifyItemChanged(mScrollPosition);
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_background;
        TextView tv_file_name;
        ImageView iv_thumbnail;

        public GridViewHolder(View view) {
            super(view);
            ll_background = view.findViewById(R.id.ll_background);
            tv_file_name = view.findViewById(R.id.tv_file_name);
            iv_thumbnail = view.findViewById(R.id.iv_thumbnail);
        }

        private void bind(int position) {
            // Folder rows show the shared folder icon and open a nested list for that folder; file
            // rows index files by subtracting the folder count.
            if(position < folders.size()){
                MediaCategory mediaCategory = folders.get(position);
                tv_file_name.setText(mediaCategory.getName());
                iv_thumbnail.setImageDrawable(parentFragment.getResources().getDrawable(R.drawable.ic_media_cloud_media_dir));
                ll_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        parentFragment.addNestFragment(MediaCloudNestListFragment.newInstance(parentFragment, mediaCategory));
                    }
                });
            }
            else{
                MediaFile mediaFile = files.get(position - folders.size());
                tv_file_name.setText(mediaFile.getFile_name());
                // A thumbnail path containing ".svg" anywhere is loaded as a PictureDrawable with
                // the SVG listener attached; every other path goes through Glide's default
                // decoding. Both skip the disk cache and show img_default while loading and on
                // failure.
                if(mediaFile.getUrl().getThumbnail_path().contains(".svg")){
                    GlideApp.with(parentFragment.getActivity())
                            .as(PictureDrawable.class)
                            .listener(new SvgSoftwareLayerSetter())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.img_default)
                            .fitCenter()
                            .error(R.drawable.img_default)
                            .load(mediaFile.getUrl().getThumbnail_path())
                            .into(iv_thumbnail);
                }
                else{
                    Glide.with(parentFragment.getActivity())
                            .load(mediaFile.getUrl().getThumbnail_path())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.img_default)
                            .fitCenter()
                            .error(R.drawable.img_default)
                            .into(iv_thumbnail);
                }
                ll_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped file becomes the highlighted row before its detail page is
                        // added.
                        setSelectedBackground(position);
                        parentFragment.addNestFragment(MediaCloudDetailFragment.newInstance(MediaCloudListAdapter.this, files, position - folders.size()));
                    }
                });
            }
            // Runs for folders and files alike; the white reset is needed because holders are
            // reused and may still carry the border from another position.
            if(mScrollPosition == position){
                ll_background.setBackground(parentFragment.getContext().getResources().getDrawable(R.drawable.background_green_radius_border));
            }
            else {
                ll_background.setBackgroundColor(0xFFFFFFFF);
            }
        }
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout cl_background;
        TextView tv_file_name;
        ImageView iv_thumbnail;
        TextView tv_property_name_1;
        TextView tv_property_name_2;

        public ListViewHolder(View view) {
            super(view);
            cl_background = view.findViewById(R.id.cl_background);
            tv_file_name = view.findViewById(R.id.tv_file_name);
            iv_thumbnail = view.findViewById(R.id.iv_thumbnail);
            tv_property_name_1 = view.findViewById(R.id.tv_property_name_1);
            tv_property_name_2 = view.findViewById(R.id.tv_property_name_2);
        }

        private void bind(int position) {
            if(position < folders.size()){
                MediaCategory mediaCategory = folders.get(position);
                tv_file_name.setText(mediaCategory.getName());
                // Folders have no properties, so the texts are cleared to keep a reused holder
                // from showing a previous file's values.
                tv_property_name_1.setText("");
                tv_property_name_2.setText("");
                iv_thumbnail.setImageDrawable(parentFragment.getResources().getDrawable(R.drawable.ic_media_cloud_media_dir));
                cl_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        parentFragment.addNestFragment(MediaCloudNestListFragment.newInstance(parentFragment, mediaCategory));
                    }
                });
            }
            else{
                MediaFile mediaFile = files.get(position - folders.size());
                tv_file_name.setText(mediaFile.getFile_name());
                // Each file must carry at least two properties; with fewer, get(1) or get(0)
                // throws.
                tv_property_name_1.setText(mediaFile.getFile_properties().get(0).getValue());
                tv_property_name_2.setText(mediaFile.getFile_properties().get(1).getValue());
                if(mediaFile.getUrl().getThumbnail_path().contains(".svg")){
                    Glide.with(parentFragment.getActivity())
                            .as(PictureDrawable.class)
                            .listener(new SvgSoftwareLayerSetter())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.img_default)
                            .fitCenter()
                            .error(R.drawable.img_default)
                            .load(mediaFile.getUrl().getThumbnail_path())
                            .into(iv_thumbnail);
                }
                else{
                    Glide.with(parentFragment.getActivity())
                            .load(mediaFile.getUrl().getThumbnail_path())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.img_default)
                            .fitCenter()
                            .error(R.drawable.img_default)
                            .into(iv_thumbnail);
                }
                cl_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the grid, a tap here does not set the highlight, and this holder
                        // never draws it.
                        parentFragment.addNestFragment(MediaCloudDetailFragment.newInstance(MediaCloudListAdapter.this, files, position - folders.size()));
                    }
                });
            }
        }
    }
}
