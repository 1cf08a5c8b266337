/*
 * Sends customer and notice requests and handles their answers in onSuccess and onFail, keyed by
 * request type. Answers are written to Realm, and then the attached view is told to refresh. A
 * keyword search runs as three chained requests: the keyword as typed, its traditional form and
 * its simplified form. Each answer or failure fires the next request, and search_count counts the
 * steps. The fields search, serchWord and search_count carry that chain between callbacks. start
 * attaches the view and stop detaches it.
 */
package com.sellelia.skyFamily.fragment_customer_infomation;

import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.model.customer_info.CustomerInfoList;
import com.sellelia.skyFamily.realm.model.CustomerInfoListRealm;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.github.houbb.opencc4j.util.ZhConverterUtil;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.List;

public class CustomerPresenter implements CustomerContract.Presenter, Api.OnApiRequestListener {

    private CustomerContract.View mView;
    /**
     * Set by getRecentCreate. It decides whether a CUSTOMER_SEARCH_GET answer is handled as a
     * three-step search or shown as a plain list.
     */
    private boolean search = false;
    /**
     * Kept so that steps two and three can convert the same keyword with ZhConverterUtil.
     */
    private String serchWord = "";
    private Realm mRealm;
    private int search_count = 0;

    @Override
    public void start(CustomerContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;
        // The user id is joined with an empty string to pass it as a String.
        Api.getNotice(RealmLogin.getLogin().getUser_id()+"",  this);
    }

    @Override
    public void getCustomerInfoList() {
        Api.getMySearchCompany(this);
    }

    @Override
    public void getRecentCreate(boolean isSearch) {
        search = isSearch;
        Api.getSystemCustomerSearch(this);
    }

    @Override
    public void getRecentCreate(String keyWord, boolean isSearch) {
        serchWord = keyWord;
        search = isSearch;
        Api.getSystemCustomerSearchByKeyWord(keyWord, this);
    }

    @Override
    public void postMySearchCompany(String companyInfoId) {
        Api.postMySearchCompany(companyInfoId, this);
    }


    @Override
    public void onSuccess(Object object, Api.REQUEST request, String Tag, String response) {
        try {
            // Throws when stop has cleared mView, so the catch below drops an answer that arrives
            // with no view attached.
            mView.getClass();
            if (request == Api.REQUEST.NOTICE_GET) {
                Notice.update(mRealm, response, true);
                mView.setNotice();
            } else if (request == Api.REQUEST.MY_COMPANY_GET) {
                // The same response is stored in Realm and also parsed into CustomerInfoList
                // objects for showList.
                CustomerInfoListRealm.update(mRealm, response, true);

                List<CustomerInfoList> list = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<CustomerInfoList>>() {
                }.getType());
                mView.showList(list);
            } else if (request == Api.REQUEST.CUSTOMER_SEARCH_GET) {
                if (search) {
                    // searches the keyword as typed, then in traditional and in simplified Chinese
                    search_count++;
                    // Only the first step, answered or failed, clears the earlier search results. The second and
                    // third answers are stored on top of them, so the three variants add up.
                    switch (search_count) {
                        case 1:
                            CustomerInfoListRealm.deleteAll(mRealm);
                            CustomerInfoListRealm.update(mRealm, response, false);
                            // Sends step two with search still true, so its answer comes back here
                            // with search_count raised to 2.
                            getRecentCreate(ZhConverterUtil.toTraditional(serchWord), true);
                            break;
                        case 2:
                            CustomerInfoListRealm.update(mRealm, response, false);
                            getRecentCreate(ZhConverterUtil.toSimple(serchWord), true);
                            break;
                        case 3:
                            CustomerInfoListRealm.update(mRealm, response, false);
                            mView.setSearchData();
                            // Resetting both fields lets the next search start again at step one.
                            search = false;
                            search_count = 0;
                            break;
                    }
                } else {
                    // A non-search answer replaces the stored list and is shown directly, as in
                    // MY_COMPANY_GET.
                    CustomerInfoListRealm.update(mRealm, response, true);
                    List<CustomerInfoList> list = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<CustomerInfoList>>() {
                    }.getType());
                    mView.showList(list);
                }
            } else if (request == Api.REQUEST.MY_COMPANY_POST) {

            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(Object object, Api.REQUEST request, String Tag, Api.Error error) {
        // An expired session or a timeout ends the handling here for every request type and asks
        // the view for the logout dialog.
        if(error == Api.Error.SESSION_EXPIRED || error == Api.Error.TIME_OUT) {
            if (mView != null) mView.showLogoutDialog();
            return;
        }

        if(request == Api.REQUEST.CUSTOMER_SEARCH_GET) {
            // This error stops the search chain at once and resets its state. The alert is shown
            // and the loading indicator is hidden.
            if(error == Api.Error.UNDEFINED_ERROR) {
                search = false;
                search_count = 0;
                mView.showAlertDialog(Translation.getUITranslation(Translation.Key.Message_262), Translation.getUITranslation(Translation.Key.This_ustomer_already_exists_there_is_no_permission_for_this_customer_1356), Translation.getUITranslation(Translation.Key.OK_177));
                mView.showLoading(false);
                return;
            }
            if (search) {
                // Any other failure still moves the chain on, so one failed variant does not block
                // the rest. For example, a failed step two raises the count to 2 and sends the
                // simplified keyword.
                search_count++;
                switch (search_count) {
                    case 1:
                        CustomerInfoListRealm.deleteAll(mRealm);
                        getRecentCreate(ZhConverterUtil.toTraditional(serchWord), true);
                        break;
                    case 2:
                        getRecentCreate(ZhConverterUtil.toSimple(serchWord), true);
                        break;
                    case 3:
                        mView.setSearchData();
                        search = false;
                        search_count = 0;
                        break;
                }
            }
        }
    }
}
