/*
 * Checks the shipping tab of a customer's page. The admin opens customer 1 and taps the tab, and
 * the delivery list placed in fl_showDelivery must hold exactly one record. Tapping that row must
 * then put a delivery order swipe fragment into fl_showData2 of the same page.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.delivery_record;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragmentTest;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.fragment_delivery_order.swipe.DeliveryOrderSwipeFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DeliveryRecordFragmentTest extends AppTestCase {

    @Test
    public void shippingTabListsThisCustomersDeliveriesAndOpensOne() {
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(login("admin", "admin123").get());
        tap(info.requireView().findViewById(R.id.cl_cus_ship));
        waitForRequests();
        DeliveryRecordFragment records = (DeliveryRecordFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showDelivery);
        RecyclerView list = records.requireView().findViewById(R.id.rv_showRepair);
        // A count of 1 is what the stub server holds as customer 1's deliveries.
        assertEquals(1, list.getAdapter().getItemCount());
        // Row 0 is reached through its view holder, so the list must already have laid out its
        // first row, or the call returns null.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_background));
        waitForRequests();
        assertTrue(info.getChildFragmentManager().findFragmentById(R.id.fl_showData2) instanceof DeliveryOrderSwipeFragment);
    }
}
