/*
 * Creates contacts and corporate and personal customers through the forms that the calendar's
 * company picker offers, then checks the event form and the server. The setup logs in, opens a new
 * event and taps "Company Name", so every test starts with the company picker open. newContact and
 * newCustomer lean on that state to reach a form and fill it. save submits a form through its
 * confirm question and waits for the request. The checks read the form's rows with row and the
 * server's contact or company lists with server. Two tests cover rules that keep a form from being
 * sent: a bad e-mail, and a missing address.
 */
package com.sellelia.skyFamily.fragment_calendar.other;

import android.view.View;
import android.widget.TextView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.fragment_calendar.CalendarTest;
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** New contact, corporate and personal customers created from the calendar's pickers. */
public class QuickCreateTest extends AppTestCase {

    private MainActivity main;
    private CalendarFragment calendar;

    @Before
    public void openNewEvent() {
        main = login("admin", "admin123").get();
        calendar = CalendarTest.openNewEvent(main);
        Screen.tap(main, "Company Name");
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private static void type(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /** Taps the form's save button and confirms the question. */
    private static void save(View form) {
        // tv_save only asks first; nothing is sent until the question is confirmed.
        tap(form.findViewById(R.id.tv_save));
        // The latest dialog is taken to be the question; if the tap opened no dialog,
        // getLatestDialog gives null and the test fails here.
        tap(ShadowAlertDialog.getLatestDialog().findViewById(R.id.btn1Lay));
        // Waiting lets the post reach the server before the test reads the rows or queries it.
        waitForRequests();
    }

    private String row(int id) {
        return ((DetailItemBase) calendar.requireView().findViewById(id)).getValue();
    }

    /** The server's answer to a GET of contacts (company given) or of my companies (null). */
    private static String server(String companyId) {
        return serverAnswer(listener -> {
            if (companyId == null) Api.getMySearchCompany(listener);
            else Api.getContacts(companyId, listener);
        });
    }

    /** Opens the first company's new contact form and types the contact's name and e-mail. */
    private View newContact(String name, String email) {
        // The tests later look the new contact up under company id "1", so this company is
        // expected to have that id.
        Screen.tap(main, "Acme Machinery");
        Screen.tap(main, "Add New Contact");
        View form = Screen.fragment(main, ContactCreateFragment.class).requireView();
        type(form, R.id.et_contact_name, name);
        type(form, R.id.et_email, email);
        return form;
    }

    /** Searches the company picker for a name nobody has and opens the form it offers for a customer of that kind. */
    private View newCustomer(String name, String kind, Class<? extends Fragment> formClass) {
        // Searching for a name nobody has makes the picker offer creation; kind is the label
        // tapped ("Corporate" or "Personal") and formClass is the form it must open.
        View picker = Screen.fragment(main, SearchSelectionFragment.class).requireView();
        type(picker, R.id.et_search_field, name);
        tap(picker.findViewById(R.id.iv_search));
        waitForRequests();
        Screen.tap(main, kind);
        return Screen.fragment(main, formClass).requireView();
    }

    @Test
    public void newContactFromThePickerIsStoredAndChosen() {
        View form = newContact("Nina Newman", "nina@acme.example");
        save(form);
        assertEquals("Nina Newman", row(R.id.cl_contact_person));
        // The contact must be both chosen on the event form and stored among company 1's contacts.
        assertTrue(server("1").contains("Nina Newman"));
    }

    @Test
    public void newContactFormBuiltAgainFromItsSavedStateIsStoredAndChosen() {
        newContact("Nina Newman", "nina@acme.example");
        ContactCreateFragment form = Screen.fragment(main, ContactCreateFragment.class);
        // the system builds the form again with its empty constructor, as after a rotation
        ContactCreateFragment again = new ContactCreateFragment();
        again.setArguments(form.getArguments());
        again.setInitialSavedState(calendar.getChildFragmentManager().saveFragmentInstanceState(form));
        // commitNow builds the new form's view at once, so save can reach its fields.
        calendar.getChildFragmentManager().beginTransaction().replace(R.id.fl_otherLayout, again, "ContactCreateFragment").commitNow();
        save(again.requireView());
        assertEquals("Nina Newman", row(R.id.cl_contact_person));
        assertTrue(server("1").contains("Nina Newman"));
    }

    @Test
    public void contactWithABadEmailIsNotSent() {
        View form = newContact("Otto Typo", "otto-at-acme");
        // save is not used because no confirm question should appear; only the button is tapped.
        tap(form.findViewById(R.id.tv_save));
        waitForRequests();
        // the format alert shows instead of the question that would send it
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("AlertDialog"));
        assertFalse(server("1").contains("Otto Typo"));
    }

    @Test
    public void newCorporateCustomerIsStoredWithItsContact() {
        View form = newCustomer("Nova Works", "Corporate", CorporateCreateFragment.class);
        // The text searched in the picker is carried into the form's company name field.
        assertEquals("Nova Works", ((TextView) form.findViewById(R.id.et_company_name)).getText().toString());
        type(form, R.id.et_address, "5 Dock Street");
        type(form, R.id.et_contact, "Pia Purchaser");
        save(form);
        assertEquals("Nova Works", row(R.id.cl_company_name));
        assertEquals("Pia Purchaser", row(R.id.cl_contact_person));
        assertTrue(server(null).contains("Nova Works"));
    }

    @Test
    public void corporateCustomerNeedsAnAddress() {
        View form = newCustomer("Nova Works", "Corporate", CorporateCreateFragment.class);
        type(form, R.id.et_contact, "Pia Purchaser");
        // With the address empty, the save button is not shown at all, so the form cannot be sent.
        assertFalse(form.findViewById(R.id.tv_save).isShown());
    }

    @Test
    public void newPersonalCustomerIsStoredAndChosen() {
        View form = newCustomer("Quinn Private", "Personal", PersonalCreateFragment.class);
        type(form, R.id.et_address, "7 Hill Road");
        type(form, R.id.et_cell_phone, "+1 555 0700");
        save(form);
        assertEquals("Quinn Private", row(R.id.cl_company_name));
        assertTrue(server(null).contains("Quinn Private"));
    }
}
