/*
 * Loads the service dashboard through four requests issued one after another, each started from
 * the previous one's success callback: behavior counts, behavior details, warranty items and
 * delayed items. Counts are merged onto a fixed set of statuses from the local LOV table, and
 * details are grouped by status key. Warranty and delay become two extra statuses with their own
 * detail lists. callBackCount counts successful callbacks since init, and at four the merged list
 * and map go to the view; a "false" message stops the chain, because the next request is never
 * issued.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.service;

import android.util.Log;

import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.model.dashboard.Status;
import com.sellelia.skyFamily.model.dashboard.StatusDetail;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DashboardServicePresenter implements DashboardServiceContact.Presenter, Api.OnApiRequestListener {
    private final String TAG = "DashboardSalesPresenter";
    private DashboardServiceContact.View mView;
    private String mUserIds, mGroupIds;
    private String mStartDate, mEndDate;

    /**
     * Reset by init and whenever a chain finishes or stops, so each init starts counting from
     * zero.
     */
    private int callBackCount = 0;
    ArrayList<Status> statuses = new ArrayList<>();
    /**
     * Keyed by status key, plus "warranty" and "delay". Each behavior response replaces the lists
     * for LOV keys with empty ones, so details from an earlier load do not carry over for those
     * keys.
     */
    HashMap<String, ArrayList<StatusDetail>> statusDetailMap = new HashMap<>();

    @Override
    public void init(String startDate, String endDate, ArrayList<String> userids, ArrayList<String> groupids) {
        // Joins ids with commas, so ["7","9","12"] gives "7,9,12" and an empty list gives ""; both
        // lists must be non-null.
        StringBuilder userIds = new StringBuilder();
        for (int i = 0; i < userids.size(); i++) {
            userIds.append(userids.get(i));
            if (i != userids.size() - 1)
                userIds.append(",");
        }
        StringBuilder groupIds = new StringBuilder();
        for (int i = 0; i < groupids.size(); i++) {
            groupIds.append(groupids.get(i));
            if (i != groupids.size() - 1)
                groupIds.append(",");
        }
        mUserIds = userIds.toString();
        mGroupIds = groupIds.toString();
        this.mStartDate = startDate;
        this.mEndDate = endDate;
        callBackCount = 0;
        // start must already have bound the view, since showLoading is called right after the
        // request is issued.
        Api.getServiceBehaviorData(mUserIds, mGroupIds, mStartDate, mEndDate, this);
        mView.showLoading(true);
    }

    @Override
    public void start(DashboardServiceContact.View view) {
        mView = view;
    }

    @Override
    public void stop() {
    }

    @Override
    public void onSuccess(Object object, Api.REQUEST request, String input, String message) {
        Log.d(TAG, "onSuccess: " + input);
        // Counted before the message is checked, so a "false" reply also increments it, and the
        // else branch then resets it.
        callBackCount++;
        if (!message.equals("false")) {
            if (request == Api.REQUEST.DASHBOARD_SERVICE_BEHAVIOR_GET) {
                statuses = SkyGsonUtils.getGson().fromJson(message, new TypeToken<List<Status>>() {
                }.getType());
                // The response must hold at least one element; its last element is dropped before
                // merging.
                statuses.remove(statuses.size() - 1);
                ArrayList<Status> list = new ArrayList<>();
                // one zero-count status per LOV entry, except key "4"
                Realm realm = Realm.getDefaultInstance();
                for (RealmLov realmLov : RealmLov.getLovList(realm, "5", "2")) {
                    if (!realmLov.getKey().equals("4")) {
                        Status tmp = new Status();
                        tmp.setCount("0");
                        tmp.setStatus(realmLov.getKey());
                        tmp.setStatus_name(realmLov.getValue());
                        list.add(tmp);
                        statusDetailMap.put(realmLov.getKey(), new ArrayList<>());
                    }
                }
                realm.close();
                // Counts are copied onto matching LOV statuses, and server statuses with no
                // matching key are left out. For example, LOV keys 1, 2, 3, 5 and server counts
                // {1:"3", 5:"2"} give 1:"3", 2:"0", 3:"0", 5:"2", in LOV order.
                for (Status status : statuses) {
                    for (Status tmp : list) {
                        if (status.getStatus().equals(tmp.getStatus())) {
                            tmp.setCount(status.getCount());
                        }
                    }
                }
                statuses = list;
                Api.getServiceBehaviorDetailData(mUserIds, mGroupIds, mStartDate, mEndDate, this);
            }

            if (request == Api.REQUEST.DASHBOARD_SERVICE_BEHAVIOR_DETAIL_GET) {
                ArrayList<StatusDetail> statusDetails = SkyGsonUtils.getGson().fromJson(message, new TypeToken<List<StatusDetail>>() {
                }.getType());
                for (StatusDetail statusDetail : statusDetails) {
                    // Details whose status has no entry in the map, such as key "4", are dropped.
                    ArrayList<StatusDetail> tmp = statusDetailMap.get(statusDetail.getStatus());
                    if (tmp != null) {
                        tmp.add(statusDetail);
                        statusDetailMap.put(statusDetail.getStatus(), tmp);
                    }
                }
                // The warranty and delay requests take only the dates, not the id strings.
                Api.getDashboardWarranty(mStartDate, mEndDate, this);
            }

            if (request == Api.REQUEST.DASHBOARD_WARRANTY_GET) {
                ArrayList<StatusDetail> statusDetails = SkyGsonUtils.getGson().fromJson(message, new TypeToken<List<StatusDetail>>() {
                }.getType());
                // The warranty count is the number of returned items, and this status is appended
                // after the LOV statuses.
                Status status = new Status();
                status.setCount("" + statusDetails.size());
                status.setStatus("warranty");
                status.setStatus_name(Translation.getUITranslation(Translation.Key.Within_the_warranty_420));
                statuses.add(status);
                statusDetailMap.put("warranty", statusDetails);
                Api.getDashboardDelay(mStartDate, mEndDate, this);
            }

            if (request == Api.REQUEST.DASHBOARD_DELAY_GET) {
                ArrayList<StatusDetail> statusDetails = SkyGsonUtils.getGson().fromJson(message, new TypeToken<List<StatusDetail>>() {
                }.getType());
                Status status = new Status();
                status.setCount("" + statusDetails.size());
                status.setStatus("delay");
                status.setStatus_name(Translation.getUITranslation(Translation.Key.Delay_421));
                statuses.add(status);
                statusDetailMap.put("delay", statusDetails);
            }
        } else {
            callBackCount = 0;
            mView.showLoading(false);
        }
        // Only the delay step finishes without issuing another request, so reaching four means
        // every step succeeded.
        if (callBackCount == 4) {
            callBackCount = 0;
            mView.showLoading(false);
            mView.setChartFragment(statuses, statusDetailMap);
        }
    }

    @Override
    public void onFail(Object object, Api.REQUEST request, String input, Api.Error error) {
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
        mView.showLoading(false);
        boolean isSessionExpired = (error == Api.Error.SESSION_EXPIRED);
        // Only an expired session outside offline mode brings up the logout dialog; other failures
        // just hide loading and end the chain.
        if (isSessionExpired && !RealmLogin.getLogin().isOffline()) {
            mView.showLogoutDialog();
        }
    }

}
