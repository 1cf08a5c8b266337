/*
 * Uploads a locally edited repair to the server. uploadRepair turns its parts into a JSON array
 * and sorts its issue, solution and signature files into one list per kind. It then asks the
 * server to delete the previously attached files and posts a new repair or updates the existing
 * one. The reply arrives in onSuccess or onFail; on success the returned ids go into a Repair
 * record in Realm, and the files that exist only on the device go to an upload progress dialog.
 * The lists and repair_id are state shared between uploadRepair and the callbacks, so a second
 * uploadRepair call before the reply arrives replaces the lists that reply will read.
 */
package com.sellelia.skyFamily.fragment_repair.load;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.dialog.DialogUploadProgress;
import com.sellelia.skyFamily.realm.model.OriginalUploadFile;
import com.sellelia.skyFamily.realm.model.Part;
import com.sellelia.skyFamily.realm.model.Repair;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one local repair to the server, creates it or updates it, saves the server copy into Realm
 * and then uploads its local media and signatures. Every outcome ends in exactly one
 * uploadComplete call, except the ignored "false" body.
 */
public class RepairUpload implements Api.OnApiRequestListener {
    private final String TAG = "RepairUpload";
    private Context mContext;
    private FragmentActivity mActivity;
    /**
     * Realm where the server copy of the repair is written and where the record stored under the
     * local id is removed after a first post.
     */
    private Realm mRealm;

    /**
     * The repair being sent; the callbacks read its original files, its repair_id and its local id
     * from here.
     */
    private RepairLocal repairLocal;
    /**
     * One JSON object per part, passed as a single argument to both postRepair and updateRepair.
     */
    private JSONArray partList;
    /**
     * Issue images, PDFs and videos, uploaded with the REPAIR_ISSUE type when they are local.
     */
    private List<SaleSkyFile> mediaList;
    /**
     * Solution images, PDFs and videos, uploaded with the REPAIR_SOLUTION type when they are
     * local.
     */
    private List<SaleSkyFile> serviceMediaList;
    /**
     * Technician signature files; a non-empty list also sets the technician flag sent with the
     * repair.
     */
    private List<SaleSkyFile> signature;
    private List<SaleSkyFile> qaSignature;
    private List<SaleSkyFile> managerSignature;
    private List<SaleSkyFile> approverSignature;

    private OnRepairUploadAndDownload onRepairUploadAndDownload;
    /**
     * Server repair_id taken from the last successful post or update reply; the dialog's confirm
     * passes it to uploadComplete.
     */
    private String repair_id;

