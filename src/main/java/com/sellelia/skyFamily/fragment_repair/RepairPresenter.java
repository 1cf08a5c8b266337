/*
 * Loads and caches the data the repair screens need. init stores the Realm and starts requests for
 * notices, users, fix users and front item requirements, all with this presenter as listener.
 * onSuccess routes each reply by request type and passes the raw response text to the matching
 * Realm model's update. Only the notice reply also tells the view, and only while one is attached
 * between start and stop. Failures are logged and leave the cache as it was.
 */
package com.sellelia.skyFamily.fragment_repair;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.FixUser;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmAreaType;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmRequire;
import com.sellelia.skyFamily.realm.model.RealmUser;

import io.realm.Realm;

public class RepairPresenter implements RepairContract.Presenter , Api.OnApiRequestListener {
    private static final String TAG ="RepairPresenter";
    /**
     * Null after stop, so callbacks that arrive later must check it before use.
     */
    private RepairContract.View mView;

    private Realm mRealm;

    @Override
    public void start(RepairContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        // Stored before any request starts, because every success branch writes into this Realm.
        mRealm = realm;
        Api.getNotice(RealmLogin.getLogin().getUser_id() + "", this);
        Api.getUsers(this);
        Api.getFixUser(this);
        Api.getFrontItemRequire("repair_sky",this);
    }

    @Override
    public void postMySearchCompany(String s) {
        Api.postMySearchCompany(s , this);
    }

    @Override
    public void onSuccess(Object obj, Api.REQUEST t, String msg, String original) {
        // Each reply type updates one cached model from the unparsed response string.
        if (t == Api.REQUEST.NOTICE_GET) {
            Notice.update(mRealm, original, true);
            if (mView != null) {
                mView.setNotice();
            }
        }else if (t == Api.REQUEST.USERS) {
            RealmUser.update(mRealm, original);
        }else if (t == Api.REQUEST.FIX_USER){
            FixUser.update(mRealm, original);
        }else if (t == Api.REQUEST.AREA_TYPE){
            RealmAreaType.update(mRealm, original);
        }else if (t == Api.REQUEST.SF_User_Front_Item_Require_Search_Get){
            RealmRequire.update(mRealm, original);
        }
    }

    @Override
    public void onFail(Object obj, Api.REQUEST t, String msg, Api.Error error) {
        // Nothing is retried or shown to the user.
        Log.e(TAG, "onFail REQUEST:" + t.toString() + " error:" + error.toString());
    }
}
