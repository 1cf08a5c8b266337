/*
 * Downloads the KM data set and stores it in Realm, then tells the view to rebuild its list. start
 * stores the view, and init, which must follow it, shows loading and fires seven requests.
 * onSuccess writes each counted reply through its model's update and, once seven have been
 * counted, hides loading and calls updateList. search reads matching products straight from Realm
 * and hands them to the view. onFail hides loading and asks for logout when the session has
 * expired.
 */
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

public class ProductKmListPresenter implements ProductKmListContract.Presenter, Api.OnApiRequestListener {

    private ProductKmListContract.View mView;

    private Realm mRealm;

    /**
     * Counts the replies in the current batch; it is reset in init and again once it reaches
     * seven.
     */
    private int responseCount = 0;

    @Override
    public void start(ProductKmListContract.View view) {
        mView = view;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;
        // Reset so that a repeated init starts counting a fresh batch.
        responseCount = 0;

        mView.showLoading(true);
        // Seven requests are sent here, matching the 7 checked in onSuccess; adding or removing a
        // request means changing that number too.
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
        // Queries only the local Realm, so results reflect whatever the last download stored.
        List<KmProduct> list = KmProduct.getKmProductsByNameKeyword(mRealm, keyWord);
        mView.updateSearchList(list);
    }

    @Override
    public void stop() {

    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {

        // A reply of "false" is neither stored nor counted toward the seven.
        if (response.equals("false")) return;

        // Counted before the switch, so "no data found!" replies still count toward completion
        // even though they skip the write.
        responseCount++;

        // Each request type feeds exactly one model's update, and every update is passed true as
        // its third argument.
        switch (request) {
            case KM_PRODUCT_GET:
                if (!response.equals("no data found!"))
                    KmProductContrast.update(mRealm, response, true);
                break;
            case MACHINE_KM_GET_PRODUCT:
                if (!response.equals("no data found!"))
                    KmProduct.update(mRealm, response, true);
                break;
            case MACHINE_KM_GET_PRODUCT_CATEGORY:
                if (!response.equals("no data found!"))
                    KmProductCategory.update(mRealm, response, true);
                break;
            case MACHINE_KM_GET_PART:
                if (!response.equals("no data found!"))
                    KmPart.update(mRealm, response, true);
                break;
            case MACHINE_KM_GET_SOLUTION_CATEGORY:
                if (!response.equals("no data found!"))
                    KmSolutionCategory.update(mRealm, response, true);
                break;
            case MACHINE_KM_GET_SOLUTION:
                if (!response.equals("no data found!"))
                    KmSolution.update(mRealm, response, true);
                break;
            case MACHINE_KM_GET_STEP:
                if (!response.equals("no data found!"))
                    KmStep.update(mRealm, response, true);
                break;
        }

        // Completion depends only on the count: any seven counted replies, in any order, hide
        // loading and refresh the list.
        if (responseCount == 7) {
            responseCount = 0;
            mView.showLoading(false);
            mView.updateList();
        }

    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        // Every failure hides loading, and only SESSION_EXPIRED also shows the logout dialog;
        // failures do not add to responseCount.
        if (error == Api.Error.SESSION_EXPIRED)
            mView.showLogoutDialog();
        mView.showLoading(false);
    }
}
