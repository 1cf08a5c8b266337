/*
 * Declares how the news detail screen and its presenter call each other to report and show a news
 * read.
 */
package com.sellelia.skyFamily.fragment_news.detail;

public class NewsDetailContract {
    public interface View{
        void showLoading(boolean isShow);
        void showLogoutDialog();
        void updateText();
        void setHaveRead();
    }
    public interface Presenter{
        void init();
        void setNewsRead(String newsId);
    }
}
