/*
 * Tests the product history screens by driving the app's UI and asserting on views and list
 * counts. Every test calls open(), which logs in and opens the product history menu, and openRow
 * then taps a list row to reach ProductResumeDetailFragment. From the detail fragment the tests
 * follow its sections to their fragments: periodic schedules, repairs, phone records, users and
 * the attachment viewer. The rows and clickRow helpers are shared by every list step, so each
 * lookup and tap is followed by the same settle and request wait. Company and contact picks are
 * not made through the picker screens; the tests hand JSON arrays straight to
 * ProductResumeFragment.onReturn, with code 1 for a company and code 2 for a contact. The expected
 * counts depend on the server data: four products, and a first product with one user, one
 * component and one periodic record.
 */
package com.sellelia.skyFamily.fragment_product_resume;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.other.ContactCreateFragment;
import com.sellelia.skyFamily.fragment_message_discuss.MessageDiscussFragment;
import com.sellelia.skyFamily.fragment_phone_record.PhoneRecordsFragment;
import com.sellelia.skyFamily.fragment_product_resume.phone_record.ProductResumePhoneFragment;
import com.sellelia.skyFamily.fragment_product_resume.repair_record.ProductResumeRepairFragment;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_periodic.detail.PeriodDetailFragment;
import com.sellelia.skyFamily.fragment_periodic.detail.PeriodSwipeFragment;
import com.sellelia.skyFamily.fragment_product_resume.detail.AddUserFragment;
import com.sellelia.skyFamily.fragment_product_resume.detail.ProductResumeDetailFragment;
import com.sellelia.skyFamily.fragment_product_resume.list.ProductResumeListFragment;
import com.sellelia.skyFamily.fragment_product_resume.period_record.PeriodRecordFragment;

import org.json.JSONArray;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Calls such as login, menu, tap, enter, waitForRequests and swipeAndTapItsButton are not defined
 * in this class, so they are inherited through AppTestCase.
 */
public class ProductResumeTest extends AppTestCase {

    /**
     * Finds the list inside the fragment's own view, so a list with the same id in another
     * fragment is never picked up, and calls Screen.settle before returning it to the caller.
     */
    static RecyclerView rows(Fragment fragment, int id) {
        RecyclerView rv = fragment.getView().findViewById(id);
        Screen.settle();
        return rv;
    }

