/*
 * Shows one category of system-admin records in a RecyclerView, with the category fixed by the
 * categoryId string given at construction. onCreateViewHolder uses that string to pick a row
 * layout and holder class, and onBindViewHolder uses it again to cast the item at each position to
 * the matching model and hand it to that holder's bind. Each holder fills its text views,
 * sometimes resolving stored ids to readable names through Realm and Translation, and sends row
 * taps to the parent view. Drag moves swap entries in the list the adapter was given, and
 * getItemList returns that same list so the caller can read the new order.
 */
package com.sellelia.skyFamily.fragment_system_admin.detail;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmUser;
import com.sellelia.skyFamily.realm.model.system_admin.SysEnv;
import com.sellelia.skyFamily.realm.model.system_admin.SysLov;
import com.sellelia.skyFamily.realm.model.system_admin.SysPolicy;
import com.sellelia.skyFamily.realm.model.system_admin.user.Account;
import com.sellelia.skyFamily.realm.model.system_admin.user.Group;
import com.sellelia.skyFamily.realm.model.system_admin.user.Role;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One adapter class serves every category, so the item list is untyped and the category string
 * alone decides how each element is cast; ItemTouchHelperAdapter supplies the move and dismiss
 * callbacks below.
 */
public class SystemAdminDetailMenuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter{

    /**
     * The hosting fragment's Realm, which the fragment closes; used by the bind lookups, so binding
     * must run on the fragment's thread, since Realm instances are thread-confined.
     */
    private Realm mRealm;

    /**
     * Fixed for the adapter's lifetime, so every row is created and bound by the same switch
     * branch and holders are never reused across categories.
     */
    private String categoryId;
    /**
     * Every element must be the model type that categoryId expects (Role, Group, Account, SysLov,
     * SysEnv or SysPolicy), or the cast in onBindViewHolder throws ClassCastException.
     */
    private ArrayList itemList;
    /**
     * Receives the model object of any tapped row.
     */
    private SystemAdminDetailMenuContract.View mParentView;

