/*
 * Adds items and expenses to trips in edit mode and checks both the screen and what was sent on
 * save. Domestic items go through TripContentDetailFragment; abroad items and expenses go through
 * TripOutContentDetailFragment and TripOutExpenseDetailFragment. The sent data is read back from
 * the Robolectric log under the tag "TropDetailPresenter": sent joins the messages that start with
 * a list name, such as "updateTripOutItems". Each test taps save on the trip detail before it
 * reads that log.
 */
package com.sellelia.skyFamily.fragment_trip;

import android.view.View;
import android.widget.TextView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_system_admin.select.SystemAdminSelectFragment;
import com.sellelia.skyFamily.fragment_trip.detail_trip_in.TripContentDetailFragment;
import com.sellelia.skyFamily.fragment_trip.detail_trip_in.TripDetailFragment;
import com.sellelia.skyFamily.fragment_trip.detail_trip_out.TripOutContentDetailFragment;
import com.sellelia.skyFamily.fragment_trip.detail_trip_out.TripOutDetailFragment;
import com.sellelia.skyFamily.fragment_trip.detail_trip_out.TripOutExpenseDetailFragment;

import org.junit.Test;

import device.DeviceSession;
import org.robolectric.shadows.ShadowLog;

import static com.sellelia.skyFamily.fragment_trip.TripDetailTest.openTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TripItemsTest extends AppTestCase {

    /** What the trip presenters logged as sent for a list of items. */
    private static String sent(String list) {
        // Messages are joined in the order they were logged. If none match, the result is an empty
        // string, so the contains checks fail and print that string.
        StringBuilder all = new StringBuilder();
        // Only messages whose text begins with the list name are kept, so logs for other lists
        // under the same tag are left out.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TropDetailPresenter"))
            if (item.msg.startsWith(list)) all.append(item.msg);
        return all.toString();
    }

    /** Taps an option of the open picker. */
    private static void pick(MainActivity main, String text) {
        // Looks for the option inside the picker fragment's own view and taps it as a finger
        // would, then waits for any request the choice starts.
        DeviceSession.tap(main, Screen.find(Screen.fragment(main, SystemAdminSelectFragment.class).getView(), text));
        waitForRequests();
    }

    /** Opens the abroad trip TR-0003 and starts editing it. */
    private static MainActivity editSeoulTrip() {
        // TR-0003 opens in TripOutDetailFragment, the abroad detail, which is put into edit mode
        // so that its add buttons can be used.
        MainActivity main = openTrip("TR-0003", "Supplier audit in Seoul");
        click(Screen.fragment(main, TripOutDetailFragment.class), R.id.iv_edit);
        return main;
    }

    /** Starts an expense by the add button, in EUR with the prepaid amount. */
    private static TripOutExpenseDetailFragment addEuroExpense(MainActivity main, TripOutDetailFragment detail, int addButton, String prepaid) {
        // addButton chooses which kind of expense is started, for example the normal or the
        // re-applied expense.
        click(detail, addButton);
        TripOutExpenseDetailFragment expense = Screen.fragment(main, TripOutExpenseDetailFragment.class);
        click(expense, R.id.cl_currency);
        pick(main, "EUR");
        enter(expense, R.id.edt_prepaid, prepaid);
        // The expense is returned still open, so the caller can fill more fields before tapping
        // OK.
        return expense;
    }

    @Test
    public void domesticContentItemIsAddedAndSent() {
        MainActivity main = openTrip("TR-0005", "Plant visit in Sendai");
        TripDetailFragment detail = Screen.fragment(main, TripDetailFragment.class);
        click(detail, R.id.iv_edit);
        click(detail, R.id.tv_add_trip_content);
        TripContentDetailFragment content = Screen.fragment(main, TripContentDetailFragment.class);
        // Save is tapped once before any field is filled, and then again after the fields are set.
        click(content, R.id.ll_save);
        enter(content, R.id.edt_company, "Kyoto Tools");
        // the company car's rate per km (10) gives the mileage fee
        click(content, R.id.cl_car_select);
        pick(main, "Company car ABC-1234");
        enter(content, R.id.edt_km, "12");
        // Checks the fee before saving: 12 km at the car's rate of 10 gives 120.
        assertEquals("120", ((TextView) content.getView().findViewById(R.id.tv_km_expense)).getText().toString());
        enter(content, R.id.edt_content, "Install press");
        click(content, R.id.ll_save);
        // Back returns to the trip detail, where the trip itself is then saved.
        click(content, R.id.cl_back);

        click(detail, R.id.iv_save);
        String items = sent("updateTripInItems");
        // The sent list holds the fixture's existing item, "Sendai Gears", next to the new one, so
        // the whole list is sent and not only the added item.
        assertTrue(items, items.contains("Sendai Gears") && items.contains("Kyoto Tools"));
        // reopened, the trip reads its items back from the server
        main = openTrip("TR-0005", "Plant visit in Sendai");
        assertTrue(Screen.shows(main, "Kyoto Tools"));
    }

    @Test
    public void abroadItemAndExpenseAreAddedAndSent() {
        MainActivity main = editSeoulTrip();
        TripOutDetailFragment detail = Screen.fragment(main, TripOutDetailFragment.class);
        // The expense is entered with 1000 prepaid and 200 returned, and the test expects 800 in
        // the sent expenses.
        TripOutExpenseDetailFragment expense = addEuroExpense(main, detail, R.id.iv_expense_add, "1000");
        enter(expense, R.id.edt_return_price, "200");
        click(expense, R.id.btn_ok);

        click(detail, R.id.iv_trip_content_add);
        TripOutContentDetailFragment item = Screen.fragment(main, TripOutContentDetailFragment.class);
        // The item's currency is picked separately from the expense's and set to USD.
        click(item, R.id.cl_currency_select);
        pick(main, "USD");
        enter(item, R.id.edt_content, "Factory tour in Busan");
        enter(item, R.id.edt_hotel_expense, "120");
        click(item, R.id.ll_save);
        click(item, R.id.cl_back);

        click(detail, R.id.iv_save);
        // The log text is passed as the assertion message, so a failure shows what was actually
        // sent.
        assertTrue(sent("updateTripOutItemExpenses"), sent("updateTripOutItemExpenses").contains("800"));
        assertTrue(sent("updateTripOutItems"), sent("updateTripOutItems").contains("Factory tour in Busan"));
    }

    @Test
    public void reappliedExpenseAddsToTheUnpaidTotalAndPayoutsAreSent() {
        MainActivity main = editSeoulTrip();
        TripOutDetailFragment detail = Screen.fragment(main, TripOutDetailFragment.class);
        // A re-applied expense is started from its own add button, with EUR 300 prepaid.
        TripOutExpenseDetailFragment reapply = addEuroExpense(main, detail, R.id.iv_reapply_expense_add, "300");
        click(reapply, R.id.btn_ok);
        // payable: USD content 3,900 less the 3,500 advance; plus the re-applied EUR 300
        assertEquals("700", ((TextView) detail.getView().findViewById(R.id.tv_unpaid_expense)).getText().toString());

        click(detail, R.id.iv_save);
        String expenses = sent("updateTripOutItemExpenses"), pays = sent("updateTripOutItemPays");
        // The sent expense rows are checked for a row for TR-0003 that carries the re-applied 300.
        assertTrue(expenses, expenses.contains("|TR-0003∞∞2∞2∞1∞300∞"));
        // the payout (type 1) and payable (type 2) rows, each in USD
        assertTrue(pays, pays.contains("∞1∞1∞3900∞") && pays.contains("∞2∞1∞400∞"));
    }
}
