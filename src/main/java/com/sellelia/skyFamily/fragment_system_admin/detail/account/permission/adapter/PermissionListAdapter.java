/*
 * Shows one half-screen-wide card per Permission with its translated title and current level, and
 * lets the user pick a new level from a dialog while edit mode is on. getPermissionArray chooses
 * the offered levels from each entry's front name. Dialog picks and applyAllPermission write the
 * chosen code straight into the Permission objects of the list passed in, and tell the view that
 * saving is possible. getFrontNamePermissionListString then serialises that same list. setEditMode
 * rebinds every row so border, arrow colour and click behaviour follow the mode.
 */
package com.sellelia.skyFamily.fragment_system_admin.detail.account.permission.adapter;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_system_admin.detail.account.permission.SystemAccountPermissionContract;
import com.sellelia.skyFamily.model.KeyValuePair;
import com.sellelia.skyFamily.realm.model.system_admin.user.Permission;

import io.realm.Realm;

import java.util.ArrayList;

public class PermissionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FragmentActivity mActivity;
    private ArrayList<Permission> permissionArrayList;
    private SystemAccountPermissionContract.View mView;
    /**
     * Gates both the row dialog and applyAllPermission, and rows read it only at click time and in
     * bind, hence the full refresh in setEditMode.
     */
    private boolean isEditMode = false;

    /**
     * Each set pairs a stored permission code with its translated label, and the codes are
     * positional strings, so one code can mean different levels in different sets; for example "3"
     * is All here but Edit in optsFive.
     */
    KeyValuePair[] optsTwo = {
            new KeyValuePair("1", Translation.getUITranslation(Translation.Key.No_Permission_676)),
            new KeyValuePair("3", Translation.getUITranslation(Translation.Key.All_Permission_677))
    };

    KeyValuePair[] optsThree = {
            new KeyValuePair("1", Translation.getUITranslation(Translation.Key.No_Permission_676)),
            new KeyValuePair("2", Translation.getUITranslation(Translation.Key.Read_Permission_678)),
            new KeyValuePair("3", Translation.getUITranslation(Translation.Key.All_Permission_677))
    };

    KeyValuePair[] optsFive = {
            new KeyValuePair("1", Translation.getUITranslation(Translation.Key.No_Permission_676)),
            new KeyValuePair("2", Translation.getUITranslation(Translation.Key.Read_Permission_678)),
            new KeyValuePair("3", Translation.getUITranslation(Translation.Key.Edit_Permission_679)),
            new KeyValuePair("4", Translation.getUITranslation(Translation.Key.Create_Permission_680)),
            new KeyValuePair("5", Translation.getUITranslation(Translation.Key.Read_Modify_Add_Delete_Permissions_1160))
    };

    KeyValuePair[] optsSix = {
            new KeyValuePair("1", Translation.getUITranslation(Translation.Key.No_Permission_676)),
            new KeyValuePair("2", Translation.getUITranslation(Translation.Key.Read_Permission_678)),
            new KeyValuePair("3", Translation.getUITranslation(Translation.Key.Edit_Permission_679)),
            new KeyValuePair("4", Translation.getUITranslation(Translation.Key.Create_Permission_680)),
            new KeyValuePair("5", Translation.getUITranslation(Translation.Key.Edit_Permission_Service_Engineer_1062)),
            new KeyValuePair("6", Translation.getUITranslation(Translation.Key.Create_Permission_Service_Engineer_1063))
    };

    /**
     * Here code "3" is labelled Create, not Edit.
     */
    KeyValuePair[] optsCustomer = {
            new KeyValuePair("1", Translation.getUITranslation(Translation.Key.No_Permission_676)),
            new KeyValuePair("2", Translation.getUITranslation(Translation.Key.Read_Permission_678)),
            new KeyValuePair("3", Translation.getUITranslation(Translation.Key.Create_Permission_680))
    };

    /**
     * Codes 2 and 3 name roles rather than access levels, yet bind still colours code 2 yellow
     * like a read permission.
     */
    KeyValuePair[] optsDashboard = {
            new KeyValuePair("1", Translation.getUITranslation(Translation.Key.No_Permission_676)),
            new KeyValuePair("2", Translation.getUITranslation(Translation.Key.Sales_583)),
            new KeyValuePair("3", Translation.getUITranslation(Translation.Key.Service_Engineer_274)),
            new KeyValuePair("4", Translation.getUITranslation(Translation.Key.All_Permission_677))
    };

    public PermissionListAdapter(FragmentActivity activity, ArrayList<Permission> list, SystemAccountPermissionContract.View view) {
        mActivity = activity;
        permissionArrayList = list;
        mView = view;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_system_account_permission_list,
                parent,
                false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder view = (ViewHolder) holder;

        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        view.bind(permissionArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return permissionArrayList.size();
    }

    /**
     * Builds one "name,code|" segment per entry, each ending in "|"; for example two entries give
     * "skyfamily_news,5|skyfamily_part_web,1|", and an empty list gives an empty string. Edits
     * from the dialog or applyAllPermission show up here because they change these same objects.
     */
    public String getFrontNamePermissionListString() {
        StringBuilder builder = new StringBuilder();
        for (Permission p : permissionArrayList) {
            builder.append(p.getFront_name())
                    .append(",")
                    .append(p.getPermission())
                    .append("|");
        }

        return builder.toString();
    }

    /**
     * Matches the exact front name, and any unlisted name, including a differently cased one,
     * falls back to the two-level No/All set.
     */
    private KeyValuePair[] getPermissionArray(String front_name) {
        switch (front_name) {
            case "skyfamily_twilio_phone_record_web":
            case "skyfamily_delivery_order_web":
            case "skyfamily_part_web":
            case "skyfamily_media_cloud_web":
                return optsThree;
            case "skyfamily_dashboard":
                return optsDashboard;
            case "skyfamily_customers_web":
            case "skyfamily_customers":
                return optsCustomer;
            case "skyfamily_news_web":
            case "skyfamily_news":
            case "skyfamily_product_history_web":
            case "skyfamily_warehouse_web":
            case "skyfamily_warehouse":
            case "skyfamily_project_web":
            case "skyfamily_project":
                return optsFive;
            case "skyfamily_repair_web":
            case "skyfamily_repair":
            case "servicesky_repair":
                return optsSix;
            default:
                return optsTwo;
        }
    }

    public void applyAllPermission(boolean apply) {
        // Outside edit mode the call does nothing, not even a refresh.
        if (isEditMode) {
            for (Permission p : permissionArrayList) {
                if (apply) {
                    KeyValuePair[] permissionArray = getPermissionArray(p.getFront_name());
                    // These four names get code "4" instead of their set's last code: for repair
                    // that is Create rather than the Service Engineer create ("6"), and for news
                    // it is Create rather than the combined read/modify/add/delete ("5").
                    if (p.getFront_name().equals("skyfamily_repair_web") ||
                                  p.getFront_name().equals("skyfamily_repair") ||
                                  p.getFront_name().equals("skyfamily_news_web") ||
                                  p.getFront_name().equals("skyfamily_news")) {
                        p.setPermission("4");
                    } else {
                        // Otherwise the last entry is taken as the highest level, for example "3"
                        // for the default set, "5" for warehouse and "4" for the dashboard.
                        p.setPermission(permissionArray[permissionArray.length - 1].getKey());
                    }
                } else {
                    // Code "1" is No Permission in every set, so revoking needs no lookup.
                    p.setPermission("1");
                }
            }

            notifyDataSetChanged();
            // Marks unsaved changes even when no code actually changed.
            mView.setSaveStatus(true);
        }
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout cl_permission;
        private TextView tv_permission_title;
        private TextView tv_permission_name;
        private ImageView iv_arrow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Width is read from the display each time a holder is created, which fixes each row
            // at half the screen width regardless of the parent's size.
            DisplayMetrics dm = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;

            itemView.setLayoutParams(new RecyclerView.LayoutParams(screenWidth / 2, RecyclerView.LayoutParams.WRAP_CONTENT));

            cl_permission = itemView.findViewById(R.id.cl_permission);
            tv_permission_title = itemView.findViewById(R.id.tv_permission_title);
            tv_permission_name = itemView.findViewById(R.id.tv_permission_name);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
        }

        private void bind(Permission permission) {
            // A default Realm instance is opened just to translate the title and is closed right
            // after.
            try (Realm realm = Realm.getDefaultInstance()) {
                tv_permission_title.setText(Translation.getDataTranslation(realm, permission.getFront_name_key()));
            }

            KeyValuePair[] permissionArray = getPermissionArray(permission.getFront_name());
            String[] permission_items = new String[permissionArray.length];
            // Cleared first because holders are recycled and may still show the previous row's
            // label.
            tv_permission_name.setText("");

            for (int i = 0; i < permissionArray.length; i++) {
                KeyValuePair kvp = permissionArray[i];

                permission_items[i] = kvp.getValue();

                // When the stored code matches no key in this set, the name text stays empty.
                if (kvp.getKey().equals(permission.getPermission()))
                    tv_permission_name.setText(kvp.getValue());
            }

            // Colours follow the raw code, not the set: "1" is red, "2" is yellow, and anything
            // else is green, including a code the set does not know.
            if (permission.getPermission().equals("1"))
                tv_permission_title.setTextColor(mActivity.getResources().getColor(R.color.permission_red));
            else if (permission.getPermission().equals("2"))
                tv_permission_title.setTextColor(mActivity.getResources().getColor(R.color.permission_yellow));
            else
                tv_permission_title.setTextColor(mActivity.getResources().getColor(R.color.permission_green));


            // A new dialog is built on every bind and captures this row's Permission and option
            // set, so a choice lands on the entry that is bound at that moment.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
            alertDialog.setTitle(tv_permission_title.getText().toString());

            alertDialog.setItems(permission_items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, final int which) {
                    // Writes into the shared list entry, so a later
                    // getFrontNamePermissionListString includes the choice without a refresh.
                    permission.setPermission(permissionArray[which].getKey());
                    tv_permission_name.setText(permissionArray[which].getValue());

                    mView.setSaveStatus(true);

                    if (permissionArray[which].getKey().equals("1"))
                        tv_permission_title.setTextColor(mActivity.getResources().getColor(R.color.permission_red));
                    else if (permissionArray[which].getKey().equals("2"))
                        tv_permission_title.setTextColor(mActivity.getResources().getColor(R.color.permission_yellow));
                    else
                        tv_permission_title.setTextColor(mActivity.getResources().getColor(R.color.permission_green));
                }
            });

            cl_permission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The mode is checked at click time, so a row bound in edit mode stops opening
                    // its dialog once edit mode is turned off.
                    if (isEditMode) {
                        alertDialog.show();
                    }
                }
            });

            // Border and arrow colour are the only visible sign of edit mode, which is why
            // setEditMode rebinds every row.
            cl_permission.setBackground(mActivity.getResources().getDrawable(
                    isEditMode ? R.drawable.background_green_radius_border : R.drawable.background_timberwolf_grey_radius_border));
            iv_arrow.setColorFilter(mActivity.getResources().getColor(isEditMode ? R.color.shamrock : R.color.timberwolf));
        }
    }
}
