/*
 * Pairs the message screen's view and presenter. The presenter loads and posts messages for a
 * sales case id. The view relabels its texts and receives the message list as a JSON array.
 */
package com.sellelia.skyFamily.fragment_sales_case.message;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * This specifies the contract between the view and the presenter.
 */
public class SalesMessageContract {
    public interface Presenter extends BasePresenter<SalesMessageContract.View> {

        void init(View view, String salesCaseId);

        void send(String salesCaseId, String message);
    }

    public interface View extends BaseView {
        void updateText(android.view.View view);

        void setListData(JSONArray jsonArray) throws JSONException;
    }
}
