/*
 * Declares the two sides of the periodic record screen: a presenter that receives a Realm and
 * fetches records by serial number, and a view that gets the loading state, the logout prompt and
 * the result list.
 */
package com.sellelia.skyFamily.fragment_product_resume.period_record;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.periodic.PeriodicList;

import io.realm.Realm;

import java.util.List;

public interface PeriodRecordContract {
    interface Presenter extends BasePresenter<View>{

        void init(Realm realm);

        void getPeriodicList( String serialNumber);
    }
    interface View extends BaseView{

        void showLoading (boolean isShow);

        void showLogoutDialog();

        void updatePeriodicList(List<PeriodicList> periodicList);
    }
}
