/*
 * Pairs a part-list view that shows results, loading, messages and a logout dialog with a
 * presenter that searches parts by keyword and is started with a Realm.
 */
package com.sellelia.skyFamily.fragment_repair.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

import org.json.JSONArray;

public class PartListContract {
    public interface Presenter extends BasePresenter<View> {
        /**
         * An overload of start that takes the Realm along with the view.
         */
        void start(View view, Realm mRealm);
        void searchPart(String keyword);
    }

    public interface View extends BaseView {
        void updateText(android.view.View view);
        void setListData(JSONArray list);
        void showLoading(boolean isShow);
        void showLogoutDialog();
        void showMessage(int type, String msg);
    }
}
