/*
 * Declares the View callbacks for the customer detail screen, which deliver loading state,
 * customer data, contacts and factories. It also declares the Presenter calls that load a
 * customer, refresh its contact and factory lists, and create or update company and person
 * customers.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.info;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.model.ContactModel;
import com.sellelia.skyFamily.model.FactoryModel;
import com.sellelia.skyFamily.model.customer_info.CustomerInfo;

import io.realm.Realm;

import java.util.List;

/**
 * Contract between the customer detail screen (InformationFragment) and its presenter.
 */
public class InformationContract {
    public interface View extends BaseView {
        /**
         * InfomationPresenter calls this only with false, after each reply and each failure.
         */
        void showLoading(boolean show);
        void showLogoutDialog();
        /**
         * Takes no data: InfomationPresenter calls it after writing the required items to Realm.
         */
        void setRequireItem();
        /**
         * InfomationPresenter calls it only with a non-empty list.
         */
        void initViewByData(List<CustomerInfo> infoList);
        void setCotactdata(List<ContactModel> contactModels);
        void setFactorydata(List<FactoryModel> factoryModels);
        /**
         * Receives the id the presenter holds after a create or update reply; it can be empty.
         */
        void afterUpdate(String company_id);
    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * The Realm given here receives the required-item, contact and factory replies, so it is
         * needed before any of those arrive.
         */
        void init(Realm realm);
        void getRequireItem(String function);
        /**
         * In InfomationPresenter the reply also triggers getContactData and getFactoryData for the
         * same id.
         */
        void getSystemCustomerSearch(String company_id);
        void getContactData(String company_id);
        void getFactoryData(String company_id);
        /**
         * Both update methods only reload lists; InfomationPresenter does not use contact_id.
         */
        void updateContact(String contact_id, String company_id);
        void updateFactory(String company_id);
        /**
         * The company methods differ only in the first argument: create takes account_type_id, and
         * update takes the customer's id.
         */
        void createCompany(String account_type_id, String name, String address_street, String tax_number, String erp_company_id
                , String telephone, String fax, String sales_charge, String service_charge, String customer_permission
                , String president, String company_ename, String company_sname, String magnification, String capital
                , String level, String source, String trade, String industry, String service_email, String url
                , String notes, String scale);
        void updateCompany(String id, String name, String address_street, String tax_number, String erp_company_id
                , String telephone, String fax, String sales_charge, String service_charge, String customer_permission
                , String president, String company_ename, String company_sname, String magnification, String capital
                , String level, String source, String trade, String industry, String service_email, String url
                , String notes, String scale);
        void createPerson(String account_type_id, String name, String address_street, String birthday, String identify_number
                , String sex_id, String telephone, String mobile_phone, String fax, String marry_id, String job_id
                , String email, String website, String source, String service_company, String telephone2
                , String customer_group_id, String annual_id, String hobby_id, String exercise_id, String erp_company_id
                , String sales_charge, String service_charge, String customer_permission, String alert_status, String notes);
        /**
         * Unlike updateCompany, the person update takes both the id and account_type_id.
         */
        void updatePerson(String id, String account_type_id, String name, String address_street, String birthday, String identify_number
                , String sex_id, String telephone, String mobile_phone, String fax, String marry_id, String job_id
                , String email, String website, String source, String service_company, String telephone2
                , String customer_group_id, String annual_id, String hobby_id, String exercise_id, String erp_company_id
                , String sales_charge, String service_charge, String customer_permission, String alert_status, String notes);
    }
}
