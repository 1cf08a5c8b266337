/*
 * Declares the message screen's contract: a View that renders a JSONArray list, and a Presenter
 * set up with that view and a work id, whose send takes work and user ids.
 */
package com.sellelia.skyFamily.fragment_worklog.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import org.json.JSONArray;
import org.json.JSONException;

public class WorklogMessageContract {
    public interface View extends BaseView {
        void setListData(JSONArray data) throws JSONException;

        void updateText(android.view.View view);
    }

    public interface Presenter extends BasePresenter<View> {
        void init ( View mView ,String work_id);
        void send(String work_id,String user_id);
    }
}
