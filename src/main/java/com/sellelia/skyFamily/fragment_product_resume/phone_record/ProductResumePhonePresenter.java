/*
 * Connects the phone-record view to the API and to Realm. start stores the view and init stores
 * the Realm; both must run before a request, since results are written to and read from that
 * Realm. A fetch result is merged into Realm and the full stored list is sent to the view. A
 * keyword search reads only from Realm. A failure closes the loading indicator and, on session
 * expiry, asks the view to show the logout dialog.
 */
package com.sellelia.skyFamily.fragment_product_resume.phone_record;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.PhoneRecord;

import io.realm.Realm;
import io.realm.RealmList;

public class ProductResumePhonePresenter implements ProductResumePhoneContract.Presenter, Api.OnApiRequestListener {

  private ProductResumePhoneContract.View mView;
  private Realm mRealm;
  private String company_id = "";
  private boolean refresh = false;

  @Override
  public void start(ProductResumePhoneContract.View view) {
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
  public void getPhoneRecordList(String serial_number) {
    refresh = refresh;
    // The presenter is the listener, so the result comes back through onSuccess or onFail.
    Api.getPhoneRecordsSearch(2, serial_number, this);
  }



  @Override
  public void search(String term) {
    // Runs on the calling thread against local data only; no API request is made.
    RealmList<PhoneRecord> calls = PhoneRecord.getDataByKeyword(mRealm, term);
    mView.updatePhoneList(calls);
  }

  /**
   * The response is stored first and the view then gets PhoneRecord.getAll, the whole stored set.
   * A NullPointerException, such as one from a view already cleared by stop, is caught and
   * ignored.
   */
  @Override
  public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {
    try {
          /*---check response----*/
      switch (request) {
        case PHONE_RECORD_SEARCH_GET:{
          PhoneRecord.update(mRealm, response, true);
          mView.updatePhoneList(PhoneRecord.getAll(mRealm));
          break;
        }

      }
    } catch (NullPointerException e) {
    }
  }

  @Override
  public void onFail(Object errorResponse, Api.REQUEST request, String body, Api.Error error) {
    // The view may already be gone after stop, so nothing is shown.
    if (mView == null) return;
    if (error == Api.Error.SESSION_EXPIRED) {
            /*---session expired-----*/
      mView.showLogoutDialog();
    }

    mView.showLoading(false);
  }
}
