/*
 * Runs the phone record detail screen by sending Api requests and routing each response in
 * onSuccess to the matching view setter. getPhoneRecordData fetches the record and its product
 * list. The record's response then triggers company and contact lookups using the ids it contains.
 * After stop clears the view, late responses and failures are dropped. start must come before any
 * method that calls showLoading.
 */
package com.sellelia.skyFamily.fragment_phone_record.detail;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.PhoneRecord;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.User;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneRecordsDetailPresenter implements PhoneRecordsDetailContract.Presenter, Api.OnApiRequestListener {

    private PhoneRecordsDetailContract.View mView;

    private Realm mRealm;

    @Override
    public void init(Realm realm) {
        this.mRealm =  realm;
        // The users request starts as soon as the presenter is initialised; its response is the
        // only one this class writes to Realm.
        Api.getUsers(this);
    }

    //region product
    @Override
    public void searchProduct(String name_no) {
        // ERP-mode logins search the serial-number product list, and all other logins search
        // delivery orders; both responses are handled by the same case in onSuccess.
        if(RealmLogin.getLogin().isERPMode())
            Api.getDeliveryOrderProductListSNSearch(name_no, this);
        else
            Api.getDeliveryOrder(name_no, this);
    }

    //endregion

    //region phone record
    @Override
    public void getPhoneRecordData(String id) {
        // These two requests are independent, so their responses can arrive in either order, and
        // each one hides the loading indicator when it is handled.
        Api.getPhoneRecord(id, this);
        Api.getPhoneRecordProductList(id, this);
        mView.showLoading(true);
    }

    //endregion

    @Override
    public void getCompany(String companyId) {
        Api.getCompanyById(companyId, this);
    }

    @Override
    public void getContact(String contactId) {
        Api.getContactById(contactId, this);
    }

    @Override
    public void create(String company_id, String contact_id, String company_name, String contact_name, String contact_tel, String contact_title, String call_user, String call_user_group, String call_type, String call_issue_type, String call_issue_summary, String call_issue_description, String phone_record_happen_date, String phone_record_end_date, String call_record_id, String content) {
        Api.postCreatePhoneRecord(company_id, contact_id, company_name, contact_name, contact_tel, contact_title, call_user, call_user_group, call_type, call_issue_type, call_issue_summary, call_issue_description, phone_record_happen_date, phone_record_end_date, call_record_id, content, this);
        mView.showLoading(true);
    }

    @Override
    public void save(PhoneRecord phoneRecord) {
        Api.updatePhoneRecord(phoneRecord, this);
        mView.showLoading(true);
    }

    @Override
    public void start(PhoneRecordsDetailContract.View view) {
        this.mView = view;
    }

    @Override
    public void stop() {
        this.mView = null;
    }

    @Override
    public void onSuccess(Object sender, Api.REQUEST request, String body, String json) {
        // Once stop has cleared the view, results are dropped.
        if (mView == null)
            return;

        // A literal "false" body means no data: no setter runs, but the loading indicator is still
        // hidden below.
        if(!json.equals("false")) {
            switch (request) {
                case USERS:
                    User.update(mRealm, json);
                    mView.setUserArray(json);
                    break;
                case DELIVERY_ORDER_GET:
                case DELIVERY_ORDER_GET_PRODUCT_LIST_SN:
                    if (!json.equals("false")) {
                        try {
                            JSONArray ja = new JSONArray(json);
                            // Only the first search hit is kept, rewrapped in a one-element array
                            // so the view gets the same shape as the product list response. An
                            // empty result throws JSONException, which is printed and skipped.
                            JSONObject jo = ja.getJSONObject(0);
                            JSONArray jsonArray = new JSONArray();
                            jsonArray.put(jo);
                            mView.setProductArray(jsonArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case PHONE_RECORDS_GET:
                    // The company and contact requests use ids taken from the parsed record, so
                    // their results always arrive after setData has run.
                    PhoneRecord phoneRecord = SkyGsonUtils.getGson().fromJson(json, PhoneRecord.class);
                    mView.setData(phoneRecord);
                    Api.getCompanyById(phoneRecord.getCompany_id(), this);
                    Api.getContactById(phoneRecord.getContact_id(), this);
                    break;

                case PHONE_RECORD_PRODUCT_LIST_GET:
                    try {
                        JSONArray jsonArray = new JSONArray(json);
                        mView.setProductArray(jsonArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case COMPANY_GET:
                    try {
                        JSONArray jsonArray = new JSONArray(json);
                        // Only the first object of the returned array is passed on; an empty array
                        // is printed as a JSONException and the view is not updated.
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        mView.setCompanyData(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case CONTACTS_GET:
                    try {
                        JSONArray jsonArray = new JSONArray(json);
                        // As with the company case, only the first contact object is used, and an
                        // empty array is printed and skipped.
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        mView.setContactData(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case PHONE_RECORD_UPDATE:
                case SF_Phone_Record_Post:
                    // Both the update response and the create response are parsed as the saved
                    // record and passed to updateSuccess.
                    mView.updateSuccess(SkyGsonUtils.getGson().fromJson(json, PhoneRecord.class));
                    break;
            }
        }
        // This runs after every request type, whether it was handled, ignored or had a "false"
        // body.
        mView.showLoading(false);
    }

    @Override
    public void onFail(Object sender, Api.REQUEST request, String json, Api.Error error) {
        if (mView == null)
            return;
        // Every failure hides the loading indicator; only an expired session goes further.
        mView.showLoading(false);
        if(error == Api.Error.SESSION_EXPIRED)
            // 顯示強制登出
            mView.showLogoutDialog();
    }
}
