/*
 * Declares the presenter and view pair for the repair edit screen. The Presenter receives user
 * actions and lookups: loading, saving, uploading or deleting a repair, option lists, product,
 * serial, company and QR searches, and file deletion. The View receives results back through
 * setters and dialogs, mostly as raw org.json objects and arrays, or as RepairLocal, Issue lists
 * and FileUploadWrapper lists. Presenter extends BasePresenter parameterised with this View, so
 * the view is attached through that base contract, while init separately supplies the Realm.
 */
package com.sellelia.skyFamily.fragment_repair.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.Issue;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairEditContract {
    public interface Presenter extends BasePresenter<View> {
        void init(Realm realm);

        /**
         * download and upload receive the concrete RepairEditFragment as well as the repair,
         * besides the View attached through BasePresenter.
         */
        void download(RepairEditFragment repairEditFragment, RepairLocal repairLocal);

        void upload(RepairEditFragment repairEditFragment, RepairLocal repairLocal);

        /**
         * save takes a type code and the repair, plus a separate list for each file category.
         * Photos, attachments, both signatures and shared files stay distinct instead of being
         * merged into one list.
         */
        void save(int type, RepairLocal repairLocal, JSONArray jsonArray, List<SaleSkyFile> photoList1,
                  List<SaleSkyFile> photoList2, List<SaleSkyFile> attachFileList, List<SaleSkyFile> customerSignature,
                  List<SaleSkyFile> technicianSignature, List<SaleSkyFile> fixerSharedFileList);

        void getSatisfaction();

        void getFixUser();

        void getCurrency();

        void getCostCharge();

        void getServiceType();

        void getJudge();

        void searchProduct(String serialNo);

        void getSerialContact(String company, String product_id, String serialNo);

        void getFactoryAddress(String factoryType, String customer_id);

        void getSingleRepair(String repairId);

        void delete(String repairId);

        void getQRCodeScan(String qrcode);

        void getSearchCompany(String text);

        void getProductData(String modelId);

        void getProduct(int page, String series_id);

        void deleteUploadFile(String name, String tempFile, String repairId);

        /**
         * This is the only Presenter method that returns a value; all the others are void.
         */
        boolean isFastClick();
    }

    public interface View extends BaseView {
        void setData(RepairLocal data);

        void setProductData(JSONObject data);

        void reloadRepairDataAndList(String description, boolean isNewRepair);

        void showAlertDialog(String key, String data);

        /**
         * Both this method and showReUploadSignatureDialog carry FileUploadWrapper lists. The
         * dialog's list is the one named failedSignatureList.
         */
        void startUploadAttachFile(String repairId, ArrayList<FileManagerHelper.FileUploadWrapper> fileList);

        void reloadList(String description);

        void closePage();

        void setOptionalDataList(int property_id, JSONArray data);

        void showLoading(boolean isLoading);

        void setFactoryData(JSONArray jsonArray);

        void setContactData(JSONObject jsonObject);

        void setId(String repairId);

        void updateIssueSelectList(ArrayList<Issue> issueList);

        void setCompanyData(JSONObject jsonObject);

        void refreshLocalDataFragment();

        void setDeliveryDataFromQRScan(JSONObject jsonObject, String pos);

        /**
         * getDeleteFiles and the two isNeedPostMingYangSMS methods are the only View methods that
         * return values. They let the presenter query the screen's state.
         */
        HashMap<String, String> getDeleteFiles();

        void showReUploadSignatureDialog(String alertText, ArrayList<FileManagerHelper.FileUploadWrapper> failedSignatureList);

        void showLogoutDialog();

        boolean isNeedPostMingYangSMS2();

        boolean isNeedPostMingYangSMS3();

        /**
         * This is the only View method declared to throw JSONException, so callers must handle it.
         */
        void setSelectedData(int From_id, JSONArray Result) throws JSONException;

        void setSerialNumber(JSONObject data);

        void setProductNumber(JSONObject data);
    }
}
