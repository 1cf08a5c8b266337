/*
 * Pairs a Presenter, which the screen calls, with a View that the presenter answers through. init
 * hands over the screen's Realm, getPeriodInfo loads a cycle by id, and updatePeriodicInfo sends
 * the whole form as strings. Results come back as a list for initInfoByData, the service man as a
 * JSON string for setFixUser, and the saved cycle's id through upLoadFinish.
 */
package com.sellelia.skyFamily.fragment_periodic.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.Company;
import com.sellelia.skyFamily.realm.model.periodic.PeriodicDetail;

import io.realm.Realm;

import java.util.List;

/**
 * Presenter and view pair for the periodic detail screen: the presenter loads and saves one cycle
 * record, the view shows it with its company, contacts and service man.
 */
public interface PeriodDetailContract {
    interface Presenter extends BasePresenter<View> {
        void init(Realm realm);

        void getPeriodInfo(String id);

        /**
         * Every field is a String, in the order declared. The main unit, refrigerant, main
         * control, sub unit and sub control each take a name, a model and a serial number.
         */
        void updatePeriodicInfo(String id, String company_id, String factory_id, String factory_area_id,
                                String cycle_time_id, String cycle_time, String cycle_time_iot, String period, String late_time,
                                String contact_name, String contact_mobile, String remark,
                                String main_unit_type_name, String main_unit_type_model, String main_sn,
                                String refrigerant_type_name, String refrigerant_type_model, String refrigerant_sn,
                                String main_unit_control_name, String main_unit_control_model, String main_control_sn,
                                String sub_unit_type_name, String sub_unit_type_model, String sub_sn,
                                String sub_unit_control_name, String sub_unit_control_model, String sub_control_sn);
    }

    interface View extends BaseView {
        void initCompany(List<Company> companies);

        void initInfoByData(List<PeriodicDetail> datas);

        /**
         * The service man data arrives as a raw JSON string, and the view parses it.
         */
        void setFixUser(String jsonStr);

        void updateContact();

        void updateFactoryContact();

        void upLoadFinish(String cycle_id);

        /**
         * Turns the loading indicator on or off.
         */
        void showLoading(boolean isShow);

        void showLogoutDialog();
    }
}
