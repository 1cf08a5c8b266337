/*
 * Drives the work-log edit screen by sending Api requests for the log, its lookup lists, products,
 * factories, contacts and companies. Every reply is handled in onSuccess, which writes to the
 * Realm, updates the view and often starts the next request. Fields such as work_id, factory_id,
 * contact_id, uuid, mediaList, productList and mType carry context from the method that sends a
 * request to the branch that handles its reply, so they must be set before that reply arrives.
 * Saving after a post or update continues as a chain: the log's product list is fetched, old
 * product rows are deleted, the edited products are posted, and local images are handed to the
 * view for upload.
 */
package com.sellelia.skyFamily.fragment_worklog.detail;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.realm.model.Company;
import com.sellelia.skyFamily.realm.model.Contact;
import com.sellelia.skyFamily.realm.model.FactoryContact;
import com.sellelia.skyFamily.realm.model.FactoryInfo;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.WorkLog;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorklogEditPresenter implements WorklogEditContract.Presenter, Api.OnApiRequestListener {
    private final static String TAG = "WorklogEditPresenter";
    private WorklogEditContract.View mView;
    private Realm mRealm;
    /**
     * Type label of the latest list-of-value request; the fallback branch of onSuccess passes it
     * to setListData with whatever reply lands there.
     */
    private int mType = 0;
    /**
     * Attachments of the log being uploaded; after a post or update succeeds, the entries marked
     * local become upload wrappers.
     */
    public List<SaleSkyFile> mediaList;
    /**
     * Local draft key captured by upload, so the draft can be deleted once the server accepts the
     * log.
     */
    public String uuid = "";
    /**
     * Server id of the current log; set by setModel, deleteUploadFile and a successful post or
     * update, and read when product rows are fetched or written.
     */
    public String work_id ="";
    /**
     * factory_id and contact_id select the FACTORY_AREA_GET handling: a non-empty contact_id
     * refreshes factory contacts, otherwise the factory whose id equals factory_id is sent to the
     * view.
     */
    public String factory_id ="";
    public String contact_id ="";

    /**
     * Products edited in the form, parsed in upload and posted row by row once the server's
     * product list for the log comes back.
     */
    JSONArray productList = new JSONArray();



    @Override
    public void init() {

    }

    @Override
    public void start(WorklogEditContract.View view) {

    }

    @Override
    public void start(WorklogEditContract.View view, Realm realm) {
        mView = view;
        mRealm = realm;
    }

    @Override
    public void search(String id) {
        // The reply is handled in the WORK_LOG_GET branch, which may go on to request factory,
        // contact or company data.
        Api.getWorkLog(id ,  this);
    }

    @Override
    public void searchByNoAcl(String id) {
        Api.getWorkLogByNoAcl(id, this);
    }

    @Override
    public void stop() {
        mView = null;
    }


    @Override
    public void getContact(String company_id, String name) {
        Api.getContacts(company_id,name,this);
    }

    @Override
    public void getFactoryContact(String url, String company_id,String factory_id) {
        // Stores the second argument in factory_id and the third in contact_id, then calls
        // Api.getFactoryArea1 with the first two; onSuccess reads both fields.
        this.factory_id = company_id;
        this.contact_id = factory_id;
        Api.getFactoryArea1(url,company_id,this);
    }

    @Override
    public void getFactoryAddress(String url, String company_id) {
        this.factory_id =company_id;
        // Clearing contact_id steers the FACTORY_AREA_GET branch of onSuccess to the path that
        // passes matching factories to setFacroryData.
        this.contact_id ="";
        Api.getFactoryArea1(url,company_id,this);
    }

    @Override
    public void getComany(String id) {
        Api.getCompanyById(id,this);
    }
    @Override
    public void getCompanyAddress(String company_id) {
        // An empty id sends no request.
        if (company_id.length() > 0)
            Api.getCompanyById(company_id ,  this);
    }

    @Override
    public void setReadThisWorklog(String userId) {

    }

    @Override
    public void postWorkLogRead(String work_id,String api_user_token) {
        Api.postWorkLogRead(work_id, api_user_token,this);
    }

    @Override
    public void deleteUploadFile(String work_id,String file_id) {
        // Sets the shared work_id as a side effect; the delete reply itself is ignored in
        // onSuccess.
        this.work_id =work_id;
        Api.deleteFile(file_id,"WorkLog",this);
    }

    @Override
    public void getWorkProgress(int type) {
        mType = type;
        // Records the type before sending; the reply is labelled with whatever mType holds when it
        // arrives, so overlapping lookups share the latest value.
        Api.getListOfValue("WorkNature","4", "2", SkyGeneralUtils.getApiLangCode(), this);
    }

    @Override
    public void getProjectProgress(int type) {
        mType = type;
        Api.getListOfValue("WorkNature","4", "3", SkyGeneralUtils.getApiLangCode(), this);
    }

    @Override
    public void setModel(String id) {
        // Its reply starts a chain in onSuccess: product categories, then products, then, when
        // this id is non-empty, the log's product list and each product's price data.
        this.work_id =id;
        Api.getProductCategory(this);
    }

    @Override
    public void getWorkNature(int type) {
        mType = type;
        Api.getListOfValue("WorkNature","4", "1", SkyGeneralUtils.getApiLangCode(), this);
    }

    @Override
    public void save(WorkLogLocal worlogLocal) {
        // A draft without a UUID gets a random one before it is written; upload later uses this
        // UUID to delete the draft.
        if (worlogLocal.getUuid().length() == 0) {
            worlogLocal.setUuid(UUID.randomUUID().toString());
        }
        WorkLogLocal.update(mRealm,worlogLocal);
        // The view is refreshed with an empty work id, because no server request is made here.
        mView.updateListData("",false);
    }

    @Override
    public void upload(WorkLogLocal worlogLocal) {

        try {
            // An empty model list string leaves productList empty, and so does a parse
            // failure.
            productList = new JSONArray();
            if (worlogLocal.getModel_list_String().length() >0){
                productList = new JSONArray(worlogLocal.getModel_list_String());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // mediaList and uuid are read in the WORK_LOG_POST/UPDATE branch of onSuccess after the
        // server replies.
        mediaList = worlogLocal.getImages();
        uuid =worlogLocal.getUuid();


        // Each key of the view's delete map is a file id; every deletion is requested before the
        // log itself is sent.
        for (Map.Entry<String, String> entry : mView.getDeleteFiles().entrySet()) {
            String fild_id = entry.getKey();
            deleteUploadFile(worlogLocal.getWork_id() ,fild_id);
        }

        // An empty or "0" work id posts a new log; any other value, such as "57", calls
        // updateWorkLog with that id first. Both replies reach the same onSuccess branch.
        if (worlogLocal.getWork_id().length() == 0 || worlogLocal.getWork_id().equals("0") ) {
            Api.postWorkLog(worlogLocal.getCompany_id(), worlogLocal.getContact_id(), worlogLocal.getNature_id(),
                    worlogLocal.getContent(), worlogLocal.getIds(), worlogLocal.getProgress_id(), worlogLocal.getProject_progress_id(),
                    worlogLocal.getVisit_start_date(), worlogLocal.getVisit_end_date(), worlogLocal.getNext_start_date(), worlogLocal.getNext_end_date(),
                    worlogLocal.getCheck_in(), worlogLocal.getArrival_time(), worlogLocal.getLeave_time(), worlogLocal.getCreator_id(), worlogLocal.getAddress(), worlogLocal.getWork_phone(), worlogLocal.getCellphone(),
                    worlogLocal.getEmail(), worlogLocal.getDepartment_name(), worlogLocal.getFactory_id(), worlogLocal.getFactory_name(),worlogLocal.getMove_start_date(),worlogLocal.getSeq_number(), this);
        } else {
            Api.updateWorkLog(worlogLocal.getWork_id(), worlogLocal.getCompany_id(), worlogLocal.getContact_id(), worlogLocal.getNature_id(),
                    worlogLocal.getContent(), worlogLocal.getIds(), worlogLocal.getProgress_id(), worlogLocal.getProject_progress_id(),
                    worlogLocal.getVisit_start_date(), worlogLocal.getVisit_end_date(), worlogLocal.getNext_start_date(), worlogLocal.getNext_end_date(),
                    worlogLocal.getCheck_in(), worlogLocal.getArrival_time(), worlogLocal.getLeave_time(), worlogLocal.getCreator_id(), worlogLocal.getAddress(), worlogLocal.getWork_phone(), worlogLocal.getCellphone(),
                    worlogLocal.getEmail(), worlogLocal.getDepartment_name(), worlogLocal.getFactory_id(), worlogLocal.getFactory_name(),worlogLocal.getMove_start_date(),worlogLocal.getSeq_number(), this);

        }
    }


    @Override
    public void getPriceData(String category_id) {
        // The reply arrives as SF_ProductData_GetAll and is passed to setPriceData.
        Api.getProductAllData(category_id,this);
    }


    @Override
    public void deleteWork(String id) {
        // A WORK_LOG_DELETE reply calls afterDelete on the view whatever its content.
        Api.postDeleteWork(id, this);
    }

    @Override
    public void onSuccess(Object sender, Api.REQUEST request, String tag, String data) {
        // Every view call below can throw a NullPointerException after stop() clears mView; the
        // outer catch swallows it, so a late reply may leave Realm writes done but the view
        // untouched.
        try {
            // On a "false" reply to the product list fetch there are no rows to delete, so each
            // edited product is posted directly.
            if (data.equals("false") && request == Api.REQUEST.WORK_LOG_PRODUCT_LIST_GET1) {
                    try {
                            for (int j = 0; j < productList.length(); j++) {

                                JSONObject obj = productList.getJSONObject(j);
                                // Missing or null keys become empty strings, so every product row
                                // is sent with all eight values.
                                String category_id = obj.isNull("category_id") ? "" : obj.getString("category_id");
                                String product_id = obj.isNull("product_id") ? "" : obj.getString("product_id");
                                String competing_brand = obj.isNull("competing_brand") ? "" : obj.getString("competing_brand");
                                String amount = obj.isNull("amount") ? "" : obj.getString("amount");
                                String unit_price = obj.isNull("unit_price") ? "" : obj.getString("unit_price");
                                String purchase_price = obj.isNull("purchase_price") ? "" : obj.getString("purchase_price");
                                String company_id = obj.isNull("diff_lsit_price") ? "" : obj.getString("diff_lsit_price");
                                String diff_cost_price = obj.isNull("diff_cost_price") ? "" : obj.getString("diff_cost_price");

                                Api.setWorklogProduct(work_id,category_id,product_id,competing_brand,amount,unit_price,purchase_price,company_id, diff_cost_price, this);

                            }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
            } else{
                // Delete replies are matched before the "false" check, so afterDelete runs even
                // when the reply is "false".
                if (request == Api.REQUEST.WORK_LOG_DELETE) {
                    mView.afterDelete();
                } else {
                    // Any other "false" reply is only printed, and no branch below runs.
                    if (data.equals("false")) {
                        System.out.println("no data");
                    } else {
                        if (request == Api.REQUEST.FACTORY_AREA_GET) {
                            try {
                                JSONArray array = new JSONArray(data);
                                // A non-empty contact_id, set by getFactoryContact or a loaded
                                // log, clears stored factory contacts, saves the factory reply and
                                // asks the view to show that contact.
                                if (!contact_id.equals("")) {

                                    FactoryContact.delete(mRealm);
                                    FactoryInfo.update(mRealm, data);
                                    mView.setFacroryContactData(contact_id);
                                }else{
                                    if (array.length() >0) {
                                        for(int i=0;i<array.length();i++)
                                        {
                                            // Every element whose factory_id equals the stored one
                                            // is passed to the view; the loop does not stop at the
                                            // first match.
                                            if (array.getJSONObject(i).getString("factory_id").equals(factory_id)){
                                                try {
                                                    mView.setFacroryData(array.getJSONObject(i));
                                                } catch (NullPointerException e) {
                                                    e.printStackTrace();
                                                }

                                            }

                                        }

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }



                        } else if (request == Api.REQUEST.COMPANY_GET) {
                            try {
                                // The company reply is written to the Realm before setCompanyInfo,
                                // which takes no arguments.
                                Company.update(mRealm, data, true);
                                mView.setCompanyInfo();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }

                        } else if (request == Api.REQUEST.WORK_LOG_PRODUCT_LIST_GET) {
                            try {
                                // This local productList shadows the field, so the edited products
                                // stay untouched. Each row triggers a price request, and the same
                                // array then fills the view's product list.
                                JSONArray productList = new JSONArray(data);
                                for (int j = 0; j < productList.length(); j++) {

                                    JSONObject obj = productList.getJSONObject(j);
                                    Api.getProductAllData(obj.getString("product_id"), this);

                                }
                                try {
                                    mView.setListData(WorklogFragment.PRODUCT_LIST_GET, new JSONArray(data), true);
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        } else if (request == Api.REQUEST.PRODUCT_CATEGORY) {
                            try {
                                mView.setListData(WorklogFragment.PRODUCT_CATEGORY, new JSONArray(data), true);
                                // Products are requested only after the categories reached the
                                // view; a parse failure stops the chain here.
                                Api.getProduct(this);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }


                        } else if (request == Api.REQUEST.PRODUCT_GET) {
                            try {
                                mView.setListData(WorklogFragment.PRODUCT, new JSONArray(data), true);
                                // The log's saved product rows are fetched only for a non-empty
                                // work id, which setModel sets.
                                if (work_id.length() > 0) {
                                    Api.getWorkLogProductList(work_id, this);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }

                        } else if (request == Api.REQUEST.WORK_LOG_GET || request == Api.REQUEST.SF_WorkLog_No_ACL_Get) {

                            List<WorkLog> logList = null;
                            // replaceArray flattens the model arrays into strings before the reply
                            // is written; its result is "" for a "[]" reply.
                            logList = WorkLog.update(mRealm, replaceArray(data), false);
                            try {
                                if (logList.size() > 0 && mView != null) {
                                    mView.showCalendarView(logList.get(0));
                                }
                                if (logList.size() == 0) {
                                    return;
                                }

                                // The first log decides the next request: a factory id other than
                                // empty or "0" calls getFactoryContact, a contact id of "0"
                                // fetches the company, and anything else fetches contacts. For
                                // example factory "0" with contact "12" ends in getContact.
                                factory_id = logList.get(0).getFactory_id();
                                contact_id = logList.get(0).getContact_id();
                                if (factory_id.length() > 0 && !factory_id.equals("0")) {
                                    getFactoryContact(logList.get(0).getCompany_id(), factory_id, contact_id);
                                } else {
                                    if (contact_id.equals("0")) {
                                        getComany(logList.get(0).getCompany_id());
                                    } else {
                                        getContact(contact_id, logList.get(0).getCompany_id());
                                    }
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }

                        } else if (request == Api.REQUEST.WORK_LOG_PRODUCT_LIST_GET1) {
                            JSONArray productList = null;
                            try {
                                productList = new JSONArray(data);
                                for (int i = 0; i < productList.length(); i++) {
                                    JSONObject obj = productList.getJSONObject(i);
                                    // Every existing row is deleted by id and the edited products
                                    // are then posted; the posts are sent without waiting for the
                                    // deletions to finish.
                                    Api.deleteWorklogProduct(obj.getString("id"), this);
                                }

                                // Same value-by-value conversion as the "false" branch above,
                                // reading the field productList that upload filled.
                                if (this.productList.length() > 0) {
                                    for (int j = 0; j < this.productList.length(); j++) {

                                        JSONObject obj = this.productList.getJSONObject(j);
                                        String category_id = obj.isNull("category_id") ? "" : obj.getString("category_id");
                                        String product_id = obj.isNull("product_id") ? "" : obj.getString("product_id");
                                        String competing_brand = obj.isNull("competing_brand") ? "" : obj.getString("competing_brand");
                                        String amount = obj.isNull("amount") ? "" : obj.getString("amount");
                                        String unit_price = obj.isNull("unit_price") ? "" : obj.getString("unit_price");
                                        String purchase_price = obj.isNull("purchase_price") ? "" : obj.getString("purchase_price");
                                        String company_id = obj.isNull("diff_lsit_price") ? "" : obj.getString("diff_lsit_price");
                                        String diff_cost_price = obj.isNull("diff_cost_price") ? "" : obj.getString("diff_cost_price");
                                        Api.setWorklogProduct(work_id, category_id, product_id, competing_brand, amount, unit_price, purchase_price, company_id, diff_cost_price, this);

                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else if (request == Api.REQUEST.WORK_LOG_POST || request == Api.REQUEST.WORK_LOG_UPDATE) {
                            List list = WorkLog.update(mRealm, replaceArray(data), false);
                            // An empty parse result leaves the local draft in place and refreshes
                            // the view with no work id.
                            if (list.size() == 0) {
                                mView.updateListData("",false);
                            } else {
                                // Once the server has the log, the draft keyed by uuid is deleted
                                // and work_id switches to the server id for the product requests
                                // that follow.
                                WorkLogLocal.delete(mRealm, uuid);

                                work_id = ((WorkLog) list.get(0)).getWork_id();
                                Api.getWorkLogProductList1(work_id, this);

                                if (mediaList.size() > 0) {
                                    WorkLog log = (WorkLog) list.get(0);
                                    List<FileManagerHelper.FileUploadWrapper> files = null;
                                    for (SaleSkyFile file : mediaList) {
                                        // Only files marked local are uploaded; the others are
                                        // skipped. If none are local, the view is refreshed
                                        // directly.
                                        if (file.IsLocal()) {
                                            if (files == null) {
                                                files = new ArrayList<FileManagerHelper.FileUploadWrapper>();
                                            }
                                            // Each wrapper pairs the file path with the WORKLOG
                                            // upload type and the saved log's id.
                                            FileManagerHelper.FileUploadWrapper temp = new FileManagerHelper.FileUploadWrapper(new File(file.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.WORKLOG, String.valueOf(log.getWork_id()));
                                            files.add(temp);
                                        }
                                    }
                                    if (files != null && files.size() > 0) {
                                        mView.setUpload(work_id,(ArrayList<FileManagerHelper.FileUploadWrapper>) files);
                                    } else {
                                        mView.updateListData(work_id,false);
                                    }
                                } else {
                                    mView.updateListData(((WorkLog) list.get(0)).getWork_id(),false);
                                }
                            }
                        } else if (request == Api.REQUEST.FILE_DELETE_POST) {
                        }  else if (request == Api.REQUEST.CONTACTS_GET) {
                            // Contacts are stored before setContactData, which takes no arguments.
                            Contact.update(mRealm, data);
                            mView.setContactData();
                        }else if(request == Api.REQUEST.SF_ProductData_GetAll) {
                            try {
                                // The reply is wrapped in brackets, so setPriceData receives an
                                // array whose only element is the reply.
                                mView.setPriceData(new JSONArray("["+data+"]"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }else if(request ==Api.REQUEST.SF_Work_Log_Read_Users_Post){
                            // Marking the log read makes the view reload its list.
                            mView.reLoadListData();
                        }else if(request== Api.REQUEST.WORK_LOG_PRODCT_LIST_POST && data.length() != 0){
                            // a non-empty product list post response needs no further handling
                        }else {
                            try {
                                // Unmatched reply types are parsed as an array and labelled with
                                // the last mType; a reply that is not an array is only printed.
                                mView.setListData(mType, new JSONArray(data), true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onFail(Object sender, Api.REQUEST request, String tag, Api.Error error) {
        Log.e(TAG, "onFail REQUEST:"+request.toString()+" error:"+error.toString());
        try {
            if (error == Api.Error.SESSION_EXPIRED) {
                mView.showLogoutDialog();
            }
            // A failure after stop() throws on the null mView and the catch leaves only the log
            // entry; SESSION_EXPIRED also asks for the logout dialog first.
            mView.showProgressDialog(false);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Replaces the model_id and model_name arrays of the first entry with comma-separated strings
    private String replaceArray(String result){
        // Returns "" for a "[]" reply or any parse failure, including a first object that has no
        // model_id or model_name array.
        String data = "";
        if (!result.equals("[]")) {
            String model_id ="";
            String model_name="";
            try {
                JSONArray array = new JSONArray(result);
                if (array.length() >0) {
                    // Joins the ids with a leading comma, then drops it: ["3","5"] gives ",3,5"
                    // and then "3,5"; an empty array leaves "".
                    JSONArray modelIDArray = array.getJSONObject(0).getJSONArray("model_id");
                    if (modelIDArray.length() > 0) {
                        for (int i = 0; i < modelIDArray.length(); i++) {
                            String id = modelIDArray.getString(i);
                            model_id = model_id + "," + id;
                        }
                        if (model_id.length() > 0) {
                            model_id = model_id.substring(1);
                        }
                    }

                    JSONArray modelNameArray = array.getJSONObject(0).getJSONArray("model_name");
                    if (modelNameArray.length() > 0) {
                        for (int i = 0; i < modelNameArray.length(); i++) {
                            String id = modelNameArray.getString(i);
                            model_name = model_name + "," + id;
                        }
                        if (model_name.length() > 0) {
                            model_name = model_name.substring(1);
                        }
                    }
                }


                // The splice assumes model_id comes before model_name, each key is followed
                // directly by a colon, and neither array's values contain "]". Offset 10 is the
                // key's 8 characters plus its closing quote and the colon; 12 does the same for
                // model_name's 10 characters. Tracing
                // [{"a":1,"model_id":["3","5"],"model_name":["X","Y"],"b":2}] gives
                // [{"a":1,"model_id":"3,5","model_name":"X,Y","b":2}].
                String mou_model_id = result.substring(0,result.indexOf("model_id")+10) +"\""+model_id+"\"";
                String mou_model_name = result.substring(result.indexOf("model_id")+10);
                mou_model_name = mou_model_name.substring(mou_model_name.indexOf("]")+1);
                String end_info = mou_model_name.substring(mou_model_name.indexOf("model_name")+10);
                end_info = end_info.substring(end_info.indexOf("]")+1);
                mou_model_name = mou_model_name.substring(0,mou_model_name.indexOf("model_name")+12) + "\""+model_name+"\"";
                data = mou_model_id + mou_model_name + end_info;

            }   catch (org.json.JSONException e) {
                e.printStackTrace();
            }
            return data;
        } else{
            return data;
        }
    }

}
