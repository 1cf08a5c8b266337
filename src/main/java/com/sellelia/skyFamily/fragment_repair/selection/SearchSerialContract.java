/*
 * Declares the view and presenter roles for the serial number search screen; besides listing
 * results and showing loading state, the view can show an alert or a logout dialog.
 */
package com.sellelia.skyFamily.fragment_repair.selection;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchSerialContract {
    public interface View {
        public void showLoading(boolean isLoading);
        public void updateList(JSONArray jsonArray);
        public void setData(JSONArray jsonObject);
        public void showAlertDialog(String title, String message, String ok);
        public void showLogoutDialog();
    }
    public interface Presenter {
        void search(String keyWord);
        void init(int type, JSONObject params);
    }
}
