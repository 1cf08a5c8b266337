/*
 * Binds each SignOff in the list to one row showing its start and completion times without
 * seconds, a review status, the task, the user and the comment. The status text and color come
 * from a RealmLov looked up through mRealm by the status id. If no entry is found, the server's
 * status name is shown instead.
 */
package com.sellelia.skyFamily.fragment_trip.sign;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.SignOff;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;

import io.realm.Realm;

import java.util.ArrayList;

public class TripSignResumeListAdapter extends RecyclerView.Adapter<TripSignResumeListAdapter.ViewHolder> {

    private Realm mRealm;
    /**
     * The list is kept as given, and getItemCount and bind read it directly.
     */
    private ArrayList<SignOff> signOffs;

    public TripSignResumeListAdapter(Realm realm, ArrayList<SignOff> signOffs) {
        this.mRealm = realm;
        this.signOffs = signOffs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sign_resume, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return signOffs.size();
    }

    /**
     * A non-static inner class, so bind can read the adapter's signOffs and mRealm.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ConstraintLayout cl_background;
        TextView tv_start_date, tv_complete_date, tv_doc_review_status, tv_task_name, tv_user_name, tv_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            cl_background = itemView.findViewById(R.id.cl_background);
            tv_start_date = itemView.findViewById(R.id.tv_start_date);
            tv_complete_date = itemView.findViewById(R.id.tv_complete_date);
            tv_doc_review_status = itemView.findViewById(R.id.tv_doc_review_status);
            tv_task_name = itemView.findViewById(R.id.tv_task_name);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_comment = itemView.findViewById(R.id.tv_comment);
        }

        private void bind(int position) {
            SignOff signOff = signOffs.get(position);
            tv_start_date.setText(SkyDateUtils.dateToString(signOff.getStart_date(), SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND));
            tv_complete_date.setText(SkyDateUtils.dateToString(signOff.getComplete_date(), SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND));
            // The lookup uses the fixed keys "10" and "1" together with this row's status id.
            RealmLov realmLov = RealmLov.getDataByKey(mRealm, "10", "1", signOff.getDoc_review_status_id());
            tv_doc_review_status.setText(realmLov==null?signOff.getDoc_review_status_name():realmLov.getValue());
            // The color is set only when an entry is found. Color.parseColor throws
            // IllegalArgumentException for a color string it cannot parse.
            if (realmLov != null){
                tv_doc_review_status.setTextColor(Color.parseColor(realmLov.getColor_code()));
            }

            tv_task_name.setText(signOff.getTask_name());
            tv_user_name.setText(signOff.getUser_name());
            // The comment is shown after a fixed label prefix.
            tv_comment.setText("意見: " + signOff.getComment());
        }
    }
}
