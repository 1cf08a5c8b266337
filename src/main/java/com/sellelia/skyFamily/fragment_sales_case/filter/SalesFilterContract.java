package com.sellelia.skyFamily.fragment_sales_case.filter;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.SalesCase;

import io.realm.Realm;

import java.util.List;

/**
 * View and Presenter for the sales case filter panel: search sends the filter values, and the
 * stored result comes back through showSearhResult.
 */
public interface SalesFilterContract {

    interface View extends BaseView {
        void showSearhResult(List<SalesCase> sales_cases);
    }

    interface Presenter extends BasePresenter<SalesFilterContract.View> {
        void init(Realm realm);

        void search(String startDay, String today, String dayStart, String dayEnd, String stage, String company,
                    String progress, String closerate, String owner, String category, String product);
    }
}
