/*
 * Drives the calendar's new-event form through its pickers and checks what each choice leaves on
 * the form. Before each test, openNewEvent logs in as admin and opens an empty event, so every
 * test starts from the same form held in main and calendar. Each test taps labels on screen to
 * open the company, contact or factory search picker or the list picker and picks entries. It then
 * reads the form's rows back through row and, where a choice should be stored, asks the server
 * through myCompanies. picker looks up a visible search picker of a given type among the
 * calendar's child fragments.
 */
package com.sellelia.skyFamily.fragment_calendar.list;

import android.widget.TextView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.fragment_calendar.CalendarTest;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The company/contact/factory search picker and the list picker, as the calendar's event form opens them. */
public class PickerTest extends AppTestCase {

    /**
     * Set afresh before each test by openNewEvent; the helpers read the calendar's child fragments
     * and view through calendar.
     */
    private MainActivity main;
    private CalendarFragment calendar;

    @Before
    public void openNewEvent() {
        main = login("admin", "admin123").get();
        calendar = CalendarTest.openNewEvent(main);
    }

    /** The open search picker showing the given list type. */
    private SearchSelectionFragment picker(int type) {
        // The screen is settled first, so the scan sees the fragments the last tap left.
        Screen.settle();
        // The contact and factory pickers can both sit in the manager at once, so only a visible
        // one whose mType matches is returned; with none, the AssertionError fails the test and
        // names the type.
        for (Fragment f : calendar.getChildFragmentManager().getFragments())
            if (f instanceof SearchSelectionFragment && f.isVisible() && ((SearchSelectionFragment) f).mType == type)
                return (SearchSelectionFragment) f;
        throw new AssertionError("no picker of type " + type);
    }

    /**
     * Reads the value a DetailItemBase row of the form shows, such as cl_company_name; an id of
     * any other kind of view fails the cast.
     */
    private String row(int id) {
        return ((DetailItemBase) calendar.requireView().findViewById(id)).getValue();
    }

    private static String myCompanies() {
        // The server's answer comes back as one string, so callers check it with contains.
        return serverAnswer(listener -> Api.getMySearchCompany(listener));
    }

    @Test
    public void searchedCompanyIsPickedAndKeptAmongMyCompanies() {
        Screen.tap(main, "Company Name");
        assertTrue(Screen.shows(main, "Acme Machinery"));
        SearchSelectionFragment picker = picker(SearchSelectionFragment.COMPANY);
        ((TextView) picker.requireView().findViewById(R.id.et_search_field)).setText("grace");
        // The company search goes to the server, hence the wait before the result row is tapped.
        tap(picker.requireView().findViewById(R.id.iv_search));
        waitForRequests();
        Screen.tap(main, "Grace Miller");
        assertEquals("Grace Miller", row(R.id.cl_company_name));
        // A company picked from a search must also be stored among the user's own companies.
        assertTrue(myCompanies().contains("Grace Miller"));
    }

    @Test
    public void contactOfAFactoryIsPickedWithItsFactory() {
        Screen.tap(main, "Company Name");
        // Picking a company moves on to its contacts, which is why the CONTACT picker is found
        // next.
        Screen.tap(main, "Acme Machinery");
        // only contacts in service (status 0) are offered
        assertTrue(Screen.shows(main, "Carl Contact"));
        assertFalse(Screen.shows(main, "Eve Engineer"));
        // tv_contact in the contact picker switches to the factory list; picking a factory leads
        // back to that factory's contacts, and the contact is then picked with the factory.
        tap(picker(SearchSelectionFragment.CONTACT).requireView().findViewById(R.id.tv_contact));
        Screen.tap(main, "Acme North Plant");
        Screen.tap(main, "Frank Foreman");
        assertEquals("Frank Foreman", row(R.id.cl_contact_person));
        assertEquals("Acme North Plant", row(R.id.cl_factory_area));
    }

    @Test
    public void contactPickedAfterLeavingAFactoryComesWithoutIt() {
        Screen.tap(main, "Company Name");
        Screen.tap(main, "Acme Machinery");
        tap(picker(SearchSelectionFragment.CONTACT).requireView().findViewById(R.id.tv_contact));
        Screen.tap(main, "Acme North Plant");
        // to the factories and back to the contacts: the plant is no longer chosen
        tap(picker(SearchSelectionFragment.CONTACT).requireView().findViewById(R.id.tv_contact));
        tap(picker(SearchSelectionFragment.FACTORY).requireView().findViewById(R.id.tv_contact));
        Screen.tap(main, "Carl Contact");
        assertEquals("Carl Contact", row(R.id.cl_contact_person));
        // The row holds the empty string, not the factory chosen earlier.
        assertEquals("", row(R.id.cl_factory_area));
    }

    @Test
    public void contactSearchFiltersTheLoadedList() {
        Screen.tap(main, "Company Name");
        Screen.tap(main, "Acme Machinery");
        SearchSelectionFragment picker = picker(SearchSelectionFragment.CONTACT);
        ((TextView) picker.requireView().findViewById(R.id.et_search_field)).setText("Nobody");
        // There is no wait for requests here, unlike the company search: the contact list is
        // filtered as already loaded.
        tap(picker.requireView().findViewById(R.id.iv_search));
        assertFalse(Screen.shows(main, "Carl Contact"));
        // nothing found: the picker offers to add the searched name as a new contact
        assertTrue(picker.requireView().findViewById(R.id.cl_create_label).isShown());
    }

    @Test
    public void workNaturesArePickedFromTheListPicker() {
        Screen.tap(main, "Work Nature");
        Screen.tap(main, "Visit");
        Screen.tap(main, "Meeting");
        // The list picker is multi-choice and tv_confirm commits it; the row joins the choices
        // with a comma in the order tapped.
        tap(Screen.fragment(main, SelectionFragment.class).requireView().findViewById(R.id.tv_confirm));
        assertEquals("Visit,Meeting", row(R.id.cl_work_nature));
    }

    @Test
    public void selectAllOnAnEmptyParticipantListKeepsThePickerOpen() {
        // a company with no other users: the participant picker gets an empty list
        calendar.openSelectFragment(CalendarFragment.PARTICIPANTS, new JSONArray(), "", "id");
        SelectionFragment list = Screen.fragment(main, SelectionFragment.class);
        tap(list.requireView().findViewById(R.id.tv_space));
        assertTrue(list.isVisible());
    }

    @Test
    public void listPickerSearchIgnoresCase() {
        Screen.tap(main, "Work Nature");
        ((TextView) Screen.fragment(main, SelectionFragment.class).requireView().findViewById(R.id.et_search_field)).setText("PHONE");
        assertTrue(Screen.shows(main, "Phone Call"));
        assertFalse(Screen.shows(main, "Visit"));
    }
}
