/*
 * Shows a list of dashboard detail rows inside a dialog, where every row is of one kind. The class
 * of the list's first element picks one of two row layouts. NatureDetail lists use a work-log
 * layout, and a tap reports WORKLOG with the work id. StatusDetail and ModelDetail lists share a
 * repair layout, and a tap reports REPAIR with the repair id. Each tap first dismisses the host
 * dialog, then passes the type and id to the listener given at construction. StatusDetail rows
 * also read a colour, a repair type and an area from Realm LOV tables, opening and closing a
 * default Realm on each bind.
 */
package com.sellelia.skyFamily.general_ui.dialog.dialog_dashboard_detail_list;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.model.dashboard.ModelDetail;
import com.sellelia.skyFamily.model.dashboard.NatureDetail;
import com.sellelia.skyFamily.model.dashboard.StatusDetail;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;

import io.realm.Realm;

import java.util.ArrayList;

public class DashboardDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callback that a row tap reports to; type is REPAIR or WORKLOG, and selectedID is the
     * matching repair id or work id.
     */
    public interface onDetailListItemClickListener {
        void onDetailItemClick(String type, String selectedID);
    }

    /**
     * Type strings passed to the listener so the receiver can tell which kind of record the id
     * belongs to.
     */
    public static final String REPAIR = "repair";
    public static final String WORKLOG = "worklog";

    DialogFragment mDialog;
    FragmentActivity mActivity;
    /**
     * Raw list shared with the dialog; every element is expected to be the same class as element
     * 0, because that element alone decides the view holder.
     */
    ArrayList mDatas;
    onDetailListItemClickListener listItemClickListener;

    public DashboardDetailAdapter(DialogFragment mDialog, FragmentActivity mActivity, ArrayList mDatas, onDetailListItemClickListener listItemClickListener) {
        this.mDialog = mDialog;
        this.mActivity = mActivity;
        this.mDatas = mDatas;
        this.listItemClickListener = listItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only element 0 is inspected and viewType is ignored, so one adapter serves one row kind.
        // RecyclerView creates holders only while getItemCount is above zero, so get(0) has an
        // element to read.
        if (mDatas.get(0) instanceof NatureDetail) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.list_item_dashboard_detail, parent, false);
            return new NatureViewHolder(view);
        } else {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.list_item_repair, parent, false);
            return new StatusViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A NatureViewHolder implies a NatureDetail list, so this cast holds. The repair layout
        // needs a further check because it serves two model types.
        if (holder instanceof NatureViewHolder) {
            NatureDetail model = (NatureDetail) mDatas.get(position);
            ((NatureViewHolder) holder).bind(model);
        } else if (holder instanceof StatusViewHolder) {
            if (mDatas.get(position) instanceof StatusDetail) {
                StatusDetail model = (StatusDetail) mDatas.get(position);
                ((StatusViewHolder) holder).bind(model);
            } else if (mDatas.get(position) instanceof ModelDetail) {
                ModelDetail model = (ModelDetail) mDatas.get(position);
                ((StatusViewHolder) holder).bind(model);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows and never creates a
        // holder.
        return mDatas == null ? 0 : mDatas.size();
    }

    private class StatusViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout cl_background;
        private ConstraintLayout cl_status;
        private ConstraintLayout cl_message;
        private ConstraintLayout cl_load;
        private TextView tv_date;
        private TextView tv_repairId;
        private TextView tv_companyName;
        private TextView tv_modelName;
        private TextView tv_fixUser;
        private TextView tv_lot_number;
        private TextView tv_fix_type;
        private TextView tv_area;
        private TextView tv_issue;

        public StatusViewHolder(@NonNull View itemView) {
            super(itemView);
            cl_background = itemView.findViewById(R.id.cl_background);
            cl_status = itemView.findViewById(R.id.cl_status);
            cl_message = itemView.findViewById(R.id.cl_message);
            cl_load = itemView.findViewById(R.id.cl_load);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_repairId = itemView.findViewById(R.id.tv_repairId);
            tv_companyName = itemView.findViewById(R.id.tv_companyName);
            tv_modelName = itemView.findViewById(R.id.tv_modelName);
            tv_fixUser = itemView.findViewById(R.id.tv_fixUser);
            tv_lot_number = itemView.findViewById(R.id.tv_lot_number);
            tv_fix_type = itemView.findViewById(R.id.tv_fix_type);
            tv_area = itemView.findViewById(R.id.tv_area);
            tv_issue = itemView.findViewById(R.id.tv_issue);

            // Hides the message and loading panels of the shared repair layout once per holder;
            // INVISIBLE, unlike GONE, keeps their space in the layout.
            cl_message.setVisibility(ConstraintLayout.INVISIBLE);
            cl_load.setVisibility(ConstraintLayout.INVISIBLE);
        }

        private void bind(final StatusDetail statusDetail) {
            tv_date.setText(toDateFormat(statusDetail.getRequest_date()));
            tv_repairId.setText(statusDetail.getRepair_id());
            tv_companyName.setText(statusDetail.getCompany_name());
            tv_modelName.setText(statusDetail.getModel_name());
            tv_fixUser.setText(statusDetail.getFix_user_name());

            // A default Realm is opened for each bind and closed in finally, so a lookup that
            // throws still releases it.
            Realm realm = Realm.getDefaultInstance();
            try {
                //status
                RealmLov statusLov = RealmLov.getDataByKey(realm, "5", "2", statusDetail.getStatus());
                if (statusLov != null) {
                    // 상태창 색지정
                    String colorCode = statusLov.getColor_code();
                    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                    // IllegalArgumentException for any other string.
                    cl_status.setBackgroundColor(Color.parseColor(colorCode));
                }

                //수리종류
                String type = RealmLov.getValue(realm, "5", "1", statusDetail.getType_id());
                tv_fix_type.setText(type);

                //production or engineer
                String area = RealmLov.getValue(realm, "6", "1", statusDetail.getArea_type_id());
                tv_area.setText(area);
            } finally {
                realm.close();
            }

            tv_issue.setText(statusDetail.getIssue_description());

            // The listener is replaced on every bind, so a recycled holder reports the id of the
            // row it now shows; the dialog is dismissed before the callback runs.
            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    listItemClickListener.onDetailItemClick(REPAIR, statusDetail.getRepair_id());
                }
            });

        }

        /**
         * ModelDetail rows fill only the five header fields and make no Realm lookups, so they set
         * no colour, repair type, area or issue.
         */
        private void bind(final ModelDetail modelDetail) {
            tv_date.setText(toDateFormat(modelDetail.getRequest_date()));
            tv_repairId.setText(modelDetail.getRepair_id());
            tv_companyName.setText(modelDetail.getCompany_name());
            tv_modelName.setText(modelDetail.getModel_name());
            tv_fixUser.setText(modelDetail.getFix_user_name());

            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    listItemClickListener.onDetailItemClick(REPAIR, modelDetail.getRepair_id());
                }
            });

        }

        /**
         * Reformats the raw date string into SkyDateUtils.DATE_FORMAT for display;
         * NatureViewHolder repeats the same helper.
         */
        private String toDateFormat(String value) {
            return SkyDateUtils.stringDateFormat(value, SkyDateUtils.DATE_FORMAT);
        }

    }

    private class NatureViewHolder extends RecyclerView.ViewHolder {
        TextView tvStartDate;
        TextView tvEndDate;
        TextView tvName;
        TextView tvCompanyName;
        TextView tvNatureName;
        TextView tvProductName;
        ConstraintLayout clBackground;

        public NatureViewHolder(@NonNull View itemView) {
            super(itemView);

            tvStartDate = itemView.findViewById(R.id.tv_start_date);
            tvEndDate = itemView.findViewById(R.id.tv_end_date);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCompanyName = itemView.findViewById(R.id.tv_company_name);
            tvNatureName = itemView.findViewById(R.id.tv_nature_name);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            clBackground = itemView.findViewById(R.id.cl_background);
        }

        /**
         * Shows the first visit's start and end dates, converted with the same DATE_FORMAT, and
         * reports the work id rather than a repair id under WORKLOG.
         */
        private void bind(final NatureDetail natureDetail) {
            tvStartDate.setText(toDateFormat(natureDetail.getVisit_start_date1()));
            tvEndDate.setText(toDateFormat(natureDetail.getVisit_end_date1()));
            tvName.setText(natureDetail.getWork_owner_name());
            tvCompanyName.setText(natureDetail.getCompany_name());
            tvNatureName.setText(natureDetail.getNature_name());
            tvProductName.setText(natureDetail.getModel_name());

            clBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    listItemClickListener.onDetailItemClick(WORKLOG, natureDetail.getWork_id());
                }
            });
        }

        private String toDateFormat(String value) {
            return SkyDateUtils.stringDateFormat(value, SkyDateUtils.DATE_FORMAT);
        }
    }
}