    /**
     * The scroll must come first, because findViewHolderForAdapterPosition returns null for a
     * position that has not been laid out. The row is tapped on its cl_background child rather
     * than on the item view itself, and the request wait lets the screen the tap opens finish
     * loading.
     */
    static void clickRow(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        Screen.settle();
        tap(rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cl_background));
        waitForRequests();
    }

    /**
     * The common starting point for every test in this class: log in, open the product history
     * entry in the navigation, and wait until the list has loaded.
     */
    private MainActivity open() {
        MainActivity main = login("erp", "erp123").get();
        menu(main, R.id.cl_navigation_product_resume);
        waitForRequests();
        return main;
    }

    private ProductResumeDetailFragment openFirst(MainActivity main) {
        return openRow(main, 0);
    }

    /**
     * The row is an adapter position in the product list (0 is the first product), and the result
     * is the detail fragment that the tap opens.
     */
    private ProductResumeDetailFragment openRow(MainActivity main, int row) {
        clickRow(rows(Screen.fragment(main, ProductResumeListFragment.class), R.id.rv_dataList), row);
        return Screen.fragment(main, ProductResumeDetailFragment.class);
    }

    @Test
    public void drawerListsProductHistories() {
        MainActivity main = open();
        // The account used here sees exactly four products.
        assertEquals(4, rows(Screen.fragment(main, ProductResumeListFragment.class), R.id.rv_dataList).getAdapter().getItemCount());
    }

    @Test
    public void detailShowsProductUsersAndComponents() {
        ProductResumeDetailFragment detail = openFirst(open());
        // The name and company fields of the first product's detail page must hold the values the
        // server sent for it.
        assertEquals("CNC Lathe L200", ((TextView) detail.getView().findViewById(R.id.tv_product_name_c)).getText().toString());
        assertEquals("Acme Machinery", ((TextView) detail.getView().findViewById(R.id.tv_company_name_c)).getText().toString());
        // The first product has one user and one component, so each of these lists has exactly one
        // row.
        assertEquals(1, rows(detail, R.id.rv_user_list).getAdapter().getItemCount());
        assertEquals(1, rows(detail, R.id.rv_components_list).getAdapter().getItemCount());
    }

    @Test
    public void periodicRecordsOfTheProductOpenTheirSchedule() {
        MainActivity main = open();
        // Tapping the periodic section opens PeriodRecordFragment, which lists the product's
        // schedules.
        tap(openFirst(main).getView().findViewById(R.id.cl_periodic));
        waitForRequests();
        PeriodRecordFragment records = Screen.fragment(main, PeriodRecordFragment.class);
        RecyclerView rv = rows(records, R.id.rv_showRepair);
        assertEquals(1, rv.getAdapter().getItemCount());
        clickRow(rv, 0);
        // Opening a schedule needs both a settle and a request wait before its detail fragment can
        // be read.
        Screen.settle();
        waitForRequests();
        PeriodDetailFragment detail = Screen.fragment(main, PeriodDetailFragment.class);
        assertEquals("DO-1001", ((TextView) detail.getView().findViewById(R.id.tv_delivery_id_c)).getText().toString());
    }

    @Test
    public void searchOnAProductWithoutPeriodicRecordsShowsNoData() {
        MainActivity main = open();
        // The third product (position 2) has no periodic records, so its record list starts empty.
        tap(openRow(main, 2).getView().findViewById(R.id.cl_periodic));
        waitForRequests();
        PeriodRecordFragment records = Screen.fragment(main, PeriodRecordFragment.class);
        TextView field = records.getView().findViewById(R.id.et_searchField);
        // The search runs when enter is pressed, so the text is typed first and enter is sent
        // second.
        device.DeviceSession.type(main, field, "Lathe");
        device.DeviceSession.enter(field);
        assertEquals(0, rows(records, R.id.rv_showRepair).getAdapter().getItemCount());
        // With no rows, the ViewSwitcher must show its second child (index 1) rather than the
        // list.
        assertEquals(1, ((android.widget.ViewSwitcher) records.getView().findViewById(R.id.vs_viewSwitcher)).getDisplayedChild());
    }

    /** The first product's Periodic tab, then its first schedule (erp's record 1). */
    private void openFirstSchedule(MainActivity main) {
        tap(openFirst(main).getView().findViewById(R.id.cl_periodic));
        waitForRequests();
        // Always opens the first schedule in the list.
        clickRow(rows(Screen.fragment(main, PeriodRecordFragment.class), R.id.rv_showRepair), 0);
        Screen.settle();
        waitForRequests();
    }

    @Test
    public void cancelledScheduleEditKeepsItsContact() {
        MainActivity main = open();
        openFirstSchedule(main);
        // The fields belong to the detail fragment, while the edit and back buttons belong to the
        // swipe fragment, so both views are held here.
        View detail = Screen.fragment(main, PeriodDetailFragment.class).getView();
        View swipe = Screen.fragment(main, PeriodSwipeFragment.class).getView();
        tap(swipe.findViewById(R.id.ibtn_edit));
        ((TextView) detail.findViewById(R.id.et_cost_c)).setText("1800");
        // Going back while editing asks for confirmation, and "Yes" discards the changed cost. The
        // contact field must still show the schedule's original contact afterwards.
        tap(swipe.findViewById(R.id.cl_back));
        tap(main, "Yes");
        assertEquals("Carl Contact", ((TextView) detail.findViewById(R.id.tv_contact_person_c)).getText().toString());
    }

    @Test
    public void scheduleContactPickersNewContactFormOpensOnTop() {
        MainActivity main = open();
        openFirstSchedule(main);
        // Puts the schedule in edit mode, opens the contact picker, and then opens the picker's
        // new-contact form.
        tap(Screen.fragment(main, PeriodSwipeFragment.class).getView().findViewById(R.id.ibtn_edit));
        tap(Screen.fragment(main, PeriodDetailFragment.class).getView().findViewById(R.id.cl_contact_person));
        tap(Screen.fragment(main, SearchSelectionFragment.class).getView().findViewById(R.id.tv_new_contact));
        // the person types into the form's name field: a pane over the form would take the tap
        enter(Screen.fragment(main, ContactCreateFragment.class), R.id.et_contact_name, "Hana Vogel");
    }

    @Test
    public void addedUserJoinsTheProductsUsers() throws Exception {
        MainActivity main = open();
        ProductResumeDetailFragment detail = openFirst(main);
        // On the add-user page, OK starts disabled: the tv_OK view is hidden and the tv_OK_dis
        // view is shown until a company has been chosen.
        tap(detail.getView().findViewById(R.id.ibtn_add_newuser));
        waitForRequests();
        AddUserFragment add = Screen.fragment(main, AddUserFragment.class);
        assertFalse(Screen.seen(add.getView().findViewById(R.id.tv_OK)));
        assertTrue(Screen.seen(add.getView().findViewById(R.id.tv_OK_dis)));
        // Code 1 delivers a company pick, which enables OK. Saving then grows the product's user
        // list from one row to two.
        Screen.fragment(main, ProductResumeFragment.class).onReturn(1, new JSONArray(
                "[{\"company_id\":\"3\",\"company_name\":\"Grace Miller\",\"account_type_id\":\"1\",\"address\":\"3 Elm Lane\",\"tel\":\"555 0400\",\"mobile_phone\":\"\"}]"));
        waitForRequests();
        tap(add.getView().findViewById(R.id.tv_OK));
        waitForRequests();
        assertEquals(2, rows(detail, R.id.rv_user_list).getAdapter().getItemCount());
    }

    @Test
    public void aUserWhoseSaveFailsLeavesTheScreenUnblocked() throws Exception {
        MainActivity main = open();
        tap(openFirst(main).getView().findViewById(R.id.ibtn_add_newuser));
        waitForRequests();
        AddUserFragment add = Screen.fragment(main, AddUserFragment.class);
        // A company is picked first so that OK is enabled before the server is stopped.
        Screen.fragment(main, ProductResumeFragment.class).onReturn(1, new JSONArray(
                "[{\"company_id\":\"3\",\"company_name\":\"Grace Miller\",\"account_type_id\":\"1\",\"address\":\"3 Elm Lane\",\"tel\":\"555 0400\",\"mobile_phone\":\"\"}]"));
        waitForRequests();
        // the server can't be reached when OK is tapped
        stubserver.CompanyServer.stop();
        tap(add.getView().findViewById(R.id.tv_OK));
        waitForRequests();
        Screen.settle();
        // After the failed save, no fragment tagged "ProgressDialog" may remain in the activity's
        // framework FragmentManager (getFragmentManager, not the support manager).
        assertNull(main.getFragmentManager().findFragmentByTag("ProgressDialog"));
    }

    @Test
    public void anotherCompanyPickedAfterItsContactAsksForANewContact() throws Exception {
        MainActivity main = open();
        tap(openFirst(main).getView().findViewById(R.id.ibtn_add_newuser));
        waitForRequests();
        AddUserFragment add = Screen.fragment(main, AddUserFragment.class);
        ProductResumeFragment resume = Screen.fragment(main, ProductResumeFragment.class);
        // The steps run in order: company (code 1), then contact (code 2), then a different
        // company. The second company pick must clear the contact and disable OK again.
        resume.onReturn(1, new JSONArray("[{\"company_id\":\"1\",\"company_name\":\"Acme Machinery\",\"account_type_id\":\"0\"}]"));
        waitForRequests();
        resume.onReturn(2, new JSONArray("[{\"id\":\"1\",\"name\":\"Carl Contact\",\"address\":\"12 Harbor Road\",\"ext\":\"\",\"work_phone\":\"555 0100\",\"cell_phone\":\"\"}]"));
        waitForRequests();
        resume.onReturn(1, new JSONArray("[{\"company_id\":\"2\",\"company_name\":\"Borealis Plastics\",\"account_type_id\":\"0\"}]"));
        waitForRequests();
        assertEquals("", ((TextView) add.getView().findViewById(R.id.tv_contact_c)).getText().toString());
        assertTrue(Screen.seen(add.getView().findViewById(R.id.tv_OK_dis)));
    }

    @Test
    public void removedUserLeavesTheProductsUsers() {
        MainActivity main = open();
        ProductResumeDetailFragment detail = openFirst(main);
        // the finger scrolls the page up until the users show
        device.DeviceSession.touch(main, 0, 200, 600, 200, 590, 200, 560, 200, 500, 200, 440, 200, 380, 200, 320, 200, 300);
        device.DeviceSession.frames(main, 500);
        // Swipes the first user row and taps the button the swipe reveals. The first product has
        // only one user, so afterwards the users switcher must show its first child.
        swipeAndTapItsButton(rows(detail, R.id.rv_user_list), 0);
        assertEquals(0, ((android.widget.ViewSwitcher) detail.getView().findViewById(R.id.vs_user)).getDisplayedChild());
    }

    @Test
    public void repairsOfTheProductOpenTheirDiscussionAndTheRepair() {
        MainActivity main = open();
        // The third product (position 2) has exactly one repair.
        ProductResumeDetailFragment detail = openRow(main, 2);
        tap(detail.getView().findViewById(R.id.cl_cus_repair));
        waitForRequests();
        RecyclerView rv = rows(Screen.fragment(main, ProductResumeRepairFragment.class), R.id.rv_showRepair);
        assertEquals(1, rv.getAdapter().getItemCount());
        // The language button on a repair row opens that repair's discussion, which holds one
        // message.
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibtn_interface_language));
        waitForRequests();
        MessageDiscussFragment chat = Screen.fragment(main, MessageDiscussFragment.class);
        waitForRequests();
        assertEquals(1, rows(chat, R.id.rv_messageList).getAdapter().getItemCount());
        // After coming back from the discussion, the test taps the same repair row again, and
        // looking up RepairFragment ends the test.
        click(chat, R.id.cl_back);
        clickRow(rows(Screen.fragment(main, ProductResumeRepairFragment.class), R.id.rv_showRepair), 0);
        Screen.fragment(main, RepairFragment.class);
    }

    @Test
    public void phoneRecordsOfTheProductOpenTheRecord() {
        MainActivity main = open();
        // The fourth product (position 3) has one phone record, and tapping that record opens
        // PhoneRecordsFragment.
        tap(openRow(main, 3).getView().findViewById(R.id.cl_phone_record));
        waitForRequests();
        RecyclerView rv = rows(Screen.fragment(main, ProductResumePhoneFragment.class), R.id.rv_showRepair);
        assertEquals(1, rv.getAdapter().getItemCount());
        clickRow(rv, 0);
        Screen.settle();
        Screen.fragment(main, PhoneRecordsFragment.class);
    }

    @Test
    public void productAttachmentOpensInTheViewer() {
        MainActivity main = open();
        // Tapping the attachment preview starts MediaViewPageActivity. Robolectric's
        // shadowOf(main).getNextStartedActivity returns the recorded Intent without running the
        // new activity.
        tap(openRow(main, 2).getView().findViewById(R.id.iv_page_preview_media_image));
        assertEquals(MediaViewPageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
