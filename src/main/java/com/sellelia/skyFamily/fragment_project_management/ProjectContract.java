/*
 * Declares the project-management MVP pair: an empty view interface, and a presenter that also
 * takes a Realm through init.
 */
package com.sellelia.skyFamily.fragment_project_management;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

public interface ProjectContract {
    interface View extends BaseView{

    }

    interface Presenter extends BasePresenter<ProjectContract.View>{
        void init(Realm realm);
    }
}
