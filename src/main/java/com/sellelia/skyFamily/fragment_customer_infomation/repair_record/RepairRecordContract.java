/*
 * Defines the view and presenter roles for a company's repair-record list. The presenter fetches,
 * stores and transfers repairs, then reports back through these view callbacks, which rebuild the
 * list, patch one row or show dialogs.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.repair_record;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.RepairLocal;

import io.realm.Realm;

import org.json.JSONArray;

public interface RepairRecordContract {

    interface View extends BaseView {
        void setStatusArray(JSONArray array);
        void updateRepairList();
        void showLogoutDialog();
        /**
         * Replaces one row with the stored repair for repairId and marks it as local or not.
         */
        void updateListItem(int position, boolean isLocal, String repairId);
        void showProgressDialog(boolean show);
    }

    interface Presenter extends BasePresenter<RepairRecordContract.View> {

        void init(Realm realm);
        void getRepairList(String company_id);
        void download(Realm mRealm, String repairId, int position);
        void upload(RepairLocal repairLocal, int adapterPosition);
    }
}
