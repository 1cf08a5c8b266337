/*
 * Declares the repair filter screen's two roles: a view that fills in its label text from a root
 * view, and a presenter with an init step.
 */
package com.sellelia.skyFamily.fragment_repair.list;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

public class FilterContract {

    public FilterContract() {

    }
    public interface View extends BaseView {
        void updateText(android.view.View view);
    }

    public interface Presenter extends BasePresenter<FilterContract.View> {
        void init();
    }
}
