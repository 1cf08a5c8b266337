/*
 * Declares the media cloud list view and presenter contract: the presenter is started with a view,
 * then initialised with a Realm, and drives list refresh, notices, logout and loading.
 */
package com.sellelia.skyFamily.fragment_media_cloud.list;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

public interface MediaCloudListContract {
    interface View extends BaseView {

        void updateList();
        void setNotice();
        void showLogoutDialog();
        void showLoading(boolean isLoading);
    }

    interface Presenter extends BasePresenter<View> {

        void init(Realm mRealm);
    }
}
