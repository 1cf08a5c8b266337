/*
 * Defines the calls between the news list screen and its presenter, which needs only init to start
 * loading.
 */
package com.sellelia.skyFamily.fragment_news.list;

import com.sellelia.skyFamily.model.News;

import java.util.List;

public class NewsListContract {
    public interface View {
        void updateText();
        void updateNewsList(List<News> newsList, boolean isFirst);
        void showLogoutDialog();
        void showLoading(boolean isLoading);
    }

    public interface Presenter {
        void init();
    }
}
