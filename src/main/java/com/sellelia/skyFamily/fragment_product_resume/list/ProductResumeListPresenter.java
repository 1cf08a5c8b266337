/*
 * Loads the product resume list and the user's notices, saves each JSON response to Realm, and
 * then updates the view. init stores the Realm and requests notices for the logged-in user.
 * getProductResumeList asks for the list with two empty arguments. Both responses come back
 * through onSuccess. The view set by start and cleared by stop guards each callback, so responses
 * that arrive after stop are dropped. init must run before a response arrives, because onSuccess
 * hands mRealm to the model update methods.
 */
package com.sellelia.skyFamily.fragment_product_resume.list;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeList;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.List;

public class ProductResumeListPresenter
        implements ProductResumeListContract.Presenter, Api.OnApiRequestListener {
    private ProductResumeListContract.View mView;

    private Realm mRealm;

    @Override
    public void start(ProductResumeListContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;
        // The user id is joined to an empty string to pass it as the String argument the call
        // takes.
        Api.getNotice(RealmLogin.getLogin().getUser_id() + "", this);
    }

    @Override
    public void getProductResumeList() {
        Api.getProductResumeList("", "", this);
    }

    @Override
    public void onSuccess(Object sender, Api.REQUEST request, String requestUrl, String json) {
        if (mView != null) {
            switch (request) {
                case NOTICE_GET:
                    // setNotice takes no data, so the notices are stored first and the view is
                    // told afterwards.
                    Notice.update(mRealm, json, true);
                    mView.setNotice();
                    break;
                case SF_Proudct_History_Search_Get:
                    ProductResumeList.update(mRealm, json);
                    // The same JSON is parsed a second time into a list that goes straight to the
                    // view.
                    List<ProductResumeList> productResumeList = SkyGsonUtils.getGson()
                            .fromJson(json,
                                    new TypeToken<List<ProductResumeList>>() {
                                    }.getType());
                    mView.showList(productResumeList);
                    break;

            }
        }
    }

    @Override
    public void onFail(Object sender, Api.REQUEST request, String code, Api.Error e) {
        // Only an expired session is reported to the view; every other failure is ignored.
        if (mView != null && e == Api.Error.SESSION_EXPIRED) {
            mView.showLogoutDialog();
        }
    }
}
