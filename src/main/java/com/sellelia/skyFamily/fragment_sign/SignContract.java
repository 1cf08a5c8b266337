/*
 * Defines the contract for the sign-off list screen. The presenter is given a Realm and loads the
 * data. The view shows the SignOff list, a loading state, a logout prompt and the notice count.
 */
package com.sellelia.skyFamily.fragment_sign;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.SignOff;

import io.realm.Realm;

import java.util.ArrayList;

public interface SignContract {

    interface View extends BaseView {
        void updateList(ArrayList<SignOff> signOffs);

        void showLogoutDialog();

        void showLoading(boolean isShow);

        void setNotice();
    }

    interface Presenter extends BasePresenter<View> {
        void loadListData();

        void init(Realm realm);
    }

}
