/*
 * Checks MainActivity after a sign-in: the drawer's module entries, the notice centre, logging
 * out, a new user photo, the greeting's schedule and the tablet layouts. Every test starts from
 * the admin sign-in in logIn, and some sign in again, as another account or after changing server
 * data. Results are read from the fragments and views on screen and, through serverAnswer, from
 * what the stub server now holds. Views are reached by fragment tag and id, and list rows through
 * row, which lets the list lay out first.
 */
package com.sellelia.skyFamily.activity_main;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_login.LoginActivity;
import com.sellelia.skyFamily.activity_setUserPhoto.SetUserPhoto_Activity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.fragment_dashboard.DashboardFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragment;
import com.sellelia.skyFamily.fragment_delivery_order.DeliveryOrderFragment;
import com.sellelia.skyFamily.fragment_media_cloud.MediaCloudFragment;
import com.sellelia.skyFamily.fragment_news.NewsFragment;
import com.sellelia.skyFamily.fragment_parts_info.PartsInfoFragment;
import com.sellelia.skyFamily.fragment_phone_record.PhoneRecordsFragment;
import com.sellelia.skyFamily.fragment_product_infomation.ProductFragment;
import com.sellelia.skyFamily.fragment_product_km.ProductKMFragment;
import com.sellelia.skyFamily.fragment_product_resume.ProductResumeFragment;
import com.sellelia.skyFamily.fragment_project_management.ProjectFragment;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_sales_case.SalesCaseFragment;
import com.sellelia.skyFamily.fragment_settings.SettingsFragment;
import com.sellelia.skyFamily.fragment_sign.SignFragment;
import com.sellelia.skyFamily.fragment_system_admin.SystemAdminFragment;
import com.sellelia.skyFamily.fragment_trip.TripFragment;
import com.sellelia.skyFamily.fragment_warehouse.WarehouseFragment;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.old_code.fragment_company_info.CompanyInfoFragment;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import com.sellelia.skyFamily.Screen;
import device.DeviceSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestCase {

    /**
     * Set by logIn before each test and replaced by the tests that sign in again.
     */
    private MainActivity main;

    @Before
    public void logIn() {
        main = login("admin", "admin123").get();
    }

    /**
     * The fragment now in the main content container, where drawer entries, notices and the
     * greeting place their module.
     */
    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
    }

    @Test
    public void eachMenuEntryOpensItsModule() {
        // the ERP company's account, whose drawer also lists Product Resume
        main = login("erp", "erp123").get();
        // Each pair is a drawer view id and the exact fragment class its click must put in the
        // content container. The header entry opens the company info module, and the dashboard
        // entry comes last.
        Object[][] entries = {
                {R.id.cl_navigation_news, NewsFragment.class},
                {R.id.cl_navigation_caldendar, CalendarFragment.class},
                {R.id.cl_navigation_workLog, WorklogFragment.class},
                {R.id.cl_navigation_salesCase, SalesCaseFragment.class},
                {R.id.cl_navigation_customerInfo, CustomerFragment.class},
                {R.id.cl_navigation_sign, SignFragment.class},
                {R.id.cl_navigation_trip, TripFragment.class},
                {R.id.cl_navigation_productInfo, ProductFragment.class},
                {R.id.cl_navigation_repairOrder, RepairFragment.class},
                {R.id.cl_navigation_project_management, ProjectFragment.class},
                {R.id.cl_navigation_deliveryOrder, DeliveryOrderFragment.class},
                {R.id.cl_navigation_warehouse, WarehouseFragment.class},
                {R.id.cl_navigation_product_resume, ProductResumeFragment.class},
                {R.id.cl_navigation_partsSearch, PartsInfoFragment.class},
                {R.id.cl_navigation_knowledgeBase, ProductKMFragment.class},
                {R.id.cl_navigation_phoneRecords, PhoneRecordsFragment.class},
                {R.id.cl_navigation_mediaCloud, MediaCloudFragment.class},
                {R.id.cl_navigation_settings, SettingsFragment.class},
                {R.id.cl_navigation_system_admin, SystemAdminFragment.class},
                {R.id.cl_navigation_header, CompanyInfoFragment.class},
                {R.id.cl_navigation_dashboard, DashboardFragment.class},
        };
        // The classes are compared with equals, so a subclass of the expected fragment would fail
        // the check.
        for (Object[] entry : entries) {
            menu(main, (Integer) entry[0]);
            assertEquals(entry[1], shown().getClass());
        }
    }

    @Test
    public void noticeCentreListsAndDeletesOne() {
        ListView list = openNotices();
        // The admin starts with 3 notices. Deleting row 1 must bring both the list and the server
        // down to 2.
        assertEquals(3, list.getAdapter().getCount());
        tap(row(list, 1).findViewById(R.id.ibtn_list_item_notice_delete));
        waitForRequests();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(2, serverNoticeCount());
    }

    @Test
    public void noticeDeletedThenClosedBeforeTheServerAnswersLeavesTheCountRight() {
        ListView list = openNotices();
        // The dimmed background is looked up now, while the notice dialog is still open.
        View background = main.getSupportFragmentManager().findFragmentByTag("DialogNotice").requireView().findViewById(R.id.cl_list_Background);
        // the dimmed strip under the list is tapped right after the row's delete, before the server answers it:
        // the delete's request is held until then, as on a slow network
        java.util.List<Runnable> held = holdingRequests(() -> DeviceSession.tap(main, row(list, 1).findViewById(R.id.ibtn_list_item_notice_delete)));
        // This background tap closes the notice dialog while the delete's request is still held.
        DeviceSession.tap(main, background);
        // The held requests are released onto the AsyncTask pool only after the dialog is gone, so
        // their answers arrive with no dialog to update.
        held.forEach(android.os.AsyncTask.THREAD_POOL_EXECUTOR::execute);
        waitForRequests();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("DialogNotice"));
        // The badge must read 3 minus the 1 deleted notice, which is 2, even though the answer
        // came after the close.
        assertEquals("2", ((TextView) shown().requireView().findViewById(R.id.tv_notice_num)).getText().toString());
    }

    @Test
    public void noticeOpensItsModule() {
        ListView list = openNotices();
        // Finds the first notice whose system type is News; the loop relies on the list holding
        // one.
        int news = 0;
        while (!"News".equals(((Notice) list.getAdapter().getItem(news)).getSystem_type())) news++;
        // Tapping the row's background must open that notice's module and close the notice centre.
        tap(row(list, news).findViewById(R.id.cl_list_item_notice_background));
        waitForRequests();
        assertEquals(NewsFragment.class, shown().getClass());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("DialogNotice"));
    }

    @Test
    public void noticeCentreDeletesAll() {
        openNotices();
        DialogNotice notice = (DialogNotice) main.getSupportFragmentManager().findFragmentByTag("DialogNotice");
        // Delete all must leave the server with no notices for the admin.
        tap(notice.getView().findViewById(R.id.btn_dialog_notice_deleteAll));
        waitForRequests();
        assertEquals(0, serverNoticeCount());
    }

    @Test
    public void logOutReturnsToTheLoginScreen() {
        menu(main, R.id.cl_navigation_settings);
        click(main, R.id.btn_logout);
        // The latest dialog is the logout confirmation, and its btn1Lay confirms.
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.btn1Lay));
        waitForRequests();
        Intent next, login = null;
        // Drains every started intent and keeps the last one naming LoginActivity, so any other
        // intents in the queue do not affect the check.
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && LoginActivity.class.getName().equals(next.getComponent().getClassName())) login = next;
        }
        assertNotNull("no login screen", login);
        // Logging out must also clear the stored login.
        assertNull(RealmLogin.getLogin());
    }

    @Test
    public void newUserPhotoIsCroppedUploadedAndKept() throws Exception {
        // A 40 by 30 PNG written to the cache directory is the picture the picker returns.
        File picked = new File(main.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Opens the drawer so the user icon can be clicked. The frames call lets the photo choice
        // appear before pickPicture is clicked.
        drawer(main);
        click(main, R.id.iv_user_icon);
        DeviceSession.frames(main, 500);
        click(main, R.id.pickPicture);
        // The picker's intent is answered with RESULT_OK and the file's URI, as a gallery would
        // answer.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // Main then starts the crop activity for a result. The crop activity is built from that
        // intent, confirmed with ok, and its result intent is handed back to main.
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        SetUserPhoto_Activity cropper = Robolectric.buildActivity(SetUserPhoto_Activity.class, crop.intent).setup().get();
        click(cropper, R.id.ok);
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        waitForRequests();

        DialogFragment upload = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DialogUploadProgress");
        View confirm = upload.getView().findViewById(R.id.btn_upload_confirm);
        waitUntilShown(confirm); // "Upload Complete" shows once the upload thread is done
        tap(confirm);
        // The stored photo path must name the cropped file, whose name begins with cropped_, not
        // the picked one.
        String photo = RealmLogin.getLogin().getPhoto();
        assertNotNull(photo);
        assertTrue(new File(photo).getName().startsWith("cropped_"));
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void tabletBarCountsNoticesAndOpensThem() {
        // On a tablet-width screen the bar shows the notice count, which must read the admin's 3
        // once the requests finish.
        waitForRequests();
        assertEquals("3", ((TextView) main.findViewById(R.id.tv_notice_num)).getText().toString());
        // Back is pressed before the bar's notice button, whose click must then open the notice
        // centre.
        DeviceSession.back(main);
        click(main, R.id.ibtn_notice);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("DialogNotice"));
    }

    @Test
    public void greetingListsTodaysEventAndItsRowOpensTheCalendar() {
        // Today's date in the same yyyy-MM-dd form the event times use, so the event falls on the
        // day the test runs.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The event is created on the server before signing in again, so the new session's
        // greeting can list it.
        serverAnswer(listener -> Api.createCalendarEvent("", today + " 23:00", today + " 23:30", "Call Acme", "1", "0", "1", "1", "", "", "", "", "", "", listener));
        // This sign-in replaces the main that logIn set, and its greeting dialog must list exactly
        // this 1 event.
        main = login("admin", "admin123").get();
        DialogFragment hello = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DialogHello");
        ListView list = hello.requireView().findViewById(R.id.lv_dialog_hello_scheduleList);
        assertEquals(1, list.getAdapter().getCount());
        // Tapping the event row must open the calendar module and close the greeting.
        tap(row(list, 0).findViewById(R.id.ll_list_item_schedule_background));
        waitForRequests();
        assertEquals(CalendarFragment.class, shown().getClass());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("DialogHello"));
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void tabletShowsAWorkLogsDiscussionBesideItAndPostsThere() {
        menu(main, R.id.cl_navigation_workLog);
        // The work log module nests its list in a child fragment. Its first row is tapped once
        // settle has laid the list out.
        WorklogFragment worklog = (WorklogFragment) main.getSupportFragmentManager().findFragmentByTag("WorklogFragment");
        RecyclerView rows = worklog.getChildFragmentManager().findFragmentByTag("WorklogListFragment").requireView().findViewById(R.id.rv_worklogList);
        Screen.settle();
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_background));
        waitForRequests();
        click(main, R.id.cl_message); // the discussion button of the work log's bar
        waitForRequests();
        // On a tablet the discussion shows in its own container beside the work log. After the
        // message is sent, its list must hold exactly 1 message.
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl4_Message).getVisibility());
        View chat = main.getSupportFragmentManager().findFragmentById(R.id.fl4_Message).requireView();
        ((TextView) chat.findViewById(R.id.edt_message)).setText("Sent the brochure");
        tap(chat.findViewById(R.id.iv_send_message));
        waitForRequests();
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.rv_messageList)).getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void tabletBarListsTheCustomersNewestFirst() {
        // the customer module as its drawer entry opens it; the job here is the tablet bar's sort button
        closeGreeting(main);
        // The customer module is opened by calling showCustomerInfoFragment with two empty
        // strings.
        main.showCustomerInfoFragment("", "");
        waitForRequests();
        DeviceSession.frames(main, 500);
        // The tablet bar's sort button must leave 3 rows, with Borealis Plastics first.
        click(main, R.id.img_creatTimeSelect);
        waitForRequests();
        RecyclerView rows = shown().requireView().findViewById(R.id.rv_worklogList);
        Screen.settle();
        // getChildCount counts only rows that are laid out, so settle runs first.
        assertEquals(3, rows.getChildCount());
        assertEquals("Borealis Plastics", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_company)).getText().toString());
    }

    /**
     * Closes the greeting that opens after sign-in, opens the notice centre and settles until its
     * list is laid out. Fails if the dialog is not there.
     */
    private ListView openNotices() {
        closeGreeting(main);
        click(main, R.id.ibtn_notice);
        waitForRequests();
        Screen.settle();
        DialogNotice notice = (DialogNotice) main.getSupportFragmentManager().findFragmentByTag("DialogNotice");
        assertNotNull(notice);
        return notice.getView().findViewById(R.id.lv_dialog_notice_noticeList);
    }

    /** The row as the list shows it. */
    private static View row(ListView list, int position) {
        Screen.settle();
        // getChildAt counts only the rows on screen, so the adapter position is offset by the
        // first visible one. For example, position 1 with first visible 0 is child 1, and a row
        // off screen gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** The admin's notices as the server now answers them. */
    private static int serverNoticeCount() {
        String notices = serverAnswer(listener -> Api.getNotice("1", listener));
        // The answer is counted as a JSON array, and any answer that does not start with "["
        // counts as 0 notices.
        return notices.startsWith("[") ? JsonParser.parseString(notices).getAsJsonArray().size() : 0;
    }
}
