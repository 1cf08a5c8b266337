/*
 * Drives the repair list and single-repair downloads and uploads against the API and Realm. A list
 * reply is stored in Realm and followed by a "Status" lookup. That lookup's reply sets the view's
 * status array and triggers the list rebuild. downloadMode marks that the next repair reply
 * belongs to a single download, which is passed to RepairDownload, while uploads go straight to
 * RepairUpload. Both report back with the shared loadPosition.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.repair_record;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_repair.load.OnRepairUploadAndDownload;
import com.sellelia.skyFamily.fragment_repair.load.RepairDownload;
import com.sellelia.skyFamily.fragment_repair.load.RepairUpload;
import com.sellelia.skyFamily.realm.model.Repair;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class RepairRecordPresenter implements RepairRecordContract.Presenter, Api.OnApiRequestListener, OnRepairUploadAndDownload {

    private RepairRecordContract.View mView;
    private Realm mRealm;
    /**
     * Set by download and cleared after a repair reply is handled or a REPAIR_GET fails. While it
     * is true, a repair reply is parsed as a list whose first entry is downloaded.
     */
    private boolean downloadMode = false;
    /**
     * Shared by download and upload; only the most recently requested row is updated on
     * completion.
     */
    private int loadPosition;
    /**
     * Supplies the Context and Activity that RepairUpload and RepairDownload need.
     */
    private RepairRecordFragment fragment;

    public RepairRecordPresenter(RepairRecordFragment fragment) {
        this.fragment = fragment; }

    @Override
    public void start(RepairRecordContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;
    }

    @Override
    public void getRepairList(String company_id) {
        // The list load is answered with REPAIR_SEARCH_GET and a single download with REPAIR_GET.
        // downloadMode tells the two replies apart.
        Api.getSingleRepair(1, company_id, this);
    }

    @Override
    public void download(Realm mRealm, String repairId, int position) {
        // The flag is set before the request, so the reply is routed to the download branch.
        downloadMode = true;
        mView.showProgressDialog(true);
        Api.getSingleRepair(repairId, this);
        loadPosition = position;
    }

    @Override
    public void upload(RepairLocal repairLocal, int position) {
        mView.showProgressDialog(true);
        // Completion arrives through uploadComplete, which marks the row as not local.
        new RepairUpload(fragment.getContext(), fragment.getActivity(),mRealm, this).uploadRepair(repairLocal);
        loadPosition = position;
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String message, String json) {
        // A NullPointerException raised during handling, for example from mView after stop(), is
        // printed and the reply is dropped.
        try {
            if (request == Api.REQUEST.REPAIR_SEARCH_GET || request == Api.REQUEST.REPAIR_GET) {
                if (downloadMode) {
                    Type type = new TypeToken<List<Repair>>() {}.getType();
                    List<Repair> repairList = SkyGsonUtils.getGson().fromJson(json, type);
                    // An empty reply only hides the progress and changes no row.
                    if (repairList.size() > 0) {
                        Repair repair = repairList.get(0);
                        RepairLocal local = new RepairLocal();
                        local.setData(repair);
                        new RepairDownload(fragment.getContext(), fragment.getActivity(), mRealm, this).downloadRepair(local);
                    } else {
                        mView.showProgressDialog(false);
                    }
                } else {
                    // Stores the list, then requests the "Status" values; their tag routes the
                    // reply to the branch below.
                    Repair.update(mRealm, json, true);
                    Api.getListOfValue("Status", "5", "2",
                            SkyGeneralUtils.getApiLangCode(), this);
                }
                downloadMode = false;
            } else if (("" + tag).equals("Status")) {
                JSONArray array;
                try {
                    array = new JSONArray(json);
                    mView.setStatusArray(array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even when the status JSON fails to parse, keeping the previous array.
                mView.updateRepairList();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String message, Api.Error error) {
        if (request == Api.REQUEST.REPAIR_GET) {
            downloadMode = false;
        }
        // Once stop() has detached the view, failures are not shown.
        if (mView == null) {
            return;
        }
        if (error == Api.Error.SESSION_EXPIRED) {
            mView.showLogoutDialog();
        }
        mView.showProgressDialog(false);
    }

    /**
     * Hides the progress and, on success, marks the row at loadPosition as local.
     */
    @Override
    public void downloadComplete(boolean isSuccess, String repairId) {
        mView.showProgressDialog(false);
        if (isSuccess)
            mView.updateListItem(loadPosition, true, repairId);
    }

    /**
     * Hides the progress and, on success, marks the row at loadPosition as not local.
     */
    @Override
    public void uploadComplete(boolean isSuccess, String repairId) {
        mView.showProgressDialog(false);
        if (isSuccess)
            mView.updateListItem(loadPosition, false, repairId);
    }
}
