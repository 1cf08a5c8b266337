/*
 * Connects a sales-case detail view to the Api, forwarding each request method to an Api call with
 * this presenter as the listener, then routing each answer in onSuccess or onFail by its request
 * kind. Loading a case asks for its data and its product list at the same time. The case-data
 * answer then asks for the company and for either the factory area or the contacts. Saving posts
 * the case, and its answer hands a case id to the view's updateProductList. After that,
 * product-post answers are counted against product_size until the last one reloads the view. start
 * and stop attach and detach the view, and init supplies the Realm that contact and factory
 * answers write into.
 */
package com.sellelia.skyFamily.fragment_sales_case.detail;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.model.Sales_Product;
import com.sellelia.skyFamily.realm.model.Company;
import com.sellelia.skyFamily.realm.model.Contact;
import com.sellelia.skyFamily.realm.model.FactoryContact;
import com.sellelia.skyFamily.realm.model.FactoryInfo;
import com.sellelia.skyFamily.realm.model.SalesCase;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class SalesDetailPresenter implements SalesDetailContract.Presenter, Api.OnApiRequestListener {
    private SalesDetailContract.View mView;
    /**
     * Last case id given to getSalesCase, updateProductList or updateSalesCase; the update answer
     * and the end of a product batch both send it back to the view.
     */
    private String Sales_case_id = "";
    /**
     * Kept so the contacts and factory-area answers can tell the view which contact to show.
     */
    private String contact_id = "";
    private String factory_id = "";//to determine contact or area contact
    /**
     * Number of product posts expected in the current batch; createSalesCase and updateSalesCase
     * set it before their own post goes out.
     */
    private int product_size;
    /**
     * Answers counted so far in the batch; it is reset to 0 once it equals product_size.
     */
    private int product_count = 0;
    /**
     * Must be set through init before a contacts or factory-area answer arrives, because those
     * answers write into this Realm.
     */
    private Realm mRealm;

    @Override
    public void start(SalesDetailContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        // Answers that arrive later meet a null view, which the callbacks either test for or catch
        // as a NullPointerException.
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;
    }


    @Override
    public void getCompany(String user_id) {
        Api.getCompanyById(user_id, this);
    }

    @Override
    public void getSalesCase(String sales_case_id) {
        Sales_case_id = sales_case_id;
        // Both requests go out together and their answers may arrive in either order.
        Api.getSalesCase(sales_case_id, this);
        Api.getSalesProduct(sales_case_id, this);
    }

    @Override
    public void getContact(String company_id, String factory_id, String contact_id) {
        this.factory_id = factory_id;
        this.contact_id = contact_id;
        // For example, factory id "12" loads the factory area, while "" or "0" loads the contacts
        // list instead.
        if (factory_id.length() != 0 && !factory_id.equals("0")) {
            Api.getFactoryArea1(company_id, factory_id, this);
        } else {
            Api.getContacts(contact_id, company_id, this);
        }
    }

    @Override
    public void getWorkProductList(String work_id) {
        Api.getWorkLogProductList(work_id, this);
    }

    @Override
    public void deleteFiles(String file_name) {
        Api.deleteFile(file_name, "Sales_Case", this);
    }

    @Override
    public void postMySearchCompany(String company_name) {
        Api.postMySearchCompany(company_name, this);
    }

    @Override
    public void deleteProductList(String sales_case_id) {
        Api.deleteSalesProductList(sales_case_id, this);
    }

    @Override
    public void updateProductList(String sales_case_id, String product_id, String path_id_list, String amount) {
        Sales_case_id = sales_case_id;
        Api.postSalesProductList(sales_case_id, product_id, path_id_list, amount, this);
    }

    @Override
    public void updateSalesCase(String sales_case_id, String sales_case_name, String creator_id, String creator_name, String project_id, String project_name, String dd_status_id, String dd_status_name, String dd_amount, String product_list, String remark, String solution, String contact_id, String contact_name, String factory_id, String factory_name, String last_date, String short_notice, String start_date, String supervisor, String supervisor_name, String final_price, String finish_reason, String finish_remark, String input_tag, String product, String information, String input, String sample_status, String sales_case_status, String order_status, String file_list, int product_size) {
        // The count is stored before the post because the product answers that follow are compared
        // against it.
        this.product_size = product_size;
        Sales_case_id = sales_case_id;
        //update deleted files
        Map<String, String> map = mView.getDeleteFiles();
        // Only the map's keys are used, each one sent as a file name to delete. These deletions
        // are started before the update post and are not waited on.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            deleteFiles(entry.getKey());
        }
        Api.postSalesCaseUpdate(sales_case_id, sales_case_name, creator_id, creator_name, project_id, project_name, dd_status_id, dd_status_name, dd_amount, product_list, remark, solution, contact_id, contact_name, factory_id, factory_name, last_date, short_notice, start_date, supervisor, supervisor_name, final_price, finish_reason, finish_remark, input_tag, product, information, input, sample_status, sales_case_status, order_status, file_list, this);
    }

    @Override
    public void createSalesCase(String sales_case_name, String creator_id, String creator_name, String project_id, String project_name, String dd_status_id, String dd_status_name, String dd_amount, String product_list, String remark, String solution, String contact_id, String contact_name, String factory_id, String factory_name, String last_date, String short_notice, String start_date, String supervisor, String supervisor_name, String final_price, String finish_reason, String finish_remark, String input_tag, String product, String information, String input, String sample_status, String sales_case_status, String order_status, String file_list, int product_size) {
        this.product_size = product_size;
        Api.postSalesCaseCreate(sales_case_name, creator_id, creator_name, project_id, project_name, dd_status_id, dd_status_name, dd_amount, product_list, remark, solution, contact_id, contact_name, factory_id, factory_name, last_date, short_notice, start_date, supervisor, supervisor_name, final_price, finish_reason, finish_remark, input_tag, product, information, input, sample_status, sales_case_status, order_status, file_list, this);
    }

    @Override
    public void onSuccess(Object obj, Api.REQUEST request, String body, String response) {
        if (request == Api.REQUEST.SF_Sales_Case_Data_Get) {
            // "[]" means there is no case, so nothing is shown. Otherwise the answer is a single
            // object, wrapped in brackets so it parses as a one-item list.
            if (!response.equals("[]")) {
                List<SalesCase> list = SkyGsonUtils.getGson().fromJson("[" + response + "]", new TypeToken<List<SalesCase>>() {
                }.getType());
                try {
                    // isEmpty throws a NullPointerException when Gson returned null, so the catch
                    // below skips every step that follows, as it also does when the view is null.
                    list.isEmpty();
                    mView.initByData(list);
                    // Contact and factory ids from the case itself replace any earlier values, so
                    // the contact answers below use them.
                    contact_id = list.get(0).getContact_id();
                    factory_id = list.get(0).getFactory_id();
                    Api.getCompanyById(list.get(0).getCompany_id(), this);
                    // The case's own factory id decides which contact source is loaded. An empty
                    // id or "0" counts as "no factory" here.
                    if (factory_id.length() == 0 || factory_id.equals("0")) {
                        Api.getContacts(list.get(0).getContact_id(), list.get(0).getCompany_id(), this);
                    } else {
                        Api.getFactoryArea1(list.get(0).getCompany_id(), list.get(0).getFactory_id(), this);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        } else if (request == Api.REQUEST.SF_Sales_Case_Product_List_Get) {
            // "false" stands for no product list, and the view is then left unchanged.
            if (!response.equals("false")) {
                List<Sales_Product> list = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<Sales_Product>>() {
                }.getType());
                try {
                    list.isEmpty();
                    mView.setOrignProductList(list);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        } else if (request == Api.REQUEST.WORK_LOG_PRODUCT_LIST_GET) {
            if (!response.equals("false")) {
                // Only items whose competing_brand is "0" are kept. For example, of
                // [{"competing_brand":"0"},{"competing_brand":"1"}] only the first reaches the
                // view. If a JSON error occurs, the items copied before it are still used.
                JSONArray jsonArray = new JSONArray();
                try {
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++) {
                        if (array.getJSONObject(i).getString("competing_brand").equals("0")) {
                            jsonArray.put(array.get(i));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                List<Sales_Product> list = SkyGsonUtils.getGson().fromJson(jsonArray.toString(), new TypeToken<List<Sales_Product>>() {
                }.getType());

                try {
                    list.isEmpty();
                    mView.setOrignProductList(list);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        } else if (request == Api.REQUEST.COMPANY_GET) {
            List<Company> list = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<Company>>() {
            }.getType());
            try {
                list.isEmpty();
                // An empty company list leaves the view as it was.
                if (list.size() > 0) {
                    mView.initCompany(list);
                }

            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        } else if (request == Api.REQUEST.CONTACTS_GET) {
            // The Realm contacts are updated first so that the view reads fresh rows for
            // contact_id.
            Contact.update(mRealm, response, false);
            try {
                mView.updateContact(contact_id);

            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        } else if (request == Api.REQUEST.FACTORY_AREA_GET) {
            // Stored factory contacts are cleared before the new factory info is written, so
            // contacts left from an earlier factory are gone.
            FactoryContact.delete(mRealm);
            FactoryInfo.update(mRealm, response, false);
            if (mView != null) {
                mView.updateFactoryContact(contact_id);
            }

        } else if (request == Api.REQUEST.SF_Sales_Case_Data_Post) {
            try {
                // The create answer is a single object; the new case's sales_case_id is read from
                // it and given to the view.
                JSONArray array = new JSONArray("[" + response + "]");
                String salesId = array.getJSONObject(0).getString("sales_case_id");
                if (mView != null)
                    mView.updateProductList(salesId);
            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else if (request == Api.REQUEST.SF_Sales_Case_Data_Update) {
            if (mView != null) {
                // The update answer is not parsed; the id stored by updateSalesCase is sent
                // instead.
                mView.updateProductList(Sales_case_id);
            }

        } else if (request == Api.REQUEST.SF_Sales_Case_Product_List_Post) {
            productPosted();
        }
    }

    /** Counts one product post, answered or failed; the last of the batch reloads the case. */
    private void productPosted() {
        // With product_size 3, the third counted answer reloads and refreshes the view and sets
        // the count back to 0.
        product_count += 1;
        if (product_size == product_count) {
            if (mView != null) {
                mView.ReloadData(Sales_case_id);
                mView.Refresh();
            }
            product_count = 0;
        }
    }

    @Override
    public void onFail(Object obj, Api.REQUEST request, String body, Api.Error error) {
        try {
            // An expired session shows the logout dialog whatever the request was.
            if (error == Api.Error.SESSION_EXPIRED) {
                mView.showLogoutDialog();
            } else if (request == Api.REQUEST.SF_Sales_Case_Data_Post) {
                // An empty id tells the view that creating the case failed.
                mView.updateProductList("");
            } else if (request == Api.REQUEST.SF_Sales_Case_Product_List_Post) {
                // A failed post still completes its place in the batch.
                productPosted();
            }
            // The loading indicator is hidden after every failure, including an expired session.
            mView.showLoading(false);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
