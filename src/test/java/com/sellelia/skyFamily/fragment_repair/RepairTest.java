package com.sellelia.skyFamily.fragment_repair;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import device.DeviceSession;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemBase1;
import com.sellelia.skyFamily.dialog.DialogUploadProgress;
import com.sellelia.skyFamily.fragment_calendar.other.CorporateCreateFragment;
import com.sellelia.skyFamily.fragment_repair.detail.PointBottomSheetDialogFragment;
import com.sellelia.skyFamily.fragment_repair.detail.RepairEditFragment;
import com.sellelia.skyFamily.fragment_repair.detail.SignatureFragment;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.IssueTypeSelectorView;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.RepairPartListView;
import com.sellelia.skyFamily.fragment_repair.swipe.RepairDetailSwipeFragment;
import com.sellelia.skyFamily.fragment_repair.selection.SearchSerialFragment;
import com.sellelia.skyFamily.pdf.OnPdfCreateListener;
import com.sellelia.skyFamily.pdf.RepairFormPdfCreator;
import com.sellelia.skyFamily.realm.model.Issue;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.Repair;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.realm.model.RepairWidgetData;
import com.sellelia.skyFamily.widget.repair.RepairWidgetProvider;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.CompanyServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.time.Duration;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RepairTest extends AppTestCase {

    private static MainActivity openRepairs() {
        return openRepairs("admin", "admin123");
    }

    /** Logs in, closes the greeting with the back key as a person does, and opens the repairs. */
    private static MainActivity openRepairs(String account, String password) {
        MainActivity main = login(account, password).get();
        DeviceSession.back(main);
        shadowOf(Looper.getMainLooper()).idle();
        main.showRepairFragment("");
        waitForRequests();
        return main;
    }

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.rv_repairList);
    }

    /** The list row that shows the company, scrolled into view. */
    private static View row(MainActivity main, String company) {
        RecyclerView list = list(main);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screen.settle();
            View row = list.getLayoutManager().findViewByPosition(i);
            if (row != null && Screen.find(row, company) != null) return row;
        }
        throw new AssertionError("no row shows " + company);
    }

    private static void clickIn(View row, int id) {
        tap(row.findViewById(id));
        waitForRequests();
    }

    @Test
    public void listShowsTheServersRepairsAndSearchesThem() {
        MainActivity main = openRepairs();
        assertEquals(2, list(main).getAdapter().getItemCount());
        assertTrue(Screen.shows(main, "Borealis Plastics"));
        search(main, R.id.et_searchField, "acme");
        assertEquals(1, list(main).getAdapter().getItemCount());
        assertTrue(Screen.shows(main, "Acme Tools"));
    }

    /** Repair statuses and the tax rate are list-of-values; nothing on the repair path fetches them, the LOV screen does. */
    private static void loadLovs() {
        RealmLov.update(Realm.getDefaultInstance(), serverAnswer(Api::getListOfValue));
    }

    @Test
    public void openingARowShowsTheRepair() {
        MainActivity main = openRepairs();
        clickIn(row(main, "Acme Tools"), R.id.cl_background);
        assertEquals("Hydraulic leak at the main cylinder", shownRepairIssue(main).getText().toString());
    }

    @Test
    public void theSeedRepairShowsItsServiceTypeSatisfactionAndResponsibility() {
        MainActivity main = openRepairs();
        clickIn(row(main, "Borealis Plastics"), R.id.cl_background);
        View page = shownRepairPage(main).getView();
        assertEquals("Repair", ((DetailItemBase) page.findViewById(R.id.cl_service_type)).getValue());
        assertEquals("Satisfied", ((DetailItemBase) page.findViewById(R.id.cl_satisfaction)).getValue());
        assertEquals("Supplier", ((DetailItemBase) page.findViewById(R.id.cl_Judge)).getValue());
    }

    /** Downloads Acme's repair from its row; waits for its issue photo. */
    private static Repair download(MainActivity main) throws InterruptedException {
        clickIn(row(main, "Acme Tools"), R.id.ibtn_download);
        Repair kept = Repair.getDataByRepairId(Realm.getDefaultInstance(), "1");
        for (int i = 0; i < 100 && kept.getIssue_images().isEmpty(); i++) {
            Thread.sleep(50);
            Screen.settle();
            kept = Repair.getDataByRepairId(Realm.getDefaultInstance(), "1");
        }
        // the app tells the download is done; a person closes that message
        tap(((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AlertDialog")).requireView().findViewById(R.id.btn_dialog_alert_ok));
        return kept;
    }

    @Test
    public void downloadKeepsTheRepairForOfflineUse() throws Exception {
        MainActivity main = openRepairs();
        Repair kept = download(main);
        assertTrue(kept.isLocal());
        assertTrue(new File(kept.getIssue_images().get(0).getFile()).exists());
        // the row is now a local draft: it offers upload instead of download
        View row = row(main, "Acme Tools");
        assertEquals(View.VISIBLE, row.findViewById(R.id.ibtn_upload).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.ibtn_download).getVisibility());
    }

    @Test
    public void aRepairWithAPdfIsDownloadedWithOneSuccessReported() throws Exception {
        MainActivity main = openRepairs();
        List<Repair> answer = com.sellelia.skyFamily.skyUtils.SkyGsonUtils.getGson().fromJson(serverAnswer(l -> Api.getSingleRepair("1", l)),
                new com.google.gson.reflect.TypeToken<List<Repair>>() { }.getType());
        RepairLocal repair = new RepairLocal();
        repair.setData(answer.get(0));
        // the server's PDF 111 is attached to the issue beside its photo
        String pdf = repair.getIssue_images().get(0).getFile().replace("106/106.jpg", "111/111.pdf");
        repair.getIssue_pdfs().add(new com.sellelia.skyFamily.realm.model.SaleSkyFile(pdf, "", "", 2, false));
        List<Boolean> reported = new java.util.ArrayList<>();
        new com.sellelia.skyFamily.fragment_repair.load.RepairDownload(main, main, Realm.getDefaultInstance(), new com.sellelia.skyFamily.fragment_repair.load.OnRepairUploadAndDownload() {
            public void downloadComplete(boolean success, String repair_id) { reported.add(success); }
            public void uploadComplete(boolean success, String repair_id) { }
        }).downloadRepair(repair);
        for (int i = 0; i < 100 && !reported.contains(true); i++) {
            Thread.sleep(50);
            Screen.settle();
        }
        assertEquals(java.util.Collections.singletonList(true), reported);
        assertEquals(1, Repair.getDataByRepairId(Realm.getDefaultInstance(), "1").getIssue_pdfs().size());
    }

    @Test
    public void uploadSendsTheLocalRepairAndItsFilesBack() throws Exception {
        MainActivity main = openRepairs();
        download(main);
        clickIn(row(main, "Acme Tools"), R.id.ibtn_upload);
        DialogUploadProgress upload = (DialogUploadProgress) main.getSupportFragmentManager().findFragmentByTag("DialogUploadProgress");
        View confirm = upload.requireView().findViewById(R.id.btn_upload_confirm);
        waitUntilShown(confirm);
        // a person waits until the app's progress dialog over it has gone
        for (int i = 0; i < 20 && device.DeviceSession.windows(main).get(0) != confirm.getRootView(); i++) {
            waitForRequests();
            Screen.settle();
        }
        tap(confirm);
        // the changed row's new look replaces the old one
        for (int i = 0; i < 20 && row(main, "Acme Tools").findViewById(R.id.ibtn_download).getVisibility() != View.VISIBLE; i++) {
            waitForRequests();
            Screen.settle();
        }
        assertFalse(Repair.getDataByRepairId(Realm.getDefaultInstance(), "1").isLocal());
        assertEquals(View.VISIBLE, row(main, "Acme Tools").findViewById(R.id.ibtn_download).getVisibility());
        // another phone reads the re-sent issue photo in the original's place
        org.json.JSONArray photos = new org.json.JSONArray(serverAnswer(l -> Api.getSingleRepair("1", l))).getJSONObject(0).getJSONArray("issue_images");
        assertEquals(1, photos.length());
        assertFalse(photos.toString(), photos.toString().contains("/106."));
    }

    @Test
    public void filterAsksTheServerForTheCompanysRepairs() {
        MainActivity main = openRepairs();
        click(main, R.id.ibtn_filterController);
        type(main, R.id.et_company_name, "borealis");
        click(main, R.id.tv_filter);
        waitForRequests();
        assertEquals(1, list(main).getAdapter().getItemCount());
        assertTrue(Screen.shows(main, "Borealis Plastics"));
    }

    /** Picks an entry of the shown repair's action sheet (the phone's "..." button). */
    private static RepairEditFragment action(MainActivity main, int entry) {
        RepairEditFragment page = Screen.fragment(main, RepairEditFragment.class);
        click(main, R.id.iv_point);
        Screen.settle();
        tap(((PointBottomSheetDialogFragment) page.getChildFragmentManager().findFragmentByTag("point_dialog_fragment"))
                .requireView().findViewById(entry));
        waitForRequests();
        return page;
    }

    private static void confirm(MainActivity main, String dialog, int button) {
        main.getFragmentManager().executePendingTransactions();
        tap(main.getFragmentManager().findFragmentByTag(dialog).getView().findViewById(button));
        waitForRequests();
    }

    @Test
    public void deletingADownloadedRepairDropsOnlyTheLocalCopy() throws Exception {
        MainActivity main = openRepairs();
        download(main);
        clickIn(row(main, "Acme Tools"), R.id.cl_background);
        action(main, R.id.cl_delete);
        confirm(main, "DialogTwoButton", R.id.btn_dialog_two_button_right);
        // the list reloads: the server's copy is back, no longer kept on this device
        assertFalse(Repair.getDataByRepairId(Realm.getDefaultInstance(), "1").isLocal());
    }

    @Test
    public void copyOpensANewRequestFilledFromTheRepair() {
        MainActivity main = openRepairs();
        clickIn(row(main, "Borealis Plastics"), R.id.cl_background);
        action(main, R.id.cl_copy);
        confirm(main, "DialogThreeButton", R.id.btn_dialog_two_button_right);
        RepairEditFragment copy = (RepairEditFragment) Screen.fragment(main, RepairFragment.class).getChildFragmentManager().findFragmentByTag("RepairEditFragment");
        // a create form: the issue is carried over, with save offered at once
        assertEquals("Controller shows error E42", ((TextView) copy.requireView().findViewById(R.id.et_content)).getText().toString());
        assertEquals(View.VISIBLE, copy.requireView().findViewById(R.id.iv_save).getVisibility());
    }

    @Test
    public void discussionShowsTheRepairsMessages() {
        MainActivity main = openRepairs();
        clickIn(row(main, "Acme Tools"), R.id.ibtn_interface_language);
        assertTrue(Screen.shows(main, "Parts ordered"));
    }

    @Test
    public void aColleaguesPostedMessageShowsTheirNameAndText() {
        MainActivity main = openRepairs("user", "user123");
        clickIn(row(main, "Acme Tools"), R.id.ibtn_interface_language);
        type(main, R.id.edt_message, "Seal kit arrives Friday");
        click(main, R.id.iv_send_message);
        waitForRequests();
        main = openRepairs();
        clickIn(row(main, "Acme Tools"), R.id.ibtn_interface_language);
        assertTrue(Screen.shows(main, "Bob User"));
        assertTrue(Screen.shows(main, "Seal kit arrives Friday"));
    }

    /** A new request whose serial number is searched, picking the match shown as "serial/company/product". */
    private static MainActivity newRequestBySerial(String serialNumber, String match) {
        MainActivity main = newRequest();
        click(main, R.id.cl_serial_number);
        EditText serial = Screen.fragment(main, SearchSerialFragment.class).requireView().findViewById(R.id.et_search_field);
        serial.setText(serialNumber);
        serial.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForRequests();
        Screen.tap(main, match);
        return main;
    }

    @Test
    public void serialNumberSearchFillsTheProductFromItsDelivery() {
        MainActivity main = newRequestBySerial("SN-7781", "SN-7781/Acme Machinery/CNC Lathe L200");
        assertEquals("CNC Lathe L200", ((TextView) main.findViewById(R.id.et_product_model)).getText().toString());
        assertEquals("SO-501", ((TextView) main.findViewById(R.id.et_order_number)).getText().toString());
    }

    @Test
    public void aScannedSerialFillsTheProductFromItsDelivery() {
        MainActivity main = newRequest();
        click(main, R.id.iv_qrcode_scan);
        ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // the scanner answers as zxing does: the text read and its format
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, "SN-7781").putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        waitForRequests();
        assertEquals("SN-7781", ((DetailItemBase) main.findViewById(R.id.cl_serial_number)).getValue());
        assertEquals("CNC Lathe L200", ((TextView) main.findViewById(R.id.et_product_model)).getText().toString());
        assertEquals("SO-501", ((TextView) main.findViewById(R.id.et_order_number)).getText().toString());
    }

    @Test
    public void inErpModeTheSerialSearchFillsThePartFromItsDeliveredSerial() {
        CompanyServer.records("system_environment").get(0).addProperty("repair_sky_product_source", "part_list");
        MainActivity main = newRequestBySerial("SP-9001", "SP-9001/Acme Machinery/Spindle unit");
        assertEquals("P-200", ((TextView) main.findViewById(R.id.et_product_number)).getText().toString());
        assertEquals("Spindle unit", ((TextView) main.findViewById(R.id.et_product_model)).getText().toString());
        assertEquals("Acme Machinery", ((DetailItemBase1) main.findViewById(R.id.cl_companyName)).getValue());
    }

    @Test
    public void warrantyIsPickedFromItsListOfValues() {
        MainActivity main = newRequest();
        click(main, R.id.cl_warranty_type);
        Screen.tap(main, "Expired");
        assertEquals("Expired", ((DetailItemBase) main.findViewById(R.id.cl_warranty_type)).getValue());
    }

    /** Saves a new request for Acme Machinery (contact Carl Contact) as the company of that code, with SMS on. */
    private static void saveRequestWithSms(String corp) {
        CompanyServer.records("company_info").get(0).addProperty("corp", corp);
        CompanyServer.records("system_environment").get(0).addProperty("sms", "yes");
        MainActivity main = newRequest();
        tap(main.findViewById(R.id.cl_companyName).findViewById(R.id.outline));
        waitForRequests();
        Screen.tap(main, "Acme Machinery");
        Screen.tap(main, "Carl Contact");
        type(main, R.id.et_content, "Pump makes noise");
        click(main, R.id.iv_save);
        waitForRequests();
    }

    @Test
    public void savingAKarmaCompanysRepairTextsTheCustomerThenTheRepairCentresDispatch() {
        CompanyServer.records("system_environment").get(0).addProperty("sms11", "#company_name#: request received");
        CompanyServer.records("lov").stream().filter(lov -> lov.get("id").getAsString().equals("11")).findFirst().get()
                .addProperty("value", "North 維修中心"); // Acme's service area is a repair centre
        saveRequestWithSms("2019102501");
        List<JsonObject> sent = CompanyServer.records("sms"); // after the seed "no SMS yet": each step's message and footer
        assertEquals("+1 555 0200", sent.get(1).get("iphone").getAsString());
        assertEquals("Acme Machinery: request received", sent.get(1).get("imsg").getAsString());
        assertEquals("3", sent.get(1).get("repair_id").getAsString());
        assertEquals("1", sent.get(1).get("status").getAsString());
        // the status read back moves the chain on one step: dispatch, and no further without a repair date
        assertEquals("2", sent.get(3).get("status").getAsString());
        assertEquals(5, sent.size());
    }

    @Test
    public void savingAMingYangCompanysRepairTextsTheContactWithoutTheStatusChain() {
        CompanyServer.records("system_environment").get(0).addProperty("m11", "#company_name# request #repair_id#");
        saveRequestWithSms("2019062702");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // each message goes out 500 ms later
        waitForRequests();
        JsonObject sms = CompanyServer.records("sms").get(1);
        assertEquals("+1 555 0211", sms.get("iphone").getAsString());
        assertEquals("Acme Machinery request 3", sms.get("imsg").getAsString());
        assertFalse(sms.has("repair_id"));
    }

    @Test
    public void createSavesTheRequestOnTheServerOnceTheIssueIsFilled() {
        MainActivity main = newRequest();
        // the issue description is a required field (front item require): no save without it
        assertEquals(View.GONE, main.findViewById(R.id.iv_save).getVisibility());
        main.findViewById(R.id.et_content).requestFocus();
        type(main, R.id.et_content, "Pump makes noise");
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_save).getVisibility());
        click(main, R.id.iv_save);
        waitForRequests();
        Repair saved = Realm.getDefaultInstance().where(Repair.class).equalTo("issue_description", "Pump makes noise").findFirst();
        assertNotNull(saved);
        assertEquals("3", saved.getRepair_id());
    }

    /** The erp account's company: products from the delivered part list, the SMS chain and the check-point rule. */
    @Test
    public void theErpAccountsScannedRequestKeepsItsPartIsTextedAndScored() {
        MainActivity main = openRepairs("erp", "erp123");
        loadLovs();
        click(main, R.id.ibtn_new);
        waitForRequests();
        click(main, R.id.iv_qrcode_scan);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, "SP-9001").putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        waitForRequests();
        main.findViewById(R.id.et_content).requestFocus();
        type(main, R.id.et_content, "Spindle vibrates");
        click(main, R.id.iv_save);
        waitForRequests();
        JsonObject product = CompanyServer.records("repair_products").stream()
                .filter(p -> p.get("repair_id").getAsString().equals("3")).findFirst().get();
        assertEquals("Spindle unit", product.get("product_name").getAsString());
        assertEquals("Acme Machinery: your request is received", CompanyServer.records("sms").get(1).get("imsg").getAsString());
        assertEquals("3", CompanyServer.records("check_points").get(0).get("repair_id").getAsString());
    }

    @Test
    public void aRequestCreatedInTheAppIsListedWithItsEngineer() {
        MainActivity main = savedNewRequest("Pump makes noise");
        assertNotNull(Screen.find(row(main, "Pump makes noise"), "Alice Admin"));
    }

    @Test
    public void aRequestCreatedInTheAppIsEditedAgain() {
        MainActivity main = savedNewRequest("Pump makes noise");
        editIssue(main, "Pump makes noise", "Pump makes loud noise");
        assertEquals("Pump makes loud noise", CompanyServer.records("repairs").get(2).get("issue_description").getAsString());
    }

    /** A new request with that issue (and those issue categories and types, in pairs), saved, and its page closed: the list shows it. */
    private static MainActivity savedNewRequest(String issue, String... categoriesAndTypes) {
        MainActivity main = newRequest();
        if (categoriesAndTypes.length > 0) addIssues(main, categoriesAndTypes);
        main.findViewById(R.id.et_content).requestFocus();
        type(main, R.id.et_content, issue);
        click(main, R.id.iv_save);
        waitForRequests();
        click(Screen.fragment(main, RepairEditFragment.class), R.id.cl_back);
        return main;
    }

    /** Opens the row that shows the text, taps the detail's Edit, types the issue and taps Save, as a person does. */
    private static void editIssue(MainActivity main, String rowText, String issue) {
        clickIn(row(main, rowText), R.id.cl_background);
        RepairDetailSwipeFragment detail = Screen.fragment(main, RepairDetailSwipeFragment.class);
        click(detail, R.id.iv_edit);
        enter(shownRepairPage(main), R.id.et_content, issue);
        click(detail, R.id.iv_save);
    }

    @Test
    public void anEditedRepairIsSavedAndWithTheCheckPointRuleOnScoredOnTheServer() {
        // the company's setting, as the login hands it to the app
        CompanyServer.records("system_environment").get(0).addProperty("user_front_permission_rule_disable", "repair_sky_check_point_rule");
        MainActivity main = openRepairs();
        editIssue(main, "Acme Tools", "Hydraulic leak fixed");
        assertEquals("Hydraulic leak fixed", CompanyServer.records("repairs").get(0).get("issue_description").getAsString());
        assertEquals("1", CompanyServer.records("check_points").get(0).get("repair_id").getAsString());
        // the list and the page reload from the server
        assertEquals(2, list(main).getAdapter().getItemCount());
        assertEquals("Hydraulic leak fixed", shownRepairIssue(main).getText().toString());
    }

    @Test
    public void widgetListsTheRecentRepairs() {
        login("admin", "admin123");
        Intent update = new Intent(RuntimeEnvironment.getApplication(), RepairWidgetProvider.class);
        update.setAction(".widget.HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE");
        new RepairWidgetProvider().onReceive(RuntimeEnvironment.getApplication(), update);
        waitForRequests();
        assertEquals(2, RepairWidgetData.getAll(Realm.getDefaultInstance()).size());
    }

    @Test
    public void aWidgetRowOpensItsRepair() throws Exception {
        submitLogin("admin", "admin123");
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = startFromWidget(new Intent(app, RepairWidgetProvider.class).setAction(RepairWidgetProvider.ACTION_REPAIR_LIST_CLICK)
                .putExtra("data_from_widget", "1"));
        // the list, then the repair it names, load one after the other
        TextView issue = null;
        for (int i = 0; i < 100 && (issue == null || issue.getText().length() == 0); i++) {
            waitForRequests();
            Thread.sleep(50);
            Screen.settle();
            issue = shownRepairIssue(main);
        }
        assertEquals("Hydraulic leak at the main cylinder", issue.getText().toString());
    }

    /** The issue field of the repair page the detail pager shows, or null while none is shown. */
    private static TextView shownRepairIssue(MainActivity main) {
        androidx.fragment.app.Fragment page = shownRepairPage(main);
        return page == null ? null : page.getView().findViewById(R.id.et_content);
    }

    /** The repair page the detail pager shows, or null while none is shown. */
    private static androidx.fragment.app.Fragment shownRepairPage(MainActivity main) {
        for (androidx.fragment.app.Fragment host : main.getSupportFragmentManager().getFragments()) {
            if (!(host instanceof RepairFragment)) continue;
            for (androidx.fragment.app.Fragment swipe : host.getChildFragmentManager().getFragments()) {
                if (!(swipe instanceof RepairDetailSwipeFragment) || swipe.getView() == null) continue;
                ViewPager pager = swipe.getView().findViewById(R.id.pager);
                androidx.fragment.app.Fragment page = swipe.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + pager.getCurrentItem());
                if (page != null && page.getView() != null) return page;
            }
        }
        return null;
    }

    @Test
    public void serviceFormPdfIsWritten() throws Exception {
        login("admin", "admin123");
        RepairLocal form = new RepairLocal();
        form.setRepair_id("7");
        form.setCompany_name("Acme Tools");
        form.setIssue_description("Hydraulic leak");
        form.setTax_number("12345678");
        form.setTax_cost("75.0");
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "repair.pdf");
        final boolean[] done = {false};
        new RepairFormPdfCreator("", "", "Sky Service", "1", "2", "a@b.c", "Main St", null, pdf, form,
                RealmLogin.getLogin(), false, true, true, new OnPdfCreateListener() {
            public void onPdfCreated() { done[0] = true; }
            public void onPdfCreatedFile(File file) { }
            public void onPdfCreateFail() { }
        }).run();
        assertTrue(done[0]);
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
        // The customer's tax number cell holds the repair's tax number, not its tax amount.
        String page = com.itextpdf.text.pdf.parser.PdfTextExtractor.getTextFromPage(new com.itextpdf.text.pdf.PdfReader(pdf.getPath()), 1);
        assertTrue(page, page.contains("12345678") && !page.contains("75.0"));
    }

    @Test
    public void thePdfOfASignedFormKeepsItsSignatureForTheSave() throws Exception {
        login("admin", "admin123");
        File signature = new File(RuntimeEnvironment.getApplication().getCacheDir(), "signature.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(signature)) {
            android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        RepairLocal form = new RepairLocal();
        form.setRepair_id("7");
        form.setSignature_images(new io.realm.RealmList<>());
        form.getSignature_images().add(new com.sellelia.skyFamily.realm.model.SaleSkyFile(signature.getPath(), signature.getPath(), null, 0, true));
        new RepairFormPdfCreator("", "", "Sky Service", "1", "2", "a@b.c", "Main St", null,
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "signed.pdf"), form, RealmLogin.getLogin(), false, true, true, null).run();
        // the drawn signature is still there for the save that uploads it
        assertTrue(signature.exists());
    }

    /** Opens a new request form with the lists of values loaded. */
    private static MainActivity newRequest() {
        MainActivity main = openRepairs();
        loadLovs();
        click(main, R.id.ibtn_new);
        waitForRequests();
        return main;
    }

    /** Opens the request's part list and picks P-100 from the server's search for "seal". */
    private static void pickTheSealKit(MainActivity main) {
        click(main, R.id.tv_addPart);
        search(main, R.id.et_search_field, "seal");
        waitForRequests();
        Screen.tap(main, "P-100 / Seal kit / 50 mm / Shelf A");
    }

    /** Opens the request's issue list, adds each issue by its category and type (in pairs) as a person picks them, and closes the list. */
    private static void addIssues(MainActivity main, String... categoriesAndTypes) {
        click(main, R.id.tv_add_issue);
        for (int i = 0; i < categoriesAndTypes.length; i += 2) {
            click(main, R.id.dib_issue_category);
            Screen.tap(main, categoriesAndTypes[i]);
            click(main, R.id.dib_issue_type);
            Screen.tap(main, categoriesAndTypes[i + 1]);
            click(main, R.id.tv_confirm);
            click(main, R.id.tv_save);
        }
        click(Screen.fragment(main, com.sellelia.skyFamily.fragment_repair.detail.IssueListFragment.class), R.id.cl_back);
    }

    @Test
    public void anIssueWithItsTypesIsAddedToTheRequest() {
        MainActivity main = newRequest();
        addIssues(main, "Electrical", "Short circuit");
        Issue added = ((IssueTypeSelectorView) main.findViewById(R.id.view_issue_type_selector)).getIssueArrayList().get(0);
        assertEquals("2", added.getIssue_category());
        assertEquals("1", added.getIssue_type());
        // Saved, the request is read back from the server with its issue.
        main.findViewById(R.id.et_content).requestFocus();
        type(main, R.id.et_content, "Motor trips");
        click(main, R.id.iv_save);
        waitForRequests();
        assertEquals("1", Repair.getDataByRepairId(Realm.getDefaultInstance(), "3").getRepair_sky_issues_list().get(0).getIssue_type());
    }

    @Test
    public void anIssueTappedAndSavedAgainLeavesTheFormEmpty() {
        MainActivity main = newRequest();
        click(main, R.id.tv_add_issue);
        click(main, R.id.dib_issue_category);
        Screen.tap(main, "Electrical");
        click(main, R.id.dib_issue_type);
        Screen.tap(main, "Short circuit");
        click(main, R.id.tv_confirm);
        click(main, R.id.tv_save);
        // the saved row is tapped back into the form and saved again as it is
        com.sellelia.skyFamily.fragment_repair.detail.IssueListFragment issues = Screen.fragment(main, com.sellelia.skyFamily.fragment_repair.detail.IssueListFragment.class);
        RecyclerView rows = issues.requireView().findViewById(R.id.rv_selected_issue_list);
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_background));
        assertEquals("Electrical", ((DetailItemBase) issues.requireView().findViewById(R.id.dib_issue_category)).getValue());
        click(issues, R.id.tv_save);
        Screen.settle();
        assertEquals("", ((DetailItemBase) issues.requireView().findViewById(R.id.dib_issue_category)).getValue());
        assertEquals("", ((DetailItemBase) issues.requireView().findViewById(R.id.dib_issue_type)).getValue());
    }

    @Test
    public void aRequestSavedWithTwoIssuesReopensWithBoth() {
        MainActivity main = savedNewRequest("Pump leaks and trips", "Mechanical", "Oil leak", "Electrical", "Short circuit");
        clickIn(row(main, "Pump leaks and trips"), R.id.cl_background);
        List<Issue> shown = ((IssueTypeSelectorView) shownRepairPage(main).requireView().findViewById(R.id.view_issue_type_selector)).getIssueArrayList();
        assertEquals("Oil leak, Short circuit", RealmLov.getValue(Realm.getDefaultInstance(), "5", "6", shown.get(0).getIssue_type())
                + ", " + RealmLov.getValue(Realm.getDefaultInstance(), "5", "6", shown.get(1).getIssue_type()));
    }

    @Test
    public void anIssueRemovedInAnEditLeavesTheRepair() {
        MainActivity main = savedNewRequest("Motor trips", "Electrical", "Short circuit");
        // edited: its one issue swiped away, and saved
        clickIn(row(main, "Motor trips"), R.id.cl_background);
        RepairDetailSwipeFragment detail = Screen.fragment(main, RepairDetailSwipeFragment.class);
        click(detail, R.id.iv_edit);
        click(shownRepairPage(main), R.id.tv_add_issue);
        com.sellelia.skyFamily.fragment_repair.detail.IssueListFragment issues = Screen.fragment(main, com.sellelia.skyFamily.fragment_repair.detail.IssueListFragment.class);
        swipeAndTapItsButton(issues.requireView().findViewById(R.id.rv_selected_issue_list), 0);
        click(issues, R.id.cl_back);
        click(detail, R.id.iv_save);
        waitForRequests();
        click(Screen.fragment(main, RepairDetailSwipeFragment.class), R.id.cl_back);
        clickIn(row(main, "Motor trips"), R.id.cl_background);
        assertEquals(0, ((IssueTypeSelectorView) shownRepairPage(main).requireView().findViewById(R.id.view_issue_type_selector)).getIssueArrayList().size());
    }

    @Test
    public void aNewRequestSavedKeepsItsReporter() {
        MainActivity main = newRequest();
        main.findViewById(R.id.et_content).requestFocus();
        type(main, R.id.et_content, "Pump makes noise");
        click(main, R.id.iv_save);
        waitForRequests();
        assertEquals("Alice Admin", ((DetailItemBase) Screen.fragment(main, RepairEditFragment.class).requireView().findViewById(R.id.cl_request_user)).getValue());
    }

    @Test
    public void aPartFoundOnTheServerIsAddedToTheRequest() throws Exception {
        MainActivity main = newRequest();
        pickTheSealKit(main);
        click(main, R.id.tv_save);
        click(Screen.fragment(main, com.sellelia.skyFamily.fragment_repair.detail.PartListFragment.class), R.id.tv_cancel);
        click(main, R.id.tv_cancel_top);
        JSONArray parts = ((RepairPartListView) main.findViewById(R.id.view_repair_part_list)).getPartArray();
        assertEquals("P-100", parts.getJSONObject(0).getString("part_id"));
        assertEquals("40", ((DetailItemBase) main.findViewById(R.id.cl_part_total_cost)).getValue());
    }

    @Test
    public void aPartsCountTypedFromItsDecimalPointGivesItsTotal() {
        MainActivity main = newRequest();
        pickTheSealKit(main);
        com.sellelia.skyFamily.fragment_repair.detail.PartListFragment parts = Screen.fragment(main, com.sellelia.skyFamily.fragment_repair.detail.PartListFragment.class);
        // the person types the count ".5" a key at a time
        enter(parts, R.id.et_count, ".");
        enter(parts, R.id.et_count, ".5");
        assertEquals("20", ((TextView) parts.getView().findViewById(R.id.et_total)).getText().toString());
    }

    @Test
    public void aPartTypedByHandAfterAnEditedRowIsSavedIsAddedBesideIt() throws Exception {
        MainActivity main = newRequest();
        pickTheSealKit(main);
        click(main, R.id.tv_save);
        com.sellelia.skyFamily.fragment_repair.detail.PartListFragment parts = Screen.fragment(main, com.sellelia.skyFamily.fragment_repair.detail.PartListFragment.class);
        click(parts, R.id.tv_cancel);
        // the saved row is opened, its count changed and saved, then a new part is typed into the cleared form
        tapRow(parts.getView().findViewById(R.id.rv_list), 0);
        enter(parts, R.id.et_count, "3");
        click(parts, R.id.tv_save);
        enter(parts, R.id.et_part_id, "P-300");
        click(parts, R.id.tv_save);
        click(parts, R.id.tv_cancel_top);
        JSONArray saved = ((RepairPartListView) main.findViewById(R.id.view_repair_part_list)).getPartArray();
        assertEquals(2, saved.length());
        assertEquals("P-100", saved.getJSONObject(0).getString("part_id"));
        assertEquals("3", saved.getJSONObject(0).getString("amount"));
        assertEquals("P-300", saved.getJSONObject(1).getString("part_id"));
    }

    @Test
    public void aRequestSavedWithAPartIsReadBackWithIt() {
        MainActivity main = saveRequestWithAPart();
        assertEquals(3, list(main).getAdapter().getItemCount());
        Repair saved = Repair.getDataByRepairId(Realm.getDefaultInstance(), "3");
        assertEquals("P-100", saved.getParts_list().get(0).getPart_id());
    }

    @Test
    public void aRequestSavedWithAPartKeepsItsPriceWhenEditedAgain() {
        MainActivity main = saveRequestWithAPart();
        click(main, R.id.cl_back);
        editIssue(main, "Seal leaks", "Seal leaks at the pump");
        assertEquals("40", CompanyServer.records("repairs").get(2).get("sub_total_cost").getAsString());
    }

    @Test
    public void thePdfOfARepairReadBackWithAPartIsMade() throws Exception {
        MainActivity main = saveRequestWithAPart();
        click(main, R.id.cl_back);
        clickIn(row(main, "Seal leaks"), R.id.cl_background);
        assertNotNull(sharedPdf(main));
    }

    @Test
    public void thePdfOfARequestMadeOnThePhonePrintsItsCompanysTaxNumber() throws Exception {
        MainActivity main = newRequest();
        tap(main.findViewById(R.id.cl_companyName).findViewById(R.id.outline));
        waitForRequests();
        Screen.tap(main, "Acme Machinery");
        Screen.tap(main, "Carl Contact");
        addIssues(main, "Mechanical", "Oil leak", "Electrical", "Short circuit");
        main.findViewById(R.id.et_content).requestFocus();
        type(main, R.id.et_content, "Pump makes noise");
        click(main, R.id.iv_save);
        waitForRequests();
        click(Screen.fragment(main, RepairEditFragment.class), R.id.cl_back);
        clickIn(row(main, "Pump makes noise"), R.id.cl_background);
        assertNotNull(sharedPdf(main));
        File pdf = new File(android.os.Environment.getExternalStorageDirectory(), "download/Repair_3.pdf");
        String page = com.itextpdf.text.pdf.parser.PdfTextExtractor.getTextFromPage(new com.itextpdf.text.pdf.PdfReader(pdf.getPath()), 1);
        assertTrue(page, page.contains("Tax Number 12345678"));
        // its issues, written with the full-width separators, which the PDF's font holds
        assertTrue(page, page.replaceAll("\\s+", " ").contains("Mechanical－Oil leak；Electrical－Short circuit"));
    }

    /** A new request in warranty with the part P-100 found on the server, saved with its issue "Seal leaks". */
    public static MainActivity saveRequestWithAPart() {
        MainActivity main = newRequest();
        click(main, R.id.cl_warranty_type);
        Screen.tap(main, "In Warranty");
        pickTheSealKit(main);
        click(main, R.id.tv_save);
        click(Screen.fragment(main, com.sellelia.skyFamily.fragment_repair.detail.PartListFragment.class), R.id.tv_cancel);
        click(main, R.id.tv_cancel_top);
        main.findViewById(R.id.et_content).requestFocus();
        type(main, R.id.et_content, "Seal leaks");
        click(main, R.id.iv_save);
        waitForRequests();
        return main;
    }

    @Test
    public void theCustomerAndItsContactArePickedForTheRequest() {
        MainActivity main = newRequest();
        tap(main.findViewById(R.id.cl_companyName).findViewById(R.id.outline));
        waitForRequests();
        Screen.tap(main, "Acme Machinery");
        Screen.tap(main, "Carl Contact");
        assertEquals("Acme Machinery", ((DetailItemBase1) main.findViewById(R.id.cl_companyName)).getValue());
        assertEquals("Carl Contact", ((DetailItemBase1) main.findViewById(R.id.cl_contactName)).getValue());
    }

    @Test
    public void aCompanyCreatedInTheAppIsPickedAndItsContactIsAskedFor() {
        MainActivity main = newRequest();
        serverAnswer(l -> Api.createCompany("Yak Ltd", "", "0", "7 Yak Street", "", "1", "555 0400", "1", l));
        tap(main.findViewById(R.id.cl_companyName).findViewById(R.id.outline));
        waitForRequests();
        search(main, R.id.et_search_field, "Yak");
        waitForRequests();
        Screen.tap(main, "Yak Ltd");
        assertTrue(Screen.shows(main, "Add New Contact"));
    }

    @Test
    public void aContactCreatedForTheRequestIsSetWithItsNumbers() {
        MainActivity main = newRequest();
        tap(main.findViewById(R.id.cl_companyName).findViewById(R.id.outline));
        waitForRequests();
        Screen.tap(main, "Acme Machinery");
        Screen.tap(main, "Add New Contact");
        type(main, R.id.et_contact_name, "Gus Welder");
        type(main, R.id.et_cell_phone, "+1 555 0299");
        click(main, R.id.tv_save);
        tap(org.robolectric.shadows.ShadowAlertDialog.getLatestDialog().findViewById(R.id.btn1Lay));
        waitForRequests();
        assertEquals("Gus Welder", ((DetailItemBase1) main.findViewById(R.id.cl_contactName)).getValue());
        assertEquals("+1 555 0299", ((TextView) main.findViewById(R.id.et_mobile)).getText().toString());
    }

    @Test
    public void aCompanyCreatedFromTheRequestFillsItsNameAndContact() {
        MainActivity main = newRequest();
        tap(main.findViewById(R.id.cl_companyName).findViewById(R.id.outline));
        waitForRequests();
        search(main, R.id.et_search_field, "Zeta Works");
        waitForRequests();
        Screen.tap(main, "Corporate");
        CorporateCreateFragment form = Screen.fragment(main, CorporateCreateFragment.class);
        enter(form, R.id.et_address, "9 Zeta Road");
        enter(form, R.id.et_contact, "Zoe Zeta");
        click(form, R.id.tv_save);
        Screen.tap(main, "OK");
        // the form is closed once the new contact is filled in
        assertFalse(form.requireView().isShown());
        assertEquals("Zeta Works", ((DetailItemBase1) main.findViewById(R.id.cl_companyName)).getValue());
        assertEquals("Zoe Zeta", ((DetailItemBase1) main.findViewById(R.id.cl_contactName)).getValue());
    }

    @Test
    public void aDrawnSignatureIsPutOnTheRequest() {
        MainActivity main = newRequest();
        click(main, R.id.tv_service_data);
        click(main, R.id.iv_signature);
        SignatureFragment pad = Screen.fragment(main, SignatureFragment.class);
        View canvas = ((ViewGroup) pad.requireView().findViewById(R.id.fl_view)).getChildAt(0);
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 80, 40, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 80, 40, 0));
        tap(pad.requireView().findViewById(R.id.btn_ok));
        Screen.settle();
        assertTrue(((ImageView) main.findViewById(R.id.iv_signature)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aFilePickedForTheRequestIsShownWithItsMedia() throws Exception {
        MainActivity main = newRequest();
        click(main, R.id.tv_service_data);
        click(main, R.id.iv_repair_file);
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File doc = new File(main.getCacheDir(), "report.docx");
        Files.write(doc.toPath(), new byte[]{1});
        Intent picked = new Intent();
        picked.setData(android.net.Uri.fromFile(doc));
        Screen.fragment(main, RepairEditFragment.class).onActivityResult(0x241, android.app.Activity.RESULT_OK, picked);
        Screen.settle();
        ViewPager media = main.findViewById(R.id.vp_repair_mediaPreview);
        assertEquals(doc.getPath(), ((com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPage)
                ((com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter) media.getAdapter()).getItem(0)).mData.get(0).getFile());
    }

    @Test
    public void anImagePickedFromTheGalleryIsShownWithTheRequestsMedia() throws Exception {
        MainActivity main = newRequest();
        android.content.ContentValues photo = new android.content.ContentValues(); // a picture in the device's gallery
        photo.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, "pump.png");
        android.net.Uri saved = main.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        try (java.io.OutputStream out = main.getContentResolver().openOutputStream(saved)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        File file;
        try (android.database.Cursor row = main.getContentResolver().query(saved, new String[]{android.provider.MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            file = new File(row.getString(0));
        }
        click(main, R.id.tv_service_data);
        click(main, R.id.iv_repair_gallery);
        View picker = Screen.fragment(main, com.beltelio.uwmediapicker.ui.activity.UwMediaPickerDialogFragment.class).requireView();
        View item = Screen.find(picker, file.getName());
        tap(item);
        tap(Screen.find(picker, "OK"));
        Screen.settle();
        ViewPager media = main.findViewById(R.id.vp_repair_mediaPreview);
        assertEquals(file.getPath(), ((com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPage)
                ((com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter) media.getAdapter()).getItem(0)).mData.get(0).getFile());
    }

    @Test
    public void aVideoPickedFromTheGalleryIsShownWithItsFrameAndPlayButton() throws Exception {
        MainActivity main = newRequest();
        // a video copied onto the phone, which its media scanner puts in the gallery
        File video = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "pump.mp4");
        Files.write(video.toPath(), "\u0000\u0000\u0000\u0018ftypisom".getBytes("ISO-8859-1"));
        DeviceSession.scanMedia();
        click(main, R.id.tv_service_data);
        click(main, R.id.iv_repair_gallery);
        View picker = Screen.fragment(main, com.beltelio.uwmediapicker.ui.activity.UwMediaPickerDialogFragment.class).requireView();
        tap(Screen.find(picker, video.getName()));
        tap(Screen.find(picker, "OK"));
        Screen.settle();
        ViewPager media = main.findViewById(R.id.vp_repair_mediaPreview);
        View page = ((androidx.fragment.app.Fragment) media.getAdapter().instantiateItem(media, media.getCurrentItem())).requireView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ibtn_page_preview_media_play).getVisibility());
    }

    @Test
    public void aVideoChosenForTheRequestReopensWithItsPlayButton() throws Exception {
        MainActivity main = newRequest();
        main.findViewById(R.id.et_content).requestFocus();
        type(main, R.id.et_content, "Pump vibrates");
        // a video chosen from the phone's files
        click(main, R.id.iv_file);
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        File video = new File(main.getCacheDir(), "pump.mp4");
        Files.write(video.toPath(), "\u0000\u0000\u0000\u0018ftypisom".getBytes("ISO-8859-1"));
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(video)));
        Screen.settle();
        click(main, R.id.iv_save);
        waitForRequests();
        View confirm = ((DialogUploadProgress) Screen.fragment(main, RepairEditFragment.class).getChildFragmentManager()
                .findFragmentByTag("DialogUploadProgress")).requireView().findViewById(R.id.btn_upload_confirm);
        waitUntilShown(confirm);
        // a person waits until the app's progress dialog over it has gone
        for (int i = 0; i < 20 && device.DeviceSession.windows(main).get(0) != confirm.getRootView(); i++) {
            waitForRequests();
            Screen.settle();
        }
        tap(confirm);
        waitForRequests();
        click(Screen.fragment(main, RepairEditFragment.class), R.id.cl_back);
        clickIn(row(main, "Pump vibrates"), R.id.cl_background);
        ViewPager media = shownRepairPage(main).requireView().findViewById(R.id.vp_mediaPreview);
        View page = ((androidx.fragment.app.Fragment) media.getAdapter().instantiateItem(media, media.getCurrentItem())).requireView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ibtn_page_preview_media_play).getVisibility());
    }

    @Test
    public void aCustomersRepairRecordOpensThatRepairAmongItsOthers() {
        MainActivity main = login("admin", "admin123").get();
        main.showRepairFragment("FROM_CUSTOMER", 1, new java.util.ArrayList<>(java.util.Arrays.asList("2", "1")), null);
        waitForRequests();
        assertEquals("Hydraulic leak at the main cylinder", shownRepairIssue(main).getText().toString());
    }

    @Test
    public void shareOffersTheRepairFormAsAPdf() throws Exception {
        MainActivity main = openRepairs();
        clickIn(row(main, "Acme Tools"), R.id.cl_background);
        Intent share = sharedPdf(main);
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /** Shares the shown repair's form, answering Yes to its question (part numbers, or else photos) when it asks one; the share chooser, or null when no PDF came. */
    private static Intent sharedPdf(MainActivity main) throws InterruptedException {
        action(main, R.id.cl_share);
        main.getFragmentManager().executePendingTransactions();
        if (main.getFragmentManager().findFragmentByTag("DialogTwoButton") != null) confirm(main, "DialogTwoButton", R.id.btn_dialog_two_button_right);
        Intent share = null, next;
        for (int i = 0; i < 100 && share == null; i++) {
            Thread.sleep(50);
            waitForRequests();
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
                if (Intent.ACTION_CHOOSER.equals(next.getAction())) share = next;
        }
        return share;
    }
}
