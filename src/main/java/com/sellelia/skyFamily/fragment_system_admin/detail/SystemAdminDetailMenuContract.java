/*
 * Links the detail menu screen with its presenter. Given a Realm and a type tag, the presenter
 * pushes list items, loading state and logout requests to the view.
 */
package com.sellelia.skyFamily.fragment_system_admin.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

import java.util.ArrayList;

public interface SystemAdminDetailMenuContract {

    interface View extends BaseView{
        void updateText();
        void updateList(ArrayList items);
        void showLogoutDialog();
        void showLoading(boolean isShow);


        /**
         * The view reports clicks on list items as untyped objects.
         */
        void onListItemClick(Object item);
    }
    interface Presenter extends BasePresenter<View> {
        void init(Realm realm,String type);
    }

}
