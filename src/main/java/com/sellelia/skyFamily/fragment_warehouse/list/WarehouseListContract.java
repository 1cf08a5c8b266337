/*
 * Declares the warehouse list screen's view and presenter contracts: the presenter receives a
 * Realm via init before loading data, and reports back through updateList, loading and logout
 * callbacks.
 */
package com.sellelia.skyFamily.fragment_warehouse.list;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.Warehouse;

import io.realm.Realm;

import java.util.ArrayList;

public interface WarehouseListContract {
    interface View extends BaseView{

        void  updateList(ArrayList<Warehouse> warehouse);

        void showLoading(boolean isLoading);

        void showLogoutDialog();

    }

    interface Presenter extends BasePresenter<WarehouseListContract.View> {

        void init(Realm realm);

        void loadListData();

    }
}
