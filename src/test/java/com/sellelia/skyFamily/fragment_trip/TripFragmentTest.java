/*
 * Checks that the trip list, opened by TripDetailTest.openTrips after the admin login, shows a
 * known trip from the test data.
 */
package com.sellelia.skyFamily.fragment_trip;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.activity_main.MainActivity;

import org.junit.Test;

import static com.sellelia.skyFamily.Screen.shows;
import static org.junit.Assert.assertTrue;

public class TripFragmentTest extends AppTestCase {

    @Test
    public void tripsAreListed() {
        MainActivity main = TripDetailTest.openTrips();
        assertTrue(shows(main, "Customer visit in Osaka"));
    }
}
