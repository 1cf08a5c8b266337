/*
 * Sends product resume requests through Api with itself as listener and turns each response into
 * Realm writes and view calls. start and stop attach and detach the view. init must run before
 * responses arrive, because every success handler writes to the stored Realm. Basic and user
 * responses each trigger a follow-up request for the first record's company (company details, or
 * its contacts), so the view may receive initCompany after initBasicInfo. Customer and contact
 * responses are only stored and never reach the view.
 */
package com.sellelia.skyFamily.fragment_product_resume.detail;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Company;
import com.sellelia.skyFamily.realm.model.Contact;
import com.sellelia.skyFamily.realm.model.CustomerInfoRealm;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeBasic;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeComponent;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeUser;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.List;

public class ProductResumeDetailPresenter implements ProductResumeDetailContract.Presenter, Api.OnApiRequestListener{


    private ProductResumeDetailContract.View mView;
    private Realm mRealm;

    private String project_id = "";
    private boolean isRefresh;
    @Override
    public void start(ProductResumeDetailContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;


        Api.getSystemCustomerSearch(this);
    }

    @Override
    public void getProductResumeBasicInfo(String delivery_number, String part_id, String serial_number) {
        Api.getProductResumeBasicInfoList(delivery_number,part_id,serial_number,this);
    }

    @Override
    public void getProductResumeUserInfo(String delivery_number, String delivery_part_id) {
        Api.getProductResumeUserInfoList(delivery_number,delivery_part_id,this);
    }

    @Override
    public void getProductResumeComponentInfo(String delivery_number, String delivery_part_id) {
        Api.getProductResumeComponentInfoList(delivery_number,delivery_part_id,this);
    }

    @Override
    public void deleteProductResumeComponentInfo(String delivery_order_id) {
        // Sends Api.deleteProductResumeUserInfoList; success arrives as SF_Proudct_History_Delete
        // and makes the view reload its users.
        Api.deleteProductResumeUserInfoList(delivery_order_id,this);
    }

    @Override
    public void onSuccess(Object sender, Api.REQUEST request, String tag, String object) {
        // After stop, responses are ignored entirely, including their Realm writes.
        if (mView != null) {


            switch (request) {
                case CUSTOMER_SEARCH_GET:
                    CustomerInfoRealm.update(mRealm, object, false);
                    break;
                case SF_Proudct_History_Master_Get:
                    ProductResumeBasic.update(mRealm,object,false);
                    List<ProductResumeBasic> mBasic = SkyGsonUtils.getGson().fromJson(object, new TypeToken<List<ProductResumeBasic>>() {
                    }.getType());
                    // An empty list skips the company request, but the view still gets the empty
                    // list.
                    if(mBasic.size() > 0){
                        Api.getCompanyById(mBasic.get(0).getCompany_id(),this);
                    }
                    mView.initBasicInfo(mBasic);
                    break;
                case COMPANY_GET:
                    Company.update(mRealm, object, false);
                    List<Company> mCompany = SkyGsonUtils.getGson().fromJson(object, new TypeToken<List<Company>>() {
                    }.getType());
                    mView.initCompany(mCompany);
                    break;
                case SF_Proudct_History_User_Get:
                    ProductResumeUser.update(mRealm,object,false);
                    List<ProductResumeUser> mUser = SkyGsonUtils.getGson().fromJson(object, new TypeToken<List<ProductResumeUser>>() {
                    }.getType());
                    // Contacts for the first user's company are only written to Realm; the view
                    // gets the users without waiting for them.
                    if(mUser.size() > 0){
                        Api.getContacts(mUser.get(0).getCompany_id(),this);
                    }
                    mView.initUserInfo(mUser);
                    break;
                case CONTACTS_GET:
                    Contact.update(mRealm, object, false);
                    break;
                case SF_Proudct_History_Detail_Get:
                    ProductResumeComponent.update(mRealm,object,false);
                    List<ProductResumeComponent> mComponent = SkyGsonUtils.getGson().fromJson(object, new TypeToken<List<ProductResumeComponent>>() {
                    }.getType());
                    mView.initComponentInfo(mComponent);
                    break;
                case SF_Proudct_History_Delete:
                    mView.reloadUser();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onFail(Object sender, Api.REQUEST request, String tag, Api.Error error) {
        if (mView != null) {
            if (error == Api.Error.SESSION_EXPIRED) {
                mView.showLogoutDialog();
            } else {
                // Other failures turn off loading only for the basic info request; failures of any
                // other request change nothing on screen.
                if(request == Api.REQUEST.SF_Proudct_History_Master_Get){
                    mView.showLoading(false);
                }
            }
        }
    }
}
