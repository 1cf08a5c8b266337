/*
 * Drives the repair list screen by linking its view, the Api callbacks and the Realm store. start
 * must run before init, because init calls the view right away. Search, single-repair download and
 * upload requests report back through onSuccess, onFail, downloadComplete or uploadComplete, and
 * each path turns the loading indicator back off. A search result replaces every stored Repair but
 * keeps the ones read by Repair.getAllLocal. Download and upload remember the tapped row in
 * loadPosition so the completion callback can refresh that row.
 */
package com.sellelia.skyFamily.fragment_repair.list;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_repair.load.OnRepairUploadAndDownload;
import com.sellelia.skyFamily.fragment_repair.load.RepairDownload;
import com.sellelia.skyFamily.fragment_repair.load.RepairUpload;
import com.sellelia.skyFamily.model.LovModel;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.Repair;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairListPresenter implements RepairListContract.Presenter, Api.OnApiRequestListener, OnRepairUploadAndDownload {

    private static final String TAG = "RepairListPresenter";
    private RepairListFragment fragment;
    private RepairListContract.View mView;
    private Realm mRealm;
    /**
     * Holds one row only. A later download or upload overwrites it, and it is read back only in
     * downloadComplete and uploadComplete.
     */
    private int loadPosition;

    public RepairListPresenter(RepairListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void start(RepairListContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;

        // The user id is turned into a string by concatenation. The reply is handled in the
        // NOTICE_GET branch of onSuccess.
        Api.getNotice(RealmLogin.getLogin().getUser_id() + "", this);
        // The status lookup list, fetched with keys "5" and "2", becomes JSON so the adapter can
        // match each row's status key to its color_code.
        JSONArray statusArray = listToJsonArray(RealmLov.getLovList(mRealm,"5","2"));
        mView.setStatusArray(statusArray);
    }

    @Override
    public void download(Realm realm, String repair_id, int position) {
        mView.showLoading(true);
        Api.getSingleRepair(repair_id, this);
        loadPosition = position;
    }

    @Override
    public void upload(RepairLocal data,int position) {
        mView.showLoading(true);
        // Passing this as the listener routes the result to uploadComplete.
        new RepairUpload(fragment.getContext(),fragment.getActivity(), mRealm, this).uploadRepair(data);
        loadPosition = position;
    }

    @Override
    public void search(Realm realm, JSONObject object) {
        mRealm = realm;
        mView.showLoading(true);
        // Every key read here must exist in object. A missing key throws JSONException, which is
        // only printed, so no request is sent and the loading indicator stays on.
        try {
            Api.getSearchRepair(object.getString("repair_id"),object.getString("request_start_date"),object.getString("request_end_date"),object.getString("model_name"),object.getString("serial_number"),object.getString("issue_description"),object.getString("company_name"),object.getString("fix_user_name"),object.getString("job_number"),1,500,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each RealmLov into a LovModel through clone, serializes the list with Gson and parses
     * the text back. A null list or a parse failure gives an empty array.
     */
    private JSONArray listToJsonArray(RealmList<RealmLov> list) {
        JSONArray array;
        if (list != null) {

            List<LovModel> resultList = new ArrayList<>();
            for (Object o : list) {
                if (o instanceof RealmLov) {
                    RealmLov lov = (RealmLov) o;
                    LovModel lovModel = new LovModel();
                    lovModel.clone(lov);
                    resultList.add(lovModel);
                }
            }
            String jsonResult = SkyGsonUtils.getGson().toJson(resultList);
            try {
                array = new JSONArray(jsonResult);
            } catch (JSONException e) {
                e.printStackTrace();
                array = new JSONArray();
            }

        } else {
            array = new JSONArray();
        }

        return array;
    }

    @Override
    public void onSuccess(Object caller, Api.REQUEST request, String method, String response) {

        if (request == Api.REQUEST.REPAIR_SEARCH_GET) {
            List<Repair> list = SkyGsonUtils.getGson().fromJson(
                    response,
                    new TypeToken<List<Repair>>() {
                    }.getType()
            );

            // Uses its own default Realm rather than mRealm, and closes it after the commit.
            Realm realm = Realm.getDefaultInstance();
            // The local repairs are read before the delete so they survive the wipe. They are
            // written after the server list, so a local record with the same primary key as a
            // server one replaces it.
            List<Repair> localRepairs = Repair.getAllLocal(realm);

            realm.beginTransaction();
            realm.delete(Repair.class);
            // In offline mode the server list is dropped, which leaves only the local repairs.
            if (!RealmLogin.getLogin().isOffline()){
                realm.copyToRealmOrUpdate(list);
            }
            realm.copyToRealmOrUpdate(localRepairs);

            realm.commitTransaction();
            realm.close();

            if (mView != null) {
                mView.showLoading(false);
                mView.updateList();
            }
        } else if (request == Api.REQUEST.NOTICE_GET){
            Notice.update(mRealm,response,false);
            mView.setNotice();
        } else if (request == Api.REQUEST.REPAIR_GET){
            List<Repair> list = SkyGsonUtils.getGson().fromJson(
                    response,
                    new TypeToken<List<Repair>>() {
                    }.getType()
            );
            // An empty reply just hides the loading indicator. Otherwise only the first repair is
            // wrapped as a RepairLocal and handed to RepairDownload, which reports back through
            // downloadComplete.
            if (list.size() > 0){
                Repair data = list.get(0);
                RepairLocal repairLocal = new RepairLocal();
                repairLocal.setData(data);
                new RepairDownload(fragment.getContext(),fragment.getActivity(),mRealm,this).downloadRepair(repairLocal);
            } else {
                mView.showLoading(false);
            }
        }

    }

    @Override
    public void onFail(Object caller, Api.REQUEST request, String method, Api.Error error) {
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());

        // A network error or offline mode falls back to the stored data: for a search, the Repair
        // table is rebuilt from local repairs only.
        if (error.equals(Api.Error.NETWORK_ERROR) || RealmLogin.getLogin().isOffline()){
            if (request == Api.REQUEST.REPAIR_SEARCH_GET){
                Realm realm = Realm.getDefaultInstance();
                List<Repair> localRepairs = Repair.getAllLocal(realm);

                realm.beginTransaction();
                realm.delete(Repair.class);
                realm.copyToRealmOrUpdate(localRepairs);

                realm.commitTransaction();
                realm.close();

                mView.updateList();
            }
        } else if(error.equals(Api.Error.SESSION_EXPIRED)){
            // The logout dialog is shown only while online.
            if(!RealmLogin.getLogin().isOffline())mView.showLogoutDialog();
        } else if (error.equals(Api.Error.TIME_OUT)){
            //連接逾時
        }

        mView.showLoading(false);
    }

    @Override
    public void downloadComplete(boolean result, String id) {
        mView.showLoading(false);
        if (result){
            // The second argument is true here and false in uploadComplete, which tells the view
            // which operation finished for that row.
            mView.updateListItem(loadPosition,true,id);
        }
    }

    @Override
    public void uploadComplete(boolean result, String id) {
        mView.showLoading(false);
        if (result){
            mView.updateListItem(loadPosition,false,id);
        }
    }
}
