package com.sellelia.skyFamily.fragment_project_management.list;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.project_management.ProjectManaList;

import io.realm.Realm;

import java.util.List;

/**
 * View and Presenter for the project list: init loads the notices and the project list.
 */
public interface ProjectListContract {

    interface View extends BaseView {
        void showList(List<ProjectManaList> list);

        void setNotice();

        void showLogoutDialog();
    }

    interface Presenter extends BasePresenter<ProjectListContract.View> {
        void init(Realm realm);
    }
}
