/*
 * Fetches news in the app's API language, parses the JSON array into News objects with Gson and
 * passes them to the view as a first load. Loading is shown before the request and hidden on both
 * success and failure, and an expired session makes the view show its logout dialog.
 */
package com.sellelia.skyFamily.fragment_news.list;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.model.News;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.List;

public class NewsListPresenter implements NewsListContract.Presenter, Api.OnApiRequestListener {
    private Realm mRealm;
    private NewsListContract.View mView;

    private final static String TAG = "NewsListPresenter";

    public NewsListPresenter(NewsListContract.View view) {
        mView = view;
    }

    @Override
    public void init() {
        mView.showLoading(true);
        Api.getNews(SkyGeneralUtils.getApiLangCode(), this);
    }

    @Override
    public void onSuccess(Object hookBack, Api.REQUEST request, String message, String str) {
        // Only the news request is parsed, but loading is hidden for any request that succeeds.
        if (request == Api.REQUEST.NEWS_GET) {
            Gson gson = SkyGsonUtils.getGson();
            Type listType = new TypeToken<List<News>>() {
            }.getType();
            List<News> newsList = gson.fromJson(str, listType);
            // Always passing true means every reload counts as a first load, so on pads a refresh
            // reopens the selected item's detail.
            mView.updateNewsList(newsList, true);
        }
        mView.showLoading(false);
    }

    @Override
    public void onFail(Object hookBack, Api.REQUEST request, String message, Api.Error error) {
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
        mView.showLoading(false);
        // Other errors are only logged.
        if (error == Api.Error.SESSION_EXPIRED) {
            mView.showLogoutDialog();
        }
    }
}
