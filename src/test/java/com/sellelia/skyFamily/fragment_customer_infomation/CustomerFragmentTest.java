/*
 * Tests the customer module: the list of the user's own customers, a keyword search whose results
 * land in Realm, a viewed customer joining the own list, a search after one that found nothing,
 * and the recent-list toggle. The static helpers open the module, open customer 1's information
 * page, or search the module, and the Customer 360 tests call them too. Each helper closes the
 * greeting first and waits for requests, so callers get a fragment whose data has loaded. rowTexts
 * reads one text view from each list row.
 */
package com.sellelia.skyFamily.fragment_customer_infomation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.swipe.CustomerSwipeFragment;
import com.sellelia.skyFamily.realm.model.CustomerInfoListRealm;

import org.junit.Test;

import device.DeviceSession;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomerFragmentTest extends AppTestCase {

    /** Opens the customer module from the main screen as the drawer does; returns its fragment. */
    static CustomerFragment openCustomers(MainActivity main) {
        closeGreeting(main);
        // Empty key and company id open the plain module, unlike openCustomerInfo, which passes a
        // key and an id.
        main.showCustomerInfoFragment("", "");
        waitForRequests();
        return (CustomerFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
    }

    /** Opens customer 1's information page the way an outside entry does (a key and the company id); returns it. */
    public static InformationFragment openCustomerInfo(MainActivity main) {
        closeGreeting(main);
        main.showCustomerInfoFragment("TEST", "1");
        waitForRequests();
        CustomerFragment customers = (CustomerFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        // A second wait covers the information page's own loading, which starts only once the
        // module is up.
        waitForRequests();
        return (InformationFragment) customers.getChildFragmentManager().findFragmentById(R.id.main_fragment);
    }

    /** Opens the customer module and searches it for keyword; returns its fragment. */
    public static CustomerFragment searchCustomers(MainActivity main, String keyword) {
        CustomerFragment customers = openCustomers(main);
        EditText search = customers.requireView().findViewById(R.id.et_searchField);
        search.setText(keyword);
        // Fires the search as the keyboard's search key would; setting the text alone does not
        // search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForRequests();
        return customers;
    }

    static List<String> rowTexts(RecyclerView list, int id) {
        Screen.settle();
        List<String> out = new ArrayList<>();
        // Only rows currently laid out as children are read, not every item in the adapter;
        // settling first lets the layout finish.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    @Test
    public void myCustomersAreListed() {
        MainActivity main = login("admin", "admin123").get();
        CustomerFragment customers = openCustomers(main);
        List<String> names = rowTexts(customers.requireView().findViewById(R.id.rv_worklogList), R.id.tv_company);
        // The admin's own list must hold exactly this one company.
        assertEquals(List.of("Acme Machinery"), names);
    }

    @Test
    public void keywordSearchFindsOtherCustomers() {
        searchCustomers(login("admin", "admin123").get(), "Borealis");
        waitForRequests();
        Realm realm = Realm.getDefaultInstance();
        // The search result is checked in Realm's stored list rather than on screen: exactly one
        // record.
        assertEquals(1, realm.where(CustomerInfoListRealm.class).findAll().size());
        assertEquals("Borealis Plastics", realm.where(CustomerInfoListRealm.class).findFirst().getCompany_name());
    }

    @Test
    public void aViewedCustomerJoinsMyList() {
        MainActivity main = login("admin", "admin123").get();
        CustomerFragment customers = searchCustomers(main, "Borealis");
        RecyclerView list = customers.requireView().findViewById(R.id.rv_worklogList);
        assertEquals(List.of("Borealis Plastics"), rowTexts(list, R.id.tv_company));
        // Tapping the row opens the customer, and that visit is what should add it to the own
        // list.
        tap(list.getChildAt(0).findViewById(R.id.custmerList));
        waitForRequests();
        // The next visit lists the viewed customer among "my" customers.
        List<String> names = rowTexts(openCustomers(main).requireView().findViewById(R.id.rv_worklogList), R.id.tv_company);
        assertTrue(names.toString(), names.contains("Borealis Plastics"));
    }

    @Test
    public void aSearchAfterOneThatFoundNothingShowsItsRowsAndOpensThem() {
        MainActivity main = login("admin", "admin123").get();
        searchCustomers(main, "Nobody");
        // The empty search shows the "Company Not Exist" row that offers creation; the next search
        // must replace it.
        assertTrue(Screen.shows(main, "Company Not Exist"));
        search(main, R.id.et_searchField, "Borealis");
        waitForRequests();
        // The row takes the tap: the customer's page opens, not the create form.
        tap(main, "Borealis Plastics");
        CustomerSwipeFragment page = Screen.fragment(main, CustomerSwipeFragment.class);
        assertTrue(Screen.seen(page.requireView()));
    }

    @Test
    public void theRecentToggleOpensOffAndTurnsOnAtTheFirstTap() {
        CustomerFragment customers = openCustomers(login("admin", "admin123").get());
        ImageView recent = customers.requireView().findViewById(R.id.img_creatTimeSelect);
        // getCreatedFromResId tells which drawable resource the icon was built from, so the off
        // and on states can be told apart.
        assertEquals(R.drawable.ic_recently_list_off, shadowOf(recent.getDrawable()).getCreatedFromResId());
        tap(recent);
        waitForRequests();
        assertEquals(R.drawable.ic_recently_list_on, shadowOf(recent.getDrawable()).getCreatedFromResId());
    }
}
