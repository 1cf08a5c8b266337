/*
 * Defines the view and presenter roles for a discussion thread: the presenter loads or posts
 * messages by type and id, and the view receives the resulting JSON array, loading state and
 * logout prompt.
 */
package com.sellelia.skyFamily.fragment_message_discuss;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import org.json.JSONArray;
import org.json.JSONException;

public interface MessageDiscussContract {

    interface View extends BaseView {
        void setListData(JSONArray list) throws JSONException;

        void showLogoutDialog();

        void showLoading(boolean isLoading);

    }

    interface Presenter extends BasePresenter<View> {
        void getData(int type,String id);

        void send(int type,String id,String message);
    }

}
