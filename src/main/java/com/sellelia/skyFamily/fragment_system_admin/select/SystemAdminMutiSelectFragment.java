/*
 * Shows a full-screen list where the user picks several items of one kind and hands the picks back
 * to a caller. The type passed to a newInstance factory decides where onCreate loads the rows from
 * and which stored ids are marked as already chosen. The fragment and its inner adapter share
 * mDataList and selectedDataList. Row taps and the select-all button change the selection in
 * place. Confirm passes the current selection to the listener and closes the screen; cancel only
 * closes it.
 */
package com.sellelia.skyFamily.fragment_system_admin.select;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmUser;
import com.sellelia.skyFamily.realm.model.system_admin.user.Account;
import com.sellelia.skyFamily.realm.model.system_admin.user.Group;

import java.util.ArrayList;

/**
 * 系统管理员_多选选择-区域/系统用户列表/货币/状态
 */

public class SystemAdminMutiSelectFragment extends BaseFragment {
    /**
     * Picks the data source in onCreate and the element type held in mDataList: Account, RealmLov,
     * RealmUser, String (check time) or Group. Any other value leaves the list empty.
     */
    public static final int TYPE_BOSS_ACCOUNT = 0;
    public static final int TYPE_SERVICE_AREA = 1;
    public static final int TYPE_USER = 2;
    public static final int TYPE_STATUS = 3;
    public static final int TYPE_CURRENCY = 4;
    public static final int TYPE_CHECK_TIME = 5;
    public static final int TYPE_GROUP = 6;

    /**
     * Set only by the factories and not written to the saved state, so after the fragment is
     * recreated it is null and confirm skips the callback.
     */
    private OnMutiSelectListener mMutiSelectListener;
    private int mType;
    /**
     * Read only by TYPE_BOSS_ACCOUNT, where it is passed to Account.getBossDataList.
     */
    private String filterId = "";
    /**
     * Comma-separated ids for the rows to preselect. It is never rewritten from the live
     * selection, so a saved state restores the starting picks, not the current ones.
     */
    private String selectedIds = "";
    /**
     * Raw list whose element class follows mType. Adapter rows are bound from it by position.
     */
    private ArrayList mDataList;

    private TextView tv_cancel;
    private TextView tv_confirm;
    private TextView tv_select_all;
    private RecyclerView rvFilterSelect;

    /**
     * True means the next tap on the select-all button selects every row. Tapping single rows does
     * not change it.
     */
    private boolean allSelect = true;
    /**
     * Holds the same object references as mDataList, so contains and remove in the adapter match
     * those row objects.
     */
    private ArrayList selectedDataList = new ArrayList();

    public static SystemAdminMutiSelectFragment newInstance(int type, OnMutiSelectListener aMutiSelectListener) {
        SystemAdminMutiSelectFragment fragment = new SystemAdminMutiSelectFragment();
        fragment.mType = type;
        fragment.mMutiSelectListener = aMutiSelectListener;
        return fragment;
    }

    /**
     * Same as the two-argument factory, plus the ids to preselect. filterId stays empty.
     */
    public static SystemAdminMutiSelectFragment newInstance(int type, String aSelectedIds, OnMutiSelectListener aMutiSelectListener) {
        SystemAdminMutiSelectFragment fragment = new SystemAdminMutiSelectFragment();
        fragment.mType = type;
        fragment.selectedIds = aSelectedIds;
        fragment.mMutiSelectListener = aMutiSelectListener;
        return fragment;
    }

    public static SystemAdminMutiSelectFragment newInstance(int type, String aFilterId, String aSelectedIds, OnMutiSelectListener aMutiSelectListener) {
        SystemAdminMutiSelectFragment fragment = new SystemAdminMutiSelectFragment();
        fragment.mType = type;
        fragment.filterId = aFilterId;
        fragment.selectedIds = aSelectedIds;
        fragment.mMutiSelectListener = aMutiSelectListener;
        return fragment;
    }

