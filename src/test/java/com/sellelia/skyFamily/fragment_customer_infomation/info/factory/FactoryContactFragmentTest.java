/*
 * Tests the factory screens reached from customer 1's factory tab: the factory form in
 * fl_showFactory and its contacts in fl_showData2. The helpers chain their steps. openFactory taps
 * the tab and the first factory row, and openFactoryContact then taps that factory's first contact
 * row. Each step waits for requests, so lists are filled before the next tap. Tests edit and save,
 * create contacts with or without a photo or extension, and add a contact through Api as a picker
 * would. They then reopen the screens or read the stub server's records to check what the server
 * stored.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.info.factory;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragmentTest;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class FactoryContactFragmentTest extends AppTestCase {

    /**
     * The tap lands on the row's cl_main_layout, then the requests it starts are awaited. The row
     * at that position must be laid out, or the view holder lookup returns null.
     */
    private static void clickRow(RecyclerView list, int position) {
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cl_main_layout));
        waitForRequests();
    }

    /** Customer 1 → factory tab → its factory. */
    private static FactoryFragment openFactory(InformationFragment info) {
        tap(info.requireView().findViewById(R.id.tv_factory_area));
        RecyclerView factories = info.requireView().findViewById(R.id.rv_showFactoryList);
        // Factory rows take their tap on cl_background, unlike contact rows, which take it on
        // cl_main_layout.
        tap(factories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_background));
        waitForRequests();
        return (FactoryFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showFactory);
    }

    /** ... → the factory's contact. */
    private static FactoryContactFragment openFactoryContact(InformationFragment info) {
        // This opens the factory's first contact; the factory starts with two, as the add test
        // counts up to three.
        clickRow(openFactory(info).requireView().findViewById(R.id.rv_showContactList), 0);
        return (FactoryContactFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showData2);
    }

    @Test
    public void factoryContactOpensAndItsEditIsSaved() {
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(login("admin", "admin123").get());
        FactoryContactFragment contact = openFactoryContact(info);
        DetailItemBase name = contact.requireView().findViewById(R.id.dt_contact_name);
        assertEquals("Frank Foreman", name.getValue());

        tap(contact.requireView().findViewById(R.id.img_edit));
        ((EditText) name.findViewById(R.id.et_value)).setText("Frank Fielding");
        tap(contact.requireView().findViewById(R.id.img_save));
        waitForRequests();
        // A second wait lets requests started after the first batch finish before the contact is
        // opened again.
        waitForRequests();
        // The factory screen is shown again with the contact as the server now holds it.
        FactoryContactFragment again = openFactoryContact(info);
        assertEquals("Frank Fielding", ((DetailItemBase) again.requireView().findViewById(R.id.dt_contact_name)).getValue());
    }

    @Test
    public void aFactoryContactsSavedEditLeavesOnBack() {
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(login("admin", "admin123").get());
        FactoryContactFragment contact = openFactoryContact(info);
        tap(contact.requireView().findViewById(R.id.img_edit));
        ((EditText) contact.requireView().findViewById(R.id.et_ext)).setText("27");
        tap(contact.requireView().findViewById(R.id.img_save));
        waitForRequests();
        // Back leaves for the factory's contacts at once, with no question about cancelling.
        tap(contact.requireView().findViewById(R.id.iv_back));
        // fl_showData2 is hidden once the contact screen has left.
        assertEquals(View.GONE, info.requireView().findViewById(R.id.fl_showData2).getVisibility());
        FactoryContactFragment again = openFactoryContact(info);
        // The phone and extension are shown joined by a comma, so an extension of 27 shows as the
        // stored phone followed by ",27".
        assertEquals("+1 555 0231,27", ((TextView) again.requireView().findViewById(R.id.tv_work_phone_show)).getText().toString());
    }

    @Test
    public void anEditedFactoryIsSavedOnTheServer() throws Exception {
        MainActivity main = login("admin", "admin123").get();
        FactoryFragment factory = openFactory(CustomerFragmentTest.openCustomerInfo(main));
        tap(factory.requireView().findViewById(R.id.img_edit));
        enter(factory, R.id.et_notes, "Loading dock at the back");
        // Save takes no tap within 3 s of the Edit
        Thread.sleep(3100);
        tap(factory.requireView().findViewById(R.id.img_save));
        // A new customer page is opened, so the factory form reads its values back from the
        // server.
        FactoryFragment again = openFactory(CustomerFragmentTest.openCustomerInfo(main));
        assertEquals("Loading dock at the back", ((TextView) again.requireView().findViewById(R.id.et_notes)).getText().toString());
        // The name field shows the factory's name, which the edit posted back unchanged.
        assertEquals("Acme North Plant", ((DetailItemBase) again.requireView().findViewById(R.id.dt_erp_factory_name)).getValue());
    }

    @Test
    public void aNewFactoryContactNeedsItsNameBeforeItIsSaved() {
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(login("admin", "admin123").get());
        FactoryFragment factory = openFactory(info);
        tap(factory.requireView().findViewById(R.id.tv_addcontact_info));
        waitForRequests();
        FactoryContactFragment created = (FactoryContactFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showData2);
        // A new contact starts with the grey save icon because its name is empty; typing a name
        // brings in the active icon.
        assertEquals(View.VISIBLE, created.requireView().findViewById(R.id.img_save_d).getVisibility());
        ((EditText) created.requireView().findViewById(R.id.dt_contact_name).findViewById(R.id.et_value)).setText("Nora Night");
        assertEquals(View.VISIBLE, created.requireView().findViewById(R.id.img_save).getVisibility());
        tap(created.requireView().findViewById(R.id.img_save));
        waitForRequests();
        waitForRequests();
        // The test reads whatever fragment fl_showFactory holds after the save instead of reusing
        // the earlier reference.
        factory = (FactoryFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showFactory);
        // Two contacts before, three after.
        assertEquals(3, ((RecyclerView) factory.requireView().findViewById(R.id.rv_showContactList)).getAdapter().getItemCount());
    }

    @Test
    public void aNewFactoryContactsPhotoIsUploadedUnderItsNewId() throws Exception {
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(login("admin", "admin123").get());
        tap(openFactory(info).requireView().findViewById(R.id.tv_addcontact_info));
        waitForRequests();
        FactoryContactFragment created = (FactoryContactFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showData2);
        ((EditText) created.requireView().findViewById(R.id.dt_contact_name).findViewById(R.id.et_value)).setText("Nora Night");
        pickAGalleryPicture(created, "nora.jpg");
        tap(created.requireView().findViewById(R.id.img_save));
        // The upload dialog is looked up in the information page's child manager, the manager that
        // holds the factory contact form.
        waitUntilShown(((androidx.fragment.app.Fragment) info.getChildFragmentManager().findFragmentByTag("DialogUploadProgress"))
                .requireView().findViewById(R.id.btn_upload_confirm));
        // Factory contact records use contact_name and contact_id, where customer contacts use
        // name and id.
        String newId = stubserver.CompanyServer.records("factory_contacts").stream()
                .filter(c -> c.get("contact_name").getAsString().equals("Nora Night")).findFirst().get().get("contact_id").getAsString();
        List<com.google.gson.JsonObject> files = stubserver.CompanyServer.records("files");
        // The last stored file must carry the new factory contact's id.
        assertEquals(newId, files.get(files.size() - 1).get("file_id").getAsString());
    }

    @Test
    public void aFactoryContactAddedFromAPickerJoinsTheFactorysContacts() {
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(login("admin", "admin123").get());
        // a form's "Add New Contact" for the factory (work log, repair, calendar pickers)
        serverAnswer(l -> com.sellelia.skyFamily.api.Api.createFactoryContact("Gus Welder", "+1 555 0240", "Welder", "1", "F001", "", "", "", l));
        // The factory lists it below its two others, and a tap opens it.
        tap(openFactory(info).requireActivity(), "Gus Welder");
        FactoryContactFragment contact = (FactoryContactFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showData2);
        assertEquals("Gus Welder", ((DetailItemBase) contact.requireView().findViewById(R.id.dt_contact_name)).getValue());
    }

    @Test
    public void aFactoryContactSavedWithoutAnExtensionReopensWithThePhoneAlone() {
        MainActivity main = login("admin", "admin123").get();
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(main);
        tap(openFactory(info).requireView().findViewById(R.id.tv_addcontact_info));
        waitForRequests();
        FactoryContactFragment created = (FactoryContactFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showData2);
        ((EditText) created.requireView().findViewById(R.id.dt_contact_name).findViewById(R.id.et_value)).setText("Hana Vogel");
        ((EditText) created.requireView().findViewById(R.id.et_work_phone)).setText("+1 555 0311");
        tap(created.requireView().findViewById(R.id.img_save));
        waitForRequests();
        waitForRequests();
        // A fresh customer page makes the contact come back from the server.
        info = CustomerFragmentTest.openCustomerInfo(main);
        tap(openFactory(info).requireActivity(), "Hana Vogel");
        FactoryContactFragment again = (FactoryContactFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showData2);
        // With no extension, the phone is shown with no comma appended, unlike the ",27" case
        // above.
        assertEquals("+1 555 0311", ((TextView) again.requireView().findViewById(R.id.tv_work_phone_show)).getText().toString());
    }
}
