/*
 * Robolectric tests that drive the work-log screen from the drawer: the list, the upload pane,
 * local drafts, uploads, deletion, the phone title bar, the discussion thread, filtering, the
 * summary card's PDF share and its sales-case conversion, product and competitor picking,
 * contacts, gallery pictures and dialing. Most tests build a new log by tapping the list's new
 * button and then calling WorklogFragment.onReturn directly with a request constant and a JSON
 * array, in place of a picker's answer. The edit pane the tests read and fill is always the
 * fragment held in WorklogFragment.createFragment, so onReturn calls and field reads must come
 * after the new button or a row tap has shown it. Results are checked in three places: the list's
 * adapter, local drafts in the default Realm through WorkLogLocal, and records held by the stub
 * CompanyServer.
 */
package com.sellelia.skyFamily.fragment_worklog;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_preview.PdfFilePreviewActivity;
import com.sellelia.skyFamily.fragment_sales_case.detail.SalesDetailFragment;
import com.sellelia.skyFamily.fragment_worklog.detail.WorklogEditFragment;
import com.sellelia.skyFamily.fragment_worklog.list.FilterFragment;
import com.sellelia.skyFamily.fragment_worklog.swipe.WorkDetailSwipeFragment;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPage;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter;
import com.sellelia.skyFamily.realm.model.WorkLog;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;

import android.content.Intent;

import android.app.Activity;
import android.content.ClipData;
import android.net.Uri;

