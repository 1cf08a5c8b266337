/*
 * Checks that, after an admin login, the sign menu lists the pending document TR-0001 once the
 * requests have been awaited.
 */
package com.sellelia.skyFamily.fragment_sign;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;

import org.junit.Test;

import static com.sellelia.skyFamily.Screen.shows;
import static org.junit.Assert.assertTrue;

public class SignFragmentTest extends AppTestCase {

    @Test
    public void pendingSignOffsAreListed() {
        MainActivity main = login("admin", "admin123").get();
        menu(main, R.id.cl_navigation_sign);
        waitForRequests();
        assertTrue(shows(main, "TR-0001"));
    }
}
