/*
 * Presents a worklog list: the view attaches through start and detaches through stop, and search
 * fires two asynchronous API requests, one for the logged-in user's notices and one for a cloud
 * worklog search. Responses arrive in onSuccess, which writes the data into the Realm held from
 * the last search and then asks the view to refresh. Failures are logged, and an expired session
 * makes the view show a logout dialog.
 */
package com.sellelia.skyFamily.fragment_worklog.list;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.WorkLog;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

public class WorklogListPresenter implements WorklogListContract.Presenter, Api.OnApiRequestListener {
    private static final String TAG = "WorklogListPresenter";
    private WorklogListContract.View mView;
    /**
     * Set by search and read by the callbacks, so search must run before any response is handled.
     */
    private Realm mRealm;

    @Override
    public void start(WorklogListContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void search(Realm realm, JSONObject param) {
        mRealm = realm;
        try {
            // Sent before the parameters are read, so a missing key still leaves this request
            // issued while the worklog search is skipped.
            Api.getNotice(RealmLogin.getLogin().getUser_id() + "", this);

            String start_date = param.getString("start_date");
            String end_date = param.getString("end_date");
            String nature_ids = param.getString("nature_ids");
            String group_ids = param.getString("group_ids");
            String member = param.getString("user_ids");

            Api.getSearchCloudWorkLog(start_date, end_date, nature_ids, group_ids, member, 1, 500, this);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object sender, Api.REQUEST request, String id, String data) {
        try {
            // After stop, late responses are dropped without touching Realm.
            if (mView == null) {
                return;
            }
            if (request == Api.REQUEST.WORK_LOG_GET || request == Api.REQUEST.WORK_LOG_CLOUD_SEARCH_GET) {
                // The Realm is updated before the view refreshes, so the list reads the new data.
                WorkLog.update(mRealm, data);
                mView.updateList();
            } else if (request == Api.REQUEST.NOTICE_GET) {//工作日誌，通知
                Notice.update(mRealm, data, true);
                mView.setNotice();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(Object sender, Api.REQUEST request, String id, Api.Error errorType) {
        // Logged before the view check, so failures after stop still appear in the log.
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + errorType.toString());
        try {
            if (mView == null) {
                return;
            }
            // Other error types are only logged.
            if (errorType == Api.Error.SESSION_EXPIRED) {
                //登入權限過期或不存在
                mView.showLogoutDialog();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
