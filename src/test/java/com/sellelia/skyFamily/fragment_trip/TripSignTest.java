/*
 * Tests the sign-off flow of a trip: returning a step with a comment, approving it, rolling it
 * back and viewing the history. Most tests open the Osaka trip, TR-0001 in the fixture, from the
 * trip list and press its sign button to get TripSignEditFragment. After each action the step is
 * checked through serverSignOffs, which reads the stored votes for that trip. Two tests check that
 * the approval still arrives when the dialog is disturbed: by Back while its request is held, or
 * by being built again from saved state.
 */
package com.sellelia.skyFamily.fragment_trip;

import android.widget.TextView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_trip.detail_trip_in.TripDetailFragment;
import com.sellelia.skyFamily.fragment_trip.sign.TripSignEditFragment;
import com.sellelia.skyFamily.fragment_trip.sign.TripSignResumeListFragment;

import org.junit.Test;

import device.DeviceSession;

import static com.sellelia.skyFamily.fragment_sign.SignDialogTest.serverSignOffs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TripSignTest extends AppTestCase {

    /**
     * Expects the trip list to be shown already; the trip it opens is the one whose sign-offs are
     * later read as TR-0001.
     */
    private static TripDetailFragment openOsakaTrip(MainActivity main) {
        Screen.tap(main, "Customer visit in Osaka");
        return Screen.fragment(main, TripDetailFragment.class);
    }

    @Test
    public void returningAStepStoresTheComment() {
        MainActivity main = TripDetailTest.openTrips();
        TripDetailFragment detail = openOsakaTrip(main);
        assertTrue(detail.getView().findViewById(R.id.iv_sign).isShown());
        click(detail, R.id.iv_sign);
        TripSignEditFragment sign = Screen.fragment(main, TripSignEditFragment.class);
        enter(sign, R.id.edt_sign_comment, "Receipts missing");
        // The cancel button returns the step and stores vote N together with the typed comment;
        // the dialog then shows the same result text as an approval.
        click(sign, R.id.btn_cancel);
        assertEquals("送簽成功", ((TextView) sign.getView().findViewById(R.id.tv_sign_result)).getText().toString());
        String stored = serverSignOffs("TR-0001");
        assertTrue(stored, stored.contains("\"vote\":\"N\"") && stored.contains("Receipts missing"));
        // returned, the trip is rejected: its history shows the step's result
        main = TripDetailTest.openTrips();
        // Settling lets the reopened list finish its layout before the history button is clicked.
        Screen.settle();
        click(main, R.id.iv_sign_history);
        waitForRequests();
        // The history list is settled again before it is searched, so that its rows have been
        // drawn.
        TripSignResumeListFragment history = Screen.fragment(main, TripSignResumeListFragment.class);
        Screen.settle();
        assertTrue(Screen.find(history.getView(), "Rejected") != null);
    }

    @Test
    public void backWhileTheApprovalIsSentKeepsTheDialogForItsResult() {
        MainActivity main = TripDetailTest.openTrips();
        click(openOsakaTrip(main), R.id.iv_sign);
        TripSignEditFragment sign = Screen.fragment(main, TripSignEditFragment.class);
        // the approval's request is held until Back, as on a slow network
        java.util.List<Runnable> held = holdingRequests(() -> DeviceSession.tap(main, sign.getView().findViewById(R.id.btn_ok)));
        DeviceSession.back(main);
        // The held requests run on the AsyncTask pool only after Back, and waitForRequests then
        // lets their answers reach the dialog.
        held.forEach(android.os.AsyncTask.THREAD_POOL_EXECUTOR::execute);
        waitForRequests();
        assertTrue("the dialog was closed while its request was pending", sign.isAdded());
        assertEquals("送簽成功", ((TextView) sign.getView().findViewById(R.id.tv_sign_result)).getText().toString());
    }

    @Test
    public void aSignDialogBuiltAgainFromItsSavedStateStillApprovesTheStep() {
        MainActivity main = TripDetailTest.openTrips();
        click(openOsakaTrip(main), R.id.iv_sign);
        TripSignEditFragment shown = Screen.fragment(main, TripSignEditFragment.class);
        // the dialog as the system builds it again after a rotation: a new one, given the old one's saved state
        TripSignEditFragment sign = new TripSignEditFragment();
        // The state must be saved while the old dialog is still added to the manager, so this
        // comes before dismiss.
        sign.setInitialSavedState(main.getSupportFragmentManager().saveFragmentInstanceState(shown));
        shown.dismiss();
        // The rebuilt dialog is shown with no tag and settled before its OK button is clicked.
        sign.show(main.getSupportFragmentManager(), null);
        Screen.settle();
        click(sign, R.id.btn_ok);
        assertEquals("送簽成功", ((TextView) sign.getView().findViewById(R.id.tv_sign_result)).getText().toString());
        String stored = serverSignOffs("TR-0001");
        // Vote Y on TR-0001 shows that the rebuilt dialog still knew which step to approve.
        assertTrue(stored, stored.contains("\"vote\":\"Y\""));
    }

    @Test
    public void pendingStepIsRolledBack() {
        MainActivity main = TripDetailTest.openTrip("TR-0004", "Dealer meeting in Kyoto");
        TripDetailFragment detail = Screen.fragment(main, TripDetailFragment.class);
        assertTrue(detail.getView().findViewById(R.id.iv_rollback_sign).isShown());
        click(detail, R.id.iv_rollback_sign);
        // The confirm dialog lives on the platform fragment manager; its right button confirms the
        // rollback.
        android.app.DialogFragment confirm = (android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("DialogTwoButton");
        DeviceSession.tap(main, confirm.getDialog().findViewById(R.id.btn_dialog_two_button_right));
        waitForRequests();
        String stored = serverSignOffs("TR-0004");
        // After the rollback the step is stored with active set to 0 and no vote at all.
        assertTrue(stored, stored.contains("\"active\":\"0\"") && !stored.contains("\"vote\""));
        // pulled back, the trip is a draft again and can be edited
        assertTrue(Screen.fragment(main, TripDetailFragment.class).getView().findViewById(R.id.iv_edit).isShown());
    }

    @Test
    public void signHistoryIsShown() {
        MainActivity main = TripDetailTest.openTrips();
        // The list must settle before the history button can be clicked.
        Screen.settle();
        click(main, R.id.iv_sign_history);
        waitForRequests();
        TripSignResumeListFragment history = Screen.fragment(main, TripSignResumeListFragment.class);
        Screen.settle();
        // "Manager approval" is a step name from the fixture's sign-off history.
        assertTrue(Screen.find(history.getView(), "Manager approval") != null);
    }
}
