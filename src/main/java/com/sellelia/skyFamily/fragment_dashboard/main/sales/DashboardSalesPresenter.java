/*
 * Loads sales behaviour data through two chained requests. init joins the id lists into
 * comma-separated strings, shows loading and requests the summary. The summary response is parsed
 * into natures, their names are looked up in Realm, an empty detail list is added for each nature
 * id, and then the detail request goes out with the same parameters. The detail response is spread
 * into the map by nature id, after which loading is hidden and the view gets the list and the map.
 * A failure hides loading and may ask for logout.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.sales;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.model.dashboard.Nature;
import com.sellelia.skyFamily.model.dashboard.NatureDetail;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DashboardSalesPresenter implements DashboardSalesContact.Presenter, Api.OnApiRequestListener{
    private final String TAG = "DashboardSalesPresenter";
    private DashboardSalesContact.View mView;

    private String mUserIds;
    private String mGroupIds;

    private String mStartDate;
    private String mEndDate;

    /**
     * Both outlive single responses and are handed to the view as they are, without copies.
     */
    ArrayList<Nature> natures = new ArrayList<>();
    HashMap<String,ArrayList<NatureDetail>> natureDetailMap = new HashMap<>();
    @Override
    public void init(String startDate, String endDate, ArrayList<String> userids, ArrayList<String> groupids) {
        // Joins ids with commas and no trailing comma, e.g. ["7","9"] gives "7,9". An empty list
        // gives "".
        StringBuilder sb_userids = new StringBuilder();
        for (int i = 0; i < userids.size(); i++) {
            sb_userids.append(userids.get(i));
            if (i != userids.size() - 1) {
                sb_userids.append(",");
            }
        }
        StringBuilder sb_groupids = new StringBuilder();
        for (int i = 0; i < groupids.size(); i++) {
            sb_groupids.append(groupids.get(i));
            if (i != groupids.size() - 1) {
                sb_groupids.append(",");
            }
        }
        // mView is set by start, which has to run first.
        mView.showLoading(true);
        mUserIds = sb_userids.toString();
        mGroupIds = sb_groupids.toString();
        mStartDate = startDate;mEndDate = endDate;
        Api.getSalesBehaviorData(mUserIds, mGroupIds, mStartDate, mEndDate,this);
    }
    @Override
    public void start(DashboardSalesContact.View view) {
        mView = view;
    }
    @Override
    public void stop() {

    }
    @Override
    public void onSuccess(Object tag, Api.REQUEST requestCode, String body, String result) {
        Log.d(TAG, "onSuccess: "+body);
        // A result of "false" ends the chain here. The view gets whatever natures and map already
        // hold, which is empty on the first load.
        if(result.equals("false")){
            mView.showLoading(false);
            mView.setChartFragment(natures,natureDetailMap);
        }else{
            if (requestCode == Api.REQUEST.DASHBOARD_SALES_BEHAVIOR_GET) {
                // Replaces the list with a newly parsed one rather than adding to the old one.
                natures = SkyGsonUtils.getGson().fromJson(result,new TypeToken<List<Nature>>() {}.getType());
                natureDetailMap.clear();
                for (int i = 0; i < natures.size(); i++) {
                    Nature nature = natures.get(i);
                    // Only natures with a non-empty id get a name looked up. A Realm instance is
                    // opened and closed for each one.
                    if(!nature.getNature_id().equals("")){
                        Realm realm = Realm.getDefaultInstance();
                        String nature_name = RealmLov.getValue(realm,"4","1",nature.getNature_id());
                        realm.close();
                        nature.setNature_name(nature_name);
                    }
                    natures.set(i, nature);
                    // Every known nature id gets an empty list, so details can attach only to
                    // natures from the summary response. The map is emptied on each summary response.
                    if(natureDetailMap.get(nature.getNature_id()) == null){
                        natureDetailMap.put(nature.getNature_id(),new ArrayList<>());
                    }
                }
                // The detail request is sent only after the summary is handled, so the map keys
                // exist before any detail arrives.
                Api.getSalesBehaviorDetailData(mUserIds, mGroupIds, mStartDate, mEndDate,this);
            }
            if (requestCode == Api.REQUEST.DASHBOARD_SALES_BEHAVIOR_DETAIL_GET) {
                ArrayList<NatureDetail> list = SkyGsonUtils.getGson().fromJson(result,new TypeToken<List<NatureDetail>>() {}.getType());
                for(NatureDetail nd:list){
                    // One detail can belong to several natures. An id of "3,5" adds the same
                    // object to the lists for "3" and "5", and ids with no key in the map are
                    // ignored. The put stores back the same list it read.
                    String[] split = nd.getNature_id().split(",");
                    for(String ss: split){
                        ArrayList<NatureDetail>  detail_list = natureDetailMap.get(ss);
                        if(detail_list != null){
                            detail_list.add(nd);
                            natureDetailMap.put(ss,detail_list);
                        }
                    }
                }
                mView.showLoading(false);
                mView.setChartFragment(natures,natureDetailMap);
            }
        }
    }
    @Override
    public void onFail(Object tag, Api.REQUEST requestCode, String body, Api.Error error) {
        Log.e(TAG, "onFail REQUEST:"+requestCode.toString()+" error:"+error.toString());
        mView.showLoading(false);
        // The logout dialog appears only for an expired session when the stored login is not
        // offline. Other errors just hide loading.
        if (error == Api.Error.SESSION_EXPIRED && !RealmLogin.getLogin().isOffline()) {
            mView.showLogoutDialog();
        }
    }
}
