package com.sellelia.skyFamily.fragment_worklog.list;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

import org.json.JSONObject;

/**
 * This specifies the contract between the view and the presenter.
 */
public class WorklogListContract {

    public interface View extends BaseView {

        void updateText();

        void setNotice();

        void updateList();

        void showLogoutDialog();

    }

    /**
     * The caller supplies the Realm for each search. The presenter does not hold one between
     * calls.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * @param realm  realm instance used for database queries
         * @param params search conditions
         */
        void search(Realm realm, JSONObject params);

    }
}
