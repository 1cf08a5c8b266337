/*
 * Pairs the system admin screen with its presenter: the presenter gets a Realm through init and
 * drives the title, notice and logout updates.
 */
package com.sellelia.skyFamily.fragment_system_admin;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

public interface SystemAdminContract {

    interface View extends BaseView{
        void updateText();
        void setNotice();
        void showLogoutDialog();
    }

    interface Presenter extends BasePresenter<View>{
        void init(Realm realm);
    }
}
