/*
 * Sets out how the customer sales-record screen and its presenter talk: the presenter loads work
 * logs, phone records and sales cases for a company and pushes them into the view. The view shows
 * the lists, a loading state and a logout prompt.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.sales_record;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.PhoneRecord;
import com.sellelia.skyFamily.realm.model.SalesCase;

import io.realm.Realm;

import java.util.List;

public interface SalesRecordContract {

    interface View extends BaseView {

        void showLoading(boolean b);

        void updateWorkList();

        void updatePhoneList(List<PhoneRecord> phoneRecords);

        void updateSalesList(List<SalesCase> salesCases);

        void showLogoutDialog();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Must be called before any load request, because each response is written into this
         * Realm.
         */
        void init(Realm mRealm);

        void getWorkLogList(String company_id,boolean refresh);

        void getPhoneRecordList(String company_id,boolean refresh);

        void getSalesCaseList(String company_id,boolean refresh);
    }
}
