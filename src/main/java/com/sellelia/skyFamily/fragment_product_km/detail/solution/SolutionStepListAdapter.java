/*
 * Binds each KmStep into a row with its 1-based number, description and thumbnail, and reports row
 * taps to an OnStepListClickCallback with the step and its displayed number label. Steps with a
 * blank file path hide the thumbnail area. Otherwise Glide loads the step's thumbnail, or the file
 * itself when no thumbnail is set, with an error icon chosen from the file type. There is one view
 * type, so every holder is this class's ViewHolder.
 */
package com.sellelia.skyFamily.fragment_product_km.detail.solution;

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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.product_km.KmStep;
import com.sellelia.skyFamily.skyUtils.FileTypes;
import com.sellelia.skyFamily.skyUtils.SkyFileUtils;

import java.util.ArrayList;

public class SolutionStepListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FragmentActivity mActivity;
    private OnStepListClickCallback mClickCallback;
    /**
     * The caller's list is kept by reference; its size drives getItemCount and bind reads from it
     * by position.
     */
    private ArrayList<KmStep> kmSteps;

    public interface OnStepListClickCallback {
        /**
         * num is the label text shown on the row, e.g. "2.", not a bare index.
         */
        void onStepItemClick(KmStep kmStep, String num);
    }

    public SolutionStepListAdapter(FragmentActivity mActivity, ArrayList<KmStep> kmSteps, OnStepListClickCallback mClickCallback) {
        this.mActivity = mActivity;
        this.kmSteps = kmSteps;
        this.mClickCallback = mClickCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_product_km_solution_step_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ViewHolder instances.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
       return kmSteps.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout cl_background, cl_thumbnail;
        TextView tv_step_num, tv_description;
        ImageView iv_thumbnail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cl_background = itemView.findViewById(R.id.cl_background);
            cl_thumbnail = itemView.findViewById(R.id.cl_thumbnail);
            tv_step_num = itemView.findViewById(R.id.tv_step_num);
            tv_description = itemView.findViewById(R.id.tv_description);
            iv_thumbnail = itemView.findViewById(R.id.iv_thumbnail);
        }

        void bind(int position){
            KmStep kmStep = kmSteps.get(position);
            // Position 0 shows "1.", position 4 shows "5.".
            tv_step_num.setText((position+1)+".");
            tv_description.setText(kmStep.getDescription());
            // Stays img_default for any type no case below matches, such as an OTHERS file that
            // getMsFileType does not report as WORD, PPT or EXCEL.
            int errImgId = R.drawable.img_default;
            // Trimming makes a whitespace-only path count as having no file.
            if(kmStep.getFile_path().trim().equals("")){
                cl_thumbnail.setVisibility(View.GONE);
            }else{
                FileTypes kmType = SkyFileUtils.getFileType(kmStep.getFile_path());
                switch(kmType){
                    case VIDEO: errImgId = R.drawable.ic_media_cloud_sf_video; break;
                    case IMAGE: errImgId = R.drawable.ic_media_cloud_sf_image; break;
                    case PDF: errImgId = R.drawable.ic_km_pdf_default; break;
                    case OTHERS:
                        FileTypes fileType = SkyFileUtils.getMsFileType(kmStep.getFile_path());
                        switch(fileType){
                            case WORD: errImgId = R.drawable.ic_km_word_default; break;
                            case PPT: errImgId = R.drawable.ic_km_ppt_default; break;
                            case EXCEL: errImgId = R.drawable.ic_km_excel_default; break;
                        }
                        break;
                }
                // An empty thumbnail falls back to loading the file path itself;
                // DiskCacheStrategy.NONE keeps Glide from writing it to its disk cache,
                // img_default shows while loading and errImgId shows on failure.
                Glide.with(mActivity).load(kmStep.getThumnail().equals("") ? kmStep.getFile_path() : kmStep.getThumnail())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.img_default)
                        .error(errImgId)
                        .into(iv_thumbnail);
            }
            cl_background.setOnClickListener(view -> {
                // Passing the label text means the detail screen shows exactly the number this row
                // shows.
                mClickCallback.onStepItemClick(kmStep, tv_step_num.getText().toString());
            });
        }
    }
}
