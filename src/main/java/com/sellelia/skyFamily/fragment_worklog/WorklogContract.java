/*
 * Groups the view and presenter interfaces of the worklog screen. The view receives list data,
 * edit requests, text refreshes and a selection list with its listener. The presenter is given a
 * Realm through init and runs a company search by keyword.
 */
package com.sellelia.skyFamily.fragment_worklog;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.fragment_selection_list.SelectionListFragment;
import com.sellelia.skyFamily.fragment_selection_list.model.SelectionListModel;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONArray;

public class WorklogContract {
    public interface View extends BaseView {
        void setListData(int type, JSONArray array);
        void editWorkLog(int type, String json);

        void updateText(android.view.View view);
        void showSelectionList(int type, boolean isMulitChoice, SelectionListFragment.SelectionListListener listener, ArrayList<SelectionListModel> items);
    }

    public interface Presenter extends BasePresenter<View> {
        void init(Realm realm);
        void postMySearchCompany(String keyWord);
    }
}
