/*
 * Defines the contract between the main screen and its presenter. View lists the calls that open
 * each screen, show or hide the menu and refresh text or notices; Presenter adds init and Notice
 * to the start and stop it inherits from BasePresenter. A new screen is declared here first and
 * then implemented on both sides.
 */
package com.sellelia.skyFamily.activity_main;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.fragment_selection_list.SelectionListFragment;
import com.sellelia.skyFamily.model.News;
import com.sellelia.skyFamily.realm.model.WorkLog;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;

import java.util.List;

public class MainContract {
    public interface View extends BaseView {
        void showDashboardFragment();

        void showPartsInfomrationFragment();

        void showPhoneRecordsFragment();

        void showWorkLogFragment(WorkLog workLog, String customerName);

        /**
         * Unlike the overload above, this one takes a WorkLogLocal, a title and a MainActivity
         * callback instead of a WorkLog and a customer name.
         */
        void showWorkLogFragment(String title, WorkLogLocal workLogLocal, MainActivity.CallbackListener callback);

        void showWorkLogDetailFragment(WorkLog workLog);

        void showNavigationSettingsFragment();

        void showRepairFragment(String repairId);

        void showRepairFragment(String repairId, String customerId, MainActivity.CallbackListener callback);

        void showSalesCaseFragment();

        void showDeliveryOrderFragment();

        void showCalendarFragment(String dashboardId);

        void showMediaCloudFragment();

        void showProductKMFragment();

        void showWarehouseFragment();

        void showSystemAdminFragment();

        void showProductResumeFragment();

        void showNewsListFragment(String category);

        void showNewsDetailFragment(News news);

        void showCustomerInfoFragment(String id, String customerName);

        void showCompanyInfo();

        /**
         * The request code, title, string options and single-selection flag are passed to the
         * selection list screen together with its listener.
         */
        void showSelectionListFragment(int requestCode, String title, List<String> list, boolean singleSelection, SelectionListFragment.SelectionListListener listener);

        void showMenu();

        void hideMenu();

        void updateText();

        void setNotice();

        void showDialogNotice();
    }

    /**
     * In MainPresenter, init and Notice start requests whose results reach the view through
     * updateText and setNotice.
     */
    public interface Presenter extends BasePresenter<View> {
        void init();
        void Notice();
    }
}
