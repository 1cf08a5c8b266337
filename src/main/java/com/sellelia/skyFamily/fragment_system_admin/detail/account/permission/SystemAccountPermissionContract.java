/*
 * Splits the account permission screen into a View the presenter drives, for list, text,
 * save-state, loading, logout and close updates, and a Presenter the fragment calls: init with a
 * Realm and account id first, then save or batch role and group posts.
 */
package com.sellelia.skyFamily.fragment_system_admin.detail.account.permission;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

public interface SystemAccountPermissionContract {
    interface View extends BaseView {
        void setListAdapter();
        void showLoading(boolean status);
        void showLogoutDialog();
        void updateText();
        void setSaveStatus(boolean status);
        void close();
    }
    interface Presenter extends BasePresenter<View> {
        void init(Realm realm, String accountId);
        void save(String addNoPermissions);
        void batchRolePermissionPost(String roleId);
        void batchGroupPermissionPost(String groupId);
    }
}
