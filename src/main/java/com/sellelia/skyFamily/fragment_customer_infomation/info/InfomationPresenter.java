/*
 * Presenter for the customer detail screen. Each request goes out through Api with this object as
 * listener, and replies return to onSuccess or onFail, which switch on the request type.
 * Required-item, contact and factory replies are written to Realm first and then read back into
 * view models, so init must supply a Realm before they arrive. A customer search chains the
 * contact and factory loads for the id kept in company_id. Create and update replies report an id
 * through afterUpdate, and after stop() every reply is ignored.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.info;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.model.ContactModel;
import com.sellelia.skyFamily.model.FactoryModel;
import com.sellelia.skyFamily.model.customer_info.CustomerInfo;
import com.sellelia.skyFamily.realm.model.Contact;
import com.sellelia.skyFamily.realm.model.FactoryInfo;
import com.sellelia.skyFamily.realm.model.RealmRequire;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one customer with its contacts and factories, and sends the customer's create and update.
 */
public class InfomationPresenter implements InformationContract.Presenter, Api.OnApiRequestListener {

    /**
     * Null before start() and after stop(); both callbacks return early while it is null.
     */
    private InformationContract.View mView;
    private Realm mRealm;
    /**
     * The customer id shared across calls, starting as the empty string. It is set by searches,
     * factory loads and updates. It is read when a search chains its follow-up loads, when
     * factories are filtered, and when afterUpdate is called.
     */
    private String company_id = "";

    @Override
    public void start(InformationContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;
    }

    @Override
    public void getRequireItem(String function) {
        Api.getFrontItemRequire(function, this);
    }

    @Override
    public void getSystemCustomerSearch(String company_id) {
        // Stored so the search reply can load contacts and factories for the same customer.
        this.company_id = company_id;
        Api.getSystemCustomerSearch(company_id, this);
    }

    @Override
    public void getContactData(String company_id) {
        Api.getContacts(company_id, this);
    }

    @Override
    public void getFactoryData(String company_id) {
        // Stored because the factory reply filters the Realm rows by this id.
        this.company_id = company_id;
        Api.getFactoryArea(company_id, this);
    }

    @Override
    public void updateContact(String contact_id, String company_id) {
        // contact_id isn't passed on; the whole contact list for the company is requested again.
        getContactData(company_id);
    }

    @Override
    public void updateFactory(String company_id) {
        getFactoryData(company_id);
    }

    @Override
    public void createCompany(String account_type_id, String name, String address_street, String tax_number, String erp_company_id
            , String telephone, String fax, String sales_charge, String service_charge, String customer_permission
            , String president, String company_ename, String company_sname, String magnification, String capital
            , String level, String source, String trade, String industry, String service_email, String url
            , String notes, String scale) {
        // company_id is left unchanged here; only a SF_System_Customer_Create reply that carries
        // an id sets it.
        Api.postCustomerCompanyCreate(account_type_id, name, address_street, tax_number, erp_company_id, telephone, fax
                , sales_charge, service_charge, customer_permission, president, company_ename, company_sname, magnification
                , capital, level, source, trade, industry, service_email, url, notes, scale, this);
    }

    @Override
    public void updateCompany(String id, String name, String address_street, String tax_number, String erp_company_id
            , String telephone, String fax, String sales_charge, String service_charge, String customer_permission
            , String president, String company_ename, String company_sname, String magnification, String capital
            , String level, String source, String trade, String industry, String service_email, String url
            , String notes, String scale) {
        // Stored before sending so the update reply can hand this id to afterUpdate.
        company_id = id;
        Api.postCustomerCompanyUpdate(id, name, address_street, tax_number, erp_company_id, telephone, fax
                , sales_charge, service_charge, customer_permission, president, company_ename, company_sname, magnification
                , capital, level, source, trade, industry, service_email, url, notes, scale, this);
    }

    @Override
    public void createPerson(String account_type_id, String name, String address_street, String birthday, String identify_number
            , String sex_id, String telephone, String mobile_phone, String fax, String marry_id, String job_id
            , String email, String website, String source, String service_company, String telephone2
            , String customer_group_id, String annual_id, String hobby_id, String exercise_id, String erp_company_id
            , String sales_charge, String service_charge, String customer_permission, String alert_status, String notes) {
        Api.postCustomerPersonCreate(account_type_id, name, address_street, birthday, identify_number, sex_id, telephone
                , mobile_phone, fax, marry_id, job_id, email, website, source, service_company, telephone2, customer_group_id
                , annual_id, hobby_id, exercise_id, erp_company_id, sales_charge, service_charge, customer_permission
                , alert_status, notes, this);
    }

