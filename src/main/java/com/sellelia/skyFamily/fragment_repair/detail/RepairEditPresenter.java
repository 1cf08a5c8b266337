/*
 * Drives the repair edit screen. It fills the view's option lists from the local Realm store,
 * sends lookups to the server and turns each reply into view updates. It saves a repair either to
 * the server or as a local Realm record. All server replies come back through onSuccess and
 * onFail, which branch on the request kind and read state that earlier calls left in fields, such
 * as cData, repair_id and the contact ids. An online save chains follow-up requests for products,
 * issues, SMS notices and attachment uploads, and a pending-request counter together with the
 * haveFile flag decides when the view reloads. start must run before init or any other call, and
 * stop closes the Realm that start opened.
 */
package com.sellelia.skyFamily.fragment_repair.detail;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sellelia.skyFamily.MainApplication;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_repair.load.OnRepairUploadAndDownload;
import com.sellelia.skyFamily.fragment_repair.load.RepairDownload;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.model.AreaTypeModel;
import com.sellelia.skyFamily.model.FixUserModel;
import com.sellelia.skyFamily.model.LovModel;
import com.sellelia.skyFamily.model.Product;
import com.sellelia.skyFamily.model.ProductCategory;
import com.sellelia.skyFamily.model.UserModel;
import com.sellelia.skyFamily.realm.model.FixUser;
import com.sellelia.skyFamily.realm.model.Issue;
import com.sellelia.skyFamily.realm.model.OriginalUploadFile;
import com.sellelia.skyFamily.realm.model.Part;
import com.sellelia.skyFamily.realm.model.RealmAreaType;
import com.sellelia.skyFamily.realm.model.RealmCategory;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmProduct;
import com.sellelia.skyFamily.realm.model.RealmUser;
import com.sellelia.skyFamily.realm.model.Repair;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.SystemEnvironment;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.github.houbb.heaven.util.lang.StringUtil;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairEditPresenter implements RepairEditContract.Presenter, Api.OnApiRequestListener, OnRepairUploadAndDownload {
    private static final String TAG = "RepairEditPresenter";
    /**
     * Set in start and cleared in stop; onFail and countDownProductAndIssue check it for null
     * before use, while the onSuccess branches call it directly.
     */
    private RepairEditContract.View mView;
    /**
     * Realm used for every read and write here; start sets it to the default instance and init may
     * replace it with the caller's Realm.
     */
    private Realm mRealm;
    /**
     * Holds only the Realm that start opened, so stop closes that one and never a Realm handed in
     * through init.
     */
    private Realm mOwnRealm;
    /**
     * The repair being saved, set by save and read later by the reply handlers and both SMS
     * senders, so those replies rely on save having run first.
     */
    private RepairLocal cData;
    /**
     * Scratch value for the list kind passed to setOptionalDataList inside onSuccess.
     */
    private int mType = 0;
    /**
     * Number of product and issue requests still pending after an online save; each such request
     * adds one, and countDownProductAndIssue removes one per reply or failure.
     */
    private int updateProductAndIssueCount = 0;

    /**
     * Request context kept between a call and its reply: id is the repair whose reply is awaited
     * and later the server id, repair_id is the server repair id used by follow-up requests, and
     * factory_id and contact_id are the values matched against contact replies.
     */
    public String uuid = "",  id = "", parent_ids = "", factory_id = "", contact_id = "", repair_id = "";
    /**
     * Product values copied from cData just before the product lookup, so its reply can post or
     * update them.
     */
    public String product_type_id = "", model_id = "", lot_number = "";
    public String model_name = "";
    /**
     * Copies of the save arguments; the post and update reply walks the media and signature lists
     * to queue uploads.
     */
    public JSONArray partList;
    public List<SaleSkyFile> mediaList, serviceMediaList, signature, qaSignature, managerSignature,approverSignature;
    /**
     * Serial number from the last QR scan reply, passed to the view together with the delivery
     * order data.
     */
    private String qrScanSerialNumber = "";
    /**
     * True once an online save has queued attachment uploads; while true, countDownProductAndIssue
     * does not reload.
     */
    private boolean haveFile = false;
    /**
     * Time of the previous isFastClick call, in milliseconds.
     */
    private long lastClickTime = 0;

    /**
     * Binds the view and opens the default Realm, which this presenter owns until stop.
     */
    @Override
    public void start(RepairEditContract.View view) {
        this.mView = view;

        mRealm = Realm.getDefaultInstance();
        mOwnRealm = mRealm;
    }

    /**
     * Drops the view and closes the owned Realm; clearing the field lets a second stop call pass
     * without closing it again.
     */
    @Override
    public void stop() {
        this.mView = null;
        if (mOwnRealm != null) {
            mOwnRealm.close();
            mOwnRealm = null;
        }
    }

    /**
     * Points mRealm at the caller's Realm and pushes each option list the form needs to the view,
     * each as a JSON array built by listToJsonArray. The two string arguments of getLovList select
     * which list of values is read, and each pair goes to its own view constant.
     */
    @Override
    public void init(Realm realm) {
        this.mRealm = realm;
        mView.setOptionalDataList(RepairFragment.USER_GET, listToJsonArray(RealmUser.getAll(realm)));
        mView.setOptionalDataList(RepairFragment.FIX_USER_GET, listToJsonArray(FixUser.getAll(realm)));
        mView.setOptionalDataList(RepairFragment.AREA_TYPE, listToJsonArray(RealmLov.getLovList(realm, "6", "1")));
        mView.setOptionalDataList(RepairFragment.STATUS, listToJsonArray(RealmLov.getLovList(realm, "5", "2")));
        mView.setOptionalDataList(RepairFragment.REPAIR_TYPE, listToJsonArray(RealmLov.getLovList(realm, "5", "1")));
        mView.setOptionalDataList(RepairFragment.WARRANTY_TYPE, listToJsonArray(RealmLov.getLovList(realm, "5", "4")));
        mView.setOptionalDataList(RepairFragment.TAX, listToJsonArray(RealmLov.getLovList(realm, "5", "8")));
        mView.setOptionalDataList(RepairFragment.CURRENCY, listToJsonArray(RealmLov.getLovList(realm, "6", "2")));
        mView.setOptionalDataList(RepairFragment.PRODUCT_CATEGORY, listToJsonArray(RealmCategory.getAll(realm)));
        mView.setOptionalDataList(RepairFragment.PRODUCT_GET, listToJsonArray(RealmProduct.getAll(realm)));
    }


    /**
     * Records the repair id in the id field and asks the server to delete one attachment by its
     * file id and type; the reply arrives in onSuccess or onFail.
     */
    @Override
    public void deleteUploadFile(String repair_id, String id, String type) {
        this.id = repair_id;
        Api.deleteFile(id, type, this);
    }

    /**
     * Stores the id so the REPAIR_GET reply can read the record back from Realm after writing the
     * server response.
     */
    @Override
    public void getSingleRepair(String repair_id) {
        this.id = repair_id;
        Api.getSingleRepair(repair_id,  this);
    }

    @Override
    public void getFixUser() {
    }

    @Override
    public void getSearchCompany(String keyword) {
        Api.getSystemCustomerSearch(keyword, this);
    }

    @Override
    public void getQRCodeScan(String serialNumber) {
        Api.getQRcodeScan(serialNumber, this);
    }

    /**
     * Both ids are kept in fields for matching in the reply. A factory id that is non-empty and
     * not "0" sends a factory-area lookup; any other value, such as "" or "0", sends a contacts
     * lookup.
     */
    @Override
    public void getSerialContact(String serialNumber, String factory_id, String contact_id) {
        this.factory_id = factory_id;
        this.contact_id = contact_id;
        if (factory_id.length() > 0 & !factory_id.equals("0")) {
            Api.getFactoryArea(serialNumber, this);
        } else {
            Api.getContacts(contact_id, serialNumber, this);
        }
    }

    @Override
    public void getFactoryAddress(String factory_id, String id) {
        Api.getFactoryArea1(factory_id, id, this);
    }


    @Override
    public void getProductData(String id) {
        Api.getProductData(id, this);
    }

    @Override
    public void getProduct(int type, String id) {
        this.parent_ids = id;

        Api.getProductCategoryMatch(id, this);
    }

    /**
     * Each of these getters reads one list of values from mRealm and sends it to the view under
     * its own constant.
     */
    @Override
    public void getServiceType() {
        mView.setOptionalDataList(RepairFragment.SERVICE_TYPE, listToJsonArray(RealmLov.getLovList(mRealm, "5", "5")));
    }

    @Override
    public void getSatisfaction() {
        mView.setOptionalDataList(RepairFragment.SATISFACTION, listToJsonArray(RealmLov.getLovList(mRealm, "5", "7")));
    }

    @Override
    public void getJudge() {
        mView.setOptionalDataList(RepairFragment.JUDGE, listToJsonArray(RealmLov.getLovList(mRealm, "5", "9")));
    }

    @Override
    public void getCostCharge() {
        mView.setOptionalDataList(RepairFragment.COST_CHARGE, listToJsonArray(RealmLov.getLovList(mRealm, "6", "4")));
    }


    @Override
    public void getCurrency() {
    }

    /**
     * Saves the form. A record not marked local goes to the server: a new one, or any CREATE, is
     * posted, while an EDIT first deletes removed and original attachments and then updates; the
     * reply continues in onSuccess. A local record is written to Realm at once. The lists are kept
     * in fields because the reply handler uploads from them.
     */
    @Override
    public void save(int editType, RepairLocal cData, JSONArray parts_list, List<SaleSkyFile> mediaList, List<SaleSkyFile> serviceMediaList, List<SaleSkyFile> signature, List<SaleSkyFile> qaSignature, List<SaleSkyFile> managerSignature, List<SaleSkyFile> approverSignature){
        this.cData = cData;
        this.partList = parts_list;
        this.mediaList = mediaList;
        this.serviceMediaList = serviceMediaList;
        this.signature = signature;
        this.qaSignature = qaSignature;
        this.managerSignature = managerSignature;
        this.approverSignature = approverSignature;

        // Reset for each save, so only uploads queued by this save hold back the product-and-issue
        // reload.
        haveFile = false;

        // Each flag is "1" when at least one signature of that kind exists, else "0"; no flag is
        // sent for the QA signature.
        String signature_flag = signature.size() > 0 ? "1" : "0";
        String signature_manager_flag = managerSignature.size() > 0 ? "1" : "0";
        String signature_approver_flag = approverSignature.size() > 0 ? "1" : "0";

        // 存線上
        if (!cData.isLocal()) {
            // An empty server repair id means the record was never posted, so it is created even
            // when the form is in edit mode.
            if (cData.getRepair_id().equals("") || editType == RepairFragment.CREATE) {
                Api.postRepair(
                        cData.getArea_type_id(),
                        cData.getCompany_id(),
                        cData.getCompany_name(),
                        cData.getContact_id(),
                        cData.getContact_name(),
                        cData.getIssue_description(),
                        cData.getStatus(),
                        cData.getRequest_user_id(),
                        cData.getType_id(),
                        cData.getRequest_date(),
                        cData.getSerial_number(),
                        cData.getProduct_type_id(),
                        cData.getModel_id(),
                        cData.getModel_name(),
                        cData.getWarranty_type_id(),
                        cData.getJob_number(),
                        cData.getOrder_number(),
                        cData.getFix_user_id(),
                        cData.getTeamworker_internal(),
                        cData.getTeamworker(),
                        cData.getRepair_date(),
                        parts_list,
                        cData.getIssue_category(),
                        cData.getIssue_type(),
                        cData.getDecision_description(),
                        cData.getRemark_repair(),
                        cData.getStart_date(),
                        cData.getCheck_in(),
                        cData.getCheck_out(),
                        cData.getArrival_time(),
                        cData.getLeave_time(),
                        cData.getService_type_id(),
                        cData.getSolution_description(),
                        cData.getRemark(),
                        cData.getSatisfaction_id(),
                        cData.getWork_cost(),
                        cData.getTech_cost(),
                        cData.getDiscount(),
                        cData.getTax(),
                        cData.getTotal_cost(),
                        cData.getCurrency(),
                        cData.getInvoice_number(),
                        cData.getInvoice_title(),
                        cData.getCost_description(),
                        cData.getJudge_id(),
                        cData.getPrevent_description(),
                        cData.getDecision_result(),
                        cData.getAddress(),
                        cData.getWork_phone(),
                        cData.getExt_number(),
                        cData.getCell_phone(),
                        cData.getEmail(),
                        cData.getFactory_id(),
                        cData.getFactory_name(),
                        cData.getVendor(),
                        cData.getCreate_type(),
                        cData.getRepair_source_id(),
                        signature_flag,
                        signature_manager_flag,
                        signature_approver_flag,
                        this
                );
            } else if (editType == RepairFragment.EDIT) {

                // Attachments the view marked for removal are deleted first; each call also sets
                // id to the repair id.
                for (Map.Entry<String, String> entry : mView.getDeleteFiles().entrySet()) {
                    String id = entry.getKey();
                    String type = entry.getValue();
                    deleteUploadFile(cData.getRepair_id(), id, type);
                }
                // Every original file is deleted on the server before the update; the reply
                // handler empties the list once the server answers.
                if (cData.getOriginal_files().size() > 0) {
                    for (OriginalUploadFile cFile : cData.getOriginal_files()) {
                        deleteUploadFile(cData.getRepair_id(), cFile.getFile_id(), cFile.getFile_type());
                    }
                }
                Api.updateRepair(
                        cData.getArea_type_id(),
                        cData.getRepair_id(),
                        cData.getCompany_id(),
                        cData.getCompany_name(),
                        cData.getContact_id(),
                        cData.getContact_name(),
                        cData.getIssue_description(),
                        cData.getStatus(),
                        cData.getRequest_user_id(),
                        cData.getType_id(),
                        cData.getRequest_date(),
                        cData.getSerial_number(),
                        cData.getProduct_type_id(),
                        cData.getModel_id(),
                        cData.getModel_name(),
                        cData.getWarranty_type_id(),
                        cData.getJob_number(),
                        cData.getOrder_number(),
                        cData.getFix_user_id(),
                        cData.getTeamworker_internal(),
                        cData.getTeamworker(),
                        cData.getRepair_date(),
                        parts_list,
                        cData.getIssue_category(),
                        cData.getIssue_type(),
                        cData.getDecision_description(),
                        cData.getRemark_repair(),
                        cData.getStart_date(),
                        cData.getCheck_in(),
                        cData.getCheck_out(),
                        cData.getArrival_time(),
                        cData.getLeave_time(),
                        cData.getService_type_id(),
                        cData.getSolution_description(),
                        cData.getRemark(),
                        cData.getSatisfaction_id(),
                        cData.getWork_cost(),
                        cData.getTech_cost(),
                        cData.getDiscount(),
                        cData.getTax(),
                        cData.getTotal_cost(),
                        cData.getCurrency(),
                        cData.getInvoice_number(),
                        cData.getInvoice_title(),
                        cData.getRemark_report(),
                        cData.getJudge_id(),
                        cData.getPrevent_description(),
                        cData.getDecision_result(),
                        cData.getAddress(),
                        cData.getWork_phone(),
                        cData.getExt_number(),
                        cData.getCell_phone(),
                        cData.getEmail(),
                        cData.getFactory_id(),
                        cData.getFactory_name(),
                        cData.getVendor(),
                        signature_flag,
                        signature_manager_flag,
                        signature_approver_flag,
                        this
                );

            }
        } else {
            // 存本地
            Repair cRepair = new Repair();
            // A new local record gets an id 10000 above the largest stored one; for example stored
            // ids 3 and 10005 give 20005. Every stored id must parse as an integer, and with no
            // stored records the first id is 10000.
            if(cData.getId().equals("")){
                int maxId = 0;
                for(Repair data: Repair.getAll(mRealm)) {
                    if(Integer.valueOf(data.getId()) > maxId){
                        maxId = Integer.valueOf(data.getId());
                    }
                }
                maxId += 10000;
                cData.setId(String.valueOf(maxId));
            }

            cRepair.setData(cData);

            // Realm lists built from the plain form data, one per kind of part or attachment.
            RealmList<Part> list = new RealmList<>();
            RealmList<SaleSkyFile> issue_images = new RealmList<>();
            RealmList<SaleSkyFile> issue_videos = new RealmList<>();
            RealmList<SaleSkyFile> issue_pdfs = new RealmList<>();

            RealmList<SaleSkyFile> solution_images = new RealmList<>();
            RealmList<SaleSkyFile> solution_videos = new RealmList<>();
            RealmList<SaleSkyFile> solution_pdfs = new RealmList<>();

            RealmList<SaleSkyFile> signature_images = new RealmList<>();
            RealmList<SaleSkyFile> qasignature_images = new RealmList<>();
            RealmList<SaleSkyFile> signature_manager_images = new RealmList<>();
            RealmList<SaleSkyFile> signature_approver_images = new RealmList<>();

            // Each part is round-tripped through its JSON text into a Part; a part that fails to
            // read is logged and skipped while the rest are kept.
            for (int i = 0; i < parts_list.length(); i++) {
                try {
                    String o = parts_list.getJSONObject(i).toString();
                    list.add(SkyGsonUtils.getGson().fromJson(o, Part.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Files are sorted into the image, video and PDF lists by file type 0, 1 and 2; a file
            // of any other type is left out of the local record.
            for (SaleSkyFile file : mediaList) {
                switch (file.getFileType()) {
                    case 0:
                        issue_images.add(file);
                        break;
                    case 2:
                        issue_pdfs.add(file);
                        break;
                    case 1:
                        issue_videos.add(file);
                        break;
                }
            }

            for (SaleSkyFile file : serviceMediaList) {
                switch (file.getFileType()) {
                    case 0:
                        solution_images.add(file);
                        break;
                    case 2:
                        solution_pdfs.add(file);
                        break;
                    case 1:
                        solution_videos.add(file);
                        break;
                }
            }

            // Only the newest signature of each kind, the last one in its list, is stored locally.
            if (signature.size() > 0)
                signature_images.add(signature.get(signature.size() - 1));
            if (qaSignature.size() > 0)
                qasignature_images.add(qaSignature.get(qaSignature.size() - 1));
            if (managerSignature.size() > 0)
                signature_manager_images.add(managerSignature.get(managerSignature.size() - 1));
            if (approverSignature.size() > 0)
                signature_approver_images.add(approverSignature.get(approverSignature.size() - 1));

            cRepair.setParts_list(list);
            cRepair.setIssue_images(issue_images);
            cRepair.setIssue_videos(issue_videos);
            cRepair.setIssue_pdfs(issue_pdfs);

            cRepair.setSolution_images(solution_images);
            cRepair.setSolution_videos(solution_videos);
            cRepair.setSolution_pdfs(solution_pdfs);

            cRepair.setSignature_images(signature_images);
            cRepair.setQasignature_images(qasignature_images);
            cRepair.setSignaturemanager_images(signature_manager_images);
            cRepair.setSignatureapprover_images(signature_approver_images);

            // Repair.update writes the record; the view is told afterwards, on the main thread
            // after 200 ms.
            Repair.update(mRealm, cRepair);

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The id passed to the view is the one assigned above when the record was new,
                    // or the record's existing id.
                    mView.setId(cRepair.getId());
                    mView.showLoading(false);
                    mView.refreshLocalDataFragment();
                    mView.reloadList(repair_id);
                }
            }, 200);
        }
    }

    /**
     * Removes the local record by repair id, then refreshes the list and closes the page.
     */
    @Override
    public void delete(String repair_id) {
        Repair.deleteByRepairId(mRealm, repair_id);
        mView.reloadList(repair_id);
        mView.closePage();
    }


    @Override
    public void upload(RepairEditFragment fragment, RepairLocal data) {

    }
    @Override
    public void uploadComplete(boolean isSuccess, String repair_id) {

    }

    /**
     * Keeps the repair id and hands the download to RepairDownload with this presenter as its
     * listener, using the same Realm.
     */
    @Override
    public void download(RepairEditFragment fragment, RepairLocal data) {
        this.repair_id = data.getRepair_id();
        new RepairDownload(fragment.getContext(), fragment.getActivity(), mRealm, this).downloadRepair(data);
    }

    /**
     * Refreshes the local-data view and the repair list on the main thread after 200 ms.
     */
    @Override
    public void downloadComplete(boolean isSuccess, String repair_id) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.refreshLocalDataFragment();
                mView.reloadList(repair_id);
            }
        }, 200);
    }
    /**
     * Returns true when less than 1000 ms passed since the previous call. The time is recorded on
     * every call, so calls at t, t+600 and t+1200 ms, with nothing shortly before t, give false,
     * true, true.
     */
    @Override
    public boolean isFastClick() {
        boolean isFast = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < 1000) {
            isFast = true;
        }
        lastClickTime = curClickTime;
        return isFast;
    }

    /**
     * The login mode picks the endpoint: ERP mode searches delivery-order products by serial
     * number, otherwise delivery orders are searched by keyword.
     */
    @Override
    public void searchProduct(String keyword) {
        if (RealmLogin.getLogin().isERPMode()) {
            Api.getDeliveryOrderProductListSNSearch(keyword, this);
        } else {
            Api.getDeliveryOrder(keyword, this);
        }
    }

    /**
     * Handles every reply sent to this presenter by request kind. Each branch parses the response
     * text, most often as a JSON array, and passes the result to the view or sends the next
     * request.
     */
    @Override
    public void onSuccess(Object object, Api.REQUEST request, String body, String response) {

        try {
            // Factory data goes to the view only when the array has entries.
            if (request == Api.REQUEST.FACTORY_AREA_GET) {
                try {
                    JSONArray arrayData = new JSONArray(response);
                    if (arrayData.length() > 0) {
                        mView.setFactoryData(arrayData);
                    }

                } catch (JSONException e) {
                    Log.d(TAG, "328==" + e);

                    e.printStackTrace();
                }

            } else if (request == Api.REQUEST.PRODUCT_CATEGORY_MATCH) {
                try {
                    // The whole matching array is passed on as the category match list.
                    mType = RepairFragment.PRODUCT_CATEGORY_MATCH;

                    JSONArray objectData = new JSONArray(response);
                    mView.setOptionalDataList(mType, objectData);

                } catch (JSONException e) {
                    Log.d(TAG, "356==" + e);

                    e.printStackTrace();

                }

            } else if (request == Api.REQUEST.REPAIR_PRODUCT_LIST_GET) {
                try {
                    // A literal "false" response means no product was found; otherwise only the
                    // first product is shown.
                    if (!response.equals("false")) {
                        JSONArray arrayData = new JSONArray(response);
                        if (arrayData.length() > 0) {
                            JSONObject o = arrayData.getJSONObject(0);
                            mView.setProductData(o);
                        }
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "377==" + e);

                    e.printStackTrace();
                }

            } else if (request == Api.REQUEST.CONTACTS_GET) {
                // Only entries whose id equals the contact_id stored by getSerialContact are
                // passed on, each with an empty address.
                try {
                    JSONArray arrayData = new JSONArray(response);
                    for (int i = 0; i < arrayData.length(); i++) {
                        JSONObject o = arrayData.getJSONObject(i);
                        if (o.getString("id").equals(contact_id)) {
                            JSONObject cObject = new JSONObject();
                            cObject.put("work_phone", o.getString("work_phone"));
                            cObject.put("cell_phone", o.getString("cell_phone"));
                            cObject.put("email", o.getString("email"));
                            cObject.put("address", "");
                            mView.setContactData(cObject);
                        }
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "415==" + e);

                    e.printStackTrace();
                }

            } else if (request == Api.REQUEST.FILE_DELETE_POST) {
                // will do nothing

            } else if (request == Api.REQUEST.FACTORY_AREA_GET) {
                try {
                    JSONArray arrayData = new JSONArray(response);
                    for (int i = 0; i < arrayData.length(); i++) {
                        JSONObject o = arrayData.getJSONObject(i);
                        if (o.getString("factory_id").equals(factory_id)) {
                            JSONArray contacts = o.getJSONArray("contacts");
                            for (int a = 0; a < contacts.length(); a++) {
                                JSONObject cc = arrayData.getJSONObject(a);
                                if (o.getString("contact_id").equals(contact_id)) {
                                    JSONObject cObject = new JSONObject();
                                    cObject.put("work_phone", cc.getString("work_phone"));
                                    cObject.put("cell_phone", cc.getString("cell_phone"));
                                    cObject.put("email", cc.getString("email"));
                                    cObject.put("address", o.getString("address"));
                                    mView.setContactData(cObject);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "441==" + e);

                    e.printStackTrace();
                }

            } else if (request == Api.REQUEST.CUSTOMER_SEARCH_GET) {
                // Only the first company in the result is used.
                try {
                    JSONArray arrayData = new JSONArray(response);
                    if (arrayData.length() > 0)
                        mView.setCompanyData(arrayData.getJSONObject(0));

                } catch (JSONException e) {
                    Log.d(TAG, "452==" + e);

                    e.printStackTrace();
                }

            } else if (request == Api.REQUEST.REPAIR_GET) {
                // The server record is written to Realm first and then read back by the id stored
                // in getSingleRepair, so the view gets the stored form; checkUnUploadFile then
                // compares it with signatures saved on this device.
                Repair.update(mRealm, response);

                Repair cRepair = Repair.getDataByRepairId(mRealm, id);

                RepairLocal data = new RepairLocal();
                data.setData(cRepair);
                checkUnUploadFile(data);

                mView.setData(data);
                mView.showLoading(false);

            }  else if (request == Api.REQUEST.REPAIR_PRODUCT_LIST_GET1) {
                // The product lookup decides between create and update: "false" posts a new
                // product, otherwise the first entry's id is updated. A parse failure counts the
                // request down so the reload can still happen.
                if (response.equals("false")) {
                    Api.postRepairProduct(repair_id, product_type_id, model_id, model_name, lot_number, this);
                } else {
                    try {
                        JSONArray arrayData = new JSONArray(response);
                        JSONObject data = arrayData.getJSONObject(0);

                        String id = data.getString("id");
                        // The server's path_id_list replaces the product type only when this form
                        // has none; a non-empty form value always wins.
                        String product_type = data.has("path_id_list") && product_type_id.equals("") ? data.getString("path_id_list") : product_type_id;

                        Api.updateRepairProduct(id, repair_id, product_type, model_id, model_name, lot_number, this);

                    } catch (JSONException e) {
                        Log.d(TAG, "471==" + e);

                        e.printStackTrace();
                        countDownProductAndIssue();
                    }

                }

            } else if (request == Api.REQUEST.REPAIR_ISSUES_GET) {
                // The issues get its repair id before serializing. A status of "204" in the body
                // JSON means the server holds no issues yet, so they are posted; any other status
                // updates them. A "false" response sends nothing.
                if (!response.equals("false")) {
                    for (Issue data : cData.getRepair_sky_issues_list()) {
                        data.setRepair_id(repair_id);
                    }
                    String issuesJson = SkyGsonUtils.getGson().toJson(cData.getRepair_sky_issues_list());

                    JSONObject repairObject = new JSONObject(body);
                    if (repairObject.getString("status").equals("204")) {
                        Api.postRepairIssues(repair_id, issuesJson, this);
                    } else {
                        Api.updateRepairIssues(repair_id, issuesJson, this);
                    }
                } else {
                    countDownProductAndIssue();
                }

            } else if (request == Api.REQUEST.SF_SMS_STATUS_GET) {
                // The server's sms_status picks the next notice. Empty sends stage 1; "1" sends
                // stage 2 only when the area name contains the given text, addressed to the first
                // fix user of the comma list (for example "12,34" gives "12"); "2" sends stage 3
                // when that holds and a repair date is set; "3" sends stage 4 to the vendor when a
                // signature exists. Any other status sends nothing.
                JSONObject statusObject = new JSONObject(response);
                String sms_status = statusObject.getString("sms_status");
                switch (sms_status) {
                    case "":
                        // 未發出簡訊
                        Api.getSMSStatusPhone("1", cData.getCompany_id(), "", new GetSMSPhoneResponse("1"));
                        break;
                    case "1":
                        // 是否需要派工
                        if (cData.getArea_type_name().contains("維修中心")) {
                            Api.getSMSStatusPhone("2", cData.getCompany_id(), cData.getFix_user_id().split(",")[0], new GetSMSPhoneResponse("2"));
                        }
                        break;
                    case "2":
                        // 是否需要回報指派維修人員
                        if (cData.getArea_type_name().contains("維修中心") && cData.getRepair_date().length() > 0) {
                            Api.getSMSStatusPhone("3", cData.getCompany_id(), "", new GetSMSPhoneResponse("3"));
                        }
                        break;
                    case "3":
                        // 已結案
                        if (signature.size() > 0 && cData.getVendor().length() > 0) {
                            Api.getSMSStatusPhone("4", cData.getVendor(), "", new GetSMSPhoneResponse("4"));
                        }
                        break;
                }

            } else if (request == Api.REQUEST.SF_QRCode_Scan) {
                // Loading is hidden first and shown again only when a delivery number is found and
                // its order is fetched.
                mView.showLoading(false);
                if (!response.equals("false")) {
                    JSONArray array = new JSONArray(response);
                    if (array.length() > 0) {
                        JSONObject o = array.getJSONObject(0);
                        String delivery_number = o.getString("delivery_number");
                        qrScanSerialNumber = o.getString("serial_number");

                        // The serial number is kept in a field because the delivery order arrives
                        // in a later reply.
                        mView.showLoading(true);
                        Api.getDeliveryOrderDetail(delivery_number, this);
                    }
                }

            } else if (request == Api.REQUEST.DELIVERY_ORDER_GET_PRODUCT_LIST_SN || request == Api.REQUEST.DELIVERY_ORDER_GET) {
                // Both reply kinds end in one JSON object: the product-list reply is an array
                // whose first item is used, and the delivery-order reply may be an object or an
                // array, told apart by a leading "{".
                mView.showLoading(false);
                if (!response.equals("false")) {
                    JSONObject data;
                    switch (request) {
                        case DELIVERY_ORDER_GET_PRODUCT_LIST_SN:
                            data = new JSONArray(response).getJSONObject(0);
                            break;
                        case DELIVERY_ORDER_GET:
                            if (response.substring(0, 1).equals("{")) {
                                data = new JSONObject(response);
                            } else {
                                data = new JSONArray(response).getJSONObject(0);
                            }
                            break;
                        default:
                            throw new IllegalStateException("Unexpected value: " + request);
                    }
                    mView.setDeliveryDataFromQRScan(data, qrScanSerialNumber);
                }

            } else if (request == Api.REQUEST.REPAIR_CONTACTS_UPDATE || request == Api.REQUEST.REPAIR_CHECK_POINT_RULE) {
                // will do nothing

            } else if (request == Api.REQUEST.REPAIR_POST || request == Api.REQUEST.REPAIR_UPDATE) {
                // A "false" response ends here, and "[]" reloads and closes the page at once. Any
                // other response is an object with id and repair_id and starts the follow-up
                // chain: product and issue sync, SMS notices, the check-point rule and attachment
                // uploads.
                if (!response.equals("false")) {
                    if (response.equals("[]")) {
                        mView.showLoading(false);
                        mView.reloadRepairDataAndList(repair_id, false);
                        mView.closePage();
                    } else {
                        // The originals were deleted on the server before the update, so the list
                        // is emptied before the record is stored.
                        cData.getOriginal_files().clear();

                        JSONObject responseObject = new JSONObject(response);
                        repair_id = responseObject.getString("repair_id");
                        // A new repair takes the repair id the server assigned; an existing one
                        // keeps its own.
                        if (cData.getRepair_id().equals("")) {
                            cData.setRepair_id(repair_id);
                        }
                        Repair storedRepair = new Repair();
                        storedRepair.setData(cData);
                        // The stored copy takes the server's id in place of any local id.
                        storedRepair.setId(responseObject.getString("id"));

                        Repair.update(mRealm, storedRepair);

                        //更新上傳產品LIST
                        if (cData.getProduct_type_id().length() > 0 || (cData.getModel_id().length() > 0 && !cData.getModel_id().equals("0"))) {

                            product_type_id = cData.getProduct_type_id();
                            model_id = cData.getModel_id();
                            model_name = cData.getModel_name();
                            lot_number = cData.getLot_number();

                            // The counter rises before each request, so with both product and
                            // issues it reaches 2 and the reload waits for two countdowns.
                            updateProductAndIssueCount++;
                            Api.getRepairProduct(repair_id, this);
                        }
                        if (cData.getRepair_sky_issues_list() != null) {
                            updateProductAndIssueCount++;
                            Api.getRepairIssues(repair_id, this);

                        }

                        //簡訊
                        if (RealmLogin.getLogin().getSystem_environment().isSmsRequire()) {
                            if (RealmLogin.getLogin().isKarmaCorp()) {
                                Api.getSMSStatus(repair_id, this);

                            } else if (RealmLogin.getLogin().isMingYangCorp()) {
                                sendMingYangSMS(request == Api.REQUEST.REPAIR_POST);
                            }
                        }

                        if (RealmLogin.getLogin().getSystem_environment().isRepair_sky_check_point_rule()) {
                            Api.caculateRepairCheckPoint(repair_id, this);
                        }

                        Log.d(TAG, "cData repair id: " + cData.getRepair_id());
                        // A record first saved locally is removed from Realm by its local id once
                        // the server has it.
                        if (cData.isLocal()) {
                            Repair.deleteById(mRealm, cData.getId());
                        }

                        if (responseObject.length() == 0) {
                            mView.reloadRepairDataAndList("", false);
                        } else {
                            // id now holds the server id, and each queued upload is tied to it.
                            id = responseObject.getString("id");
                            String repair_id = responseObject.getString("repair_id");
                            ArrayList<FileManagerHelper.FileUploadWrapper> listUP = new ArrayList<>();

                            // Only files still on the device (IsLocal) are queued, and each list
                            // maps to its own upload type.
                            if (mediaList.size() > 0) {
                                for (SaleSkyFile cFile : mediaList) {
                                    if (cFile.IsLocal()) {
                                        listUP.add(new FileManagerHelper.FileUploadWrapper(new File(cFile.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.REPAIR_ISSUE, id));
                                    }
                                }
                            }

                            if (serviceMediaList.size() > 0) {
                                for (SaleSkyFile cFile : serviceMediaList) {
                                    if (cFile.IsLocal()) {
                                        listUP.add(new FileManagerHelper.FileUploadWrapper(new File(cFile.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.REPAIR_SOLUTION, id));
                                    }
                                }
                            }

                            // Signature files are also written to Realm with the repair id and a
                            // signature type (0 signature, 1 QA, 2 manager, 3 approver) so
                            // checkUnUploadFile can find them when the repair is next opened.
                            if (signature.size() > 0) {
                                for (SaleSkyFile cFile : signature) {
                                    if (cFile.IsLocal()) {
                                        listUP.add(new FileManagerHelper.FileUploadWrapper(new File(cFile.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.REPAIR_SIGNATURE, id));
                                        cFile.setRepair_id(repair_id);
                                        cFile.setRepair_signature_type(0);
                                        SaleSkyFile.update(mRealm, cFile);
                                    }
                                }
                            }

                            if (qaSignature.size() > 0) {
                                for (SaleSkyFile cFile : qaSignature) {
                                    if (cFile.IsLocal()) {
                                        listUP.add(new FileManagerHelper.FileUploadWrapper(new File(cFile.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.REPAIR_SIGNATURE_QA, id));
                                        cFile.setRepair_id(repair_id);
                                        cFile.setRepair_signature_type(1);
                                        SaleSkyFile.update(mRealm, cFile);
                                    }
                                }
                            }

                            if (managerSignature.size() > 0) {
                                for (SaleSkyFile cFile : managerSignature) {
                                    if (cFile.IsLocal()) {
                                        listUP.add(new FileManagerHelper.FileUploadWrapper(new File(cFile.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.REPAIR_SIGNATURE_MANAGER, id));
                                        cFile.setRepair_id(repair_id);
                                        cFile.setRepair_signature_type(2);
                                        SaleSkyFile.update(mRealm, cFile);
                                    }
                                }
                            }

                            if (approverSignature.size() > 0) {
                                for (SaleSkyFile cFile : approverSignature) {
                                    if (cFile.IsLocal()) {
                                        listUP.add(new FileManagerHelper.FileUploadWrapper(new File(cFile.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.REPAIR_SIGNATURE_APPROVER, id));
                                        cFile.setRepair_id(repair_id);
                                        cFile.setRepair_signature_type(3);
                                        SaleSkyFile.update(mRealm, cFile);
                                    }
                                }
                            }

                            // With uploads queued, the view takes over and the product-and-issue
                            // countdown no longer reloads; without uploads, the page reloads here
                            // only if no product or issue request is pending.
                            if (listUP.size() > 0) {
                                haveFile = true;
                                mView.startUploadAttachFile(repair_id, listUP);
                            } else if (updateProductAndIssueCount == 0) {
                                mView.showLoading(false);
                                mView.reloadRepairDataAndList(repair_id, false);
                            }
                        }
                    }
                }

            } else if (request == Api.REQUEST.REPAIR_PRODUCT_LIST_POST || request == Api.REQUEST.REPAIR_PRODUCT_LIST_UPDATE
                    || request == Api.REQUEST.REPAIR_ISSUES_POST || request == Api.REQUEST.REPAIR_ISSUES_UPDATE) {
                // Each successful product or issue write counts one pending request down.
                countDownProductAndIssue();

            } else {
                // Any other reply is read as a worklog option list; a request kind not named here
                // is treated as work nature.
                if (request == Api.REQUEST.WORK_PROGRESS_GET) {
                    mType = WorklogFragment.WORK_PROGRESS;
                } else if (request == Api.REQUEST.PROJECT_PROGRESS_GET) {
                    mType = WorklogFragment.PROJECT_PROGRESS;
                } else {
                    mType = WorklogFragment.WORK_NATURE;
                }
                try {
                    JSONArray objectData = new JSONArray(response);
                    mView.setOptionalDataList(mType, objectData);

                } catch (JSONException e) {
                    Log.d(TAG, "543==" + e);

                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs one stage of the status-driven SMS flow. It receives the phone and company name for the
     * stage, fills that stage's template from the system environment and posts the message, then
     * posts the footer, then asks for the SMS status again so the next stage can be chosen. Phone,
     * message and footer stay in fields between these replies, so each instance serves a single
     * stage.
     */
    private class GetSMSPhoneResponse implements Api.OnApiRequestListener {
        private String phone, company_name, msg, footer;
        private boolean isFooterSent = false;
        private String status;

        public GetSMSPhoneResponse(String status) {
            this.status = status;
        }

        @Override
        public void onSuccess(Object object, Api.REQUEST request, String body, String response) {
            if (request == Api.REQUEST.SF_SMS_STATUS_PHONE_GET) {
                try {
                    JSONArray array = new JSONArray(response);
                    // Only the first phone entry is used.
                    JSONObject o = array.getJSONObject(0);
                    phone = o.getString("phone");
                    company_name = o.getString("company_name");

                    switch (status) {
                        case "1":
                            // 未發出簡訊
                            String sms11 = RealmLogin.getLogin().getSystem_environment().getSms11();
                            String sms12 = RealmLogin.getLogin().getSystem_environment().getSms12();

                            // Each placeholder such as #company_name# is replaced with literal
                            // text; a template without that placeholder is unchanged by its
                            // replace.
                            msg = sms11.replace("#company_name#", company_name)
                                    .replace("#address#", cData.getAddress());
                            footer = sms12;

                            // The message goes out first; the footer follows only after it
                            // succeeds, in the SMS_POST branch below.
                            Api.postSMS(phone, msg, repair_id, status,this);
                            break;
                        case "2":
                            // 是否需要派工
                            String sms21 = RealmLogin.getLogin().getSystem_environment().getSms21();
                            String sms22 = RealmLogin.getLogin().getSystem_environment().getSms22();

                            // The stage 2 template can hold the service area, repair id, company,
                            // both phone numbers, address and issue description.
                            msg = sms21.replace("#service_area#", cData.getArea_type_name())
                                    .replace("#repair_id#", repair_id)
                                    .replace("#company_name#", company_name)
                                    .replace("#tel#", cData.getTel())
                                    .replace("#mobile_phone#", cData.getMobile_phone())
                                    .replace("#address#", cData.getAddress())
                                    .replace("#content#", cData.getIssue_description());
                            footer = sms22;
                            Api.postSMS(phone, msg, repair_id, status,this);
                            break;
                        case "3":
                            // 是否需要回報指派維修人員
                            String sms31 = RealmLogin.getLogin().getSystem_environment().getSms31();
                            String sms32 = RealmLogin.getLogin().getSystem_environment().getSms32();

                            msg = sms31.replace("#company_name#", company_name)
                                    .replace("#repair_id#", repair_id)
                                    .replace("#service_area#", cData.getArea_type_name());
                            footer = sms32;
                            Api.postSMS(phone, msg, repair_id, status,this);
                            break;
                        case "4":
                            // 已結案
                            String sms41 = RealmLogin.getLogin().getSystem_environment().getSms41();
                            String sms42 = RealmLogin.getLogin().getSystem_environment().getSms42();

                            // Stage 4 fills the vendor name, company and both phone numbers.
                            msg = sms41.replace("#agent_name#", cData.getVendor_name())
                                    .replace("#company_name#", company_name)
                                    .replace("#tel#", cData.getTel())
                                    .replace("#mobile_phone#", cData.getMobile_phone());
                            footer = sms42;
                            Api.postSMS(phone, msg, repair_id, status,this);
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (request == Api.REQUEST.SMS_POST) {
                try {
                    // The body argument carries a JSON object whose status "0" marks a successful
                    // send. The first success sends the footer. The second asks the presenter for
                    // the SMS status again.
                    JSONObject o = new JSONObject(body);
                    if (o.getString("status").equals("0")) {
                        // 簡訊成功
                        if (!isFooterSent) {
                            Api.postSMS(phone, footer, repair_id, status,this);
                            isFooterSent = true;
                        } else {
                            Api.getSMSStatus(repair_id, RepairEditPresenter.this);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * A failed lookup or send ends this stage; nothing is sent again.
         */
        @Override
        public void onFail(Object object, Api.REQUEST request, String body, Api.Error error) {

        }
    }

    /**
     * Builds the message list for the customer's cell phone and for the second fax number,
     * skipping a blank one, and sends all messages in order; with no messages nothing is posted.
     */
    private void sendMingYangSMS(boolean isPostRequest) {
        ArrayList<HashMap<String, String>> allMsg = new ArrayList<>();
        if (StringUtil.isNotBlank(cData.getCell_phone())) {
            allMsg.addAll(getMingYangMsgList(isPostRequest, cData.getCell_phone()));
        }
        if (StringUtil.isNotBlank(cData.getFax2())) {
            allMsg.addAll(getMingYangMsgList(isPostRequest, cData.getFax2()));
        }
        if (allMsg.size() > 0) {
            new PostMingYangSMS(allMsg).post();
        }
    }

    /**
     * Returns the messages for one number: three opening messages when the save was a new post,
     * then two more for each later stage the view reports as needed. A new post with both stages
     * needed gives seven maps, so with both numbers set fourteen messages are sent. Each map holds
     * a "phone" and a "msg" key.
     */
    private ArrayList<HashMap<String,String>> getMingYangMsgList(boolean isPostRequest, String to) {
        SystemEnvironment data = RealmLogin.getLogin().getSystem_environment();

        String msg11 = data.getM11().replace("#company_name#", cData.getCompany_name())
                                    .replace("#repair_id#", cData.getRepair_id());
        String msg12 = data.getM12();
        String msg13 = data.getM13();

        String msg21 = data.getM21().replace("#company_name#", cData.getCompany_name())
                                    .replace("#repair_id#", cData.getRepair_id());
        String msg22 = data.getM22().replace("#fix_user_name#", cData.getFix_user_name());

        String msg31 = data.getM31().replace("#company_name#", cData.getCompany_name())
                                    .replace("#repair_id#", cData.getRepair_id());
        String msg32 = data.getM32();

        ArrayList<HashMap<String, String>> allMsg = new ArrayList<>();
        if (isPostRequest) {
            HashMap<String, String> msg1 = new HashMap<>();
            HashMap<String, String> msg2 = new HashMap<>();
            HashMap<String, String> msg3 = new HashMap<>();

            msg1.put("phone", to); msg1.put("msg", msg11);
            msg2.put("phone", to); msg2.put("msg", msg12);
            msg3.put("phone", to); msg3.put("msg", msg13);

            allMsg.add(msg1); allMsg.add(msg2); allMsg.add(msg3);
        }

        if (mView.isNeedPostMingYangSMS2()) {
            HashMap<String, String> msg1 = new HashMap<>();
            HashMap<String, String> msg2 = new HashMap<>();

            msg1.put("phone", to); msg1.put("msg", msg21);
            msg2.put("phone", to); msg2.put("msg", msg22);

            allMsg.add(msg1); allMsg.add(msg2);
        }

        if (mView.isNeedPostMingYangSMS3()) {
            HashMap<String, String> msg1 = new HashMap<>();
            HashMap<String, String> msg2 = new HashMap<>();

            msg1.put("phone", to); msg1.put("msg", msg31);
            msg2.put("phone", to); msg2.put("msg", msg32);

            allMsg.add(msg1); allMsg.add(msg2);
        }

        return allMsg;
    }

    /**
     * Posts the queued messages one at a time: each send waits 500 ms, and the next starts only
     * after the previous one succeeds, so a failed send stops the rest.
     */
    private class PostMingYangSMS implements Api.OnApiRequestListener {
        private ArrayList<HashMap<String, String>> allMsg;
        private int postIndex = 0;

        private PostMingYangSMS(ArrayList<HashMap<String, String>> allMsg) {
            this.allMsg = allMsg;
        }

        /**
         * Reads the message at postIndex; sendMingYangSMS starts this only with a non-empty list.
         */
        private void post() {
            HashMap<String, String> map = allMsg.get(postIndex);
            String phone = map.get("phone");
            String msg = map.get("msg");

            // new Handler() binds to the calling thread's Looper, so post must run on a thread
            // that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Api.postSMS(phone, msg, "", "", PostMingYangSMS.this);

                }
            }, 500);
        }

        @Override
        public void onSuccess(Object object, Api.REQUEST request, String body, String response) {
            // The index advances only on success, and the chain ends after the last message.
            postIndex++;
            if (postIndex < allMsg.size()) {
                post();
            }
        }

        @Override
        public void onFail(Object object, Api.REQUEST request, String body, Api.Error error) {
        }
    }

    /**
     * Converts Realm objects of the six known kinds to plain models, turns the models into JSON
     * with Gson and parses that text into a JSONArray. Objects of any other kind are skipped; a
     * null list or a parse failure gives an empty array.
     */
    private JSONArray listToJsonArray(RealmList list) {
        JSONArray jsonArray;
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (Object o : list) {
                if (o instanceof RealmLov) {
                    LovModel model = new LovModel();
                    model.clone((RealmLov) o);
                    arrayList.add(model);
                } else if (o instanceof RealmCategory) {
                    ProductCategory model = new ProductCategory();
                    model.clone((RealmCategory) o);
                    arrayList.add(model);
                } else if (o instanceof RealmProduct) {
                    Product model = new Product();
                    model.clone((RealmProduct) o);
                    arrayList.add(model);
                } else if (o instanceof RealmUser) {
                    UserModel model = new UserModel();
                    model.clone((RealmUser) o);
                    arrayList.add(model);
                } else if (o instanceof FixUser) {
                    FixUserModel model = new FixUserModel();
                    model.clone((FixUser) o);
                    arrayList.add(model);
                } else if (o instanceof RealmAreaType) {
                    AreaTypeModel model = new AreaTypeModel();
                    model.clone((RealmAreaType) o);
                    arrayList.add(model);
                }
            }
            String jsonStr = SkyGsonUtils.getGson().toJson(arrayList);
            try {
                jsonArray = new JSONArray(jsonStr);

            } catch (JSONException e) {
                e.printStackTrace();
                jsonArray = new JSONArray();
            }
        } else {
            jsonArray = new JSONArray();
        }
        return jsonArray;
    }

    /**
     * Compares signatures saved on this device for the repair with those the server returned. A
     * kind the server has none of is queued for re-upload; a kind the server already has is
     * deleted from disk and from Realm. Types 0 to 3 match those set when the signatures were
     * saved after posting.
     */
    private void checkUnUploadFile(RepairLocal data){
        ArrayList<FileManagerHelper.FileUploadWrapper> listUP = new ArrayList<>();

        SaleSkyFile signature_image = SaleSkyFile.getFileByRepairIdAndType(mRealm, data.getRepair_id(), 0);
        SaleSkyFile signature_manager_image = SaleSkyFile.getFileByRepairIdAndType(mRealm, data.getRepair_id(), 2);
        SaleSkyFile signature_approver_image = SaleSkyFile.getFileByRepairIdAndType(mRealm, data.getRepair_id(), 3);

        ArrayList<SaleSkyFile> qa_signature_image_list = SaleSkyFile.getAllQaSignatureFileByRepairId(mRealm,data.getRepair_id());

        if (signature_image != null) {
            if (data.getSignature_images().size() == 0) {
                listUP.add(new FileManagerHelper.FileUploadWrapper(new File(signature_image.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.REPAIR_SIGNATURE,data.getId()));
            } else {
                // 已上傳成功，即刪除本地照片
                deleteFile(signature_image.getFile());
                SaleSkyFile.deleteByRepairIdAndType(mRealm, data.getRepair_id(), 0);
            }
        }

        // QA signatures can be several, so all of them are queued or deleted together.
        if (qa_signature_image_list.size() > 0) {
            if (data.getQasignature_images().size() == 0) {
                for (SaleSkyFile item : qa_signature_image_list) {
                    listUP.add(new FileManagerHelper.FileUploadWrapper(new File(item.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.REPAIR_SIGNATURE_QA,data.getId()));
                }
            } else {
                // 已上傳成功，即刪除本地照片
                for (SaleSkyFile item : qa_signature_image_list) {
                    deleteFile(item.getFile());
                    SaleSkyFile.deleteByRepairIdAndType(mRealm, data.getRepair_id(), 1);
                }
            }
        }

        if (signature_manager_image != null) {
            if (data.getSignaturemanager_images().size() == 0) {
                listUP.add(new FileManagerHelper.FileUploadWrapper(new File(signature_manager_image.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.REPAIR_SIGNATURE_MANAGER,data.getId()));
            } else {
                // 已上傳成功，即刪除本地照片
                deleteFile(signature_manager_image.getFile());
                SaleSkyFile.deleteByRepairIdAndType(mRealm, data.getRepair_id(), 2);
            }
        }

        if (signature_approver_image != null) {
            if (data.getSignatureapprover_images().size() == 0) {
                listUP.add(new FileManagerHelper.FileUploadWrapper(new File(signature_approver_image.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.REPAIR_SIGNATURE_APPROVER,data.getId()));
            } else {
                // 已上傳成功，即刪除本地照片
                deleteFile(signature_approver_image.getFile());
                SaleSkyFile.deleteByRepairIdAndType(mRealm, data.getRepair_id(), 3);
            }
        }

        // The view asks the user before anything is re-uploaded.
        if (listUP.size() > 0) {
            //提示使用者
            mView.showReUploadSignatureDialog(data.getRepair_id(),listUP);
        }
    }

    /** Counts one product or issue reply down, answered or failed; the last one reloads the repair. */
    private void countDownProductAndIssue() {
        updateProductAndIssueCount--;
        // The reload also needs haveFile false: once uploads were queued, reaching zero does
        // nothing here.
        if (updateProductAndIssueCount == 0 && !haveFile && mView != null) {
            mView.showLoading(false);
            mView.reloadRepairDataAndList(repair_id, false);
        }
    }

    /**
     * Tries up to three deletions, each only if the file is still there: the path, then its
     * canonical path, then the app's private file of the same name through Context.deleteFile.
     */
    private void deleteFile(String path){
        File file = new File(path);
        Log.d(TAG, "delete_local_signature: " + file.getAbsolutePath());
        if (file.exists()) {
            file.delete();
            if (file.exists()) {
                try {
                    file.getCanonicalFile().delete();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (file.exists()) {
                    MainApplication.getContext().deleteFile(file.getName());
                }
            }
        }
    }

    /**
     * Hides loading, shows the logout dialog on an expired session unless the login is offline,
     * and counts down any product or issue request so a failed sync still lets the save finish.
     */
    @Override
    public void onFail(Object object, Api.REQUEST request, String body, Api.Error error) {
        if (mView != null) mView.showLoading(false);
        if (mView != null && error == Api.Error.SESSION_EXPIRED&&!RealmLogin.getLogin().isOffline()) {
            mView.showLogoutDialog();
        }
        if (request == Api.REQUEST.REPAIR_PRODUCT_LIST_GET1 || request == Api.REQUEST.REPAIR_ISSUES_GET
                || request == Api.REQUEST.REPAIR_PRODUCT_LIST_POST || request == Api.REQUEST.REPAIR_PRODUCT_LIST_UPDATE
                || request == Api.REQUEST.REPAIR_ISSUES_POST || request == Api.REQUEST.REPAIR_ISSUES_UPDATE) {

            countDownProductAndIssue();
        } else if (request == Api.REQUEST.SF_QRCode_Scan) {
            JSONObject error_msg;
            try {
                // On failure the body argument carries a JSON object; only its "msg", when present,
                // is shown.
                error_msg = new JSONObject(body);
                if (error_msg.has("msg") && mView != null) {
                    mView.showAlertDialog(request.name(), error_msg.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
    }
}
