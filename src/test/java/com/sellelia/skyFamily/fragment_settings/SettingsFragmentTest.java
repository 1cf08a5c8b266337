/*
 * Drives the settings page of a logged-in admin through its nested panes, and checks each outcome
 * through the alert it shows, a fresh login attempt, the stored locale or the next started
 * activity. Every test first calls openSettings, which logs in, opens the page from the menu and
 * keeps the activity in main for alertText and the logout check. Panes are child fragments of the
 * settings fragment, found by tag, so each step names the pane whose view holds the control.
 * clickIn waits after every tap, so the next pane or alert is there before it is looked up.
 */
package com.sellelia.skyFamily.fragment_settings;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.LocaleSettings;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_login.LoginActivity;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_main.MainActivityTest;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsFragmentTest extends AppTestCase {

    /**
     * Set only by openSettings; alertText and the logout test read the activity through it.
     */
    private MainActivity main;

    private SettingsFragment openSettings() {
        ActivityController<MainActivity> c = login("admin", "admin123");
        main = c.get();
        menu(main, R.id.cl_navigation_settings);
        // The page's fragment sits in the fl_layout container; the cast throws if the menu tap put
        // another fragment there.
        return (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
    }

    private static View child(Fragment parent, String tag, int id) {
        // Looks only in the parent's child fragment manager, so the tag must name a pane nested in
        // that fragment.
        Fragment f = parent.getChildFragmentManager().findFragmentByTag(tag);
        assertNotNull("no " + tag, f);
        // Searching only that pane's view keeps apart ids that repeat across panes, such as
        // btn_change_password in the list and in the password pane.
        return f.getView().findViewById(id);
    }

    private static void clickIn(Fragment parent, String tag, int id) {
        tap(child(parent, tag, id));
        waitForRequests();
    }

    private static void typeIn(Fragment parent, String tag, int id, String text) {
        ((TextView) child(parent, tag, id)).setText(text);
    }

    private String alertText() {
        // The alert lives on the activity's fragment manager under the tag AlertDialog, not inside
        // the settings fragment.
        DialogFragment alert = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AlertDialog");
        assertNotNull("no alert", alert);
        StringBuilder out = new StringBuilder();
        // Reading the whole window tree spares the tests the alert layout's ids; they only check
        // that the joined text contains a message.
        collect(alert.getDialog().getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // Depth-first: every TextView, buttons included, adds its text and a newline, so a title
        // and a message give the title, a newline, the message, a newline.
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private void changePassword(SettingsFragment settings, String old, String first, String second) {
        clickIn(settings, "SettingsListFragment", R.id.btn_change_password);
        String tag = "SettingsDetailPasswordFragment";
        typeIn(settings, tag, R.id.et_old_passwork, old);
        typeIn(settings, tag, R.id.et_new_passwork, first);
        typeIn(settings, tag, R.id.et_change_passwork, second);
        // The same id is pressed again, but it is found inside the password pane, so this submits
        // the form rather than reopening it.
        clickIn(settings, tag, R.id.btn_change_password);
    }

    @Test
    public void changedPasswordIsTheOneTheServerTakes() {
        SettingsFragment settings = openSettings();
        changePassword(settings, "admin123", "secret99", "secret99");
        assertTrue(alertText().contains("Successfully changed password"));

        // A refused login starts nothing, so a null next intent would mean the server still holds
        // the old password.
        LoginActivity again = submitLogin("admin", "secret99");
        Intent next = shadowOf(again).getNextStartedActivity();
        assertNotNull("the new password was refused", next);
    }

    @Test
    public void differentNewPasswordsAreRefusedBeforeSending() {
        SettingsFragment settings = openSettings();
        changePassword(settings, "admin123", "secret99", "secret98");
        assertTrue(alertText().contains("Passwords do not match"));
        // The old password still logging in shows that the mismatch never reached the server.
        assertNotNull(shadowOf(submitLogin("admin", "admin123")).getNextStartedActivity());
    }

    @Test
    public void wrongCurrentPasswordShowsTheError() {
        SettingsFragment settings = openSettings();
        changePassword(settings, "nothis", "secret99", "secret99");
        assertTrue(alertText().contains("Password is incorrect"));
    }

    @Test
    public void chosenInterfaceLanguageIsStored() {
        SettingsFragment settings = openSettings();
        clickIn(settings, "SettingsListFragment", R.id.btn_change_language);
        clickIn(settings, "SettingsDetailLanguageFragment", R.id.cl_interface_language);
        clickIn(settings, "SettingsSelectionFragment", R.id.btn_japanese);
        // The choice is read back from the default Realm rather than from the UI.
        assertEquals("ja", LocaleSettings.loadSettings(Realm.getDefaultInstance()).getUILocale());
    }

    @Test
    public void aboutOpensItsPane() {
        SettingsFragment settings = openSettings();
        clickIn(settings, "SettingsListFragment", R.id.btn_about);
        assertTrue(child(settings, "SettingsDetailAboutFragment", R.id.tv_back).isShown());
    }

    @Test
    public void logoutReturnsToTheLogin() {
        SettingsFragment settings = openSettings();
        clickIn(settings, "SettingsListFragment", R.id.btn_logout);
        // The logout question is a plain Dialog, not a DialogFragment, so it is reached through
        // ShadowDialog's latest dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn1Lay));
        waitForRequests();
        Intent next;
        // Each call removes one started intent, so the loop skips intents with no component or
        // another class, and stops at the first LoginActivity or at null.
        do next = shadowOf(main).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || !LoginActivity.class.getName().equals(next.getComponent().getClassName())));
        assertNotNull("the login screen was not opened", next);
        assertTrue(main.isFinishing());
    }

    @Test
    public void noticesAreCountedAndOpened() {
        SettingsFragment settings = openSettings();
        // An extra wait, so the notice count is filled in before it is read.
        waitForRequests();
        TextView count = settings.getView().findViewById(R.id.tv_notice_num);
        assertEquals("3", count.getText().toString());
        tap(count);
        waitForRequests();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("DialogNotice"));
    }
}