    /**
     * Builds the rows, then scans them for each stored id. The outer loop runs over the ids, so
     * the selection follows the id order: "b,a" gives [b, a]. A repeated id adds its row twice.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only the three plain values. The rows are rebuilt from the database on every
        // create.
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("type");
            filterId = savedInstanceState.getString("filterId", "");
            selectedIds = savedInstanceState.getString("selectedIds", "");
        }
        mDataList = new ArrayList();

        switch (mType) {
            // Replaces the empty list with the returned one and matches ids against user_id.
            case TYPE_BOSS_ACCOUNT: {
                mDataList = Account.getBossDataList(mRealm, filterId);
                // An empty string skips the scan, so nothing starts selected.
                if (selectedIds.length() > 0) {
                    String[] list = selectedIds.split(",");
                    for (String id : list) {
                        for (Account o : (ArrayList<Account>) mDataList) {
                            if (id.equals(o.getUser_id())) {
                                selectedDataList.add(o);
                            }
                        }
                    }
                }
                break;
            }
            // Matches ids against the LOV key.
            case TYPE_SERVICE_AREA: {
                mDataList.addAll(RealmLov.getLovList(mRealm, "6", "1"));

                if (selectedIds.length() > 0) {
                    String[] list = selectedIds.split(",");
                    for (String id : list) {
                        for (RealmLov o : (ArrayList<RealmLov>) mDataList) {
                            if (id.equals(o.getKey())) {
                                selectedDataList.add(o);
                            }
                        }
                    }
                }
                break;
            }
            // Matches ids against the user id.
            case TYPE_USER: {
                mDataList.addAll(RealmUser.getNaturalAll(mRealm));

                if (selectedIds.length() > 0) {
                    String[] list = selectedIds.split(",");
                    for (String id : list) {
                        for (RealmUser o : (ArrayList<RealmUser>) mDataList) {
                            if (id.equals(o.getId())) {
                                selectedDataList.add(o);
                            }
                        }
                    }
                }
                break;
            }
            // Rows come from getLovArrayList. A row whose key is "0" is labeled No_Change in bind.
            case TYPE_STATUS: {
                mDataList.addAll(RealmLov.getLovArrayList(mRealm, "5", "2"));
                if (selectedIds.length() > 0) {
                    String[] list = selectedIds.split(",");
                    for (String id : list) {
                        for (RealmLov o : (ArrayList<RealmLov>) mDataList) {
                            if (id.equals(o.getKey())) {
                                selectedDataList.add(o);
                            }
                        }
                    }
                }
                break;
            }
            // After the currency LOVs load, a local entry with key "SP-not_check" is put at index
            // 0 so it shows first. It is inserted before the id scan, so a stored "SP-not_check"
            // id preselects it.
            case TYPE_CURRENCY: {
                mDataList.addAll(RealmLov.getLovArrayList(mRealm, "6", "2"));
                RealmLov DoNotCheck = new RealmLov();
                DoNotCheck.setKey("SP-not_check");
                DoNotCheck.setValue(getString(Translation.Key.Do_Not_Check_1119));
                mDataList.add(0,DoNotCheck);

                if (selectedIds.length() > 0) {
                    String[] list = selectedIds.split(",");
                    for (String id : list) {
                        for (RealmLov o : (ArrayList<RealmLov>) mDataList) {
                            if (id.equals(o.getKey())) {
                                selectedDataList.add(o);
                            }
                        }
                    }
                }
                break;
            }
            // Rows are the raw keys themselves. They are matched with String.equals and turned
            // into labels by getTimeName.
            case TYPE_CHECK_TIME: {
                mDataList.add("SP-not_check");
                mDataList.add("arrival_time");
                mDataList.add("leave_time");
                mDataList.add("repair_date");
                mDataList.add("start_date");

                if (selectedIds.length() > 0) {
                    String[] list = selectedIds.split(",");
                    for (String id : list) {
                        for (String o : (ArrayList<String>) mDataList) {
                            if (id.equals(o)) {
                                selectedDataList.add(o);
                            }
                        }
                    }
                }
                break;
            }
            // Like the boss account case, the list returned by Group.getAll replaces mDataList.
            case TYPE_GROUP: {
                mDataList = Group.getAll(mRealm);

                if (selectedIds.length() > 0) {
                    String[] list = selectedIds.split(",");
                    for (String id : list) {
                        for (Group o : (ArrayList<Group>) mDataList) {
                            if (id.equals(o.getId())) {
                                selectedDataList.add(o);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Saves the type and ids so onCreate can rebuild the same list after the fragment is
     * recreated.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", mType);
        outState.putString("filterId", filterId);
        outState.putString("selectedIds", selectedIds);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_system_admin_muti_select, container, false);
    }

    /**
     * Labels come from Translation keys. The adapter reads the fragment's lists directly and keeps
     * no copy.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_select_all = view.findViewById(R.id.tv_select_all);
        rvFilterSelect = view.findViewById(R.id.rv_filter_select);
        tv_cancel.setText(getString(Translation.Key.Cancel_55));
        tv_confirm.setText(getString(Translation.Key.OK_177));
        tv_select_all.setText(getString(Translation.Key.Select_All_350));

        rvFilterSelect.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFilterSelect.setAdapter(new RecyclerViewAdapter());

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops without calling the listener, so the caller keeps its earlier selection.
                getFragmentManager().popBackStack();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the live list object, not a copy.
                if (mMutiSelectListener != null) mMutiSelectListener.onMutiItemSelect(selectedDataList);
                getFragmentManager().popBackStack();
            }
        });
        // Toggles between all rows and none. The first tap copies every row into a new list, the
        // next tap leaves it empty. The label always names the action the next tap will take.
        tv_select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedDataList = new ArrayList();
                if(allSelect){
                    selectedDataList.addAll(mDataList);
                }
                else{
                    selectedDataList.addAll(new ArrayList<>());
                }

                // Rebinds every row so each holder recomputes isSelected against the new list.
                rvFilterSelect.getAdapter().notifyItemRangeChanged(0,mDataList.size());
                allSelect = !allSelect;
                tv_select_all.setText(getString(allSelect ? Translation.Key.Select_All_350 : Translation.Key.Unselect_All_1041));
            }
        });
    }

    /**
     * Binds mDataList rows to list_item_selection_list views and toggles their membership in
     * selectedDataList.
     */
    private class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

