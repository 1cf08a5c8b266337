/*
 * Binds a list of task ids to task rows. At bind time each task is looked up in Realm and its
 * name, planned and actual dates, owner and attachment marker are filled in. The adapter opens its
 * own default Realm instance when created or re-attached and closes it when detached from the
 * RecyclerView, so rows bind only while it is attached. Row taps, and delete buttons revealed
 * through SwipeHelper, are reported to the listener. On tablets, the row at the selected index is
 * highlighted and the rows at the ends of the list get rounded corners.
 */
package com.sellelia.skyFamily.fragment_project_management.milestone;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.realm.model.project_management.ProjectTaskList;
import com.sellelia.skyFamily.skyUtils.DateFormat;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import io.realm.Realm;

import java.util.ArrayList;

public class ProjectTaskAdapter extends RecyclerView.Adapter<ProjectTaskAdapter.ViewHolder> implements SwipeHelper.UnderlayButtonClickListener {
    /**
     * The constructor keeps the caller's list itself, and the same list is handed back to the
     * listener on delete. Changes made to it outside show up here after a notify call.
     */
    private ArrayList<String> project_mile_task_id;
    private ProjectItemListener listener;
    private Realm mRealm;
    /**
     * Index of the selected row; -1 means no row is selected, since no position matches it.
     */
    private int mIndex = -1;

    @Override
    public void onClick(int pos) {
        // SwipeHelper supplies the row position. The whole id list is passed along so the listener
        // can resolve that position to a task id.
        listener.onTaskDelete(pos, project_mile_task_id);
    }

    public interface ProjectItemListener {
        void onItemClick(int pos);

        void onTaskDelete(int pos, ArrayList<String> project_mile_task_id);
    }

    public ProjectTaskAdapter(ArrayList<String> project_mile_task_id, ProjectItemListener listener) {
        this.project_mile_task_id = project_mile_task_id;
        this.listener = listener;
        // The instance opened here is closed in onDetachedFromRecyclerView and reopened if the
        // adapter is attached again.
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Reopens a Realm instance for an adapter re-attached after a detach closed the previous
        // one.
        if (mRealm == null || mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_project_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The Realm lookup runs on every bind, and the id must exist in Realm because item is used
        // without a null check.
        ProjectTaskList item = ProjectTaskList.getDataById(mRealm, project_mile_task_id.get(position));

        holder.tv_item_name.setText(item.getTask_name());

        holder.tv_esti_start_time_t.setText(Translation.getUITranslation(Translation.Key.Estimated_Start_Time_1290));
        holder.tv_esti_start_time_c.setText(DateFormat.dateToDateformat(item.getStart_date()));

        holder.tv_esti_finish_time_t.setText(Translation.getUITranslation(Translation.Key.Estimated_Finish_Time_1291));
        holder.tv_esti_finish_time_c.setText(DateFormat.dateToDateformat(item.getEnd_date()));

        holder.tv_real_start_time_t.setText(Translation.getUITranslation(Translation.Key.Actual_Start_Time_1301));
        holder.tv_real_start_time_c.setText(DateFormat.dateToDateformat(item.getA_start_date()));

        holder.tv_real_finish_time_t.setText(Translation.getUITranslation(Translation.Key.The_Actual_Completion_Time_1302));
        holder.tv_real_finish_time_c.setText(DateFormat.dateToDateformat(item.getA_end_date()));

        holder.tv_item_responser.setText((item.getOwner_name()));

        // INVISIBLE rather than GONE keeps the icon's space, so rows with and without attachments
        // line up.
        holder.img_file_exit.setVisibility(item.getFile_flag() > 0 ? View.VISIBLE : View.INVISIBLE);


        //is tablet
        if (holder.isPad) {
            // Background rules: a single row gets the fully rounded background, the first of
            // several gets the top-rounded one, the last gets the bottom-rounded one, and the rest
            // get the original background. For example, with 3 rows, row 0 is top, row 1 is
            // default and row 2 is bottom. The else branch resets recycled holders.
            if (project_mile_task_id.size() == 1) {
                holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background);
            } else if (position == 0 && project_mile_task_id.size() > 1) {
                holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
            } else if (position == project_mile_task_id.size() - 1) {
                holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
            } else {
                holder.cl_background.setBackground(holder.defaultBackground);
            }
        }

        // The highlight is applied only on tablets. Every other case clears it, which also removes
        // any selection left on a recycled view.
        if (mIndex == position && holder.isPad) {
            holder.cl_background.setSelected(true);
        } else {
            holder.cl_background.setSelected(false);
        }
        holder.cl_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return project_mile_task_id.size();
    }

    /**
     * Rebinds all rows so that the previous highlight is cleared as well; passing -1 clears the
     * selection.
     */
    public void setSelected(int position) {
        this.mIndex = position;
        notifyDataSetChanged();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item_name;
        private TextView tv_esti_start_time_t, tv_esti_start_time_c;
        private TextView tv_esti_finish_time_t, tv_esti_finish_time_c;
        private TextView tv_real_start_time_t, tv_real_start_time_c;
        private TextView tv_real_finish_time_t, tv_real_finish_time_c;
        private TextView tv_item_responser;
        private View view_baseline;
        private ConstraintLayout cl_background;
        private ImageView img_file_exit;
        /**
         * Read once per holder from the is_tablet boolean resource.
         */
        private boolean isPad;
        private Drawable defaultBackground;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            isPad = itemView.getResources().getBoolean(R.bool.is_tablet);

            tv_item_name = itemView.findViewById(R.id.tv_item_name);
            tv_esti_start_time_t = itemView.findViewById(R.id.tv_esti_start_time_t);
            tv_esti_start_time_c = itemView.findViewById(R.id.tv_esti_start_time_c);
            tv_esti_finish_time_t = itemView.findViewById(R.id.tv_esti_finish_time_t);
            tv_esti_finish_time_c = itemView.findViewById(R.id.tv_esti_finish_time_c);
            tv_real_start_time_t = itemView.findViewById(R.id.tv_real_start_time_t);
            tv_real_start_time_c = itemView.findViewById(R.id.tv_real_start_time_c);
            tv_real_finish_time_t = itemView.findViewById(R.id.tv_real_finish_time_t);
            tv_real_finish_time_c = itemView.findViewById(R.id.tv_real_finish_time_c);
            tv_item_responser = itemView.findViewById(R.id.tv_item_responser);
            view_baseline = itemView.findViewById(R.id.view_baseline);
            cl_background = itemView.findViewById(R.id.cl_background);
            img_file_exit = itemView.findViewById(R.id.img_file_exit);
            // Captured before any bind can replace the background, so middle rows can return to
            // the layout's own background.
            defaultBackground = cl_background.getBackground();

            // On screens 800 pixels wide or narrower, the four date values drop to 10sp so they
            // fit.
            if (Resources.getSystem().getDisplayMetrics().widthPixels <= 800) {
                tv_esti_start_time_c.setTextSize(10);
                tv_esti_finish_time_c.setTextSize(10);
                tv_real_start_time_c.setTextSize(10);
                tv_real_finish_time_c.setTextSize(10);
            }

        }
    }


}
