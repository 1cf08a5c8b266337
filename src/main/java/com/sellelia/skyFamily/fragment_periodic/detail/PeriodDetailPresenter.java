/*
 * Drives a periodic-detail view: each request goes out through Api with this presenter as
 * listener, and each reply comes back to onSuccess or onFail keyed by its request type. Success
 * replies are written through the Realm handed to init before the view is told to refresh, so init
 * must run before any reply arrives. start attaches the view and stop detaches it, after which
 * every reply is dropped. Loading a periodic record chains further requests: the owning company,
 * then either contacts or factory areas depending on the record's factory id.
 */
package com.sellelia.skyFamily.fragment_periodic.detail;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Company;
import com.sellelia.skyFamily.realm.model.Contact;
import com.sellelia.skyFamily.realm.model.FactoryContact;
import com.sellelia.skyFamily.realm.model.FactoryInfo;
import com.sellelia.skyFamily.realm.model.FixUser;
import com.sellelia.skyFamily.realm.model.periodic.PeriodicDetail;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PeriodDetailPresenter implements PeriodDetailContract.Presenter, Api.OnApiRequestListener{

    /**
     * Null outside the start/stop window; both callbacks return early while it is null.
     */
    private PeriodDetailContract.View mView;
    private Realm mRealm;

    @Override
    public void start(PeriodDetailContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;
        // init starts the fix-user request right away; its reply updates Realm and hands the raw
        // message to the view.
        Api.getFixUser(this);
    }

    public void getCustomerInfoList() {
        Api.getMySearchCompany(this);
    }

    @Override
    public void getPeriodInfo(String id) {
        Api.getPeriodicInfo(id, this);
    }

    @Override
    public void updatePeriodicInfo(String id, String company_id, String factory_id, String factory_area_id,
                                   String cycle_time_id, String cycle_time, String cycle_time_iot, String period, String late_time,
                                   String contact_name, String contact_mobile, String remark,
                                   String main_unit_type_name, String main_unit_type_model, String main_sn,
                                   String refrigerant_type_name, String refrigerant_type_model, String refrigerant_sn,
                                   String main_unit_control_name, String main_unit_control_model, String main_control_sn,
                                   String sub_unit_type_name, String sub_unit_type_model, String sub_sn,
                                   String sub_unit_control_name, String sub_unit_control_model, String sub_control_sn) {
        // Passes every field through in the same order, adding this as listener, so the reply is
        // handled in onSuccess or onFail below.
        Api.updatePeriodInfo(id, company_id, factory_id, factory_area_id, cycle_time_id, cycle_time, cycle_time_iot, period, late_time, contact_name, contact_mobile, remark,
                main_unit_type_name, main_unit_type_model, main_sn
                , refrigerant_type_name, refrigerant_type_model, refrigerant_sn
                , main_unit_control_name, main_unit_control_model, main_control_sn
                , sub_unit_type_name, sub_unit_type_model, sub_sn
                , sub_unit_control_name, sub_unit_control_model, sub_control_sn, this);
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST requestType, String body, String message) {
        if (mView == null) {
            return;
        }

        switch (requestType) {
            case FIX_USER:
                FixUser.update(mRealm, message);
                mView.setFixUser(message);
                break;
            case FACTORY_AREA_GET:
                // Clears stored factory contacts before factory info is rewritten from the reply,
                // then has the view reload its factory contact data.
                FactoryContact.delete(mRealm);
                FactoryInfo.update(mRealm, message, false);
                mView.updateFactoryContact();
                break;
            case SF_Repair_Sky_Cycle_Time_Get:
                // Wrapping in brackets turns a single-record body into a one-element array, the
                // form both the Realm update and the list parse below read; an object body {...}
                // becomes [{...}].
                message = "[" + message + "]";
                PeriodicDetail.update(mRealm, message, false);
                List<PeriodicDetail> shownItems = SkyGsonUtils.getGson().fromJson( message,
                        new TypeToken<List<PeriodicDetail>>() {
                        }.getType());

                // With an empty list the view's loading state is only turned off and no follow-up
                // request is made.
                if (shownItems.size() > 0) {

                    mView.initInfoByData(shownItems);
                    String company_id = shownItems.get(0).getCompany_id();
                    String factory_id = shownItems.get(0).getFactory_id();
                    String factory_area_id = shownItems.get(0).getFactory_id();
                    Api.getCompanyById(company_id, this);
                    // A factory id of "0" means contacts are fetched by the record's contact id
                    // and company; any other id fetches that factory's areas instead.
                    if (factory_id.equals("0")) {
                        Api.getContacts(shownItems.get(0).getContact_id(), company_id, this);
                    } else {
                        Api.getFactoryArea1(company_id, factory_id, this);
                    }
                } else {
                    mView.showLoading(false);
                }

                break;
            case COMPANY_GET:
                Company.update(mRealm, message, false);
                List<Company> companies = SkyGsonUtils.getGson().fromJson(message,
                        new TypeToken<List<Company>>(){}.getType());
                mView.initCompany(companies);
                break;
            case SF_Repair_Sky_Cycle_Time_Update:
                try {
                    // Same wrapping as the read case, so element 0 of the array is the updated
                    // record whose cycle_time_id is handed to upLoadFinish.
                    message = "[" + message + "]";
                    JSONArray jsonArray = new JSONArray(message);
                    PeriodicDetail.update(mRealm, message, false);
                    String cycle_time_id = jsonArray.getJSONObject(0).getString("cycle_time_id");
                    mView.upLoadFinish(cycle_time_id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case CONTACTS_GET:
                Contact.update(mRealm, message, false);
                mView.updateContact();
                break;
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST requestType, String body, Api.Error error) {
        if (mView == null) {
            return;
        }
        // Only SESSION_EXPIRED gets a reaction, a logout dialog; every other error is ignored
        // here.
        switch (error) {
            case SESSION_EXPIRED:
                mView.showLogoutDialog();
                break;
        }
    }

}
