/*
 * Declares the repair list screen's view and presenter. init, download and search work against a
 * Realm, and upload and download also take a list position, matching the position argument of
 * updateListItem. The view additionally receives the status array, loading state, toast messages
 * and a logout prompt.
 */
package com.sellelia.skyFamily.fragment_repair.list;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.RepairLocal;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;

public class RepairListContract {
    public interface View extends BaseView {
        void updateText();
        void showLoading(boolean flag);
        void showToast(String msgStr);
        void setNotice();
        void updateList();
        void updateListItem(int position, boolean isDownload, String text);

        void setStatusArray(JSONArray statusArray);

        void showLogoutDialog();
    }

    public interface Presenter extends BasePresenter<View> {
        void init(Realm realm);
        void upload(RepairLocal repair, int position);
        void download(Realm realm, String repairNumber, int position);
        void search(Realm realm, JSONObject param);
    }
}
