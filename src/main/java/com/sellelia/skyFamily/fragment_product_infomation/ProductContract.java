/*
 * Declares the View and Presenter interfaces that ProductFragment and ProductPresenter implement.
 * The presenter is started with a view and given a Realm, and it sends notices, progress changes
 * and logout prompts back to the view.
 */
package com.sellelia.skyFamily.fragment_product_infomation;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

/**
 * This specifies the contract between the view and the presenter.
 */
public class ProductContract {
    interface View extends BaseView{
        void updateText(android.view.View view);

        void showProgressDialog(boolean show);

        void showLogoutDialog();

        void setNotice();
    }


    interface Presenter extends BasePresenter<View> {
        void init(Realm mRealm);

        void getNotice();

        void postViewLog(String action, String file);
    }
}
