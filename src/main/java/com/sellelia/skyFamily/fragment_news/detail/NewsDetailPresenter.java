/*
 * Sends the read mark for a news item and passes the result back to its view. A successful
 * NEWS_READ reply makes the view set its item's read flag, and other successful requests are
 * ignored. Every failure is logged, and an expired session makes the view show the logout dialog.
 */
package com.sellelia.skyFamily.fragment_news.detail;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;

public class NewsDetailPresenter implements NewsDetailContract.Presenter, Api.OnApiRequestListener {
    private static final String TAG = "NewsDetailPresenter";
    private NewsDetailContract.View mView;
    public NewsDetailPresenter(NewsDetailContract.View view) {
        mView = view;

    }

    @Override
    public void setNewsRead(String news_id) {
        Api.setNewsRead(news_id, this);
    }

    @Override
    public void init() {

    }

    @Override
    public void onSuccess(Object json, Api.REQUEST request, String cmd, String msg) {
        if(request==Api.REQUEST.NEWS_READ){
            mView.setHaveRead();
        }
    }

    @Override
    public void onFail(Object json, Api.REQUEST request, String msg, Api.Error error) {
        Log.e(TAG, "onFail REQUEST:"+request.toString()+" error:"+error.toString());
        if(error==Api.Error.SESSION_EXPIRED){
            mView.showLogoutDialog();
        }
    }
}
