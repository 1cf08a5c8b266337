/*
 * Loads phone records for the list screen. init shows the loading indicator, then requests notices
 * and the record search from Api. onSuccess stores each response in Realm and then tells the view
 * to refresh its notices or gives it the full stored record list. Keyword search reads only Realm,
 * while filterCloudSearch goes back to Api. start must run before init, because init uses the view
 * right away.
 */
package com.sellelia.skyFamily.fragment_phone_record;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.PhoneRecord;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import io.realm.Realm;
import io.realm.RealmList;

public class PhonesRecordsPresenter implements PhoneRecordsContract.Presenter, Api.OnApiRequestListener{

    private Realm mRealm;
    private PhoneRecordsContract.View mView;

    @Override
    public void init(Realm realm) {
        mView.showLoading(true);
        this.mRealm = realm;
        Api.getNotice(RealmLogin.getLogin().getUser_id()+"", this);
        Api.getPhoneRecordsSearch(this);
    }

    @Override
    public void search(String keyword) {
        // This is a local Realm query with no network call, so it finds only what earlier
        // responses have stored.
        RealmList<PhoneRecord> data = PhoneRecord.getDataByKeyword(mRealm, keyword);
        mView.setList(data);
    }

    @Override
    public void filterCloudSearch(String this_week, String this_month,
                                  String this_three_month, String not_close, String call_user, String period) {
        mView.showLoading(true);
        Api.getPhoneRecordsFilterSearch(this_week, this_month, this_three_month,
               not_close, call_user, period, this);
    }

    @Override
    public void start(PhoneRecordsContract.View view) {
        this.mView = view;
    }

    @Override
    public void stop() {
    }

    @Override
    public void postMySearchCompany(String tags) {
        Api.postMySearchCompany(tags,this);
    }

    @Override
    public void onSuccess(Object sender, Api.REQUEST request, String count, String json) {
        // Only NOTICE_GET and PHONE_RECORD_SEARCH_GET responses change anything here; any other
        // request type passes through with no effect.
        if (request == Api.REQUEST.NOTICE_GET) {
            Notice.update(mRealm, json, true);
            mView.setNotice();
        }
        if (request== Api.REQUEST.PHONE_RECORD_SEARCH_GET){
            PhoneRecord.update(mRealm, json, true);
            mView.setList(PhoneRecord.getAll(mRealm));
        }
    }

    @Override
    public void onFail(Object sender, Api.REQUEST request, String json, Api.Error error) {
        // Every failure hides the loading indicator, and an expired session also asks the view for
        // the logout dialog.
        mView.showLoading(false);
        if (error == Api.Error.SESSION_EXPIRED)
            mView.showLogoutDialog();
    }
}
