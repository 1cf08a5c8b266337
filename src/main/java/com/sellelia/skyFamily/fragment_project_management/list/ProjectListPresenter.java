/*
 * Drives the project list screen. init stores the Realm and sends two requests: one for the
 * logged-in user's notices and one for the project list. The shared listener callbacks then sort
 * each response by its request type. Each response is written to Realm before the view is told.
 * Every callback is ignored once stop has cleared the view, so start must come before init for
 * results to reach the screen.
 */
package com.sellelia.skyFamily.fragment_project_management.list;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.project_management.ProjectManaList;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.List;

public class ProjectListPresenter implements ProjectListContract.Presenter, Api.OnApiRequestListener {
    private ProjectListContract.View mView;
    /**
     * Set in init and used by every success callback, so init must run before any response
     * arrives.
     */
    private Realm mRealm;

    @Override
    public void start(ProjectListContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;

        //取得通知列表
        Api.getNotice("" + RealmLogin.getLogin().getUser_id(), this);
        Api.getProjectManagmentList("", "", "", this);
    }


    public void getCustomerInfoList() {
        Api.getMySearchCompany(this);
    }

    @Override
    public void onSuccess(Object objTag, Api.REQUEST request, String tag, String jsonObject) {
        // A response that arrives after stop is dropped completely, including its Realm write.
        if (mView != null) {
            switch (request) {
                case SF_Project_List_Get:
                    // The same JSON array is saved to Realm and also parsed by Gson into the
                    // detached objects passed to the list.
                    ProjectManaList.update(mRealm, jsonObject);
                    List<ProjectManaList> projectManaLists = SkyGsonUtils.getGson().fromJson(jsonObject, new TypeToken<List<ProjectManaList>>() {
                    }.getType());
                    mView.showList(projectManaLists);
                    break;
                case NOTICE_GET:
                    Notice.update(mRealm, jsonObject, true);
                    mView.setNotice();
                    break;
            }
        }
    }

    @Override
    public void onFail(Object objTag, Api.REQUEST request, String tag, Api.Error error) {
        if (mView != null) {
            // Only an expired session is shown to the user; any other failure leaves the screen
            // unchanged.
            if (error == Api.Error.SESSION_EXPIRED) {
                mView.showLogoutDialog();
            }
        }
    }
}
