package com.sellelia.skyFamily.fragment_sales_case.list;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.SalesCase;

import io.realm.Realm;

import java.util.List;

/**
 * View and Presenter for the sales case list: init loads the default date range, search filters
 * the stored cases by keyword.
 */
public interface SalesListContract {

    interface View extends BaseView {
        void updateList(List<SalesCase> salesCases);

        void showLogoutDialog();
    }

    interface Presenter extends BasePresenter<SalesListContract.View> {
        void init(Realm realm);

        void search(String keyword);
    }
}