        public RecyclerViewAdapter() {
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_selection_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        /**
         * Turns a check-time key into a label. A comma-separated key yields each label joined by
         * commas. For "arrival_time,leave_time" the loop builds ",Arrived,Leave" and the substring
         * drops the leading comma. An unknown part adds only a comma, so "foo" becomes "," and
         * then "". "SP-not_check" is handled before the split.
         */
        private String getTimeName(String key){
            if (key.equals("SP-not_check")) return Translation.getUITranslation(Translation.Key.Do_Not_Check_1119);

            String[] keys = key.split(",");
            String valueStr = "";
            for(String s:keys){
                switch (s) {
                    case "arrival_time": {
                        valueStr += "," + Translation.getUITranslation(Translation.Key.Arrived_Time_296);
                        break;
                    }
                    case "leave_time": {
                        valueStr += "," + Translation.getUITranslation(Translation.Key.Leave_Time_297);
                        break;
                    }
                    case "repair_date": {
                        valueStr += "," + Translation.getUITranslation(Translation.Key.Repair_Date_275);
                        break;
                    }
                    case "start_date": {
                        valueStr += "," + Translation.getUITranslation(Translation.Key.Start_Time_373);
                        break;
                    }
                    default: {
                        valueStr += ",";
                        break;
                    }
                }
            }
            if(valueStr.length()>0) valueStr = valueStr.substring(1);
            return valueStr;
        }
        /**
         * Keeps the bound row object and its selected flag for the click listener set in bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ConstraintLayout cl_background;
            TextView tv_content;
            Object object;
            boolean isSelected;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                cl_background = itemView.findViewById(R.id.cl_background);
                tv_content = itemView.findViewById(R.id.tv_content);
            }

            /**
             * Resets isSelected first because holders are reused for other positions. The label
             * depends on the object's runtime class.
             */
            private void bind(int position) {
                isSelected = false;
                object = mDataList.get(position);

                if (object instanceof Account) {
                    Account o = (Account)object;
                    tv_content.setText(o.getUser_name());
                }
                else if (object instanceof RealmLov) {
                    RealmLov o = (RealmLov)object;
                    tv_content.setText(o.getValue());
                    // Overrides the LOV value only in status mode, for key "0".
                    if (mType == TYPE_STATUS && o.getKey().equals("0")) tv_content.setText(getString(Translation.Key.No_Change_887));
                }
                else if(object instanceof RealmUser){
                    RealmUser o = (RealmUser)object;
                    tv_content.setText(o.getName());
                }
                else if(object instanceof String){
                    String o = (String)object;
                    tv_content.setText(getTimeName(o));

                }
                else if(object instanceof Group){
                    Group o = (Group) object;
                    tv_content.setText(o.getName());
                }

                // Membership uses the list's equals check, so it is true only for objects the
                // selection holds.
                if (selectedDataList.contains(object)) isSelected = true;
                cl_background.setBackgroundColor(isSelected ? Color.parseColor("#37C8A5") : Color.WHITE);
                tv_content.setTextColor(isSelected ? Color.WHITE : Color.BLACK);


                // Adds or removes the row object. notifyItemChanged then rebinds the row, which
                // recomputes isSelected and the colors from the list.
                cl_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isSelected) {
                            selectedDataList.remove(object);
                        }
                        else {
                            selectedDataList.add(object);
                        }
                        notifyItemChanged(position);
                    }
                });
            }
        }
    }

    /**
     * Receives selectedDataList unchanged. The element class matches the requested type: Account,
     * RealmLov, RealmUser, String or Group.
     */
    public interface OnMutiSelectListener {
        void onMutiItemSelect(ArrayList list);
    }
}
