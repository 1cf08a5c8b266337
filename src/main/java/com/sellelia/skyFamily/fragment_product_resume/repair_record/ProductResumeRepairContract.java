/*
 * Pairs the repair-record screen's presenter, which loads, downloads and uploads repairs through a
 * Realm, with the view it drives to show status values, the whole list, progress, a logout prompt
 * and single updated rows.
 */
package com.sellelia.skyFamily.fragment_product_resume.repair_record;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.RepairLocal;

import io.realm.Realm;

import org.json.JSONArray;

public interface ProductResumeRepairContract {
  interface Presenter extends BasePresenter<View> {
    void init(Realm realm);

    void getRepairList(String serialNumber);

    void download(Realm realm, String repairId, int position);

    void upload(RepairLocal repair, int position);
  }

  interface View extends BaseView {
    void setStatusArray(JSONArray array);

    void updateRepairList();

    void showProgressDialog(boolean visible);

    void showLogoutDialog();

    void updateListItem(int position, boolean isLocal, String repairId);
  }
}
