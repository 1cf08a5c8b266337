/*
 * Robolectric tests that log in as the admin user, open the warehouse screen from the drawer and
 * drive it as a person would: listing, searching, opening, editing, creating and deleting records,
 * adding product lines, picking contacts and pictures and opening attachments. The helpers share
 * one order of calls: open loads the list, openFirst taps the first row to show the swipe pager
 * with its detail, editFirst then taps the pager's edit button, and save taps the pager's save.
 * open, openFirst and save each wait for the stub server's requests, so later assertions see the
 * server's answers and the records stored in the default Realm.
 */
package com.sellelia.skyFamily.fragment_warehouse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.dialog.DialogUploadProgress;
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_warehouse.detail.WarehouseDetailFragment;
import com.sellelia.skyFamily.fragment_warehouse.detail.product.WarehouseProductDetailFragment;
import com.sellelia.skyFamily.fragment_warehouse.list.WarehouseListFragment;
import com.sellelia.skyFamily.fragment_warehouse.swipe.WarehouseSwipeFragment;
import com.sellelia.skyFamily.realm.model.Warehouse;
import io.realm.Realm;
import device.DeviceSession;

import org.json.JSONArray;
import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WarehouseTest extends AppTestCase {

    /**
     * Waits for the requests the drawer entry starts, so the list already holds the server's
     * records when a test reads its rows.
     */
    private MainActivity open() {
        MainActivity main = login("admin", "admin123").get();
        menu(main, R.id.cl_navigation_warehouse);
        waitForRequests();
        return main;
    }

    /**
     * Settles after finding the recycler so its rows are laid out and bound before callers ask it
     * for view holders by adapter position.
     */
    private static RecyclerView rows(MainActivity main) {
        RecyclerView rv = Screen.fragment(main, WarehouseListFragment.class).getView().findViewById(R.id.rv_dataList);
        Screen.settle();
        return rv;
    }

    /**
     * The id must name a TextView inside root; any other view type fails the cast.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Taps the background of adapter position 0; the detail fragment is shown inside the returned
     * swipe fragment and is looked up separately when needed.
     */
    private WarehouseSwipeFragment openFirst(MainActivity main) {
        tap(rows(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_background));
        waitForRequests();
        return Screen.fragment(main, WarehouseSwipeFragment.class);
    }

    /** Opens the first record for editing; returns its detail. */
    private WarehouseDetailFragment editFirst(MainActivity main) {
        // The edit button sits in the swipe fragment's bar, not in the detail, so it is found
        // through openFirst's result.
        tap(openFirst(main).getView().findViewById(R.id.iv_edit));
        return Screen.fragment(main, WarehouseDetailFragment.class);
    }

    /**
     * Save also lives in the swipe fragment's bar; waiting afterwards lets the saved record reach
     * the server and the local Realm before it is checked.
     */
    private static void save(MainActivity main) {
        tap(Screen.fragment(main, WarehouseSwipeFragment.class).getView().findViewById(R.id.iv_save));
        waitForRequests();
    }

    @Test
    public void drawerListsWarehousingRecords() {
        MainActivity main = open();
        RecyclerView rv = rows(main);
        // The stub data holds two warehousing records.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(Screen.shows(main, "Spindle unit"));
    }

    @Test
    public void searchKeepsTheCompanysRecords() {
        MainActivity main = open();
        // Searching for one company's name leaves a single row of the two.
        search(main, R.id.et_searchField, "Borealis");
        assertEquals(1, rows(main).getAdapter().getItemCount());
        assertTrue(Screen.shows(main, "Coolant pump"));
    }

    @Test
    public void recordOpensAndEditedNoteIsSaved() {
        MainActivity main = open();
        WarehouseSwipeFragment swipe = openFirst(main);
        WarehouseDetailFragment detail = Screen.fragment(main, WarehouseDetailFragment.class);
        assertEquals("Acme Machinery", text(detail.getView(), R.id.tv_company_name));
        // Edit must be tapped before the note is typed; the saved note is then read back from
        // record "1" in the default Realm, so the save reached local storage.
        tap(swipe.getView().findViewById(R.id.iv_edit));
        ((EditText) detail.getView().findViewById(R.id.edt_note)).setText("Checked by QA");
        save(main);
        assertEquals("Checked by QA", com.sellelia.skyFamily.realm.model.Warehouse.getDataById(io.realm.Realm.getDefaultInstance(), "1").getNotes());
    }

    @Test
    public void newRecordNeedsACompanyThenJoinsTheList() throws Exception {
        MainActivity main = open();
        // A new record starts without a company, and its save stays unclickable until one is
        // chosen.
        tap(Screen.fragment(main, WarehouseListFragment.class).getView().findViewById(R.id.ibtn_new));
        shadowOf(Looper.getMainLooper()).idle();
        WarehouseDetailFragment detail = Screen.fragment(main, WarehouseDetailFragment.class);
        View save = detail.getView().findViewById(R.id.iv_save);
        assertFalse(save.isClickable());

        tap(detail.getView().findViewById(R.id.dib_company));
        shadowOf(Looper.getMainLooper()).idle();
        // Looks up the company picker that the row opened; the picker's answer is then delivered
        // through the detail's listener rather than by tapping a row.
        Screen.fragment(main, SearchSelectionFragment.class);
        // The listener is a private field, so it is read by reflection and called with request
        // code 1 and a one-company JSON array, as the picker would return.
        Field f = WarehouseDetailFragment.class.getDeclaredField("onReturnListener");
        f.setAccessible(true);
        ((SearchSelectionFragment.OnReturnListener) f.get(detail)).onReturn(1, new JSONArray(
                "[{\"company_id\":\"3\",\"company_name\":\"Grace Miller\",\"account_type_id\":\"1\",\"alert_status\":\"0\",\"address\":\"3 Elm Lane\",\"tel\":\"\",\"mobile_phone\":\"\",\"email\":\"\"}]"));
        waitForRequests();
        // Once the company arrives save becomes clickable, and saving adds a third row to the two
        // from the stub data.
        assertTrue(save.isClickable());
        tap(save);
        waitForRequests();
        assertEquals(3, rows(main).getAdapter().getItemCount());
    }

    @Test
    public void newRecordShowsItsSaveOnceSupplierAndContactAreFilled() {
        MainActivity main = open();
        tap(Screen.fragment(main, WarehouseListFragment.class).getView().findViewById(R.id.ibtn_new));
        shadowOf(Looper.getMainLooper()).idle();
        View detail = Screen.fragment(main, WarehouseDetailFragment.class).getView();
        tap(detail.findViewById(R.id.dib_company));
        // Here the company is picked by tapping its row, which opens the supplier's contact
        // picker; after a contact is picked, save is clickable and fully opaque, with view alpha 1
        // and image alpha 255.
        tap(Screen.find(Screen.fragment(main, SearchSelectionFragment.class).getView(), "Acme Machinery"));
        // the supplier's contact picker follows
        Screen.tap(main, "Carl Contact");
        ImageView save = detail.findViewById(R.id.iv_save);
        assertTrue(save.isClickable());
        assertEquals(1f, save.getAlpha(), 0f);
        assertEquals(255, save.getImageAlpha());
    }

    @Test
    public void deletedRecordLeavesTheList() {
        MainActivity main = open();
        editFirst(main);
        // Delete is reached in edit mode and asks through a framework DialogFragment tagged
        // "DialogTwoButton"; its right button confirms, leaving one of the two rows.
        tap(Screen.fragment(main, WarehouseSwipeFragment.class).getView().findViewById(R.id.iv_delete));
        shadowOf(Looper.getMainLooper()).idle();
        android.app.DialogFragment dialog = (android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("DialogTwoButton");
        tap(dialog.getView().findViewById(R.id.btn_dialog_two_button_right));
        waitForRequests();
        assertEquals(1, rows(main).getAdapter().getItemCount());
    }

    @Test
    public void addedProductLineIsSavedWithTheRecord() throws Exception {
        MainActivity main = open();
        WarehouseDetailFragment detail = editFirst(main);
        // The added part line is checked on the server, not on screen: after the line and the
        // record are saved, the server's product list for record "1" must name the part and carry
        // location "2".
        click(detail, R.id.tv_addPart);
        WarehouseProductDetailFragment line = Screen.fragment(main, WarehouseProductDetailFragment.class);
        // the part is searched and its row tapped, as a person picks it
        search(main, R.id.et_search_field, "Seal");
        waitForRequests();
        // The first child of the search results is tapped through DeviceSession, as a person would
        // pick the part.
        DeviceSession.tap(main, ((RecyclerView) line.getView().findViewById(R.id.rv_search_part_list)).getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        enter(line, R.id.edt_amount, "4");
        // the storage location row opens its list; the line takes the chosen one
        click(line, R.id.cl_location_select);
        Screen.tap(main, "Shelf B");
        click(line, R.id.ll_save);
        // The top cancel closes the line pane after its save, so the record's save in the swipe
        // bar can be tapped.
        click(line, R.id.tv_cancel_top);
        save(main);
        String stored = serverAnswer(listener -> Api.getWarehouseProductList("1", listener));
        assertTrue(stored, stored.contains("Seal kit") && stored.contains("\"location\":\"2\""));
    }

    @Test
    public void aRecordWithoutAnOrderDateKeepsItsDatesWhenSaved() {
        MainActivity main = open();
        // Dates are compared as yyyy-MM-dd strings, so the time of day in the stored in date does
        // not affect the check.
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        String inDate = day.format(Warehouse.getDataById(Realm.getDefaultInstance(), "2").getIn_date());
        tapRow(rows(main), 1);
        WarehouseDetailFragment detail = Screen.fragment(main, WarehouseDetailFragment.class);
        assertEquals(inDate, text(detail.getView().findViewById(R.id.did_in_date), R.id.tv_date_value));
        // Record "2" has no order date, so its date row shows an empty value while the in date row
        // shows the stored day.
        assertEquals("", text(detail.getView().findViewById(R.id.did_order_date), R.id.tv_date_value));
        tap(Screen.fragment(main, WarehouseSwipeFragment.class).getView().findViewById(R.id.iv_edit));
        save(main);
        Warehouse record = Warehouse.getDataById(Realm.getDefaultInstance(), "2");
        // Saving without touching the dates must leave the order date null and the in date on the
        // same day.
        assertNull(record.getOrder_date());
        assertEquals(inDate, day.format(record.getIn_date()));
    }

    @Test
    public void contactAndRequesterArePickedFromTheirLists() {
        MainActivity main = open();
        View detail = editFirst(main).getView();
        // Each row opens its own list; picking a name there must set that row's value.
        tap(detail.findViewById(R.id.dib_contactName));
        waitForRequests();
        Screen.tap(main, "Carl Contact");
        assertEquals("Carl Contact", ((DetailItemBase) detail.findViewById(R.id.dib_contactName)).getValue());
        tap(detail.findViewById(R.id.dib_request));
        waitForRequests();
        Screen.tap(main, "Carol Tech");
        assertEquals("Carol Tech", ((DetailItemBase) detail.findViewById(R.id.dib_request)).getValue());
    }

    @Test
    public void pickedPictureIsUploadedWhenTheRecordIsSaved() throws Exception {
        MainActivity main = open();
        WarehouseDetailFragment detail = editFirst(main);
        tap(detail.getView().findViewById(R.id.iv_gallery));
        // The gallery button starts an ACTION_GET_CONTENT activity for result; the test answers it
        // by calling onActivityResult itself with request code 10888 and a file URI to a
        // three-byte file in the cache directory.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        java.io.File photo = new java.io.File(main.getCacheDir(), "shelf.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        detail.onActivityResult(10888, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        save(main);
        // The upload progress dialog is a child of the detail; its confirm button appears only
        // after the upload finishes, so the test waits until it is shown.
        DialogUploadProgress upload = (DialogUploadProgress) detail.getChildFragmentManager().findFragmentByTag("DialogUploadProgress");
        View done = upload.requireView().findViewById(R.id.btn_upload_confirm);
        waitUntilShown(done);
        tap(done);
        // the record read back from the server shows the picture
        androidx.viewpager.widget.ViewPager media = Screen.fragment(main, WarehouseDetailFragment.class).requireView().findViewById(R.id.vp_mediaPreview);
        // The first item of the first preview page must now point at the stub server's /files/
        // path with a .jpg ending, which shows the record was read back from the server.
        String shown = ((com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPage)
                ((com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter) media.getAdapter()).getItem(0)).mData.get(0).getFile();
        assertTrue(shown, shown.startsWith(stubserver.CompanyServer.url() + "/files/") && shown.endsWith(".jpg"));
    }

    @Test
    public void recordAttachmentOpensInTheViewer() {
        MainActivity main = open();
        openFirst(main);
        tap(Screen.fragment(main, WarehouseDetailFragment.class).getView().findViewById(R.id.iv_page_preview_media_image));
        // Tapping the record's preview image must start MediaViewPageActivity, checked through the
        // shadow's next started activity.
        assertEquals(MediaViewPageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
