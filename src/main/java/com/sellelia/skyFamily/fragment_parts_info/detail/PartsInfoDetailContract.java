/*
 * Pairs a parts detail view, which adds no methods, with a presenter initialised by a type and an
 * id.
 */
package com.sellelia.skyFamily.fragment_parts_info.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

public interface PartsInfoDetailContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<PartsInfoDetailContract.View> {
        void init(String type, String id);
    }
}
