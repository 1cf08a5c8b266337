/*
 * Drives the customer detail page against the stub server, as admin or as user. It covers reading
 * a customer with its contacts and factories, editing and creating customers, the phone, address
 * and mail links, entry from the customer list and from a contact widget, and adding contacts and
 * factories from the page's tabs. Most tests open customer 1 through CustomerFragmentTest, act
 * through taps and typed text, and wait for pending requests. They then read views, or reopen the
 * page so the values come back from the server rather than from the screen just edited. Intents
 * the activity starts are read back through Robolectric's shadow of the activity.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.info;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragmentTest;
import com.sellelia.skyFamily.fragment_customer_infomation.swipe.CustomerSwipeFragment;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InformationFragmentTest extends AppTestCase {

    /**
     * Returns the shown text of the view with that id. The cast fails if the id belongs to a view
     * that is not a TextView, and requireView throws if the fragment has no view yet.
     */
    private static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    /** On customer 1's page: the tab, its add button, then name in the form it opens in frame, then save; returns the page. */
    private static InformationFragment addOnCustomerPage(int tab, int addButton, int frame, int nameItem, String name) {
        // Each call logs in as admin again, so the tab and add button act on a fresh page for
        // customer 1.
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(login("admin", "admin123").get());
        click(info, tab);
        click(info, addButton);
        // The form is whatever fragment the add button put into the given frame. The name is typed
        // into the et_value EditText inside the given item view.
        Fragment form = info.getChildFragmentManager().findFragmentById(frame);
        ((EditText) form.requireView().findViewById(nameItem).findViewById(R.id.et_value)).setText(name);
        click(form, R.id.img_save);
        // Waiting lets the save's requests finish, so the page returned already lists the new
        // entry.
        waitForRequests();
        return info;
    }

    @Test
    public void detailShowsTheCustomerWithItsContactsAndFactories() {
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(login("admin", "admin123").get());
        assertEquals("Acme Machinery", text(info, R.id.tv_company_name));
        RecyclerView contacts = info.requireView().findViewById(R.id.rv_showContactList);
        // Customer 1 starts with two contacts and one factory in the fixture; the add tests below
        // raise these to three and two.
        assertEquals(2, contacts.getAdapter().getItemCount());
        RecyclerView factories = info.requireView().findViewById(R.id.rv_showFactoryList);
        assertEquals(1, factories.getAdapter().getItemCount());
    }

    @Test
    public void editedCustomerIsSavedOnTheServer() throws Exception {
        MainActivity main = login("admin", "admin123").get();
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(main);
        click(info, R.id.img_edit);
        ((EditText) info.requireView().findViewById(R.id.et_company_name)).setText("Acme Renamed");
        Thread.sleep(1100);
        click(info, R.id.img_save);
        waitForRequests();
        // A fresh screen reads the record back from the server.
        InformationFragment again = CustomerFragmentTest.openCustomerInfo(main);
        assertEquals("Acme Renamed", text(again, R.id.tv_company_name));
    }

    @Test
    public void anEmptyRequiredNameCannotBeSaved() {
        // "user" holds read-and-write (3) on customers, the level that shows the save icons.
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(login("user", "user123").get());
        click(info, R.id.img_edit);
        ((EditText) info.requireView().findViewById(R.id.et_company_name)).setText("");
        // After the name is emptied, the active save icon is hidden and the grey img_save_d is
        // shown in its place.
        waitForRequests();
        assertEquals(View.GONE, info.requireView().findViewById(R.id.img_save).getVisibility());
        assertEquals(View.VISIBLE, info.requireView().findViewById(R.id.img_save_d).getVisibility());
    }

    @Test
    public void newCorporateCustomerIsCreated() throws Exception {
        MainActivity main = login("user", "user123").get();
        // A search that finds nothing offers to create a customer under the searched name.
        CustomerFragment customers = CustomerFragmentTest.searchCustomers(main, "Dockside Traders");
        assertEquals(View.VISIBLE, customers.requireView().findViewById(R.id.cl_noSearchData).getVisibility());
        // Creating from the empty search result puts a new information page into main_fragment of
        // the customer fragment.
        click(customers, R.id.tv_create_Company);
        InformationFragment info = (InformationFragment) customers.getChildFragmentManager().findFragmentById(R.id.main_fragment);
        // The name the search prefilled is edited before the save.
        ((EditText) info.requireView().findViewById(R.id.et_company_name)).setText("Dockside Traders Ltd");
        ((EditText) info.requireView().findViewById(R.id.et_address)).setText("5 Dock Street");
        Thread.sleep(1100);
        click(info, R.id.img_save);
        waitForRequests();
        // After the save the screen reloads the new record from the server by its new id.
        assertEquals("Dockside Traders Ltd", text(info, R.id.tv_company_name));
        assertEquals("5 Dock Street", text(info, R.id.tv_showAdress));
    }

    @Test
    public void phoneAndAddressOpenTheDialerAndNavigation() {
        MainActivity main = login("admin", "admin123").get();
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(main);
        click(info, R.id.view_tel);
        // getNextStartedActivity hands back started intents in the order they were started, so the
        // dial intent must be taken before the address is clicked.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:15550200", dial.getDataString());
        click(info, R.id.tv_showAdress);
        Intent navigate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigate.getAction());
        // Only the start of the navigation URI is checked. The address is percent-encoded, so a
        // space becomes %20.
        assertTrue(navigate.getData().toString().startsWith("google.navigation:q=12%20Harbor%20Road"));
    }

    @Test
    public void theEmailMarkSendsAMailToTheServiceAddress() {
        MainActivity main = login("admin", "admin123").get();
        click(CustomerFragmentTest.openCustomerInfo(main), R.id.view_service_email);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The mail intent carries a single recipient, the service address stored for customer 1.
        assertArrayEquals(new String[]{"service@acme.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void aCustomerOpenedFromTheListOffersTheAdminItsEdit() {
        MainActivity main = login("admin", "admin123").get();
        closeGreeting(main);
        // With empty arguments no customer is opened directly; the test reaches it by tapping its
        // name in the list.
        main.showCustomerInfoFragment("", "");
        waitForRequests();
        Screen.tap(main, "Acme Machinery");
        CustomerSwipeFragment page = Screen.fragment(main, CustomerSwipeFragment.class);
        assertTrue(Screen.seen(page.requireView().findViewById(R.id.img_edit)));
    }

    @Test
    public void aContactWidgetOpensTheCustomerOnItsContacts() {
        MainActivity main = login("admin", "admin123").get();
        // The type WIDGET_CONTACT with id 1 is the entry used here for a contact widget. The page
        // should open on customer 1 with its contact section shown.
        main.showCustomerInfoFragment("WIDGET_CONTACT", "1");
        waitForRequests();
        CustomerFragment customers = (CustomerFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        waitForRequests();
        // The widget entry pages through the list; the customer's page is the one shown, once it has its data.
        Screen.settle();
        waitForRequests();
        Fragment swipe = customers.getChildFragmentManager().findFragmentById(R.id.main_fragment);
        int page = ((androidx.viewpager.widget.ViewPager) swipe.requireView().findViewById(R.id.pager)).getCurrentItem();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so
        // building that tag for the current item finds the page on screen.
        InformationFragment info = (InformationFragment) swipe.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
        assertEquals("Acme Machinery", text(info, R.id.tv_company_name));
        assertEquals(View.VISIBLE, info.requireView().findViewById(R.id.ll_contact).getVisibility());
    }

    @Test
    public void aContactAddedOnTheCustomerPageJoinsItsContacts() {
        InformationFragment info = addOnCustomerPage(R.id.tv_contact, R.id.tv_addcontact_info, R.id.fl_showData, R.id.dt_name, "Paula Price");
        // Two contacts before the add, three after.
        assertEquals(3, ((RecyclerView) info.requireView().findViewById(R.id.rv_showContactList)).getAdapter().getItemCount());
    }

    @Test
    public void aFactoryAddedOnTheCustomerPageJoinsItsFactories() {
        InformationFragment info = addOnCustomerPage(R.id.tv_factory_area, R.id.tv_addfactory_info, R.id.fl_showFactory, R.id.dt_erp_factory_name, "North Plant");
        // One factory before the add, two after.
        assertEquals(2, ((RecyclerView) info.requireView().findViewById(R.id.rv_showFactoryList)).getAdapter().getItemCount());
    }

    @Test
    public void aCancelledFactorySearchOnACustomerWithoutFactoriesShowsNoData() {
        MainActivity main = login("admin", "admin123").get();
        closeGreeting(main);
        // The type TEST with id 2 opens customer 2 straight into main_fragment; the final check
        // expects it to have no factories.
        main.showCustomerInfoFragment("TEST", "2");
        waitForRequests();
        InformationFragment info = (InformationFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout)
                .getChildFragmentManager().findFragmentById(R.id.main_fragment);
        click(info, R.id.tv_factory_area);
        enter(info, R.id.et_searchField_f, "North");
        // Typing a search and then cancelling it must still leave the no-factory text visible.
        click(info, R.id.tv_search_cancer_f);
        assertEquals(View.VISIBLE, info.requireView().findViewById(R.id.tv_noFactory).getVisibility());
    }
}
