/*
 * Tests the sign-off dialog: a test opens the sign list as admin and starts a single or grouped
 * sign-off from the UI. It then reads the document's server records back with serverSignOffs and
 * checks the JSON text for the vote and the comment.
 */
package com.sellelia.skyFamily.fragment_sign;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_sign.dialog.SignDialogFragment;

import org.junit.Test;

import static com.sellelia.skyFamily.Screen.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SignDialogTest extends AppTestCase {

    /** The server's sign-off records of one document. */
    public static String serverSignOffs(String docId) {
        // serverAnswer hands the lambda a listener, so any Api call that takes one can be read
        // back as text; being public static, it can be called from other tests too.
        return serverAnswer(listener -> Api.getSignOffData(docId, listener));
    }

    private MainActivity openFirstSignOff() {
        MainActivity main = login("admin", "admin123").get();
        menu(main, R.id.cl_navigation_sign);
        // The waits after navigation and after opening leave the list loaded and the dialog built
        // before a test goes on.
        waitForRequests();
        shows(main, "TR-0001");
        click(main, R.id.iv_single_sign);
        waitForRequests();
        return main;
    }

    @Test
    public void approvingWithACommentIsStored() {
        MainActivity main = openFirstSignOff();
        assertTrue(shows(main, "Alice Admin"));
        type(main, R.id.edt_sign_comment, "Looks fine");
        click(main, R.id.btn_ok);
        waitForRequests();
        String stored = serverSignOffs("TR-0001");
        // stored is the assertion message, so a failure prints the server's records.
        assertTrue(stored, stored.contains("\"vote\":\"Y\"") && stored.contains("\"comment\":\"Looks fine\""));
    }

    @Test
    public void rejectingWithoutACommentSendsNothing() {
        MainActivity main = openFirstSignOff();
        click(main, R.id.btn_cancel);
        waitForRequests();
        // Cancelling without a comment must leave no vote key at all in the records.
        assertFalse(serverSignOffs("TR-0001").contains("\"vote\""));
    }

    @Test
    public void selectedSignOffsAreApprovedTogether() {
        MainActivity main = login("admin", "admin123").get();
        menu(main, R.id.cl_navigation_sign);
        waitForRequests();
        SignFragment list = Screen.fragment(main, SignFragment.class);
        // The group button switches the list to selection; settle lets that finish before the row
        // background is clicked to pick the entry.
        click(list, R.id.ibtn_group_sign);
        Screen.settle();
        click(list, R.id.cl_background);
        tap(main, "Approval");
        SignDialogFragment dialog = Screen.fragment(main, SignDialogFragment.class);
        click(dialog, R.id.btn_ok);
        assertTrue(serverSignOffs("TR-0001").contains("\"vote\":\"Y\""));
    }
}
