/*
 * Fetches the current user's notices when init supplies the Realm, writes them into Realm, and
 * tells the view to refresh its notice badge. It also sends notify requests for a news item and
 * reports the outcome to the view. Replies after stop do not reach the view, though failures are
 * still logged.
 */
package com.sellelia.skyFamily.fragment_news;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import io.realm.Realm;

public class NewsPresenter implements NewsContract.Presenter, Api.OnApiRequestListener {
    private final static String TAG = "NewsPresenter";
    private NewsContract.View mView;
    private Realm mRealm;

    @Override
    public void start(NewsContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm){
        mRealm = realm;
        Api.getNotice("" + RealmLogin.getLogin().getUser_id(), this);
    }

    @Override
    public void setNoticeUser(String news_id, Long user_id) {
        Api.setNoticeUser(news_id, user_id, this);
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String json) {
        if(mView == null)
            return;
        if(request == Api.REQUEST.NEWS_USER_NOTICE)
            mView.noticeSuccess(true);
        else if(request == Api.REQUEST.NOTICE_GET){
            // The Realm write happens before setNotice, so the view reads the updated notices.
            Notice.update(mRealm,json,true);
            mView.setNotice();
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
        if(request == Api.REQUEST.NEWS_USER_NOTICE && mView != null)
            mView.noticeSuccess(false);
    }
}