    @Override
    public void updatePerson(String id, String account_type_id, String name, String address_street, String birthday, String identify_number
            , String sex_id, String telephone, String mobile_phone, String fax, String marry_id, String job_id
            , String email, String website, String source, String service_company, String telephone2
            , String customer_group_id, String annual_id, String hobby_id, String exercise_id, String erp_company_id
            , String sales_charge, String service_charge, String customer_permission, String alert_status, String notes) {
        // As in updateCompany, the person's id becomes company_id for afterUpdate.
        company_id = id;
        Api.postCustomerPersonUpdate(id, account_type_id, name, address_street, birthday, identify_number, sex_id, telephone
                , mobile_phone, fax, marry_id, job_id, email, website, source, service_company, telephone2, customer_group_id
                , annual_id, hobby_id, exercise_id, erp_company_id, sales_charge, service_charge, customer_permission
                , alert_status, notes, this);
    }

    @Override
    public void onSuccess(Object object, Api.REQUEST request, String Tag, String response) {
        // A response arriving after stop() is dropped.
        if (mView == null) {
            return;
        }
        switch (request) {
            case SF_User_Front_Item_Require_Search_Get:
                // Realm is updated before the view is told, so setRequireItem reads the new data.
                RealmRequire.update(mRealm, response);
                mView.setRequireItem();
                break;
            case CUSTOMER_SEARCH_GET:
                // A body of exactly "false" means no result and gives null; anything else is
                // parsed by Gson as a list of CustomerInfo. The view is filled only for a
                // non-empty list.
                List<CustomerInfo> infoList = response.equals("false") ? null : SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<CustomerInfo>>() {
                }.getType());
                if (infoList != null && infoList.size() > 0) {
                    mView.initViewByData(infoList);
                }
                // Both loads are sent whether or not a customer was found. The loading state is
                // cleared right away, before their replies arrive, and each reply clears it again.
                getContactData(company_id);
                getFactoryData(company_id);
                mView.showLoading(false);
                break;
            case CONTACTS_GET:
                Contact.update(mRealm, response);
                List<ContactModel> contactModels = new ArrayList<>();
                // The list is rebuilt from everything Contact.getAll returns after the update, not
                // from the response alone.
                for (Contact info : Contact.getAll(mRealm)) {
                    contactModels.add(new ContactModel(info.getId(), info.getName(), info.getCompany_id()
                            , info.getJob_title(), info.getUnit(), info.getAddress()
                            , info.getWork_phone(), info.getExt(), info.getCell_phone(), info.getFax(), info.getEmail(), info.getNotes(), info.getStatus()));
                }
                mView.setCotactdata(contactModels);
                mView.showLoading(false);
                break;
            case FACTORY_AREA_GET:
                FactoryInfo.update(mRealm, response);
                List<FactoryModel> factoryModels = new ArrayList<>();
                // Rows are filtered by company_id as it stands when this reply arrives.
                for (FactoryInfo info : FactoryInfo.getAll(mRealm, company_id)) {
                    factoryModels.add(new FactoryModel(info.getCompany_id(), info.getFactory_id(), info.getErp_factory_name(), info.getFactory_name()
                            , info.getSales_charge(), info.getSales_charge_name(), info.getAddress(), info.getTel(), info.getFax(), info.getNotes()
                            , info.getErp_factory_id()));
                }
                mView.setFactorydata(factoryModels);
                mView.showLoading(false);
                break;
            case SF_System_Customer_Create:
                // The server answers a create with the new record; its id replaces the name.
                try {
                    JSONArray json = new JSONArray(response);
                    // For example, a reply [{"id":"42"}] sets company_id to "42" and sends
                    // Api.postMySearchCompany for it. An empty array, a null id or unparseable
                    // text leaves company_id as it was.
                    if (json.length() > 0 && !json.getJSONObject(0).isNull("id")) {
                        company_id = json.getJSONObject(0).getString("id");
                        Api.postMySearchCompany(company_id, this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Called even when the reply couldn't be parsed. In that case it gets the previous
                // company_id, which may still be the empty string.
                mView.afterUpdate(company_id);
                break;
            case SF_System_Customer_Update:
                mView.afterUpdate(company_id);
                break;
        }
    }

    @Override
    public void onFail(Object object, Api.REQUEST request, String Tag, Api.Error error) {
        if (mView == null) {
            return;
        }
        // Only an expired session shows the logout dialog; every failure ends the loading state.
        if (error == Api.Error.SESSION_EXPIRED) {
            mView.showLogoutDialog();
        }
        mView.showLoading(false);
    }
}
