/*
 * Defines the detail screen's presenter and view pair. The presenter loads, creates and saves a
 * phone record and fetches the related company, contact, user and product data. Results come back
 * through the View callbacks, and showLoading brackets the requests.
 */
package com.sellelia.skyFamily.fragment_phone_record.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.PhoneRecord;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;

public interface PhoneRecordsDetailContract {

    interface View extends BaseView{
        /**
         * Unlike the other setters, which take parsed JSON objects or a PhoneRecord, this one
         * receives the users response as its raw JSON string.
         */
        void setUserArray(String json);
        void setProductArray(JSONArray jsonArray);
        void setData(PhoneRecord phoneRecord);
        void setCompanyData(JSONObject jsonObject);
        void setContactData(JSONObject jsonObject);
        void updateSuccess(PhoneRecord phoneRecord);
        void updateText();
        void showLoading(boolean visible);
        void showLogoutDialog();
    }

    interface Presenter extends BasePresenter<View>{
        void init(Realm realm);
        void searchProduct(String keyword);
        void getPhoneRecordData(String phoneRecordId);
        void getCompany(String companyId);
        void getContact(String contactId);
        /**
         * All sixteen values are strings handed on in this exact order, so swapping two arguments
         * still compiles but sends values to the wrong fields.
         */
        void create(String company_id, String contact_id, String company_name, String contact_name, String contact_tel, String contact_title, String call_user, String call_user_group, String call_type, String call_issue_type, String call_issue_summary, String call_issue_description, String phone_record_happen_date, String phone_record_end_date, String call_record_id, String content);
        void save(PhoneRecord phoneRecord);
    }
}
