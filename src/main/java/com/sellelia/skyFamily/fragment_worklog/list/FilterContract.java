/*
 * Pairs a presenter, started through init, with a view that receives creator, department and work
 * nature lists as JSON arrays and can update the text of a given view.
 */
package com.sellelia.skyFamily.fragment_worklog.list;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import org.json.JSONArray;

public class FilterContract {
    public interface Presenter extends BasePresenter<View> {
        void init();
    }

    public interface View extends BaseView {
        void setCreateData(JSONArray createData);

        void setDepartmentData(JSONArray departmentData);

        void setWorNatureData(JSONArray worNatureData);

        void updateText(android.view.View tv_search);
    }
}
