package com.sellelia.skyFamily.fragment_product_km.list;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.product_km.KmPart;
import com.sellelia.skyFamily.realm.model.product_km.KmProduct;
import com.sellelia.skyFamily.realm.model.product_km.KmProductCategory;
import com.sellelia.skyFamily.realm.model.product_km.KmProductContrast;
import com.sellelia.skyFamily.realm.model.product_km.KmSolution;
import com.sellelia.skyFamily.realm.model.product_km.KmSolutionCategory;
import com.sellelia.skyFamily.realm.model.product_km.KmStep;

import io.realm.Realm;

import java.util.List;

/**
 * Loads seven KM tables from the API into Realm, then asks the view to redraw once every request
 * has answered.
 */
public class ProductKmListPresenter implements ProductKmListContract.Presenter, Api.OnApiRequestListener {

    private ProductKmListContract.View mView;

    private Realm mRealm;

    /**
     * Counts successful replies to the seven requests sent by init.
     */
    private int responseCount = 0;

    @Override
    public void start(ProductKmListContract.View view) {
        mView = view;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;
        responseCount = 0;

        mView.showLoading(true);
        // onSuccess waits for exactly seven replies, so adding or removing a request here means
        // changing the 7 below.
        Api.getKmProducts(this);
        Api.getKmProductContrast(this);
        Api.getKmProductCategory(this);
        Api.getKmParts(this);
        Api.getKmSolutionCategory(this);
        Api.getKmSolution(this);
        Api.getKmStep(this);

    }

    @Override
    public void search(String keyWord) {
        List<KmProduct> list = KmProduct.getKmProductsByNameKeyword(mRealm, keyWord);
        mView.updateSearchList(list);
    }

    @Override
    public void stop() {

    }

    @Override
    public void onSuccess(Object obj, Api.REQUEST type, String CardNo, String msgObj) {

        // A "false" reply is not counted, and neither is a failure in onFail, so in that round
        // updateList is never called.
        if (msgObj.equals("false")) return;

        responseCount++;

        switch (type) {
            case KM_PRODUCT_GET:
                // "no data found!" still counts as an answer; only the Realm update is skipped.
                if (!msgObj.equals("no data found!"))
                    KmProductContrast.update(mRealm, msgObj, true);
                break;
            case MACHINE_KM_GET_PRODUCT:
                if (!msgObj.equals("no data found!"))
                    KmProduct.update(mRealm, msgObj, true);
                break;
            case MACHINE_KM_GET_PRODUCT_CATEGORY:
                if (!msgObj.equals("no data found!"))
                    KmProductCategory.update(mRealm, msgObj, true);
                break;
            case MACHINE_KM_GET_PART:
                if (!msgObj.equals("no data found!"))
                    KmPart.update(mRealm, msgObj, true);
                break;
            case MACHINE_KM_GET_SOLUTION_CATEGORY:
                if (!msgObj.equals("no data found!"))
                    KmSolutionCategory.update(mRealm, msgObj, true);
                break;
            case MACHINE_KM_GET_SOLUTION:
                if (!msgObj.equals("no data found!"))
                    KmSolution.update(mRealm, msgObj, true);
                break;
            case MACHINE_KM_GET_STEP:
                if (!msgObj.equals("no data found!"))
                    KmStep.update(mRealm, msgObj, true);
                break;
        }

        if (responseCount == 7) {
            // Reset so a later init can count from zero again.
            responseCount = 0;
            mView.showLoading(false);
            mView.updateList();
        }

    }

    @Override
    public void onFail(Object obj, Api.REQUEST type, String CardNo, Api.Error error) {
        if (error == Api.Error.SESSION_EXPIRED)
            mView.showLogoutDialog();
        // Loading is hidden on every failure, whether or not the logout dialog is shown.
        mView.showLoading(false);
    }
}
