/*
 * Shows project milestones in a RecyclerView. Rows come from a list of milestone ids, and each
 * bind loads its record from Realm by id. The adapter opens its own Realm instance, closes it when
 * detached and reopens it when attached again. On tablets the rows are drawn as one rounded card
 * and the row at mIndex is highlighted. Row clicks and the swipe delete button are both reported
 * to the ProjectItemListener.
 */
package com.sellelia.skyFamily.fragment_project_management.detail;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.realm.model.project_management.ProjectMilestoneList;
import com.sellelia.skyFamily.skyUtils.DateFormat;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import io.realm.Realm;

import java.util.ArrayList;

public class ProjectItemAdapter extends RecyclerView.Adapter<ProjectItemAdapter.ViewHolder> implements SwipeHelper.UnderlayButtonClickListener {
    private Realm mRealm;
    /**
     * The caller's list is kept by reference, so its order is the row order. Changes the caller
     * makes to it appear after a notify.
     */
    private ArrayList<String> project_mile_id;
    /**
     * Position of the highlighted row. -1 matches no position, so no row starts highlighted.
     */
    private int mIndex = -1;
    private ProjectItemListener listener;

    public ProjectItemAdapter(ArrayList<String> project_mile_id, ProjectItemListener listener) {
        this.project_mile_id = project_mile_id;
        this.listener = listener;
        // This instance belongs to the adapter and is closed in onDetachedFromRecyclerView.
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A detach closes the instance, so attaching again needs a fresh one; otherwise
        // onBindViewHolder would query a closed Realm.
        if (mRealm == null || mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
    }

    @Override
    public void onClick(int pos) {
        // Receives the position from the swipe button. The whole id list goes with it so the
        // listener can work out which milestone to delete.
        listener.onItemDelete(pos, project_mile_id);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_project_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The record is used without a null check, so every id in the list must exist in Realm.
        ProjectMilestoneList item = ProjectMilestoneList.getDataById(mRealm, project_mile_id.get(position));
        viewHolder.tv_item_name.setText(item.getMilestone_name());
        viewHolder.tv_esti_start_time_t.setText(Translation.getUITranslation(Translation.Key.Estimated_Start_Time_1290));
        viewHolder.tv_esti_start_time_c.setText(DateFormat.dateToDateformat(item.getStart_date()));
        viewHolder.tv_esti_finish_time_t.setText(Translation.getUITranslation(Translation.Key.Estimated_Finish_Time_1291));
        viewHolder.tv_esti_finish_time_c.setText(DateFormat.dateToDateformat(item.getEnd_date()));
        viewHolder.tv_real_start_time_t.setText(Translation.getUITranslation(Translation.Key.Actual_Start_Time_1301));
        viewHolder.tv_real_start_time_c.setText(DateFormat.dateToDateformat(item.getA_start_date()));
        viewHolder.tv_real_finish_time_t.setText(Translation.getUITranslation(Translation.Key.The_Actual_Completion_Time_1302));
        viewHolder.tv_real_finish_time_c.setText(DateFormat.dateToDateformat(item.getA_end_date()));
        viewHolder.tv_item_responser.setText(item.getOwner_name());
        // For example, 2 completed and 1 open task give 3, so the icon shows; 0 and 0 give 0.
        // INVISIBLE keeps the icon's space, so the row layout stays the same.
        int task_num = item.getCompletion_task()+item.getUncompletion_task();
        viewHolder.img_task_exit.setVisibility(task_num>0 ? View.VISIBLE : View.INVISIBLE);
        viewHolder.img_file_exit.setVisibility(item.getFile_flag()>0 ? View.VISIBLE : View.INVISIBLE);

        // On tablets the rows form one rounded card: a single row is rounded all round, the first
        // row at the top, the last at the bottom. Middle rows get back the layout's own background.
        if (viewHolder.isPad) {
            if (project_mile_id.size() == 1) {
                viewHolder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background);
            } else if (position == 0 && project_mile_id.size() > 1) {
                viewHolder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
            } else if (position == project_mile_id.size() - 1) {
                viewHolder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
            } else {
                // Recycled holders may still carry a top or bottom drawable from an earlier
                // position, so middle rows have it replaced here.
                viewHolder.cl_background.setBackground(viewHolder.defaultBackground);
            }
        }

        // The false branch is needed because a recycled view may still be selected from another
        // position.
        if (mIndex == position && viewHolder.isPad) {
            viewHolder.cl_background.setSelected(true);
        } else {
            viewHolder.cl_background.setSelected(false);
        }

        viewHolder.cl_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position this holder was bound at.
                listener.onItemClick(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return project_mile_id.size();
    }

    public void setSelected(int position) {
        // Rebinds every row so the old highlighted row is cleared as well as the new one set.
        mIndex = position;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private boolean isPad;
        private TextView tv_item_name;
        private TextView tv_esti_start_time_t;
        private TextView tv_esti_start_time_c;
        private TextView tv_esti_finish_time_t;
        private TextView tv_esti_finish_time_c;
        private TextView tv_real_start_time_t;
        private TextView tv_real_start_time_c;
        private TextView tv_real_finish_time_t;
        private TextView tv_real_finish_time_c;
        private ImageView img_file_exit;
        private ImageView img_task_exit;
        private TextView tv_item_responser;
        private View view_baseline;
        private ConstraintLayout cl_background;
        private Drawable defaultBackground;

        ViewHolder(View view) {
            super(view);
            // Read from a boolean resource, so its value can differ by device configuration.
            isPad = view.getResources().getBoolean(R.bool.is_tablet);
            tv_item_name = view.findViewById(R.id.tv_item_name);
            tv_esti_start_time_t = view.findViewById(R.id.tv_esti_start_time_t);
            tv_esti_start_time_c = view.findViewById(R.id.tv_esti_start_time_c);
            tv_esti_finish_time_t = view.findViewById(R.id.tv_esti_finish_time_t);
            tv_esti_finish_time_c = view.findViewById(R.id.tv_esti_finish_time_c);
            tv_real_start_time_t = view.findViewById(R.id.tv_real_start_time_t);
            tv_real_start_time_c = view.findViewById(R.id.tv_real_start_time_c);
            tv_real_finish_time_t = view.findViewById(R.id.tv_real_finish_time_t);
            tv_real_finish_time_c = view.findViewById(R.id.tv_real_finish_time_c);
            img_file_exit = view.findViewById(R.id.img_file_exit);
            img_task_exit = view.findViewById(R.id.img_task_exit);
            tv_item_responser = view.findViewById(R.id.tv_item_responser);
            view_baseline = view.findViewById(R.id.view_baseline);
            cl_background = view.findViewById(R.id.cl_background);
            // Captured before any setBackgroundResource call, so it holds the layout's own
            // drawable, which middle rows need to get back.
            defaultBackground = cl_background.getBackground();
            // The physical screen width in pixels. At 800 or fewer, the four date values drop to
            // 10sp so they fit.
            int screenWidthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
            if (screenWidthPixels<=800){
                tv_esti_start_time_c.setTextSize(10);
                tv_esti_finish_time_c.setTextSize(10);
                tv_real_start_time_c.setTextSize(10);
                tv_real_finish_time_c.setTextSize(10);
            }
        }


    }

    public interface ProjectItemListener {
        /**
         * Called with the adapter position of the tapped row.
         */
        void onItemClick(int pos);

        /**
         * Called with the swiped row's position and the adapter's full id list.
         */
        void onItemDelete(int pos,ArrayList<String> allIds);
    }

}
