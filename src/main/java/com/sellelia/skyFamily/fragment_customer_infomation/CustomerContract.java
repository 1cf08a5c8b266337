/*
 * Declares the view and presenter contract for the customer information screen. The presenter
 * loads customer lists, recent-create records with or without a status filter, and keyword company
 * searches, using the Realm given in init; the view shows results, dialogs, notices and loading
 * state.
 */
package com.sellelia.skyFamily.fragment_customer_infomation;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.model.customer_info.CustomerInfoList;

import io.realm.Realm;

import java.util.List;

public class CustomerContract {
    public interface View extends BaseView {
        void showAlertDialog(String title, String message, String position);
        void showLogoutDialog();
        void setSearchData();
        void setNotice();
        void showLoading(boolean b);
        void showList(List<CustomerInfoList> customerInfoList);
    }

    public interface Presenter extends BasePresenter<View> {
        void init(Realm realm);
        void getCustomerInfoList();
        void getRecentCreate(String status, boolean b);
        void getRecentCreate(boolean b);
        void postMySearchCompany(String keyword);
    }
}
