/*
 * Drives the account-permission screen for one user. init loads that user's permissions through
 * Api, writes the response into Realm with Permission.update, and then has the view set its list.
 * save and the two batch methods send strings for the same user id. start must come before init,
 * because init already calls the view, and replies arrive in onSuccess or onFail, which switch the
 * loading indicator back off.
 */
package com.sellelia.skyFamily.fragment_system_admin.detail.account.permission;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.system_admin.user.Permission;

import io.realm.Realm;

public class SystemAccountPermissionPresenter implements SystemAccountPermissionContract.Presenter, Api.OnApiRequestListener {

    private SystemAccountPermissionContract.View mView;

    /**
     * Both fields are set by init and reused by every later request, so save and the batch posts
     * need init to have run first.
     */
    private Realm mRealm;
    private String mUser_id;

    @Override
    public void init(Realm realm, String user_id) {
        mRealm = realm;
        mUser_id = user_id;

        mView.showLoading(true);
        Api.getSystemAccountUserPermission(mUser_id, this);
    }

    @Override
    public void start(SystemAccountPermissionContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {

    }

    @Override
    public void save(String string) {
        System.out.println(string);
        mView.showLoading(true);
        Api.updateSystemAccountUserPermission(mUser_id, string, this);
    }

    @Override
    public void batchRolePermissionPost(String string) {
        mView.showLoading(true);
        Api.postSystemAccountUserBatchRolePermission(mUser_id, string, this);
    }

    @Override
    public void batchGroupPermissionPost(String string) {
        mView.showLoading(true);
        Api.postSystemAccountUserBatchGroupPermission(mUser_id, string, this);
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String apiTag, String response) {
        // A literal "false" body counts as a refused request: loading stops and nothing is stored
        // or closed.
        if (response.equals("false")) {
            mView.showLoading(false);
            return;
        }

        if (request == Api.REQUEST.SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_GET) {
            // The view is told to set its list only after the response is written into the Realm
            // given to init.
            Permission.update(mRealm, response);
            mView.setListAdapter();
            mView.showLoading(false);
        }

        // A successful save closes the screen, while batch posts leave it open.
        if (request == Api.REQUEST.SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_UPDATE) {
            mView.showLoading(false);
            mView.close();
        }

        if (request == Api.REQUEST.SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_BATCH_ROLE_POST ||
                request == Api.REQUEST.SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_BATCH_GROUP_POST) {
            mView.showLoading(false);
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String apiTag, Api.Error error) {
        // Any failure hides the loading indicator, and only an expired session also offers the
        // logout dialog.
        mView.showLoading(false);
        if (error == Api.Error.SESSION_EXPIRED)
            mView.showLogoutDialog();
    }

}
