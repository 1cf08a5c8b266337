/*
 * Loads a company's work logs, phone records and sales cases from the API, stores each response in
 * Realm and hands the results to the view. A first load runs as a chain: the work-log result,
 * success or failure, triggers the phone-record request, which in turn triggers the sales-case
 * request. A refresh reloads only the list asked for. start and init must come before any request,
 * and stop detaches the view so late responses are dropped.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.sales_record;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.PhoneRecord;
import com.sellelia.skyFamily.realm.model.SalesCase;
import com.sellelia.skyFamily.realm.model.WorkLog;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesRecordPresenter implements SalesRecordContract.Presenter, Api.OnApiRequestListener {

    private SalesRecordContract.View mView;
    private Realm mRealm;
    private String company_id ="";
    /**
     * Shared by all three requests: false means a first load that chains on to the next list, true
     * means a single reload. The response or failure that ends a refresh resets it to false.
     */
    private boolean refresh = false;

    @Override
    public void start(SalesRecordContract.View view) {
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
    public void getWorkLogList(String company_id,boolean refresh) {
        // Only this call stores company_id, so the chained phone and sales requests reuse the id
        // given for the work logs.
        this.company_id = company_id;
        this.refresh = refresh;
        Api.getWorkLogByCompanyId(company_id,this);
    }

    @Override
    public void getPhoneRecordList(String company_id,boolean refresh) {
        this.refresh =refresh;
        Api.getPhoneRecordsSearch(1,company_id,this);
    }

    @Override
    public void getSalesCaseList(String company_id,boolean refresh) {
        this.refresh = refresh;
        Api.getSalesCaseByCompany(company_id,this);
    }

    @Override
    public void onSuccess(Object requester, Api.REQUEST request, String body, String response) {
        try {
            // The next request in the chain is sent before this response is processed, so a parse
            // problem or a detached view does not stop the next list from loading.
            if (request == Api.REQUEST.SF_WorkLog_GetByCompanyId) {
                if (!refresh){
                    getPhoneRecordList(company_id,false);
                }else {
                    refresh = false;
                }
                // If parsing the response fails, this empty array is what WorkLog.update receives.
                // If a later field lookup fails, the array keeps whatever entries were already
                // flattened.
                JSONArray jsonArray = new JSONArray();
                try {
                    jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        // getString returns a JSON array value as its text, so model_id arrives
                        // like ["3","7"]. An empty array becomes an empty string, and any other
                        // value loses its brackets and quotes, giving 3,7.
                        String str_model_id = obj.getString("model_id");
                        if (str_model_id.equals("[]")) {
                            obj.put("model_id", "");
                        } else {
                            obj.put("model_id", str_model_id.replace("[", "").replace("\"", "").replace("]", ""));
                        }
                    }

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        // model_name is flattened the same way, so ["A","B"] becomes A,B.
                        String str_model_name = obj.getString("model_name");
                        if (str_model_name.equals("[]")) {
                            obj.put("model_name", "");
                        } else {
                            obj.put("model_name", str_model_name.replace("[", "").replace("\"", "").replace("]", ""));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                WorkLog.update(mRealm, jsonArray.toString());
                mView.updateWorkList();
            }else if (request==Api.REQUEST.PHONE_RECORD_SEARCH_GET){
                if (!refresh) {
                    getSalesCaseList(company_id, false);
                }else {
                    refresh = false;
                }
                // The view receives everything PhoneRecord.getAll returns after the update, not
                // the parsed response itself.
                PhoneRecord.update(mRealm,response,true);
                mView.updatePhoneList(PhoneRecord.getAll(mRealm));
            }else if (request == Api.REQUEST.SF_Sales_Case_Data_Cloud_Search_Get) {
                // Sales cases end every chain, so the flag is cleared here whatever it was.
                refresh = false;
                SalesCase.update(mRealm, response);
                // The view receives the list parsed from the response with Gson, not a Realm
                // query.
                List<SalesCase> info = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<SalesCase>>() {}.getType());
                mView.updateSalesList(info);
            }
        }catch (NullPointerException e){
            // View already detached
        }
    }

    @Override
    public void onFail(Object requester, Api.REQUEST request, String body, Api.Error error) {
        // An expired session stops the chain and only shows the logout dialog.
        if (error == Api.Error.SESSION_EXPIRED) {
            if (mView != null) {
                mView.showLogoutDialog();
            }
        }else {
            // Other failures advance the chain just as a success would, so one failed list does
            // not block the lists after it.
            if (request == Api.REQUEST.SF_WorkLog_GetByCompanyId){
                if (!refresh){
                    getPhoneRecordList(company_id,false);
                }else {
                    refresh = false;
                }
            }else if (request == Api.REQUEST.PHONE_RECORD_SEARCH_GET){
                if (!refresh){
                    getSalesCaseList(company_id,false);
                }else {
                    refresh = false;
                }
            }else if (request == Api.REQUEST.SF_Sales_Case_Data_Cloud_Search_Get) {
                refresh = false;
            }
        }
        // Loading is hidden on every failure, so a failed step of the first load dismisses the
        // dialog even while later requests are still pending.
        if (mView != null) {
            mView.showLoading(false);
        }
    }
}
