/*
 * Drives LoginActivity through Robolectric against the stub company server. It covers signing in,
 * remembering an account, offline sign-in, the choice of language and server, the welcome pages,
 * the password field's buttons, cancelling a sign-in and device approval. Most tests build a fresh
 * activity, act on its views through the base class's type, click and tap helpers, then read what
 * Realm stored or which activity was started. The private helpers read the activity's
 * started-intent queue, and each read consumes what it passes, so a later check on the same
 * activity sees only intents not yet read.
 */
package com.sellelia.skyFamily.activity_login;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.LocaleSettings;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.ServerSettings;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_welcome.WelcomeActivity;
import com.sellelia.skyFamily.activity_welcome.WelcomePageFragment;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_dashboard.DashboardFragment;
import com.sellelia.skyFamily.realm.model.RealmCategory;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmProduct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.net.Socket;

import io.realm.Realm;
import stubserver.CompanyServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void goodLoginOpensTheMainScreenWithTheDashboard() {
        // login yields the controller of the MainActivity reached by signing in as admin. The
        // fragment in the main content container must then be the dashboard.
        ActivityController<MainActivity> main = login("admin", "admin123");
        assertEquals("Alice Admin", RealmLogin.getLogin().getName());
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.fl_layout) instanceof DashboardFragment);
        // the product names the sales and repair forms look up came with the login
        Realm realm = Realm.getDefaultInstance();
        // The keys "1" and "10" are looked up in the category and product tables that the sign-in
        // filled.
        assertEquals("Pumps", RealmCategory.getName(realm, "1"));
        assertEquals("Pump A100", RealmProduct.getName(realm, "10"));
    }

    @Test
    public void wrongPasswordShowsTheFailureDialog() {
        // A wrong password for a known account must leave the app on the login screen with the
        // failure dialog shown.
        LoginActivity login = submitLogin("admin", "wrong");
        assertFailureDialog(login);
    }

    @Test
    public void rememberedAccountIsFilledInOnTheNextStart() {
        // The remember box is checked before the confirm click, so this sign-in is the one that
        // stores the id and password.
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) first.findViewById(R.id.cb_activity_login_rememberId)).setChecked(true);
        type(first, R.id.et_activity_login_id, "user");
        type(first, R.id.et_activity_login_password, "user123");
        click(first, R.id.btn_activity_login_confirm);
        waitForRequests();

        // A second, separate instance must read the values back, which shows they were stored and
        // not just kept in the first activity's fields.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("user", ((EditText) next.findViewById(R.id.et_activity_login_id)).getText().toString());
        assertEquals("user123", ((EditText) next.findViewById(R.id.et_activity_login_password)).getText().toString());
    }

    @Test
    public void offlineModeLogsInWithTheStoredLoginWithoutTheServer() {
        // A first online sign-in stores this account's login. Stopping the server afterwards
        // leaves the offline sign-in below only that stored copy to use.
        submitLogin("tech", "tech123");
        CompanyServer.stop();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_online_offline_mode)).setChecked(true);
        type(login, R.id.et_activity_login_id, "tech");
        type(login, R.id.et_activity_login_password, "tech123");
        click(login, R.id.btn_activity_login_confirm);
        // The main activity must be started right after the click, since there is no server to
        // wait for.
        assertTrue(startedMain(login));
        assertTrue(RealmLogin.getLogin().isOffline());
    }

    @Test
    public void chosenLanguageIsKept() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Picking Japanese must both save "ja" as the UI locale and relabel the screen that is
        // already open.
        click(login, R.id.rb_item_login_language_japanese);
        assertEquals("ja", LocaleSettings.loadSettings(Realm.getDefaultInstance()).getUILocale());
        // the login screen's texts change with it
        assertTrue(Screen.shows(login, "ログイン"));
    }

    @Test
    public void chosenServerBecomesTheApiUrl() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The area label opens the server choice. The Japan entry must become both the stored API
        // URL and the label's new text.
        click(login, R.id.tv_activity_login_area);
        click(login, R.id.ll_select_jp);
        assertEquals("https://jp.server.example", ServerSettings.loadSettings(Realm.getDefaultInstance()).getApiURL());
        assertEquals("日本", ((TextView) login.findViewById(R.id.tv_activity_login_area)).getText().toString());
    }

    @Test
    public void theThirdServerIsReachedOverHttps() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_activity_login_area);
        // Only the scheme of this entry's URL is checked, not the full address.
        click(login, R.id.ll_select_morglory);
        assertTrue(ServerSettings.loadSettings(Realm.getDefaultInstance()).getApiURL().startsWith("https://"));
        assertEquals("Morglory", ((TextView) login.findViewById(R.id.tv_activity_login_area)).getText().toString());
    }

    @Test
    public void welcomePagesShowOnTheFirstStartAndOnlyTheLastOneCloses() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // On a first start the login activity starts the welcome activity, and that intent is
        // replayed into a new WelcomeActivity.
        Intent intro = started(login, WelcomeActivity.class);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intro).setup().get();
        ViewPager pager = welcome.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // Close on the first page must not finish the activity; only page index 3, the last of the
        // 4, closes it.
        tap(welcome, "Close");
        assertFalse(welcome.isFinishing());
        // Jumps without animation, then idles the main looper so page 3's view exists before it is
        // tapped.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        tap(((WelcomePageFragment) pager.getAdapter().instantiateItem(pager, 3)).getView().findViewById(R.id.fl_close_page));
        assertTrue(welcome.isFinishing());

        // A fresh login activity must not start the welcome pages again, which shows the first
        // run's close was remembered.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(started(next, WelcomeActivity.class));
    }

    @Test
    public void welcomePagesKeepTheirPlaceAfterARotation() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent intro = started(login, WelcomeActivity.class);
        // The controller is kept so that recreate can destroy and rebuild the activity, as a
        // rotation does.
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class, intro).setup();
        ((ViewPager) controller.get().findViewById(R.id.viewpager)).setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        WelcomeActivity welcome = controller.get();
        ViewPager pager = welcome.findViewById(R.id.viewpager);
        // The rebuilt pager must come back on page 3, and that page's close must still finish the
        // rebuilt activity.
        assertEquals(3, pager.getCurrentItem());
        tap(((WelcomePageFragment) pager.getAdapter().instantiateItem(pager, 3)).getView().findViewById(R.id.fl_close_page));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void passwordIsShownAndTheIdCleared() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_activity_login_id, "admin");
        EditText password = login.findViewById(R.id.et_activity_login_password);
        click(login, R.id.ibtn_activity_login_showPassword);
        // The first click sets the visible-password variation, and a second click restores the
        // masked one.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        click(login, R.id.ibtn_activity_login_showPassword);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        click(login, R.id.ibtn_activity_login_cleanId);
        assertEquals("", ((EditText) login.findViewById(R.id.et_activity_login_id)).getText().toString());
    }

    @Test
    public void cancelStopsARunningLogin() throws Exception {
        // Port 0 makes the system pick a free port. The socket accepts a connection but never
        // writes back, so the login request stays pending.
        try (ServerSocket silent = new ServerSocket(0)) {
            // The API URL is pointed at the silent socket before Api.init runs and before the
            // activity is built.
            System.setProperty("skyfamily.api.url", "http://127.0.0.1:" + silent.getLocalPort());
            Api.init(RuntimeEnvironment.getApplication());
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            type(login, R.id.et_activity_login_id, "admin");
            type(login, R.id.et_activity_login_password, "admin123");
            click(login, R.id.btn_activity_login_confirm);
            // The progress overlay being shown means the sign-in request is under way.
            assertTrue(login.findViewById(R.id.cl_progressBar).isShown());
            // accept blocks until the app connects, so cancel is clicked only after the request
            // has reached the socket. The connection is closed when this block ends.
            try (Socket waiting = silent.accept()) {
                click(login, R.id.btn_dialog_progress_cancel);
                waitForRequests();
            }
            // After cancel the overlay must be gone, no request may remain active, and the main
            // activity must never have been started.
            assertFalse(login.findViewById(R.id.cl_progressBar).isShown());
            assertEquals(0, activeRequests());
            assertFalse(startedMain(login));
        }
    }

    @Test
    public void anUnknownDeviceAsksForApproval() {
        // A fixed device ID is set before sign-in. With it, the admin sign-in does not reach the
        // main activity and a dialog opens instead.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "f00dfeed12345678");
        LoginActivity login = submitLogin("admin", "admin123");
        assertFalse(startedMain(login));
        // btn1Lay in the latest dialog sends the approval request. The success text must then show
        // in the window of the fragment tagged "AlertDialog".
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn1Lay));
        waitForRequests();
        DialogFragment alert = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("AlertDialog");
        assertNotNull(Screen.find(alert.getDialog().getWindow().getDecorView(),
                Translation.getUITranslation(Translation.Key.Request_Device_Permission_Success_877)));
    }

    /**
     * True when an unread intent in the activity's started queue names MainActivity. The intents
     * it reads past are consumed.
     */
    private static boolean startedMain(LoginActivity login) {
        return started(login, MainActivity.class) != null;
    }

    /**
     * Reads the started queue until an intent names the given class, consuming the ones before it,
     * and returns null once the queue is empty. Intents with no component are skipped.
     */
    private static Intent started(LoginActivity login, Class<?> activity) {
        Intent next;
        while ((next = shadowOf(login).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && activity.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    private static void assertFailureDialog(LoginActivity login) {
        // The fragment tagged "AlertDialog" must exist and have its dialog built. The sign-in must
        // also have started no main activity and left no login in Realm.
        DialogFragment alert = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("AlertDialog");
        assertNotNull("no failure dialog", alert);
        assertNotNull(alert.getDialog());
        assertFalse(startedMain(login));
        assertNull(RealmLogin.getLogin());
    }
}
