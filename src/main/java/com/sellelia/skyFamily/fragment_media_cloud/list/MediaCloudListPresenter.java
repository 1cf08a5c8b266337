/*
 * Loads media cloud data from the server into Realm and tells the view when it is ready. start
 * must run before init, because init shows loading on the view. init then clears stored
 * categories, calls MediaFile.deleteAll with false, and requests categories. When categories
 * arrive, their file ids are collected and files are requested. The file response is kept only for
 * those ids, local file paths are reapplied after the update, and then loading stops and the view
 * refreshes. On failure, loading stops, and the logout dialog appears if the session expired.
 */
package com.sellelia.skyFamily.fragment_media_cloud.list;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.media_cloud.MediaCategory;
import com.sellelia.skyFamily.realm.model.media_cloud.MediaFile;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaCloudListPresenter implements MediaCloudListContract.Presenter, Api.OnApiRequestListener {

    private Realm mRealm;
    private MediaCloudListContract.View mView;

    /**
     * File ids listed by stored categories, used to filter the file response. Each category
     * response appends to this list, and nothing here clears it.
     */
    private ArrayList<String> allFileIds = new ArrayList<>();

    public MediaCloudListPresenter() {
    }

    @Override
    public void init(Realm realm) {

        mRealm = realm;

        mView.showLoading(true);
        MediaCategory.deleteAll(realm);
        MediaFile.deleteAll(realm,false);
        Api.getMediaCloudCategory(SkyGeneralUtils.getApiLangCode(), this);
    }

    @Override
    public void stop() {

    }

    @Override
    public void start(MediaCloudListContract.View view) {
        mView = view;
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String message) {

        if (request == Api.REQUEST.MEDIA_CLOUD_CATEGORIES_GET) {

            // Categories are stored before their ids are gathered, so the file request is sent
            // only once category data is in Realm.
            MediaCategory.update(mRealm, message, true);

            for (MediaCategory category : MediaCategory.getAll(mRealm)) {
                for (String fileId : category.getFile_ids()) {
                    allFileIds.add(fileId);
                }
            }

            Api.getMediaCloudFiles(SkyGeneralUtils.getApiLangCode(), "", this);
        }

        //file
        if (request == Api.REQUEST.MEDIA_CLOUD_FILES) {

            // A message of "false" skips parsing, but loading still ends and the view still
            // refreshes below.
            if (!message.equals("false")) {

                try {

                    JSONArray array = new JSONArray(message);
                    JSONArray validArray = new JSONArray();

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        // Keeps only files whose id appears in some category; a file no category
                        // lists is dropped.
                        if (allFileIds.indexOf(item.getString("file_id")) > -1) validArray.put(item);
                    }

                    Log.d("readLocalFile", "size: "+MediaFile.readLocalFile(mRealm).size());

                    // remember local files so their local state survives the update below
                    List localFiles = new ArrayList();
                    Map mMap;
                    if(MediaFile.readLocalFile(mRealm).size()>0) {
                        for (MediaFile file : MediaFile.readLocalFile(mRealm)) {
                            Log.d("getFile_id", ": " + file.getFile_id());
                            Log.d("getFile_name", ": " + file.getFile_name());
                            Log.d("getFile_path", ": " + file.getUrl().getFile_path());
                            Log.d("File", "-----------------------------");
                            mMap = new HashMap();
                            mMap.put("id", file.getFile_id());
                            mMap.put("url", file.getUrl().getFile_path());
                            localFiles.add(mMap);
                        }
                    }

                    // After this update, each remembered file is looked up by id on its own Realm
                    // instance and, in its own transaction, marked local again with its saved
                    // path.
                    MediaFile.update(mRealm, validArray.toString(),true);

                    for(Object item:localFiles) {
                        Map mapItem = (Map) item;
                        Realm realm = Realm.getDefaultInstance();
                        MediaFile mediaFile = realm.where(MediaFile.class).equalTo("file_id",(String)mapItem.get("id")).findFirst();

                        realm.beginTransaction();
                        mediaFile.setLocal(true);
                        mediaFile.getUrl().setFile_path((String)mapItem.get("url"));
                        realm.copyToRealmOrUpdate(Collections.singletonList(mediaFile));
                        realm.commitTransaction();
                        realm.close();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Runs after any files response, including one with a JSON parse error, so the loading
            // state ends.
            mView.showLoading(false);
            mView.updateList();
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        // Session expiry shows the logout dialog. Every failure, for any request, hides the
        // loading state.
        if (error == Api.Error.SESSION_EXPIRED) {
            mView.showLogoutDialog();
        }

        mView.showLoading(false);
    }
}
