/*
 * Defines the two sides of the parts-list screen: the presenter loads parts on init, by keyword or
 * by JSON criteria, and the view receives lists, texts, notice counts, loading state and logout
 * prompts.
 */
package com.sellelia.skyFamily.fragment_parts_info.list;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.PartInfo;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONObject;

public interface PartsInfoListContract {

    interface Presenter extends BasePresenter<View> {

        void init(Realm realm);

        void search(String query);

        void advanceSearch(JSONObject jsonObject);
    }

    interface View extends BaseView {

        void updateText();

        void updateList(ArrayList<PartInfo> data);

        void setNotice();

        void showLoading(boolean b);

        void showLogoutDialog();
    }
}
