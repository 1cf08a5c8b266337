/*
 * Pairs the callback interfaces that NewsActivity and NewsPresenter implement to talk to each
 * other.
 */
package com.sellelia.skyFamily.activity_base;

public class NewsContract {

    public interface View {
        void updateText();
    }

    public interface Presenter {
        void init();
    }

}
