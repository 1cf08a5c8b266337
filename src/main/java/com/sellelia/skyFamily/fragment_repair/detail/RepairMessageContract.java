/*
 * Contract for a repair's message thread: the presenter loads messages by repair id and sends new
 * ones, and the View receives the list, hides loading and sets its labels.
 */
package com.sellelia.skyFamily.fragment_repair.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import org.json.JSONArray;
import org.json.JSONException;

public class RepairMessageContract {
    public interface Presenter extends BasePresenter<View> {
        void init(View view, String repair_id);

        void send(String repair_id, String message);
    }

    public interface View extends BaseView {
        void setListData(JSONArray jsonArray) throws JSONException;

        void closeLoading();

        void updateText(android.view.View view);
    }
}
