/*
 * Shows sign-off documents in a RecyclerView, one list_item_sign row per SignOff, and keeps a list
 * of picked documents for batch actions. Each row colors its status strip from a RealmLov looked
 * up by the document's review status id. It also formats the start date and unpaid expense, and
 * its sign icon opens a SignDialogFragment for that one document. setSelectMode switches every row
 * between single-sign mode, where the icon is shown, and select mode, where tapping the row
 * background adds or removes the document in selectedSignOffData; leaving select mode empties that
 * list. The activity must contain a container with id fl_sign_dialog for the dialog to be placed.
 */
package com.sellelia.skyFamily.fragment_sign;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_sign.dialog.SignDialogFragment;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.SignOff;
import com.sellelia.skyFamily.skyUtils.DigitalTranslator;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;

import io.realm.Realm;

import java.util.ArrayList;

public class SignListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private FragmentActivity activity;
    private Realm mRealm;
    private ArrayList<SignOff> signOffs;
    private boolean isSelectMode = false;
    /**
     * Documents picked in select mode; rows test membership with contains, so matching follows
     * SignOff.equals.
     */
    private ArrayList<SignOff> selectedSignOffData = new ArrayList<>();

    public SignListAdapter(FragmentActivity activity, Realm mRealm, ArrayList<SignOff> signOffs) {
        this.activity = activity;
        this.mRealm = mRealm;
        this.signOffs = signOffs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sign, parent, false);
        return new SignListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        return signOffs.size();
    }

    /**
     * Rebinds every row so icon visibility and background enablement follow the new mode; turning
     * the mode off also drops all picked documents.
     */
    public void setSelectMode(boolean isSelectMode) {
        this.isSelectMode = isSelectMode;
        if (!isSelectMode)
            selectedSignOffData.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show on the next rebind.
     */
    public ArrayList<SignOff> getSelectedSignOffData() {
        return selectedSignOffData;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private boolean isSelected;
        private ConstraintLayout cl_background;
        private ConstraintLayout cl_review_status;
        private TextView tv_start_date;
        private TextView tv_doc_id;
        private TextView tv_user_name;
        private TextView tv_doc_content;
        private TextView tv_doc_type_name;
        private TextView tv_task_name;
        private TextView tv_unpaid_expense;
        private ImageView iv_single_sign;

        public ViewHolder(View view) {
            super(view);
            this.cl_background = view.findViewById(R.id.cl_background);
            this.cl_review_status = view.findViewById(R.id.cl_review_status);
            this.tv_start_date = view.findViewById(R.id.tv_start_date);
            this.tv_doc_id = view.findViewById(R.id.tv_doc_id);
            this.tv_user_name = view.findViewById(R.id.tv_user_name);
            this.tv_doc_content = view.findViewById(R.id.tv_doc_content);
            this.tv_doc_type_name = view.findViewById(R.id.tv_doc_type_name);
            this.tv_task_name = view.findViewById(R.id.tv_task_name);
            this.tv_unpaid_expense = view.findViewById(R.id.tv_unpaid_expense);
            this.iv_single_sign = view.findViewById(R.id.iv_single_sign);
        }

        private void bind(int position) {
            SignOff signOff = signOffs.get(position);
            // When the lookup finds nothing, the strip falls back to the timberwolf color; a found
            // entry's color code goes through Color.parseColor, which throws on a string it cannot
            // parse.
            RealmLov reviewStatus = RealmLov.getDataByKey(mRealm, "10", "1", signOff.getDoc_review_status_id());
            if (reviewStatus != null)
                cl_review_status.setBackgroundColor(Color.parseColor(reviewStatus.getColor_code()));
            else cl_review_status.setBackgroundColor(activity.getResources().getColor(R.color.timberwolf));

            tv_start_date.setText(SkyDateUtils.dateToString(signOff.getStart_date(), SkyDateUtils.DATE_FORMAT));
            tv_doc_id.setText(signOff.getDoc_id());
            tv_user_name.setText(signOff.getDoc_user_id_name());
            tv_doc_content.setText(signOff.getDoc_content());
            tv_doc_type_name.setText(signOff.getDoc_type_name());
            tv_task_name.setText(signOff.getTask_name());
            tv_unpaid_expense.setText(DigitalTranslator.toStringWithComma(signOff.getUnpaid_expense()));

            // In select mode the single-sign icon is removed, so only the row background acts on
            // taps.
            iv_single_sign.setVisibility(isSelectMode ? View.GONE : View.VISIBLE);

            // A disabled view performs no click, so the background's toggle listener below only
            // fires in select mode.
            cl_background.setEnabled(isSelectMode);

            iv_single_sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Replacing into fl_sign_dialog swaps out any sign dialog already shown there.
                    SignDialogFragment mSignDialog = SignDialogFragment.newInstance(signOff);
                    activity.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fl_sign_dialog, mSignDialog, mSignDialog.TAG).commit();
                }
            });

            // The flag is reset on every bind because holders are recycled across rows.
            this.isSelected = false;
            if (selectedSignOffData.contains(signOff))
                isSelected = true;

            cl_background.setSelected(isSelected);
            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Adds or removes the document, then rebinds this row so setSelected and the
                    // stored flag match the new state; for example, a tap on an unpicked row adds
                    // it, and the rebind marks it selected.
                    if (isSelected)
                        selectedSignOffData.remove(signOff);
                    else selectedSignOffData.add(signOff);
                    notifyItemChanged(position);
                }
            });
        }
    }
}
