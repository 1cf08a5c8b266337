/*
 * Fetches product data in a fixed two-step chain and hands the top-level categories to the view.
 * getProductInfoList requests product details. When they arrive they are stored in Realm, and the
 * category list is requested in the app's language. When the categories arrive, their id fields
 * are normalized, they are stored, and setListData is called. The view reference lives between
 * start and stop, and init must supply the Realm before any response arrives, since both success
 * branches write through it. An expired session on any request brings up the logout dialog while a
 * view is attached.
 */
package com.sellelia.skyFamily.fragment_product_infomation.list;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.ProductDetail;
import com.sellelia.skyFamily.realm.model.ProductInfoList;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;

import io.realm.Realm;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductInfoListPresenter implements ProductInfoListContract.Presenter, Api.OnApiRequestListener {
    private ProductInfoListContract.View mView;
    private Realm mRealm;

    @Override
    public void start(ProductInfoListContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;
        // Also requests notices for the logged-in user; onSuccess acts only on the product and
        // category requests.
        Api.getNotice(RealmLogin.getLogin().getUser_id() +"", this);
    }

    @Override
    public void getProductInfoList() {
        Api.getProductInfoDetail(this);
    }

    /**
     * Keeps the categories that no category lists as a child. Each id in any category's
     * comma-joined product_category_ids removes the first matching entry from firstCategory. For
     * example, A with "B,C" and B and C with "" leave only A.
     */
    private List<ProductInfoList> getFirstCategory() {
        List<ProductInfoList> allProductCategory = ProductInfoList.getAll(mRealm);
        List<ProductInfoList> firstCategory = ProductInfoList.getAll(mRealm);

        for(int i=0; i<allProductCategory.size(); i++) {
            String product_category_ids = allProductCategory.get(i).getProduct_category_ids();
            // A category with no children removes nothing.
            if(product_category_ids.length() == 0)
                continue;
            String[] ProductCategoryid = product_category_ids.split(",");
            for(int j=0; j<ProductCategoryid.length; j++) {
                for(int k=0; k<firstCategory.size(); k++) {
                    if(ProductCategoryid[j].equals(firstCategory.get(k).getId())) {
                        firstCategory.remove(k);
                        break;
                    }
                }
            }
        }

        return firstCategory;
    }

    @Override
    public void onSuccess(Object sender, Api.REQUEST request, String tag, String responseString) {
        try {
            // Products are stored before categories are requested, so setListData can resolve
            // product ids from Realm.
            if(request == Api.REQUEST.M_SaleSky_Product_Get) {
                ProductDetail.update(mRealm, responseString);
                Api.getProductInfoList(SkyGeneralUtils.getApiLangCode(), this);
            }
            else if(request == Api.REQUEST.M_SaleSky_ProductCategories) {
                JSONArray jsonArray = null;
                try {
                    jsonArray = new JSONArray(responseString);

                    for(int i=0; i<jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String product_category_ids = jsonObject.getString("product_category_ids");
                        // The server sends ids as JSON array text. "[]" becomes "", and
                        // ["p1","p2"] becomes "p1,p2", the comma-joined form that getFirstCategory
                        // and setListData split.
                        if(product_category_ids.equals("[]")) {
                            jsonObject.put("product_category_ids", "");
                        }
                        else {
                            product_category_ids = product_category_ids.replace("[", "");
                            product_category_ids = product_category_ids.replace("\"", "");
                            product_category_ids = product_category_ids.replace("]", "");
                            jsonObject.put("product_category_ids", product_category_ids);
                        }

                    }

                    // product_ids gets the same rewriting as product_category_ids.
                    for(int i=0; i<jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String product_ids = jsonObject.getString("product_ids");
                        if(product_ids.equals("[]")) {
                            jsonObject.put("product_ids", "");
                        }
                        else {
                        product_ids = product_ids.replace("[", "");
                        product_ids = product_ids.replace("\"", "");
                        product_ids = product_ids.replace("]", "");
                        jsonObject.put("product_ids", product_ids);}
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If parsing fails, jsonArray stays null and this call throws; the outer catch
                // prints it, so nothing is stored or shown.
                ProductInfoList.update(mRealm, jsonArray.toString());
                // After stop, mView is null and this call throws, which the outer catch also
                // absorbs.
                mView.setListData(getFirstCategory());
            }
        }
        catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    @Override
    public void onFail(Object sender, Api.REQUEST request, String tag, Api.Error error) {
        // Other failures are not passed on to the view.
        if(error == Api.Error.SESSION_EXPIRED && mView != null) {
            mView.showLogoutDialog();
        }
    }
}