    /**
     * Keeps the caller's list reference rather than copying it, so reordering by drag changes the
     * caller's list too.
     */
    public SystemAdminDetailMenuListAdapter(Realm realm, @NonNull String categoryId, @NonNull ArrayList itemList, SystemAdminDetailMenuContract.View mParentView) {
        this.mRealm = realm;
        this.categoryId = categoryId;
        this.itemList = itemList;
        this.mParentView = mParentView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cases here must match those in onBindViewHolder, because the holder made here is
        // cast to a fixed class there; for example "repair-issue-type" must yield a
        // LovTwoTextViewHolder in both places.
        switch (categoryId){
            case "user-role":
                View roleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_system_admin_detail_list_text_item, parent, false);
                return new RoleViewHolder(roleView);
            case "user-group":
                View groupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_system_admin_detail_list_color_item, parent, false);
                return new GroupViewHolder(groupView);
            case "user-account":
                View accountView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_system_admin_detail_list_text_item, parent, false);
                return new AccountViewHolder(accountView);
            case "work-nature":
            case "work-progress":
            case "project-progress":
            case "case-status":
            case "case-progress":
            case "case-type":
            case "case-probability":
            case "case-resource":
            case "case-payment-method":
            case "case-reminding":
            case "case-purchase-status":
            case "repair-status":
            case "repair-form-type":
            case "repair-warranty-type":
            case "repair-service-type":
            case "repair-owner-judgement":
            case "repair-service-satisfaction":
            case "repair-question-type":
            case "repair-tax-type":
            case "repair-part-application":
            case "common-service-group":
            case "common-currency":
                // All these lookup-value categories share the single-text layout and differ only
                // in the data bound to it.
                View lov = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_system_admin_detail_list_single_text_item, parent, false);
                return new LovViewHolder(lov);
            case "repair-issue-type":
                // This category uses the two-column layout so the related table name can sit
                // beside the value.
                View lovTwoText = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_system_admin_detail_list_double_text_item, parent, false);
                return new LovTwoTextViewHolder(lovTwoText);
            case "repair-parameter-setting":
            case "log-parameter-setting":
            case "common-parameter-setting":
            case "system-general-setting":
                // Settings categories share the two-column layout with the policy and issue-type
                // rows; all three holders find the same ll_background, tv_text_left and
                // tv_text_right ids in it.
                View env = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_system_admin_detail_list_double_text_item, parent, false);
                return new EnvViewHolder(env);
            case "data-permission-setting":
                View policy = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_system_admin_detail_list_double_text_item, parent, false);
                return new PolicyViewHolder(policy);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Mirrors the switch in onCreateViewHolder; a category listed in neither leaves the row
        // unbound.
        switch (categoryId){
            case "user-role":
                ((RoleViewHolder)holder).bind((Role) itemList.get(position));
                break;
            case "user-group":
                ((GroupViewHolder)holder).bind((Group) itemList.get(position));
                break;
            case "user-account":
                ((AccountViewHolder)holder).bind((Account) itemList.get(position));
                break;
            case "work-nature":
            case "work-progress":
            case "project-progress":
            case "case-status":
            case "case-progress":
            case "case-type":
            case "case-probability":
            case "case-resource":
            case "case-payment-method":
            case "case-reminding":
            case "case-purchase-status":
            case "repair-status":
            case "repair-form-type":
            case "repair-warranty-type":
            case "repair-service-type":
            case "repair-owner-judgement":
            case "repair-service-satisfaction":
            case "repair-question-type":
            case "repair-tax-type":
            case "repair-part-application":
            case "common-service-group":
            case "common-currency":
                ((LovViewHolder)holder).bind((SysLov) itemList.get(position));
                break;
            case "repair-issue-type":
                ((LovTwoTextViewHolder)holder).bind((SysLov) itemList.get(position));
                break;
            case "log-parameter-setting":
            case "common-parameter-setting":
            case "system-general-setting":
            case "repair-parameter-setting":
                ((EnvViewHolder)holder).bind((SysEnv) itemList.get(position));
                break;
            case "data-permission-setting":
                ((PolicyViewHolder)holder).bind((SysPolicy) itemList.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Collections.swap exchanges only the two given positions, so the caller should report a drag
     * one adjacent step at a time: moving 0 to 2 in one call turns [A,B,C] into [C,B,A], whereas
     * calls 0→1 then 1→2 give [B,C,A].
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        Collections.swap(itemList, fromPosition, toPosition);
        // The list is changed first, so when RecyclerView animates the move it already reads the
        // new order.
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * A swipe leaves the list and the displayed rows unchanged.
     */
    @Override
    public void onItemDissmiss(int position) {

    }

    /**
     * Returns the adapter's own list, already reordered by any drags, not a copy.
     */
    public ArrayList getItemList() {
        return itemList;
    }

    /**
     * Three-column text row: main role, role name, department.
     */
    private class RoleViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout fl_background;
        private TextView tv_text_left, tv_text_middle, tv_text_right;

        public RoleViewHolder(@NonNull View itemView) {
            super(itemView);

            fl_background = itemView.findViewById(R.id.fl_background);
            tv_text_left = itemView.findViewById(R.id.tv_text_left);
            tv_text_middle = itemView.findViewById(R.id.tv_text_middle);
            tv_text_right = itemView.findViewById(R.id.tv_text_right);
        }

        private void bind(Role role){
            tv_text_left.setText(role.getMain_role_name());
            tv_text_middle.setText(role.getRole_name());
            tv_text_right.setText(role.getDepartment_name());

            // The listener is set again on every bind because holders are recycled; the
            // lambda-style capture of role keeps the tap tied to the item currently shown.
            fl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mParentView.onListItemClick(role);
                }
            });
        }
    }

    /**
     * Row with a colored circle and the group name.
     */
    private class GroupViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout cl_background;
        private TextView tv_text_right;
        private CircleImageView civ_color;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);

            cl_background = itemView.findViewById(R.id.cl_background);
            civ_color = itemView.findViewById(R.id.civ_color);
            tv_text_right = itemView.findViewById(R.id.tv_text_right);
        }

        private void bind(Group group){
            // Color.parseColor throws IllegalArgumentException for strings it cannot read, so
            // color_code must be a form such as "#FF0000" or a named color.
            civ_color.setColorFilter(Color.parseColor(group.getColor_code()));
            tv_text_right.setText(group.getName());

            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mParentView.onListItemClick(group);
                }
            });
        }
    }

    /**
     * Reuses the role row layout: account, user name, group name.
     */
    private class AccountViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout fl_background;
        private TextView tv_text_left, tv_text_middle, tv_text_right;

        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);

            fl_background = itemView.findViewById(R.id.fl_background);
            tv_text_left = itemView.findViewById(R.id.tv_text_left);
            tv_text_middle = itemView.findViewById(R.id.tv_text_middle);
            tv_text_right = itemView.findViewById(R.id.tv_text_right);
        }

        private void bind(Account account){
            tv_text_left.setText(account.getUser_account());
            tv_text_middle.setText(account.getUser_name());
            tv_text_right.setText(account.getGroup_name());

            fl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mParentView.onListItemClick(account);
                }
            });
        }
    }

    /**
     * Single text row for lookup values.
     */
    private class LovViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout fl_background;
        private TextView tv_text;

        public LovViewHolder(@NonNull View itemView) {
            super(itemView);

            fl_background = itemView.findViewById(R.id.fl_background);
            tv_text = itemView.findViewById(R.id.tv_text);
        }

        private void bind(SysLov sysLov){
            tv_text.setText(sysLov.getValue());

            fl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mParentView.onListItemClick(sysLov);
                }
            });

            // Only repair-status rows take their text color from the record; since categoryId
            // never changes, no holder of this adapter moves between colored and uncolored rows,
            // so the color is never reset.
            if(categoryId.equals("repair-status"))
                tv_text.setTextColor(Color.parseColor(sysLov.getColor_code()));
        }
    }

    /**
     * Two-column lookup row: the left column is a name looked up from relation_id, the right the
     * value itself.
     */
    private class LovTwoTextViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_background;
        private TextView tv_text_left, tv_text_right;

        public LovTwoTextViewHolder(@NonNull View itemView) {
            super(itemView);

            ll_background = itemView.findViewById(R.id.ll_background);
            tv_text_left = itemView.findViewById(R.id.tv_text_left);
            tv_text_right = itemView.findViewById(R.id.tv_text_right);
        }

        private void bind(SysLov sysLov){
            // Resolved on every bind through the fragment's Realm, using fixed lookup keys with
            // the record's relation_id.
            String tableName = RealmLov.getValue(mRealm, "5", "11", sysLov.getRelation_id());
            tv_text_left.setText(tableName);
            tv_text_right.setText(sysLov.getValue());

            ll_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mParentView.onListItemClick(sysLov);
                }
            });
        }
    }

    /**
     * Two-column row showing the table's display name and the policy name.
     */
    private class PolicyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_background;
        private TextView tv_text_left, tv_text_right;

        public PolicyViewHolder(@NonNull View itemView) {
            super(itemView);

            ll_background = itemView.findViewById(R.id.ll_background);
            tv_text_left = itemView.findViewById(R.id.tv_text_left);
            tv_text_right = itemView.findViewById(R.id.tv_text_right);
        }

        private void bind(SysPolicy sysPolicy){
            tv_text_left.setText(sysPolicy.getTable_lang_name());
            tv_text_right.setText(sysPolicy.getPolicy_name());

            ll_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mParentView.onListItemClick(sysPolicy);
                }
            });
        }
    }

    /**
     * Two-column setting row whose right column is turned from stored codes into readable text
     * according to the setting's item key.
     */
    private class EnvViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_background;
        private TextView tv_text_left, tv_text_right, tv_expand;
        private ImageView iv_expand;

        public EnvViewHolder(@NonNull View itemView) {
            super(itemView);

            ll_background = itemView.findViewById(R.id.ll_background);
            tv_text_left = itemView.findViewById(R.id.tv_text_left);
            tv_text_right = itemView.findViewById(R.id.tv_text_right);

            tv_expand = itemView.findViewById(R.id.tv_expand);
            iv_expand = itemView.findViewById(R.id.iv_expand);
        }

        private void bind(SysEnv sysEnv){
            // The left column shows the setting's front name.
            tv_text_left.setText(sysEnv.getFront_name());
            // Raw value by default; some items are replaced by a readable name below
            tv_text_right.setText(sysEnv.getValue());

            // Items not listed here keep the raw value set above; for example a Repair_Hour value
            // of "2" becomes the arrived-time label, "↔", then the leave-time label.
            switch (sysEnv.getItem()){
                case "Warranty_In":
                case "Warranty_Out":
                    tv_text_right.setText(RealmLov.getValue(mRealm, "5", "4", sysEnv.getValue()));
                    break;
                case "Repair_Hour":
                    tv_text_right.setText(getRepairHourValue(sysEnv.getValue()));
                    break;
                case "Integer_Display":
                case "NTD_Key":
                    tv_text_right.setText(getCurrencyName(sysEnv.getValue()));
                    break;
                case "repair_signature_check_require":
                    tv_text_right.setText(getTimeName(sysEnv.getValue()));
                    break;
                case "repair_sky_fix_user_id_trigger":
                case "repair_sky_RepairSignature_trigger":
                case "repair_sky_satisfaction_id_trigger":
                case "repair_sky_RepairSignatureManager_trigger":
                case "repair_sky_RepairSignatureApprover_trigger":
                case "repair_sky_ByPass_trigger":
                    tv_text_right.setText(getStatusName(sysEnv.getValue()));
                    break;
                case "Skyrepair_Service_Notice_Id":
                case "RepairSignatureManager_Notice_User":
                case "RepairSignatureApprover_Notice_User":
                case "RepairSignatureCustomer_Notice_User":
                    tv_text_right.setText(getUserName(sysEnv.getValue()));
                    break;
                case "Check_In":
                case "Check_Out":
                case "Device_Code_Check":
                case "Calendar_Invite":
                case "Push_Message":
                case "Device_Code_Email_Auth":
                    // equals is case-sensitive, so only exactly "yes" shows Yes; "Yes", "no" or an
                    // empty value all show No.
                    tv_text_right.setText(Translation.getUITranslation(sysEnv.getValue().equals("yes") ? Translation.Key.Yes_81 : Translation.Key.No_67));
                    break;
                case "Repair_Request_Time_Display":
                case "Work_Log_Create_Push_Notice":
                    // These flags are stored as "1" or other; only "1" shows Yes.
                    tv_text_right.setText(Translation.getUITranslation(sysEnv.getValue().equals("1") ? Translation.Key.Yes_81 : Translation.Key.No_67));
                    break;
            }

            // As in the other holders, the listener is rebound so the tap reports the setting now
            // in this row.
            ll_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mParentView.onListItemClick(sysEnv);
                }
            });
        }

        /**
         * Maps a single code "1", "2" or "3" to a pair of time labels joined by "↔"; any other
         * code, including a list with commas, yields an empty string and a blank column.
         */
        private String getRepairHourValue(String ids){
            switch (ids){
                case "1":
                    return Translation.getUITranslation(Translation.Key.Start_Time_373) + "↔" + Translation.getUITranslation(Translation.Key.Leave_Time_297);
                case "2":
                    return Translation.getUITranslation(Translation.Key.Arrived_Time_296) + "↔" + Translation.getUITranslation(Translation.Key.Leave_Time_297);
                case "3":
                    return Translation.getUITranslation(Translation.Key.Repair_Date_275) + "↔" + Translation.getUITranslation(Translation.Key.Leave_Time_297);
            }
            return "";
        }

        /**
         * Resolves a comma-separated list of user ids to their names in the same order, joined by
         * commas.
         */
        private String getUserName(String ids){
            String result = "";
            // split always yields at least one element, so even an empty value passes one id to
            // the lookup.
            String[] idArr = ids.split(",");
            for(String id : idArr)
                result += "," + RealmUser.getDataById(mRealm, id).getName();

            // Each name is added with a leading comma, so dropping the first character leaves,
            // say, ",N1,N2" as "N1,N2".
            return result.length() > 0 ? result.substring(1) : result;
        }

        /**
         * A value of "0" short-circuits to the no-change label before any splitting; otherwise
         * each comma-separated id is looked up and the results are joined by commas.
         */
        private String getStatusName(String ids){
            if(ids.equals("0"))  return Translation.getUITranslation(Translation.Key.No_Change_887);

            String result = "";
            String[] idArr = ids.split(",");
            for(String id : idArr)
                result += "," + RealmLov.getValue(mRealm, "5", "2", id);

            return result.length() > 0 ? result.substring(1) : result;
        }
        
        /**
         * "SP-not_check" is a marker for the do-not-check label; otherwise each comma-separated id
         * becomes a lookup value, in the given order.
         */
        private String getCurrencyName(String ids){
            if(ids.equals("SP-not_check"))
                return Translation.getUITranslation(Translation.Key.Do_Not_Check_1119);

            String result = "";
            String[] idArr = ids.split(",");
            for(String id : idArr)
                result += "," + RealmLov.getValue(mRealm, "6", "2", id);

            return result.length() > 0 ? result.substring(1) : result;
        }

        /**
         * Turns each comma-separated time type into its translated label, keeping the input order;
         * "SP-not_check" returns the do-not-check label instead.
         */
        private String getTimeName(String types){
            if(types.equals("SP-not_check"))
                return Translation.getUITranslation(Translation.Key.Do_Not_Check_1119);

            String result = "";
            String[] typeArr = types.split(",");
            for(String type : typeArr) {
                // The index is only an intermediate step between the type string and its label; -1
                // marks an unknown type.
                int i;
                switch (type){
                    case "arrival_time": i = 0; break;
                    case "leave_time": i = 1; break;
                    case "start_date": i = 2; break;
                    case "repair_date": i = 3; break;
                    default:
                        i = -1;
                }

                // An unknown type adds an empty entry, so "leave_time,other" gives the leave label
                // followed by a trailing comma.
                result += "," + (i == 0 ? Translation.getUITranslation(Translation.Key.Arrived_Time_296) :
                        i == 1 ? Translation.getUITranslation(Translation.Key.Leave_Time_297) :
                                i == 2 ? Translation.getUITranslation(Translation.Key.Start_Time_373) :
                                        i == 3 ? Translation.getUITranslation(Translation.Key.Repair_Date_275)
                                                : "");
            }

            // Strips the comma added before the first label; "arrival_time,repair_date" becomes
            // "ArrivedLabel,RepairDateLabel".
            return result.length() > 0 ? result.substring(1) : result;
        }
    }
}
