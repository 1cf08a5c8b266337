/*
 * Tests of the delivery-order screen reached from the main menu. They cover the order list and its
 * keyword search, an order's detail with its shipping and sales pages, its products and shipped
 * parts, the customer's phone, address and email, and the title's layout while the detail scrolls.
 * open logs in and picks the menu item, and openRow taps a row of the list and returns the detail
 * fragment found by Screen.fragment. rows settles the layout of a found list, since a RecyclerView
 * hands out view holders only for rows it has laid out. Two tests recreate the activity and read
 * the product or part again from the rebuilt one.
 */
package com.sellelia.skyFamily.fragment_delivery_order;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_delivery_order.detail.DeliveryOrderDetailFragment;
import com.sellelia.skyFamily.fragment_delivery_order.detail.product.DeliveryProductDetailFragment;
import com.sellelia.skyFamily.fragment_delivery_order.detail.product.DeliveryProductInfoFragment;
import com.sellelia.skyFamily.fragment_delivery_order.detail.product.DeliveryProductListFragment;
import com.sellelia.skyFamily.fragment_delivery_order.list.DeliveryOrderListFragment;
import com.sellelia.skyFamily.fragment_delivery_order.swipe.DeliveryOrderSwipeFragment;

import android.content.Intent;

import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DeliveryOrderTest extends AppTestCase {

    private MainActivity open() {
        MainActivity main = login("admin", "admin123").get();
        menu(main, R.id.cl_navigation_deliveryOrder);
        waitForRequests();
        return main;
    }

    /**
     * The layout is settled after the lookup, so findViewHolderForAdapterPosition on the result
     * finds holders for the visible rows.
     */
    private static RecyclerView rows(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        Screen.settle();
        return rv;
    }

    @Test
    public void drawerListsOrdersAndKeywordNarrowsThem() {
        MainActivity main = open();
        DeliveryOrderListFragment list = Screen.fragment(main, DeliveryOrderListFragment.class);
        assertEquals(2, rows(list.getView(), R.id.rv_dataList).getAdapter().getItemCount());
        EditText search = list.getView().findViewById(R.id.et_searchField);
        search.setText("Borealis");
        // IME_ACTION_SEARCH is the action the keyboard's search key sends to the field.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = rows(list.getView(), R.id.rv_dataList);
        // Of the two orders, only DO-1002 matches Borealis.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("DO-1002", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delivery_number)).getText().toString());
    }

    private DeliveryOrderDetailFragment openFirst(MainActivity main) {
        return openRow(main, 0);
    }

    private DeliveryOrderDetailFragment openRow(MainActivity main, int row) {
        DeliveryOrderListFragment list = Screen.fragment(main, DeliveryOrderListFragment.class);
        tap(rows(list.getView(), R.id.rv_dataList).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cl_background));
        waitForRequests();
        return Screen.fragment(main, DeliveryOrderDetailFragment.class);
    }

    @Test
    public void orderDetailShowsShippingAndSalesPages() {
        MainActivity main = open();
        View detail = openFirst(main).getView();
        assertEquals("DO-1001", ((TextView) detail.findViewById(R.id.tv_delivery_id)).getText().toString());
        assertEquals("Acme Machinery", ((TextView) detail.findViewById(R.id.tv_company_name)).getText().toString());
        tap(detail.findViewById(R.id.tv_point_sales));
        // Tapping the sales label switches the ViewSwitcher to its second child, index 1.
        assertEquals(1, ((android.widget.ViewSwitcher) detail.findViewById(R.id.vs_product_info)).getDisplayedChild());
        assertEquals("Chen Wei", ((TextView) detail.findViewById(R.id.tv_sales_owner)).getText().toString());
    }

    @Test
    public void backLabelOfTheDetailClosesItsPane() {
        MainActivity main = open();
        View detail = openFirst(main).getView();
        tap(detail.findViewById(R.id.tv_back));
        // The back label hides the detail container, setting it to GONE, without finishing the
        // activity.
        assertEquals(View.GONE, Screen.fragment(main, DeliveryOrderFragment.class).getView().findViewById(R.id.fl_detailLayout).getVisibility());
        assertTrue(!main.isFinishing());
    }

    @Test
    public void anOpenedOrderShowsTheDotOfItsShippingPageOnly() {
        View detail = openFirst(open()).getView();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_point_delivery).getVisibility());
        // The sales dot is INVISIBLE rather than GONE, so it keeps its place in the layout.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.iv_point_sales).getVisibility());
    }

    @Test
    public void productOfAnOrderShowsItsComponents() {
        MainActivity main = open();
        View detail = openFirst(main).getView();
        tap(rows(detail, R.id.rv_product_list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_background));
        waitForRequests();
        DeliveryProductInfoFragment info = Screen.fragment(main, DeliveryProductInfoFragment.class);
        assertEquals("Spindle unit", ((TextView) info.getView().findViewById(R.id.tv_product_name)).getText().toString());
        // From the product info, the delivery detail entry opens the list of that product's parts.
        tap(info.getView().findViewById(R.id.ll_delivery_detail));
        waitForRequests();
        DeliveryProductListFragment parts = Screen.fragment(main, DeliveryProductListFragment.class);
        RecyclerView partRows = rows(parts.getView(), R.id.rv_product_delivery_detail);
        assertEquals("Spindle bearing", ((TextView) partRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_part_name)).getText().toString());
    }

    @Test
    public void aShippedProductStillShowsAfterTheScreenIsRecreated() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = login("admin", "admin123");
        menu(controller.get(), R.id.cl_navigation_deliveryOrder);
        waitForRequests();
        View detail = openFirst(controller.get()).getView();
        tap(rows(detail, R.id.rv_product_list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_background));
        waitForRequests();
        // recreate destroys the activity and builds a new one, as a rotation does.
        // controller.get() then returns the new activity, so the fragment is looked up from it.
        controller.recreate();
        waitForRequests();
        DeliveryProductInfoFragment info = Screen.fragment(controller.get(), DeliveryProductInfoFragment.class);
        assertEquals("Spindle unit", ((TextView) info.getView().findViewById(R.id.tv_product_name)).getText().toString());
    }

    @Test
    public void aShippedPartStillShowsAfterTheScreenIsRecreated() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = login("admin", "admin123");
        menu(controller.get(), R.id.cl_navigation_deliveryOrder);
        waitForRequests();
        click(openFirst(controller.get()), R.id.ll_to_delivery_detail);
        DeliveryProductListFragment lines = Screen.fragment(controller.get(), DeliveryProductListFragment.class);
        tap(rows(lines.getView(), R.id.rv_product_delivery_detail).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_background));
        controller.recreate();
        waitForRequests();
        DeliveryProductDetailFragment part = Screen.fragment(controller.get(), DeliveryProductDetailFragment.class);
        // The part detail's name line shows the shipped line's name, Spindle unit, as in the list
        // it was tapped from.
        assertEquals("Spindle unit", ((TextView) part.getView().findViewById(R.id.tv_part_name)).getText().toString());
    }

    @Test
    public void orderShippingDetailsListItsShippedLines() {
        MainActivity main = open();
        click(openFirst(main), R.id.ll_to_delivery_detail);
        DeliveryProductListFragment lines = Screen.fragment(main, DeliveryProductListFragment.class);
        RecyclerView rows = rows(lines.getView(), R.id.rv_product_delivery_detail);
        assertEquals("Spindle unit", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_part_name)).getText().toString());
    }

    @Test
    public void orderCustomerOpensAndItsPhoneAndAddressAreUsed() {
        MainActivity main = open();
        View detail = openFirst(main).getView();
        tap(detail.findViewById(R.id.tv_tel));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number goes to the dialer as a tel: URI; ACTION_DIAL only fills in the dialer and
        // starts no call.
        assertEquals("tel:035551234", dial.getDataString());
        tap(detail.findViewById(R.id.tv_address));
        // The address opens navigation with the address as its query, with spaces encoded as %20.
        assertEquals("google.navigation:q=12%20Science%20Rd", shadowOf(main).getNextStartedActivity().getDataString());
        tap(detail.findViewById(R.id.tv_company_name));
        Screen.settle();
        waitForRequests();
        InformationFragment info = Screen.fragment(main, InformationFragment.class);
        assertEquals("Acme Machinery", ((TextView) info.getView().findViewById(R.id.tv_company_name)).getText().toString());
    }

    @Test
    public void blankPhoneDialsNothingAndBlankEmailIsRefused() {
        MainActivity main = open();
        View detail = openRow(main, 1).getView();
        assertEquals("DO-1002", ((TextView) detail.findViewById(R.id.tv_delivery_id)).getText().toString());
        while (shadowOf(main).getNextStartedActivity() != null) ;
        tap(detail.findViewById(R.id.tv_tel));
        tap(detail.findViewById(R.id.tv_email));
        assertNull(shadowOf(main).getNextStartedActivity());
        // A blank email is refused with a toast and no intent.
        assertEquals("Invalid email.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The screen y of the view's top edge, plus dy.
     */
    private static int screenY(View v, int dy) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1] + dy;
    }

    @Test
    public void theTitleStaysClearOfTheNotesLineScrolledUpUnderIt() {
        MainActivity main = open();
        View detail = openFirst(main).getView();
        View swipe = Screen.fragment(main, DeliveryOrderSwipeFragment.class).getView();
        View notes = detail.findViewById(R.id.tv_notes_title);
        // A finger scrolls the order up until its Notes line is half gone under the page's top edge.
        ((View) notes.getParent().getParent()).scrollBy(0, screenY(notes, notes.getHeight() / 2) - screenY(swipe.findViewById(R.id.pager), 0));
        Screen.settle();
        View title = swipe.findViewById(R.id.tv_title);
        // The title's bottom edge must be at or above the top of the Notes line.
        assertTrue("Shipping Record touches Notes", screenY(title, title.getHeight()) <= screenY(notes, 0));
    }
}
