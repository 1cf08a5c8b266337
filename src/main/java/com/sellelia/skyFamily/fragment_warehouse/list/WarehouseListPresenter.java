/*
 * Loads the warehouse list for the list view: it shows loading, requests the list from the API,
 * and on a valid response stores the records in Realm and pushes the stored set to the view. start
 * must run before loadListData, and init before any response arrives, since the callbacks use both
 * the view and the Realm.
 */
package com.sellelia.skyFamily.fragment_warehouse.list;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.Warehouse;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class WarehouseListPresenter implements WarehouseListContract.Presenter, Api.OnApiRequestListener {

    private Realm mRealm;
    private WarehouseListContract.View mView;

    @Override
    public void init(Realm realm) {
        mRealm = realm;
    }

    @Override
    public void loadListData() {
        mView.showLoading(true);
        Api.getWarehouseList(this);
    }

    @Override
    public void start(WarehouseListContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {

    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {
        if (request == Api.REQUEST.WAREHOUSE_SEARCH_GET){
                // A body of "false" leaves Realm and the displayed list as they were.
                if (!response.equals("false")){
                    ArrayList<Warehouse> warehouses = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<Warehouse>>(){}.getType());
                    for (Warehouse warehouse : warehouses){
                        // Each record's location code is translated to a display name through a
                        // Realm lookup before the records are stored.
                        String value = RealmLov.getValue(mRealm, "7", "2", warehouse.getLocation());
                        warehouse.setLocation_name(value);
                    }
                    Warehouse.update(mRealm, warehouses);
                    // The view receives every record in Realm after the update, not only the ones
                    // in this response.
                    mView.updateList(Warehouse.getAll(mRealm));
                }
        }

        // Loading is hidden after every success callback, whatever its request type.
        mView.showLoading(false);
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        // An expired session asks the view for the logout dialog; any other error only clears the
        // loading state.
        if (error == Api.Error.SESSION_EXPIRED)
            mView.showLogoutDialog();

        mView.showLoading(false);
    }


}
