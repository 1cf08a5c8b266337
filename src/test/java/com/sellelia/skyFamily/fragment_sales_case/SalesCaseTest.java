/*
 * Robolectric tests that drive the sales case screen of MainActivity as a signed-in user and check
 * what the list, the detail form, the pickers and the Realm records show afterwards. Before each
 * test, setup logs in, opens the sales case menu, waits for the server requests, and keeps the
 * host fragment found by tag. Tests reach child fragments either by tag or with a recursive search
 * for a resumed fragment. They act through the inherited click, tap and type helpers, and call
 * waitForRequests after any step that talks to the server. Tests that need stage names or products
 * seed RealmLov or RealmProduct before the form is opened.
 */
package com.sellelia.skyFamily.fragment_sales_case;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragmentTest;
import com.sellelia.skyFamily.fragment_customer_infomation.customer_360.Customer360Fragment;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.dialog.DialogUploadProgress;
import com.sellelia.skyFamily.fragment_sales_case.detail.SalesDetailFragment;
import com.sellelia.skyFamily.fragment_sales_case.filter.SalesFilterFragment;
import com.sellelia.skyFamily.fragment_sales_case.list.SalesListFragment;
import com.sellelia.skyFamily.fragment_sales_case.sales_product_choice.SalesProductChoiceFragment;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPage;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmProduct;
import com.sellelia.skyFamily.realm.model.SalesCase;

import device.DeviceSession;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers such as login, menu, click, tap, type, enter, tapRow, serverAnswer and waitForRequests
 * are not declared here, so they come from AppTestCase or its supertypes.
 */
public class SalesCaseTest extends AppTestCase {
    /**
     * The controller is kept, not just the activity, so a test can call recreate on it and then
     * fetch the rebuilt activity.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> screen;
    private MainActivity main;
    /**
     * Reassigned after a recreate, because the old reference points at the destroyed fragment.
     */
    private SalesCaseFragment host;

    /**
     * Runs before every test. The order matters: the list is requested when the menu opens, so the
     * wait must come before the host is looked up and before any row is read. The assertNotNull
     * fails setup early if the menu did not attach the fragment under that tag.
     */
    @Before
    public void openSalesCases() {
        screen = login("admin", "admin123");
        main = screen.get();
        menu(main, R.id.cl_navigation_salesCase);
        waitForRequests();
        host = (SalesCaseFragment) main.getSupportFragmentManager().findFragmentByTag("SalesCaseFragment");
        assertNotNull(host);
    }