    public RepairUpload(Context mContext, FragmentActivity mActivity, Realm mRealm, OnRepairUploadAndDownload onRepairUploadAndDownload) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.mRealm = mRealm;
        this.onRepairUploadAndDownload = onRepairUploadAndDownload;
    }

    /**
     * Builds every request argument from repairLocal and starts the deletes and the post or
     * update, all answered asynchronously through this listener.
     */
    public void uploadRepair(RepairLocal repairLocal) {
        this.repairLocal = repairLocal;
        // Every list is rebuilt, so no files or parts from an earlier call on the same instance
        // end up in this upload.
        partList = new JSONArray();
        mediaList = new ArrayList<>();
        serviceMediaList = new ArrayList<>();
        signature = new ArrayList<>();
        qaSignature = new ArrayList<>();
        managerSignature = new ArrayList<>();
        approverSignature = new ArrayList<>();

        for (Part part : this.repairLocal.getParts_list()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("part_id", part.getPart_id());
                jsonObject.put("part_name", part.getPart_name());
                jsonObject.put("subtotal", part.getSubtotal());
                jsonObject.put("amount", part.getAmount());
                jsonObject.put("unit_price", part.getUnit_price());
                jsonObject.put("part_spec", part.getPart_spec());
                jsonObject.put("remark", part.getRemark());
                jsonObject.put("location", part.getLocation_id());
                partList.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mediaList.addAll(this.repairLocal.getIssue_images());
        mediaList.addAll(this.repairLocal.getIssue_pdfs());
        mediaList.addAll(this.repairLocal.getIssue_videos());
        serviceMediaList.addAll(this.repairLocal.getSolution_images());
        serviceMediaList.addAll(this.repairLocal.getSolution_pdfs());
        serviceMediaList.addAll(this.repairLocal.getSolution_videos());
        signature.addAll(this.repairLocal.getSignature_images());
        qaSignature.addAll(this.repairLocal.getQasignature_images());
        managerSignature.addAll(this.repairLocal.getSignaturemanager_images());
        approverSignature.addAll(this.repairLocal.getSignatureapprover_images());
        // Each flag becomes "1" when its list has at least one file: technician follows signature,
        // qa follows managerSignature, and manager follows approverSignature.
        String technician = "0";
        String qa = "0";
        String manager = "0";
        if (signature.size() > 0) {
            technician = "1";
        }
        if (managerSignature.size() > 0) {
            qa = "1";
        }
        if (approverSignature.size() > 0) {
            manager = "1";
        }
        // Each delete reports back through this listener. onSuccess ignores delete results, and
        // onFail reports the whole upload as failed only for the post or update.
        if (repairLocal.getOriginal_files().size() > 0) {
            // One delete request per originally attached file, identified by its file id and file
            // type.
            for (OriginalUploadFile fileName : repairLocal.getOriginal_files()) {
                deleteUploadFile(fileName.getFile_id(), fileName.getFile_type());
            }
        }
        // An empty repair_id means the repair has never reached the server, so it is created;
        // otherwise updateRepair receives the existing id.
        if (repairLocal.getRepair_id().equals("")) {
            Api.postRepair(repairLocal.getArea_type_id(), repairLocal.getCompany_id(), repairLocal.getCompany_name(),
                    repairLocal.getContact_id(), repairLocal.getContact_name(), repairLocal.getIssue_description(), repairLocal.getStatus(),
                    repairLocal.getRequest_user_id(), repairLocal.getType_id(), repairLocal.getRequest_date(),
                    repairLocal.getSerial_number(), repairLocal.getProduct_type_id(), repairLocal.getModel_id(), repairLocal.getModel_name(),
                    repairLocal.getWarranty_type_id(), repairLocal.getJob_number(), repairLocal.getOrder_number(),
                    repairLocal.getFix_user_id(), repairLocal.getTeamworker_internal(), repairLocal.getTeamworker(), repairLocal.getRepair_date(),
                    partList, repairLocal.getIssue_category(), repairLocal.getIssue_type(), repairLocal.getDecision_description(), repairLocal.getRemark_repair(),
                    repairLocal.getStart_date(), repairLocal.getCheck_in(), repairLocal.getCheck_out(),
                    repairLocal.getArrival_time(), repairLocal.getLeave_time(), repairLocal.getService_type_id(), repairLocal.getSolution_description(),
                    repairLocal.getRemark(), repairLocal.getSatisfaction_id(), repairLocal.getWork_cost(),
                    repairLocal.getTech_cost(), repairLocal.getDiscount(), repairLocal.getTax(),
                    repairLocal.getTotal_cost(), repairLocal.getCurrency(), repairLocal.getInvoice_number(), repairLocal.getInvoice_title(), repairLocal.getCost_description(),
                    repairLocal.getJudge_id(), repairLocal.getPrevent_description(), repairLocal.getDecision_result(),
                    repairLocal.getAddress(), repairLocal.getWork_phone(), repairLocal.getExt_number(), repairLocal.getCell_phone(),
                    repairLocal.getEmail(), repairLocal.getFactory_id(), repairLocal.getFactory_name(), repairLocal.getVendor(),
                    repairLocal.getCreate_type(), repairLocal.getRepair_source_id(),technician, qa, manager, this);
        } else {
            Api.updateRepair(repairLocal.getArea_type_id(),repairLocal.getRepair_id(), repairLocal.getCompany_id(), repairLocal.getCompany_name(),
                    repairLocal.getContact_id(), repairLocal.getContact_name(), repairLocal.getIssue_description(), repairLocal.getStatus(),
                    repairLocal.getRequest_user_id(), repairLocal.getType_id(), repairLocal.getRequest_date(),
                    repairLocal.getSerial_number(), repairLocal.getProduct_type_id(), repairLocal.getModel_id(), repairLocal.getModel_name(),
                    repairLocal.getWarranty_type_id(), repairLocal.getJob_number(), repairLocal.getOrder_number(),
                    repairLocal.getFix_user_id(), repairLocal.getTeamworker_internal() , repairLocal.getTeamworker(), repairLocal.getRepair_date(),
                    partList, repairLocal.getIssue_category(), repairLocal.getIssue_type(), repairLocal.getDecision_description(), repairLocal.getRemark_repair(),
                    repairLocal.getStart_date(), repairLocal.getCheck_in(), repairLocal.getCheck_out(),
                    repairLocal.getArrival_time(), repairLocal.getLeave_time(), repairLocal.getService_type_id(), repairLocal.getSolution_description(),
                    repairLocal.getRemark(), repairLocal.getSatisfaction_id(), repairLocal.getWork_cost(),
                    repairLocal.getTech_cost(), repairLocal.getDiscount(), repairLocal.getTax(),
                    repairLocal.getTotal_cost(), repairLocal.getCurrency(), repairLocal.getInvoice_number(), repairLocal.getInvoice_title(), repairLocal.getRemark_report(),
                    repairLocal.getJudge_id(), repairLocal.getPrevent_description(), repairLocal.getDecision_result(),
                    repairLocal.getAddress(), repairLocal.getWork_phone(), repairLocal.getExt_number(), repairLocal.getCell_phone(),
                    repairLocal.getEmail(), repairLocal.getFactory_id(), repairLocal.getFactory_name(), repairLocal.getVendor(), technician,qa,manager, this);
        }
    }

    /**
     * Sends a single delete request, with this object as the listener; its reply is handled by
     * onSuccess or onFail like any other request.
     */
    public void deleteUploadFile(String file_id,String file_type) {
        Api.deleteFile(file_id,file_type, this);
    }

    @Override
    public void onSuccess(Object sender, Api.REQUEST req, String body, String data) {
        // Replies to the file delete requests pass this check but match neither request type
        // below, so they cause no action.
        if (!data.equals("false")) {
            if (req == Api.REQUEST.REPAIR_UPDATE || req == Api.REQUEST.REPAIR_POST) {
                if (repairLocal.getOriginal_files().size() > 0) {
                    // Once the server has accepted the repair, the list of originally attached
                    // files is emptied, so a later upload of the same repairLocal sends no deletes
                    // for them.
                    repairLocal.getOriginal_files().clear();
                }

                try {
                    // Example reply {"id":"57","repair_id":"R-9"}: myId becomes "57" and repair_id
                    // becomes "R-9".
                    JSONObject jsonObject = new JSONObject(data);
                    // An empty object carries no ids, so the upload is reported as failed.
                    if (jsonObject.length() == 0) {
                        onRepairUploadAndDownload.uploadComplete(false, "");
                    }else {
                        // If either key is missing, getString throws, and the catch below reports
                        // failure.
                        String myId = jsonObject.getString("id");
                        String repairId = jsonObject.getString("repair_id");

                        repair_id = repairId;
                        // The stored record copies the local data, takes both server ids and is
                        // marked as no longer local.
                        Repair repair = new Repair();
                        repair.setData(repairLocal);
                        repair.setId(myId);
                        repair.setRepair_id(repairId);
                        repair.setLocal(false);
                        Repair.update(mRealm, repair);

                        // This is still the value from before the request, so an empty id means a
                        // first post; the record stored under the local id is removed, and only
                        // the server copy written above remains.
                        if (repairLocal.getRepair_id().equals("")) {
                            Repair.deleteById(mRealm,repairLocal.getId());
                        }

                        // Only files still marked local are queued, each tagged with its upload
                        // type and myId. For example, two local issue images and one remote issue
                        // PDF add two REPAIR_ISSUE entries.
                        ArrayList<FileManagerHelper.FileUploadWrapper> upload_file_list = new ArrayList<>();

                        if (mediaList.size() > 0) {
                            for (SaleSkyFile file : mediaList) {
                                if (file.IsLocal()) {
                                    upload_file_list.add(new FileManagerHelper.FileUploadWrapper(new File(file.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.REPAIR_ISSUE, myId));
                                }
                            }
                        }

                        if (serviceMediaList.size() > 0) {
                            for (SaleSkyFile file : serviceMediaList) {
                                if (file.IsLocal()) {
                                    upload_file_list.add(new FileManagerHelper.FileUploadWrapper(new File(file.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.REPAIR_SOLUTION, myId));
                                }
                            }
                        }

                        if (signature.size() > 0) {
                            for (SaleSkyFile file : signature) {
                                if (file.IsLocal()) {
                                    upload_file_list.add(new FileManagerHelper.FileUploadWrapper(new File(file.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.REPAIR_SIGNATURE, myId));
                                }
                            }
                        }

                        if (qaSignature.size() > 0) {
                            for (SaleSkyFile file : qaSignature) {
                                if (file.IsLocal()) {
                                    upload_file_list.add(new FileManagerHelper.FileUploadWrapper(new File(file.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.REPAIR_SIGNATURE_QA, myId));
                                }
                            }
                        }

                        if (managerSignature.size() > 0) {
                            for (SaleSkyFile file : managerSignature) {
                                if (file.IsLocal()) {
                                    upload_file_list.add(new FileManagerHelper.FileUploadWrapper(new File(file.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.REPAIR_SIGNATURE_MANAGER, myId));
                                }
                            }
                        }

                        if (approverSignature.size() > 0) {
                            for (SaleSkyFile file : approverSignature) {
                                if (file.IsLocal()) {
                                    upload_file_list.add(new FileManagerHelper.FileUploadWrapper(new File(file.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.REPAIR_SIGNATURE_APPROVER, myId));
                                }
                            }
                        }

                        // With nothing to upload the repair is complete now; otherwise the final
                        // uploadComplete call comes from the dialog listener.
                        if (upload_file_list.size() > 0) {
                            setUpload(upload_file_list);
                        } else {
                            onRepairUploadAndDownload.uploadComplete(true, repair_id);
                        }
                    }

                } catch (JSONException e) {
                    // A parse failure is logged and reports the upload as failed.
                    Log.d(TAG, "532==" + e);
                    e.printStackTrace();
                    onRepairUploadAndDownload.uploadComplete(false, "");
                }
            }
        }
    }

    @Override
    public void onFail(Object sender, Api.REQUEST req, String body, Api.Error error) {
        // The toast appears only for network errors, and a failed post or update reports the
        // upload as failed with an empty id.
        if (error.equals(Api.Error.NETWORK_ERROR)) {
            // Text comes from the app's translation table, under the no-connection key.
            Toast.makeText(mContext, Translation.getUITranslation(Translation.Key.No_internet_connection_detected_186), Toast.LENGTH_SHORT).show();
        }
        if (req == Api.REQUEST.REPAIR_UPDATE || req == Api.REQUEST.REPAIR_POST) {
            onRepairUploadAndDownload.uploadComplete(false, "");
        }
    }

    /**
     * Receives the upload dialog's outcome: cancel reports failure with an empty id, and confirm
     * reports success with the stored repair_id.
     */
    private DialogUploadProgress.OnProgressDialogClickListener onProgressDialogClickListener = new DialogUploadProgress.OnProgressDialogClickListener() {

        @Override
        public void onUploadCancel() {
            onRepairUploadAndDownload.uploadComplete(false, "");
        }

        @Override
        public void onUploadConfirm(String s) {
            onRepairUploadAndDownload.uploadComplete(true, repair_id);
        }

        @Override
        public void onReUpload() {

        }

        @Override
        public void onReUploadDeny() {

        }
    };

    /**
     * Shows the progress dialog through the activity's support fragment manager, so mActivity must
     * still be able to show fragments when the server reply arrives. The dialog gets the file list
     * and onProgressDialogClickListener, and its buttons decide how the upload ends.
     */
    public void setUpload(ArrayList<FileManagerHelper.FileUploadWrapper> fileList) {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        DialogUploadProgress dialog = DialogUploadProgress.getInstance(fileList, onProgressDialogClickListener);
        dialog.show(fm, "DialogUploadProgress");
    }
}
