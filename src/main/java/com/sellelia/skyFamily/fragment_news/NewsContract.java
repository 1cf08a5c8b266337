/*
 * Declares the contract between the news screen and its presenter. The presenter loads notices and
 * sends a notify-users request. The view opens detail, edit or media screens and reports the
 * notice result.
 */
package com.sellelia.skyFamily.fragment_news;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.model.News;

import io.realm.Realm;

import java.util.List;

public class NewsContract {
    public interface View extends BaseView {
        void showNewsOtherFragment(int currentPosition, List data);
        void showNewsEditFragment(String newId);
        void showNewsDetailFragment(News news);

        /**
         * The view passed in is the fragment's root, used to find the title text on phone layouts.
         */
        void updateText(android.view.View view);

        void noticeSuccess(boolean result);
        void setNotice();
    }

    public interface Presenter extends BasePresenter<View> {
        void setNoticeUser(String news_id,Long user_id);
        void init(Realm realm);
    }
}