    /**
     * Returns null when no child carries the tag; callers dereference the result directly, so a
     * missing fragment shows up as a NullPointerException.
     */
    private Fragment child(Fragment parent, String tag) {
        return parent.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** The case list as the screen shows it. */
    private RecyclerView list() {
        // Settling first lets the adapter bind and lay out rows; findViewHolderForAdapterPosition
        // only returns holders for rows that are laid out.
        Screen.settle();
        return child(host, "SalesListFragment").getView().findViewById(R.id.rv_dataList);
    }

    private String text(View root, int id) {
        // The cast requires the id to belong to a TextView inside root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheServersCases() {
        RecyclerView rv = list();
        // The seed data gives two cases, with Acme Machinery in the first row.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Acme Machinery", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_company_name));
    }

    @Test
    public void filterByStageLeavesTheMatchingCase() {
        // the stage names come from the settings download
        RealmLov.update(Realm.getDefaultInstance(), "[{\"id\":\"16\",\"master_id\":\"3\",\"item_id\":\"1\",\"key\":\"2\",\"value\":\"Proposal\"}]");
        click(main, R.id.ibtn_filter);
        SalesFilterFragment filter = (SalesFilterFragment) child(host, "FilterSearchFragment");
        // The stage is set directly on the filter instead of through its picker; confirm then
        // starts a request, so the test waits before reading the list.
        filter.setStageCase("Proposal");
        tap(filter.getView().findViewById(R.id.tv_confirm));
        waitForRequests();
        RecyclerView rv = list();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Borealis Plastics", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_company_name));
    }

    @Test
    public void filterByCompanyLeavesThatCompanysCase() {
        click(main, R.id.ibtn_filter);
        SalesFilterFragment filter = (SalesFilterFragment) child(host, "FilterSearchFragment");
        click(filter, R.id.dt_company_name);
        // the picker's search finds the customer, and a finger takes its row
        Fragment picker = filter.getChildFragmentManager().findFragmentById(R.id.fl_itemChoice);
        enter(picker, R.id.et_searchField, "Borealis");
        // Submitting the search field starts a server search, hence the wait before the result row
        // is tapped.
        DeviceSession.enter(picker.getView().findViewById(R.id.et_searchField));
        waitForRequests();
        tap(Screen.find(picker.getView(), "Borealis Plastics"));
        tap(filter.getView().findViewById(R.id.tv_confirm));
        RecyclerView rv = list();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Borealis Plastics", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_company_name));
    }

    @Test
    public void rowOpensTheCaseDetailAndAnEditIsSaved() {
        tapFirstRow();
        // requireView throws if no resumed SalesDetailFragment was found, so a tap that opened
        // nothing fails here.
        View detail = find(host, SalesDetailFragment.class).requireView();
        // the folded customer section names the company; the product row names its product
        assertEquals("Acme Machinery", text(detail, R.id.tv_customer_c));
        assertEquals("Pump A100", text(((RecyclerView) detail.findViewById(R.id.rv_product_list)).getChildAt(0), R.id.tv_product));

        // Edit mode must be entered before the notes field can be typed into; the remark is then
        // read back from the Realm record with id 1.
        click(main, R.id.iv_edit);
        type(main, R.id.et_notes, "Twelve printers");
        click(main, R.id.iv_save);
        waitForRequests();
        assertEquals("Twelve printers", SalesCase.getDataById(Realm.getDefaultInstance(), "1").getCase_remark());

        // A second save in the same visit asks to delete only the products the reload brought.
        click(main, R.id.iv_edit);
        type(main, R.id.et_notes, "Fifteen printers");
        click(main, R.id.iv_save);
        waitForRequests();
        assertEquals("Fifteen printers", SalesCase.getDataById(Realm.getDefaultInstance(), "1").getCase_remark());
        // A leftover dialog under this tag would mean the second save hit an error.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AlertDialog"));
    }

    @Test
    public void aCaseEditedTwiceKeepsItsContact() {
        tapFirstRow();
        // Two full edit and save rounds run before the case is left and reopened.
        for (String notes : new String[]{"Twelve printers", "Fifteen printers"}) {
            click(main, R.id.iv_edit);
            type(main, R.id.et_notes, notes);
            click(main, R.id.iv_save);
            waitForRequests();
        }
        click(main, R.id.cl_back);
        tapFirstRow();
        View reopened = find(host, SalesDetailFragment.class).requireView();
        // value reads the field through DetailItemBase, not as plain TextView text.
        assertEquals("Carl Contact", value(reopened, R.id.dt_contact));
        assertEquals("Purchasing", value(reopened, R.id.dt_department));
    }

    @Test
    public void aCaseOpenedFromCustomer360ShowsEditAndNoSaveUntilEdit() {
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(main);
        tap(info.requireView().findViewById(R.id.cl_cus_360));
        Customer360Fragment view360 = (Customer360Fragment) info.getChildFragmentManager().findFragmentById(R.id.fl_customer360);
        // the sales case slice's search answers with Acme's case, which opens in view mode
        view360.showSalesCaseFragment("FROM_CUSTOMER", "1", 2);
        waitForRequests();
        // The detail is searched for from the activity, because here it is opened from the
        // customer 360 view and not under host.
        View detail = Screen.fragment(main, SalesDetailFragment.class).requireView();
        assertTrue(Screen.seen(detail.findViewById(R.id.img_edit)));
        // The check fails if either save icon shows, whether enabled or disabled.
        assertFalse(Screen.seen(detail.findViewById(R.id.img_save)) || Screen.seen(detail.findViewById(R.id.img_save_d)));
        tap(detail.findViewById(R.id.img_edit));
        assertTrue(Screen.seen(detail.findViewById(R.id.img_save)));
    }

    /**
     * Opens a blank detail form. The new form is registered inside host under the tag
     * SalesCaseFragment. Advancing the main looper by 500 ms lets the loading indicator go before
     * the form is touched.
     */
    private SalesDetailFragment newCase() {
        click(main, R.id.ibtn_new);
        waitForRequests();
        // the loading sign goes before a person taps the form
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        return (SalesDetailFragment) child(host, "SalesCaseFragment");
    }

    @Test
    public void aNewCaseWithCompanyAndStageIsCreated() throws Exception {
        // The stage name must exist in Realm before setStageCase can match "Proposal".
        RealmLov.update(Realm.getDefaultInstance(), "[{\"id\":\"16\",\"master_id\":\"3\",\"item_id\":\"1\",\"key\":\"2\",\"value\":\"Proposal\"}]");
        SalesDetailFragment detail = newCase();
        click(main, R.id.cl_company);
        assertNotNull(child(host, "SelectCompanyFragment"));
        // the company picker answers with the chosen customer
        detail.onReturn(1, new JSONArray("[{\"company_id\":\"2\",\"company_name\":\"Borealis Plastics\",\"account_type_id\":\"1\",\"tel\":\"\",\"mobile_phone\":\"\",\"fax\":\"\",\"email\":\"\"}]"));
        detail.setStageCase("Proposal");
        type(main, R.id.et_notes, "Forty chairs");
        click(main, R.id.img_save);
        waitForRequests();
        RecyclerView rv = list();
        // Two seed cases plus the new one gives 3 rows; the new case sits at position 2 and gets
        // id 3.
        assertEquals(3, rv.getAdapter().getItemCount());
        // the new case's row names its owner, the signed-in user, as the seed cases' rows do
        assertEquals("Alice Admin", text(rv.findViewHolderForAdapterPosition(2).itemView, R.id.tv_case_owner));
        SalesCase created = SalesCase.getDataById(Realm.getDefaultInstance(), "3");
        assertEquals("Forty chairs", created.getCase_remark());
        assertEquals("2", created.getCompany_id());
    }

    @Test
    public void aNewCaseWithoutCompanyCannotBeSaved() {
        newCase();
        // Without a company only the disabled img_save_d shows, so the tap sends nothing and the
        // list keeps its 2 rows.
        assertEquals(View.GONE, main.findViewById(R.id.img_save).getVisibility());
        click(main, R.id.img_save_d);
        waitForRequests();
        assertEquals(2, list().getAdapter().getItemCount());
    }

    private SalesDetailFragment openFirstCase() {
        tapFirstRow();
        return find(host, SalesDetailFragment.class);
    }

    /** A finger's tap on the list's first case, as it lies on the screen; the loading sign goes before a person taps on. */
    private void tapFirstRow() {
        Screen.settle();
        // tapRow acts on the row as laid out, which is why the list is settled first.
        tapRow(child(host, "SalesListFragment").getView().findViewById(R.id.rv_dataList), 0);
    }

    /**
     * Depth-first search through nested child fragment managers. It returns the first fragment of
     * the type that is also resumed, and it still descends into a match that is not resumed. It
     * returns null when nothing qualifies.
     */
    private static <T> T find(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T inner = find(f, type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void theCaseShowsEveryProduct() {
        // three more products of the first case, added on another phone
        for (String product : new String[] {"11", "12", "10"})
            serverAnswer(l -> Api.postSalesProductList("1", "1", product, "2", l));
        RecyclerView products = openFirstCase().getView().findViewById(R.id.rv_product_list);
        Screen.settle();
        // getChildCount counts laid-out children only, so the settle before it is needed.
        assertEquals(4, products.getChildCount());
        assertEquals("Pump A100", text(products.findViewHolderForAdapterPosition(3).itemView, R.id.tv_product));
    }

    /** Edits the shown case and adds three Laser Printers through the product picker. */
    private void addThreeLaserPrinters() throws Exception {
        click(main, R.id.iv_edit);
        click(main, R.id.cl_add_product);
        // The product picker is nested below host, so the recursive find is used instead of a tag
        // lookup.
        SalesProductChoiceFragment choice = find(host, SalesProductChoiceFragment.class);
        // the product picker answers with the chosen product
        choice.onReturn(WorklogFragment.PRODUCT_CATEGORY_MATCH, new JSONArray("[{\"name\":\"Laser Printer\"}]"));
        ((TextView) choice.getView().findViewById(R.id.et_amount)).setText("3");
        tap(choice.getView().findViewById(R.id.tv_save));
        tap(choice.getView().findViewById(R.id.tv_back));
        // Idling runs the posted work that carries the picker's rows back into the detail list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aProductAddedToTheCaseIsSavedWithIt() throws Exception {
        // The picker's product name must exist in RealmProduct to be matched on return.
        RealmProduct.update(Realm.getDefaultInstance(), "[{\"id\":\"7\",\"name\":\"Laser Printer\"}]");
        SalesDetailFragment detail = openFirstCase();
        addThreeLaserPrinters();
        click(main, R.id.iv_save);
        waitForRequests();
        RecyclerView products = detail.getView().findViewById(R.id.rv_product_list);
        // The existing pump plus the added printer makes 2 product rows.
        assertEquals(2, products.getAdapter().getItemCount());
    }

    @Test
    public void aCaseShownWhenTheScreenIsRecreatedTakesAnAddedProduct() throws Exception {
        RealmProduct.update(Realm.getDefaultInstance(), "[{\"id\":\"7\",\"name\":\"Laser Printer\"}]");
        tapFirstRow();
        // recreate rebuilds the activity and its fragments. main and host are then fetched again,
        // because the old references point at destroyed instances.
        screen.recreate();
        waitForRequests();
        main = screen.get();
        host = (SalesCaseFragment) main.getSupportFragmentManager().findFragmentByTag("SalesCaseFragment");
        SalesDetailFragment detail = find(host, SalesDetailFragment.class);
        addThreeLaserPrinters();
        RecyclerView products = detail.getView().findViewById(R.id.rv_product_list);
        assertEquals(2, products.getAdapter().getItemCount());
    }

    @Test
    public void aProductDeletedAboveTheOneBeingEditedKeepsTheEditOnIt() throws Exception {
        RealmProduct.update(Realm.getDefaultInstance(), "[{\"id\":\"7\",\"name\":\"Laser Printer\"}]");
        openFirstCase();
        click(main, R.id.iv_edit);
        click(main, R.id.cl_add_product);
        SalesProductChoiceFragment choice = find(host, SalesProductChoiceFragment.class);
        choice.onReturn(WorklogFragment.PRODUCT_CATEGORY_MATCH, new JSONArray("[{\"name\":\"Laser Printer\"}]"));
        tap(choice.getView().findViewById(R.id.tv_save));
        RecyclerView rows = choice.getView().findViewById(R.id.rv_product_list);
        Screen.settle();
        // the printer's row is taken for editing, then the pump's row above it is swiped away
        tapRow(rows, 1);
        swipeAndTapItsButton(rows, 0);
        ((TextView) choice.getView().findViewById(R.id.et_amount)).setText("5");
        tap(choice.getView().findViewById(R.id.tv_save));
        Screen.settle();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Laser Printer", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_product));
        assertEquals("5", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_productAmount));
    }

    @Test
    public void aMessageSentInTheDiscussionIsListed() {
        openFirstCase();
        click(main, R.id.cl_message);
        waitForRequests();
        // The message list lives in the activity's view tree; the seed discussion has two
        // messages.
        RecyclerView messages = main.findViewById(R.id.rv_messageList);
        assertEquals(2, messages.getAdapter().getItemCount());
        // the send button reads Send (not the attach-a-picture word)
        ImageView send = main.findViewById(R.id.sendImage);
        // getCreatedFromResId tells which drawable resource the icon was inflated from.
        assertEquals(R.drawable.btn_word_send, shadowOf(send.getDrawable()).getCreatedFromResId());
        type(main, R.id.sendMessage, "Quote sent");
        click(main, R.id.sendImage);
        waitForRequests();
        messages = main.findViewById(R.id.rv_messageList);
        assertEquals(3, messages.getAdapter().getItemCount());
    }

    @Test
    public void aContactPickedForTheCaseIsSaved() throws Exception {
        SalesDetailFragment detail = openFirstCase();
        click(main, R.id.iv_edit);
        // Tapping ll_company unfolds the company section, so the contact field can be tapped.
        click(main, R.id.ll_company);
        click(main, R.id.dt_contact);
        assertNotNull(child(host, "SelectCompanyFragment"));
        // the contact picker answers with the chosen contact
        detail.onReturn(2, new JSONArray("[{\"id\":\"2\",\"name\":\"Mary Chen\",\"company_id\":\"1\",\"unit\":\"Sales\",\"ext\":\"\",\"work_phone\":\"5550300\",\"cell_phone\":\"\",\"fax\":\"\",\"email\":\"\"}]"));
        click(main, R.id.iv_save);
        waitForRequests();
        assertEquals("Mary Chen", SalesCase.getDataById(Realm.getDefaultInstance(), "1").getContact_name());
    }

    @Test
    public void theCompanyOfACaseOpensTheCustomer() {
        openFirstCase();
        click(main, R.id.ll_company);
        click(main, R.id.cl_company);
        // The 200 ms of looper time lets the navigation to the customer screen be committed before
        // the tag lookup.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("CustomerFragment"));
    }

    @Test
    public void aPicturePickedForTheCaseIsUploadedWhenItIsSaved() throws Exception {
        SalesDetailFragment detail = openFirstCase();
        click(main, R.id.iv_edit);
        click(main, R.id.iv_gallery);
        // The gallery asks for content through an activity result. The test answers it itself by
        // passing the result with request code 10888 straight to the fragment, using a three-byte
        // file as the picture.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        java.io.File photo = new java.io.File(main.getCacheDir(), "site.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        detail.onActivityResult(10888, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        click(main, R.id.iv_save);
        waitForRequests();
        // The upload dialog is registered in the detail fragment's parent manager, not in the
        // activity's.
        DialogUploadProgress upload = (DialogUploadProgress) detail.getParentFragmentManager().findFragmentByTag("DialogUploadProgress");
        // the cancel button goes only once every file has reached the server
        View cancel = upload.requireView().findViewById(R.id.btn_upload_cancel);
        // Polls up to 250 times with 20 ms sleeps, about 5 seconds of real time. Each round idles
        // the main looper so posted progress updates can hide the cancel button.
        for (int i = 0; i < 250 && cancel.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.INVISIBLE, cancel.getVisibility());
        click(main, R.id.btn_upload_confirm);
        waitForRequests();
        // the reopened case shows the uploaded picture
        androidx.viewpager.widget.ViewPager media = openFirstCase().requireView().findViewById(R.id.vp_mediaPreview);
        String shown = ((PreviewMediaFragmentPage) ((PreviewMediaFragmentPageAdapter) media.getAdapter()).getItem(0)).mData.get(0).getFile();
        // The path is passed as the failure message; it must begin with the stub server's address
        // followed by /files/.
        assertTrue(shown, shown.startsWith(stubserver.CompanyServer.url() + "/files/"));
    }

    @Test
    public void aCaseSavedWithoutAFactoryReopensWithItsContact() throws Exception {
        RealmLov.update(Realm.getDefaultInstance(), "[{\"id\":\"16\",\"master_id\":\"3\",\"item_id\":\"1\",\"key\":\"2\",\"value\":\"Proposal\"}]");
        SalesDetailFragment detail = newCase();
        click(detail, R.id.cl_company);
        // a finger on the company's row of the picker; a company of account type 0 opens its contact picker
        tap(Screen.find(child(host, "SelectCompanyFragment").getView(), "Acme Machinery"));
        // the contact picker answers with a contact of no factory
        detail.onReturn(2, new JSONArray("[{\"id\":\"1\",\"name\":\"Carl Contact\",\"company_id\":\"1\",\"unit\":\"Purchasing\",\"ext\":\"12\",\"work_phone\":\"+1 555 0210\",\"cell_phone\":\"+1 555 0211\",\"fax\":\"\",\"email\":\"carl@acme.com\"}]"));
        detail.setStageCase("Proposal");
        click(main, R.id.img_save);
        waitForRequests();
        // the company and the contact answer the reopened case in either order: each time the contact's numbers show
        for (int i = 0; i < 4; i++) {
            click(main, R.id.cl_back);
            tapRow(list(), 2);
            View reopened = find(host, SalesDetailFragment.class).requireView();
            assertEquals("Carl Contact", value(reopened, R.id.dt_contact));
            assertEquals("+1 555 0210,12", value(reopened, R.id.dt_tel));
            assertEquals("carl@acme.com", value(reopened, R.id.dt_email));
        }
    }

    private static String value(View root, int id) {
        // The view under id must be a DetailItemBase, or the cast throws.
        return ((com.sellelia.skyFamily.custom_view.DetailItemBase) root.findViewById(id)).getValue();
    }
}