import com.sellelia.skyFamily.fragment_worklog.detail.ProductListFragment;
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.list.SelectionFragment;
import com.sellelia.skyFamily.Screen;
import stubserver.CompanyServer;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WorklogFragmentTest extends AppTestCase {

    /**
     * Runs the tasks queued on the main looper, so pending fragment transactions and posted UI
     * work are done before views are looked up.
     */
    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The work-log fragment is found by its tag in the activity's support manager; waiting for
     * requests first lets its list load from the server.
     */
    private static WorklogFragment openWorklog() {
        MainActivity main = login("admin", "admin123").get();
        menu(main, R.id.cl_navigation_workLog);
        waitForRequests();
        return (WorklogFragment) main.getSupportFragmentManager().findFragmentByTag("WorklogFragment");
    }

    /**
     * The list fragment is a child of the work-log fragment; settling before reading the recycler
     * lets its rows bind.
     */
    private static RecyclerView list(WorklogFragment worklog) {
        Fragment list = worklog.getChildFragmentManager().findFragmentByTag("WorklogListFragment");
        Screen.settle();
        return list.requireView().findViewById(R.id.rv_worklogList);
    }

    /** New work log with a personal customer (no contact needed), a nature and a content. */
    private static WorklogEditFragment newWorklog(WorklogFragment worklog, String content) throws Exception {
        // The new button shows the edit pane in createFragment; each onReturn call then fills the
        // field its constant selects, with no picker on screen.
        tap(worklog.getChildFragmentManager().findFragmentByTag("WorklogListFragment").requireView().findViewById(R.id.ibtn_new));
        idleMain();
        worklog.onReturn(WorklogFragment.COMPANY, new JSONArray("[{\"company_id\":\"1\",\"company_name\":\"Acme Machinery\","
                + "\"account_type_id\":\"1\",\"address\":\"1 Main St\",\"tel\":\"\",\"mobile_phone\":\"\",\"email\":\"\"}]"));
        worklog.onReturn(WorklogFragment.WORK_NATURE, new JSONArray("[{\"key\":\"1\"}]"));
        ((TextView) worklog.createFragment.requireView().findViewById(R.id.et_worklogContent)).setText(content);
        return worklog.createFragment;
    }

    @Test
    public void drawerEntryListsTheWorkLogsFromTheServer() {
        // The stub server holds three work logs.
        assertEquals(3, list(openWorklog()).getAdapter().getItemCount());
    }

    @Test
    public void cancelOnTheUploadPaneClosesIt() {
        WorklogFragment worklog = openWorklog();
        // An empty list passed to setUpload still shows the upload pane in fl_selectionLayout; its
        // cancel must hide that layout again.
        worklog.setUpload(new java.util.ArrayList<>());
        idleMain();
        tap(worklog.uploadFragment.requireView().findViewById(R.id.btn_upload_cancel));
        assertFalse(worklog.requireView().findViewById(R.id.fl_selectionLayout).isShown());
    }

    @Test
    public void newWorkLogIsSavedAsALocalDraft() throws Exception {
        WorklogFragment worklog = openWorklog();
        // Save keeps the new log on the device: the first WorkLogLocal in Realm holds the typed
        // content and company id "1".
        tap(newWorklog(worklog, "Demo of the new valve").requireView().findViewById(R.id.iv_save));
        waitForRequests();
        WorkLogLocal draft = WorkLogLocal.getFirst(Realm.getDefaultInstance());
        assertEquals("Demo of the new valve", draft.getContent());
        assertEquals("1", draft.getCompany_id());
    }

    @Test
    public void uploadWithoutContentSendsNothing() throws Exception {
        WorklogFragment worklog = openWorklog();
        // without content the bar shows the greyed Upload
        tap(newWorklog(worklog, "").requireView().findViewById(R.id.tv_upload_dis));
        waitForRequests();
        worklog.reLoadData(0, "");
        waitForRequests();
        assertEquals(3, list(worklog).getAdapter().getItemCount());
    }

    @Test
    public void uploadedWorkLogJoinsTheServerList() throws Exception {
        WorklogFragment worklog = openWorklog();
        // Uploading sends the log straight to the server, so the list grows from three to four
        // rows and no local draft remains.
        tap(newWorklog(worklog, "Demo of the new valve").requireView().findViewById(R.id.tv_upload));
        waitForRequests();
        assertEquals(4, list(worklog).getAdapter().getItemCount());
        assertEquals(null, WorkLogLocal.getFirst(Realm.getDefaultInstance()));
    }

    @Test
    public void tappingAWorkLogShowsItAndDeleteRemovesItFromTheServer() {
        WorklogFragment worklog = openWorklog();
        MainActivity main = (MainActivity) worklog.requireActivity();
        tapRow(list(worklog), 0);
        // Tapping a row loads that log into createFragment, so its content field is no longer
        // empty.
        String content = ((TextView) worklog.createFragment.requireView().findViewById(R.id.et_worklogContent)).getText().toString();
        assertTrue(content, content.length() > 0);

        // delete shows in edit mode; it asks first
        click(main, R.id.iv_edit);
        Screen.settle();
        click(main, R.id.iv_delete);
        Screen.settle();
        // btn1Lay confirms the delete prompt; the server then holds two of the three logs.
        click(main, R.id.btn1Lay);
        waitForRequests();
        assertEquals(2, list(worklog).getAdapter().getItemCount());
    }

    /** Opens the first work log of the list in its detail pane. */
    private static WorklogEditFragment openFirst(WorklogFragment worklog) {
        // tapRow on position 0 fills createFragment, which is returned for callers that need the
        // pane.
        tapRow(list(worklog), 0);
        return worklog.createFragment;
    }

    @Test
    public void theTitleBarOfAWorkLogOnThePhoneHoldsNoTabletButtons() {
        WorklogFragment worklog = openWorklog();
        openFirst(worklog);
        // the tablet's share and sales-case buttons are bound to nothing on the phone
        View bar = Screen.fragment(worklog.requireActivity(), WorkDetailSwipeFragment.class).requireView().findViewById(R.id.in_title);
        // Only the point button must be seen in the phone's bar; the share and sales-case buttons
        // in that bar must not be.
        assertFalse(device.DeviceSession.seen(bar.findViewById(R.id.iv_sharePDF)));
        assertFalse(device.DeviceSession.seen(bar.findViewById(R.id.img_toSalesCase)));
        assertTrue(device.DeviceSession.seen(bar.findViewById(R.id.iv_point)));
    }

    @Test
    public void aMessagePostedInTheDiscussionJoinsItsThread() {
        WorklogFragment worklog = openWorklog();
        openFirst(worklog);
        // the phone shows the message button in the work log's title bar
        click(worklog.requireActivity(), R.id.cl_message);
        waitForRequests();
        // The discussion opens under the tag "WorklogEditFragment" in the work-log fragment's
        // child manager; sending a message must add one entry to the thread and clear the input
        // field.
        View chat = worklog.getChildFragmentManager().findFragmentByTag("WorklogEditFragment").requireView();
        ((TextView) chat.findViewById(R.id.sendMessage)).setText("Sent the brochure");
        tap(chat.findViewById(R.id.sendImage));
        waitForRequests();
        RecyclerView rv = chat.findViewById(R.id.rv_messageList);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("", ((TextView) chat.findViewById(R.id.sendMessage)).getText().toString());
    }

    @Test
    public void filteringByNatureKeepsOnlyThoseWorkLogs() throws Exception {
        WorklogFragment worklog = openWorklog();
        // The filter fragment is registered under the tag "ContactCreateFragment", so it is looked
        // up by that tag.
        tap(worklog.getChildFragmentManager().findFragmentByTag("WorklogListFragment").requireView().findViewById(R.id.ibtn_filterController));
        idleMain();
        FilterFragment filter = (FilterFragment) worklog.getChildFragmentManager().findFragmentByTag("ContactCreateFragment");
        // the nature is picked from its list; the filter shows again for its confirm
        tap(filter.requireView().findViewById(R.id.cv_work_nature).findViewById(R.id.outline));
        Screen.tap(worklog.requireActivity(), "Phone Call");
        Screen.tap(worklog.requireActivity(), "OK");
        click(worklog.requireActivity(), R.id.tv_filter);
        waitForRequests();
        waitForRequests();
        assertEquals(1, list(worklog).getAdapter().getItemCount());
    }

    /**
     * Opens the summary card of the first log through the point button and returns the view of the
     * fragment tagged "PointFragment".
     */
    private static View openPoint(WorklogFragment worklog) {
        openFirst(worklog);
        click(worklog.requireActivity(), R.id.iv_point);
        idleMain();
        return worklog.getChildFragmentManager().findFragmentByTag("PointFragment").requireView();
    }

    /** The summary card's PDF share: the first page's text of the PDF its preview opens. */
    private static String sharedPdfText(WorklogFragment worklog, View point) throws Exception {
        // A device has a Download folder; the test's storage starts empty.
        new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Download").mkdirs();
        // as a person, taps after the last load's progress dialog has gone (it is dismissed 0.5 s late)
        Screen.settle();
        // The PDF is made off the main thread, so the preview is not started at once: the loop
        // polls up to 250 times with 20 ms sleeps, about 5 s in all, idling the main looper each
        // time.
        tap(point.findViewById(R.id.iv_sharePDF));
        Intent preview = null;
        for (int i = 0; i < 250 && preview == null; i++) {
            Thread.sleep(20);
            idleMain();
            // Every started intent is drained on each pass, and only one aimed at
            // PdfFilePreviewActivity is kept, so other activities started along the way are
            // skipped.
            for (Intent next = shadowOf(worklog.requireActivity()).getNextStartedActivity(); next != null; next = shadowOf(worklog.requireActivity()).getNextStartedActivity()) {
                if (next.getComponent() != null && PdfFilePreviewActivity.class.getName().equals(next.getComponent().getClassName())) preview = next;
            }
        }
        assertTrue("no PDF preview opened", preview != null);
        // The preview intent carries the PDF's path under FILE_TAG; iText opens it, and only the
        // text of page 1 is returned.
        com.itextpdf.text.pdf.PdfReader pdf = new com.itextpdf.text.pdf.PdfReader(preview.getStringExtra(PdfFilePreviewActivity.FILE_TAG));
        return com.itextpdf.text.pdf.parser.PdfTextExtractor.getTextFromPage(pdf, 1);
    }

    @Test
    public void theSummaryCardSharesTheWorkLogAsAPdfWithItsContact() throws Exception {
        WorklogFragment worklog = openWorklog();
        // a corporate customer's log: the company layout, with its contact
        String text = sharedPdfText(worklog, openPoint(worklog));
        // For a corporate customer's log, the PDF must print the log's contact name.
        assertTrue(text, text.contains("Carl Contact"));
    }

    @Test
    public void aSummaryClosedAndOpenedAgainWhileItsPdfIsMadeDoesNotCrashTheApp() throws Exception {
        WorklogFragment worklog = openWorklog();
        MainActivity main = (MainActivity) worklog.requireActivity();
        View point = openPoint(worklog);
        new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Download").mkdirs();
        Screen.settle();
        // A one-slot array lets the handler lambda record an exception thrown on any thread; the
        // previous default handler is restored in finally, so later tests keep the usual crash
        // behaviour.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            tap(point.findViewById(R.id.iv_sharePDF));
            // the progress dialog is closed with back, the popup with its cancel, and the summary opened again
            device.DeviceSession.back(main);
            device.DeviceSession.tap(main, point.findViewById(R.id.cl_cancel));
            click(main, R.id.iv_point);
            idleMain();
            // Every live WorklogPDFCreator thread is joined, so a crash in PDF creation is
            // recorded before the check runs; the failure message shows the recorded exception, or
            // null when there was none.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread instanceof com.sellelia.skyFamily.pdf.worklog.WorklogPDFCreator) thread.join();
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertTrue(String.valueOf(crash[0]), crash[0] == null);
    }

    @Test
    public void theSummaryCardTurnsTheWorkLogIntoASalesCase() {
        WorklogFragment worklog = openWorklog();
        // The sales-case button switches to the fragment tagged "SalesCaseFragment", whose child
        // under the same tag is the new case's detail; it must carry the log's company and exactly
        // one product.
        tap(openPoint(worklog).findViewById(R.id.img_toSalesCase));
        waitForRequests();
        Fragment cases = worklog.requireActivity().getSupportFragmentManager().findFragmentByTag("SalesCaseFragment");
        SalesDetailFragment detail = (SalesDetailFragment) cases.getChildFragmentManager().findFragmentByTag("SalesCaseFragment");
        assertEquals("Acme Machinery", ((TextView) detail.requireView().findViewById(R.id.tv_company_c)).getText().toString());
        // the work log's own product (not the competitor's) comes along
        RecyclerView imported = detail.requireView().findViewById(R.id.rv_product_list);
        assertEquals(1, imported.getAdapter().getItemCount());
    }

    private static TextView field(Fragment f, int id) {
        // findViewById is generic, so the view is returned as a TextView without an explicit cast;
        // the id must name one.
        return f.requireView().findViewById(id);
    }

    @Test
    public void aProductPickedInTheProductListIsUploadedWithTheWorkLog() throws Exception {
        WorklogFragment worklog = openWorklog();
        WorklogEditFragment edit = newWorklog(worklog, "Quoted a pump");
        waitForRequests();
        tap(edit.requireView().findViewById(R.id.ll_addProduct));
        idleMain();
        // The product list opens under the tag "SelectCompanyFragment" in the work-log fragment's
        // child manager, and its category and product are filled through onReturn answers.
        ProductListFragment products = (ProductListFragment) worklog.getChildFragmentManager().findFragmentByTag("SelectCompanyFragment");
        worklog.onReturn(WorklogFragment.PRODUCT_CATEGORY, new JSONArray("[{\"category_id\":\"2\",\"category_name\":\"Valves\"}]"));
        tap(products.requireView().findViewById(R.id.dib_product).findViewById(R.id.outline));
        waitForRequests();
        // the product picker answers with the category's valve, whose prices the product data gives
        worklog.onReturn(WorklogFragment.PRODUCT_CATEGORY_MATCH, new JSONArray("[{\"id\":\"12\",\"name\":\"Gate Valve G2\",\"competing_product\":\"0\"}]"));
        waitForRequests();
        field(products, R.id.et_amount).setText("2");
        tap(products.requireView().findViewById(R.id.tv_save));
        tap(products.requireView().findViewById(R.id.tv_back));
        idleMain();
        // Back closes the product list before Upload, and the uploaded log becomes the server's
        // log "4", which is then reopened in EDIT mode.
        tap(edit.requireView().findViewById(R.id.tv_upload));
        waitForRequests();
        worklog.editWorkLog(WorklogFragment.EDIT, "4");
        waitForRequests();
        String count = field(worklog.createFragment, R.id.tv_product_list_count).getText().toString();
        // The reopened log's product count must start with 1, and the server's third
        // worklog_products record must carry unit_price 450 from the product data.
        assertTrue(count, count.startsWith("1"));
        assertEquals("450", CompanyServer.records("worklog_products").get(2).get("unit_price").getAsString());
    }

    @Test
    public void saveInTheProductListWithoutAProductAddsNothing() throws Exception {
        WorklogFragment worklog = openWorklog();
        WorklogEditFragment edit = newWorklog(worklog, "Quoted a pump");
        waitForRequests();
        tap(edit.requireView().findViewById(R.id.ll_addProduct));
        idleMain();
        Fragment products = worklog.getChildFragmentManager().findFragmentByTag("SelectCompanyFragment");
        // An amount alone is not a product: save and back must leave no CompetProductList_Fragment
        // in the edit pane, so nothing was added.
        field(products, R.id.et_amount).setText("2");
        tap(products.requireView().findViewById(R.id.tv_save));
        tap(products.requireView().findViewById(R.id.tv_back));
        idleMain();
        assertEquals(null, edit.getChildFragmentManager().findFragmentByTag("CompetProductList_Fragment"));
    }

    /** The pickers' answers for corporate customer Acme Machinery and its plant engineer Eve. */
    private static void pickAcmesEngineer(WorklogFragment worklog) throws Exception {
        // This company answer uses account type "2", unlike "1" in newWorklog; the test that picks
        // it calls it a corporate customer that takes a contact.
        worklog.onReturn(WorklogFragment.COMPANY, new JSONArray("[{\"company_id\":\"1\",\"company_name\":\"Acme Machinery\","
                + "\"account_type_id\":\"2\",\"address\":\"1 Main St\",\"tel\":\"\",\"mobile_phone\":\"\",\"email\":\"\"}]"));
        waitForRequests();
        // The contact answer has an empty cell phone and email, so any values for these on the
        // stored log must come from the server.
        worklog.onReturn(WorklogFragment.CONTACT, new JSONArray("[{\"id\":\"2\",\"name\":\"Eve Engineer\",\"company_id\":\"1\",\"unit\":\"Maintenance\","
                + "\"ext\":\"\",\"work_phone\":\"+1 555 0220\",\"cell_phone\":\"\",\"fax\":\"\",\"email\":\"\"}]"));
        waitForRequests();
    }

    @Test
    public void aCorporateCustomerTakesTheContactPickedForIt() throws Exception {
        WorklogFragment worklog = openWorklog();
        tap(worklog.getChildFragmentManager().findFragmentByTag("WorklogListFragment").requireView().findViewById(R.id.ibtn_new));
        idleMain();
        // The company row's outline opens a SearchSelectionFragment under the tag
        // "SelectCompanyFragment".
        tap(worklog.createFragment.requireView().findViewById(R.id.cl_companyName).findViewById(R.id.outline));
        idleMain();
        assertTrue(worklog.getChildFragmentManager().findFragmentByTag("SelectCompanyFragment") instanceof SearchSelectionFragment);
        pickAcmesEngineer(worklog);
        // Picking the contact copies its work_phone into the log's tel field.
        assertEquals("+1 555 0220", field(worklog.createFragment, R.id.et_tel).getText().toString());
        worklog.onReturn(WorklogFragment.WORK_NATURE, new JSONArray("[{\"key\":\"1\"}]"));
        field(worklog.createFragment, R.id.et_worklogContent).setText("Met the plant engineer");
        tap(worklog.createFragment.requireView().findViewById(R.id.iv_save));
        waitForRequests();
        // The saved draft keeps the picked contact's id "2".
        assertEquals("2", WorkLogLocal.getFirst(Realm.getDefaultInstance()).getContact_id());
    }

    /** A new log with Acme's engineer and the nature Visit, uploaded (the server's log 4). */
    private static void uploadAcmesEngineersLog(WorklogFragment worklog) throws Exception {
        tap(worklog.getChildFragmentManager().findFragmentByTag("WorklogListFragment").requireView().findViewById(R.id.ibtn_new));
        idleMain();
        pickAcmesEngineer(worklog);
        worklog.onReturn(WorklogFragment.WORK_NATURE, new JSONArray("[{\"key\":\"1\"}]"));
        field(worklog.createFragment, R.id.et_worklogContent).setText("Met the plant engineer");
        // Uses the active Upload, so the log goes to the server rather than into a local draft.
        tap(worklog.createFragment.requireView().findViewById(R.id.tv_upload));
        waitForRequests();
    }

    @Test
    public void anUploadedWorkLogComesBackWithItsContactsNumbersAndItsNatureForThePdf() throws Exception {
        WorklogFragment worklog = openWorklog();
        uploadAcmesEngineersLog(worklog);
        // The cellphone, email and nature name are absent from the pickers' answers, so finding
        // them on log "4" in Realm shows they came back from the server with the upload.
        WorkLog saved = WorkLog.getDataByWorkId(Realm.getDefaultInstance(), "4");
        assertEquals("Eve Engineer", saved.getContact_name());
        assertEquals("+1 555 0221", saved.getCellphone());
        assertEquals("eve@acme.example", saved.getEmail());
        assertEquals("Visit", saved.getNature_name());
    }

    @Test
    public void theSummaryCardPdfOfAnUploadedWorkLogPrintsItsContactsDepartment() throws Exception {
        WorklogFragment worklog = openWorklog();
        uploadAcmesEngineersLog(worklog);
        // Reopens the uploaded log "4" before its card, so the PDF is made from the server's copy;
        // it must print the contact's unit given in the contact answer.
        worklog.editWorkLog(WorklogFragment.EDIT, "4");
        waitForRequests();
        click(worklog.requireActivity(), R.id.iv_point);
        idleMain();
        String text = sharedPdfText(worklog, worklog.getChildFragmentManager().findFragmentByTag("PointFragment").requireView());
        assertTrue(text, text.contains("Maintenance"));
    }

    @Test
    public void picturesPickedFromTheGalleryStayWithTheDraftUnlessDeleted() throws Exception {
        WorklogFragment worklog = openWorklog();
        MainActivity main = (MainActivity) worklog.requireActivity();
        WorklogEditFragment edit = newWorklog(worklog, "Photos of the site");
        click(main, R.id.iv_gallery);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(worklog.requireActivity()).getNextStartedActivityForResult().intent.getAction());
        java.io.File dir = worklog.requireContext().getCacheDir();
        // Two small files in the cache directory are passed back as one ClipData, the first as its
        // raw URI and the second as an added item, so a multi-select result is handled.
        java.io.File a = new java.io.File(dir, "a.jpg"), b = new java.io.File(dir, "b.jpg");
        java.nio.file.Files.write(a.toPath(), new byte[]{1});
        java.nio.file.Files.write(b.toPath(), new byte[]{2});
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(a));
        clip.addItem(new ClipData.Item(Uri.fromFile(b)));
        picked.setClipData(clip);
        // Request code 10888 is passed straight to onActivityResult, as the started picker would
        // return it.
        edit.onActivityResult(10888, Activity.RESULT_OK, picked);
        idleMain();
        // Deleting one picture before save must leave the local draft with one image of the two.
        click(main, R.id.iv_image_delete);
        click(main, R.id.iv_save);
        waitForRequests();
        assertEquals(1, WorkLogLocal.getFirst(Realm.getDefaultInstance()).getImages().size());
        // uploading the draft (Upload shows in edit mode) sends its picture, which the reopened work log then shows
        click(main, R.id.iv_edit);
        Screen.settle();
        click(main, R.id.tv_upload);
        waitForRequests();
        // The upload progress dialog is found in the edit pane's parent manager; its confirm
        // button appears only once the upload has finished.
        View done = ((Fragment) edit.getParentFragmentManager().findFragmentByTag("DialogUploadProgress")).requireView().findViewById(R.id.btn_upload_confirm);
        waitUntilShown(done);
        click(main, R.id.btn_upload_confirm);
        waitForRequests();
        // The uploaded draft becomes the server's log "4"; its first preview item must point at
        // the stub server's /files/ path.
        worklog.editWorkLog(WorklogFragment.EDIT, "4");
        waitForRequests();
        androidx.viewpager.widget.ViewPager media = worklog.createFragment.requireView().findViewById(R.id.vp_mediaPreview);
        String shown = ((PreviewMediaFragmentPage) ((PreviewMediaFragmentPageAdapter) media.getAdapter()).getItem(0)).mData.get(0).getFile();
        assertTrue(shown, shown.startsWith(stubserver.CompanyServer.url() + "/files/"));
    }

    @Test
    public void theTelMarkOfAViewedWorkLogDialsItsContact() {
        WorklogFragment worklog = openWorklog();
        MainActivity main = (MainActivity) worklog.requireActivity();
        tapRow(list(worklog), 0);
        // The contact section is expanded first so that the tel mark can be tapped.
        click(main, R.id.iv_contact_sw_down);
        Screen.settle();
        click(main, R.id.et_tel_mark);
        Intent dial = shadowOf(worklog.requireActivity()).getNextStartedActivity();
        while (dial != null && !Intent.ACTION_DIAL.equals(dial.getAction())) dial = shadowOf(worklog.requireActivity()).getNextStartedActivity();
        assertEquals("tel:15550210,12", dial.getDataString());
    }

    /** Restarts the server as a company that lets its staff record competitors' products. */
    private static void startServerRecordingCompetitors() throws Exception {
        // Every stub data file is copied to a fresh temp directory, and only
        // system_environment.json has its competitor_product_key changed from "0" to "1"; the
        // server then restarts on the same port from that copy.
        File data = Files.createTempDirectory("competitor").toFile();
        for (File f : new File("stubs/server/data").listFiles()) {
            String json = new String(Files.readAllBytes(f.toPath()), "UTF-8");
            // The replace matches only that exact spacing; if the text differs, the file is copied
            // unchanged.
            if (f.getName().equals("system_environment.json"))
                json = json.replace("\"competitor_product_key\": \"0\"", "\"competitor_product_key\": \"1\"");
            Files.write(new File(data, f.getName()).toPath(), json.getBytes("UTF-8"));
        }
        CompanyServer.start(CompanyServer.port(), data);
    }

    @Test
    public void aCompetitorsProductIsPickedFromTheCompetitorTab() throws Exception {
        startServerRecordingCompetitors();
        WorklogFragment worklog = openWorklog();
        WorklogEditFragment edit = newWorklog(worklog, "Met the rival");
        waitForRequests();
        tap(edit.requireView().findViewById(R.id.ll_addProduct));
        idleMain();
        ProductListFragment products = (ProductListFragment) worklog.getChildFragmentManager().findFragmentByTag("SelectCompanyFragment");
        // tv_productTitle2 switches to the competitor tab before the product row opens its picker.
        tap(products.requireView().findViewById(R.id.tv_productTitle2));
        tap(products.requireView().findViewById(R.id.dib_product).findViewById(R.id.outline));
        idleMain();
        MainActivity main = (MainActivity) worklog.requireActivity();
        RecyclerView offered = Screen.fragment(main, SelectionFragment.class).requireView().findViewById(R.id.rv_compnay_list);
        Screen.settle();
        // the competitor tab offers only competitors' products
        assertEquals(1, offered.getAdapter().getItemCount());
        View row = Screen.find(offered, "Rival Pump R1");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        tap(row);
        waitForRequests();
        tap(products.requireView().findViewById(R.id.tv_save));
        idleMain();
        // The picked competitor product shows in the list fragment tagged
        // "CompetProductList_Fragment" inside the product list.
        RecyclerView listed = products.getChildFragmentManager().findFragmentByTag("CompetProductList_Fragment").requireView().findViewById(R.id.rv_list);
        Screen.settle();
        assertEquals(1, listed.getAdapter().getItemCount());
        assertTrue(Screen.find(listed, "Rival Pump R1") != null);
    }

    @Test
    public void switchingToTheCompetitorTabDropsTheOwnProductPickedBefore() throws Exception {
        startServerRecordingCompetitors();
        WorklogFragment worklog = openWorklog();
        WorklogEditFragment edit = newWorklog(worklog, "Met the rival");
        waitForRequests();
        tap(edit.requireView().findViewById(R.id.ll_addProduct));
        idleMain();
        ProductListFragment products = (ProductListFragment) worklog.getChildFragmentManager().findFragmentByTag("SelectCompanyFragment");
        // An own product is picked first through onReturn answers, then the competitor tab is
        // shown.
        worklog.onReturn(WorklogFragment.PRODUCT_CATEGORY, new JSONArray("[{\"category_id\":\"2\",\"category_name\":\"Valves\"}]"));
        worklog.onReturn(WorklogFragment.PRODUCT_CATEGORY_MATCH, new JSONArray("[{\"id\":\"12\",\"name\":\"Gate Valve G2\",\"competing_product\":\"0\"}]"));
        waitForRequests();
        // the competitor tab starts blank, so its Save adds nothing (not our valve as a competitor's)
        tap(products.requireView().findViewById(R.id.tv_productTitle2));
        tap(products.requireView().findViewById(R.id.tv_save));
        idleMain();
        // The competitor tab starts blank, so its save must add nothing and no competitor list
        // fragment may appear.
        assertEquals(null, products.getChildFragmentManager().findFragmentByTag("CompetProductList_Fragment"));
    }
}
