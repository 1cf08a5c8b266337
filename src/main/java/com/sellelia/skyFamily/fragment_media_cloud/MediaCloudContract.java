/*
 * Pairs the media cloud screen's view callbacks, which refresh notices or prompt logout, with a
 * presenter that needs a Realm passed through init.
 */
package com.sellelia.skyFamily.fragment_media_cloud;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

public interface MediaCloudContract {

    interface View extends BaseView {
        void setNotice();
        void showLogoutDialog();
    }

    interface Presenter extends BasePresenter<MediaCloudContract.View> {
        void init(Realm realm);
    }
}
