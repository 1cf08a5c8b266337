/*
 * Tests the contact form on a customer's page. It covers editing an existing contact, creating
 * contacts with a status choice or a photo, and the rule that save stays grey while the name is
 * empty. The two openContact helpers open customer 1, switch to its contact tab and tap a row,
 * then return the ContactFragment placed in fl_showData. Reopening through them reads values back
 * from the server. The photo test reads the stub server's records to match the uploaded file to
 * the new contact's id.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.info.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragmentTest;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ContactFragmentTest extends AppTestCase {

    /** Customer 1 → contact tab → its first contact. */
    private static ContactFragment openContact(MainActivity main) {
        // Position 0 is the first of customer 1's contacts.
        return openContact(main, 0);
    }

    private static ContactFragment openContact(MainActivity main, int position) {
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(main);
        tap(info.requireView().findViewById(R.id.tv_contact));
        RecyclerView contacts = info.requireView().findViewById(R.id.rv_showContactList);
        // A view holder exists only for a row the list has laid out. Position 2 is the third
        // contact, which exists only after a contact has been added.
        tap(contacts.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cl_main_layout));
        return (ContactFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showData);
    }

    @Test
    public void anEditedContactIsSavedOnTheServer() throws Exception {
        MainActivity main = login("admin", "admin123").get();
        ContactFragment contact = openContact(main);
        tap(contact.requireView().findViewById(R.id.img_edit));
        enter(contact, R.id.et_work_phone, "5550299");
        // Save takes no tap within 3 s of the Edit
        Thread.sleep(3100);
        tap(contact.requireView().findViewById(R.id.img_save));
        // a fresh screen reads the contact back from the server
        String phone = ((TextView) openContact(main).requireView().findViewById(R.id.tv_work_phone_show)).getText().toString();
        // startsWith allows extra text after the number as shown, and the message argument prints
        // the actual text when the check fails.
        assertTrue(phone, phone.startsWith("5550299"));
    }

    @Test
    public void aNewContactNotEmployedReopensAsNotEmployed() {
        MainActivity main = login("admin", "admin123").get();
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(main);
        click(info, R.id.tv_contact);
        click(info, R.id.tv_addcontact_info);
        ContactFragment form = (ContactFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showData);
        ((EditText) form.requireView().findViewById(R.id.dt_name).findViewById(R.id.et_value)).setText("Paula Price");
        tap(form.requireView().findViewById(R.id.dt_status));
        // Screen.tap picks the status option by its visible text, 否.
        Screen.tap(main, "否");
        click(form, R.id.img_save);
        waitForRequests();
        // Customer 1 had two contacts, so the new one sits at position 2 when the tab is reopened.
        assertEquals("否", ((DetailItemBase) openContact(main, 2).requireView().findViewById(R.id.dt_status)).getValue());
    }

    @Test
    public void aNewContactsPhotoIsUploadedUnderItsNewId() throws Exception {
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(login("admin", "admin123").get());
        click(info, R.id.tv_contact);
        click(info, R.id.tv_addcontact_info);
        ContactFragment form = (ContactFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showData);
        ((EditText) form.requireView().findViewById(R.id.dt_name).findViewById(R.id.et_value)).setText("Nora Night");
        pickAGalleryPicture(form, "nora.jpg");
        click(form, R.id.img_save);
        // The upload dialog is found by tag in the form's parent fragment manager; its confirm
        // button showing marks the end of the upload.
        waitUntilShown(((androidx.fragment.app.Fragment) form.getParentFragmentManager().findFragmentByTag("DialogUploadProgress"))
                .requireView().findViewById(R.id.btn_upload_confirm));
        // The new id exists only once the server has created the contact, so it is looked up by
        // name in the stub's contacts.
        String newId = stubserver.CompanyServer.records("contacts").stream()
                .filter(c -> c.get("name").getAsString().equals("Nora Night")).findFirst().get().get("id").getAsString();
        java.util.List<com.google.gson.JsonObject> files = stubserver.CompanyServer.records("files");
        // The last file record must carry that new id, so the photo was stored under the contact
        // the save created.
        assertEquals(newId, files.get(files.size() - 1).get("file_id").getAsString());
    }

    @Test
    public void aContactWithoutANameKeepsSaveGrey() {
        MainActivity main = login("admin", "admin123").get();
        closeGreeting(main);
        // A company and a person are both checked, since the add form opens from either kind of
        // customer.
        for (String customer : new String[]{"1", "3"}) {  // a company, a person
            main.showCustomerInfoFragment("TEST", customer);
            waitForRequests();
            InformationFragment info = (InformationFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout)
                    .getChildFragmentManager().findFragmentById(R.id.main_fragment);
            click(info, R.id.tv_contact);
            click(info, R.id.tv_addcontact_info);
            ContactFragment form = (ContactFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showData);
            // The customer id is passed as the failure message, so a failing assertion names the
            // customer.
            assertEquals(customer, View.VISIBLE, form.requireView().findViewById(R.id.img_save_d).getVisibility());
            ((EditText) form.requireView().findViewById(R.id.dt_name).findViewById(R.id.et_value)).setText("Paula Price");
            assertEquals(customer, View.VISIBLE, form.requireView().findViewById(R.id.img_save).getVisibility());
        }
        // An existing contact whose name is cleared during an edit must also fall back to the grey
        // save icon.
        ContactFragment contact = openContact(main);
        tap(contact.requireView().findViewById(R.id.img_edit));
        ((EditText) contact.requireView().findViewById(R.id.dt_name).findViewById(R.id.et_value)).setText("");
        assertEquals(View.VISIBLE, contact.requireView().findViewById(R.id.img_save_d).getVisibility());
    }
}
