/*
 * Turns repair API responses into Realm writes and view updates for the repair-record screen.
 * getRepairList starts a chain: the response is stored with Repair.update, the "Status" list of
 * values is requested next, and its response sets the status array and triggers updateRepairList
 * on the view. download and upload show the progress dialog and remember the row position.
 * RepairDownload and RepairUpload report back through downloadComplete and uploadComplete, which
 * close the dialog and patch that row.
 */
package com.sellelia.skyFamily.fragment_product_resume.repair_record;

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

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One downloadMode flag decides how a REPAIR_SEARCH_GET or REPAIR_GET response is handled. One loadPosition is
 * shared by download and upload, so only the most recent operation's row is updated on completion.
 */
public class ProductResumeRepairPresenter implements ProductResumeRepairContract.Presenter, Api.OnApiRequestListener, OnRepairUploadAndDownload {
  private ProductResumeRepairFragment fragment;
  private ProductResumeRepairContract.View mView;
  private Realm mRealm;
  /**
   * Set only by download; cleared after a repair response is handled, or when a REPAIR_GET request
   * fails.
   */
  private boolean downloadMode = false;
  private int loadPosition;

  public ProductResumeRepairPresenter(ProductResumeRepairFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void start(ProductResumeRepairContract.View view) {
    this.mView = view;
  }

  @Override
  public void stop() {
    this.mView = null;
  }

  @Override
  public void init(Realm realm) {
    mRealm = realm;
  }

  @Override
  public void getRepairList(String serialNumber) {
    // Does not show the progress dialog; the fragment shows it before calling.
    Api.getSingleRepair(2, serialNumber, this);
  }

  @Override
  public void download(Realm realm, String repairId, int position) {
    downloadMode = true;
    mView.showProgressDialog(true);
    Api.getSingleRepair(repairId, this);
    loadPosition = position;
  }

  @Override
  public void upload(RepairLocal repair, int position) {
    mView.showProgressDialog(true);
    new RepairUpload(fragment.getContext(), fragment.getActivity(), mRealm, this).uploadRepair(repair);
    loadPosition = position;
  }

  @Override
  public void onSuccess(Object key, Api.REQUEST request, String tag, String response) {
    try {
      // If stop has cleared mView, this call throws a NullPointerException that the outer catch
      // logs, so the response is dropped.
      if (mView.getClass() != null) {
        if (request == Api.REQUEST.REPAIR_SEARCH_GET || request == Api.REQUEST.REPAIR_GET) {
          if (downloadMode) {
            // The response is a JSON array of repairs. Only the first one is downloaded, and an
            // empty array just closes the dialog.
            List<Repair> repairs = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<Repair>>() {
            }.getType());
            if (repairs.size() > 0) {
              Repair repair = repairs.get(0);
              RepairLocal repairLocal = new RepairLocal();

              repairLocal.setData(repair);

              new RepairDownload(fragment.getContext(), fragment.getActivity(), mRealm, this).downloadRepair(repairLocal);
            } else {
              mView.showProgressDialog(false);
            }
          } else {
            // Without downloadMode the response is the list for the serial number. It is written
            // to Realm, then the status values are requested before the view reads the list from
            // Realm.
            Repair.update(mRealm, response, true);
            Api.getListOfValue("Status", "5", "2", SkyGeneralUtils.getApiLangCode(), this);
          }
          downloadMode = false;
        } else if ((key + "").equals("Status")) {
          try {
            // A malformed status array is logged, and the list is still rebuilt with the previous
            // statusArray.
            mView.setStatusArray(new JSONArray(response));
          } catch (JSONException e) {
            e.printStackTrace();
          }

          mView.updateRepairList();
        }
      }
    } catch (NullPointerException ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public void onFail(Object key, Api.REQUEST request, String tag, Api.Error code) {
    // The progress dialog is closed on failure while a view is attached. An expired session also
    // asks the user to log in again.
    if (request == Api.REQUEST.REPAIR_GET) {
      downloadMode = false;
    }
    if (mView == null) {
      return;
    }
    if (code == Api.Error.SESSION_EXPIRED) {
      mView.showLogoutDialog();
    }
    mView.showProgressDialog(false);
  }

  @Override
  public void downloadComplete(boolean result, String repairId) {
    // On success the row at loadPosition is reloaded and marked local; uploadComplete does the
    // same but marks it not local.
    mView.showProgressDialog(false);
    if (result) {
      mView.updateListItem(loadPosition, true, repairId);
    }
  }

  @Override
  public void uploadComplete(boolean result, String repairId) {
    mView.showProgressDialog(false);
    if (result) {
      mView.updateListItem(loadPosition, false, repairId);
    }
  }
}
