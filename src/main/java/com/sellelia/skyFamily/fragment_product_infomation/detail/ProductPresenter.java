/*
 * Loads product details into Realm and sends bookmark changes for the detail screen, reporting
 * results to the view it holds between start and stop. init stores the Realm, requests the full
 * product data and logs a product view. The success callback rewrites the JSON, clears the product
 * child tables, stores the result and calls initByData. Bookmark responses ask the view to refresh
 * the list, and an expired session makes it show the logout dialog.
 */
package com.sellelia.skyFamily.fragment_product_infomation.detail;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.product.ProductData;
import com.sellelia.skyFamily.realm.model.product.ProductDataSub;
import com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att;
import com.sellelia.skyFamily.realm.model.product.ProductItem;
import com.sellelia.skyFamily.realm.model.product.ProductRelate;
import com.sellelia.skyFamily.realm.model.product.Specs;

import io.realm.Realm;

public class ProductPresenter implements ProductDetailContract.Presenter, Api.OnApiRequestListener {
    private ProductDetailContract.View mView;
    private Realm mRealm;

    @Override
    public void start(ProductDetailContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm, String item_id) {
        mRealm = realm;
        Api.getProductAllData(item_id, this);
        Api.postViewLog("product", item_id, this);
    }

    @Override
    public void postFavorate(String item_id) {
        Api.postProductMark(item_id, this);
    }

    @Override
    public void deleteFavorate(String item_id) {
        Api.deleteProductMark(item_id, this);
    }


    @Override
    public void onSuccess(Object o, Api.REQUEST request, String s, String s1) {
        if (request == Api.REQUEST.SF_ProductData_GetAll) {
            // Turns "attributes":{...},"characteristic into "attributes":[{...}],"characteristic,
            // making attributes a one-element array, and replaces every occurrence of 3ds with
            // threeD; the next line wraps the whole body in [ ].
            String newString = s1.replace("attributes\":{", "attributes\":[{").replace("},\"characteristic", "}],\"characteristic").replace("3ds", "threeD");   //補法符號
            newString = "[" + newString + "]";

            //先刪除子系列
            ProductDataSub_Att.delete(mRealm);
            ProductDataSub.delete(mRealm);
            ProductRelate.delete(mRealm);
            ProductItem.delete(mRealm);
            Specs.delete(mRealm);

            ProductData.update(mRealm, newString);
            // mView is null after stop, so late responses are dropped.
            if (mView != null) mView.initByData();
        } else if (request == Api.REQUEST.M_SaleSky_Product_Bookmark_Post) {
            if (mView != null) mView.updateMainList();
        } else if (request == Api.REQUEST.M_SaleSky_Product_Bookmark_Delete) {
            if (mView != null) mView.updateMainList();
        }
    }

    @Override
    public void onFail(Object o, Api.REQUEST request, String s, Api.Error error) {
        if (error == Api.Error.SESSION_EXPIRED && mView != null) {
            mView.showLogoutDialog();
        }
    }
}
