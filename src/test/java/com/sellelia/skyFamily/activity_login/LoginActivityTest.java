package com.sellelia.skyFamily.activity_login;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.LocaleSettings;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.ServerSettings;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_dashboard.DashboardFragment;
import com.sellelia.skyFamily.realm.model.RealmCategory;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmProduct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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
        ActivityController<MainActivity> main = login("admin", "admin123");
        assertEquals("Alice Admin", RealmLogin.getLogin().getName());
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.fl_layout) instanceof DashboardFragment);
        // the product names the sales and repair forms look up came with the login
        Realm realm = Realm.getDefaultInstance();
        assertEquals("Pumps", RealmCategory.getName(realm, "1"));
        assertEquals("Pump A100", RealmProduct.getName(realm, "10"));
    }

    @Test
    public void wrongPasswordShowsTheFailureDialog() {
        LoginActivity login = submitLogin("admin", "wrong");
        assertFailureDialog(login);
    }

    @Test
    public void rememberedAccountIsFilledInOnTheNextStart() {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) first.findViewById(R.id.cb_activity_login_rememberId)).setChecked(true);
        type(first, R.id.et_activity_login_id, "user");
        type(first, R.id.et_activity_login_password, "user123");
        click(first, R.id.btn_activity_login_confirm);
        waitForRequests();

        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("user", ((EditText) next.findViewById(R.id.et_activity_login_id)).getText().toString());
        assertEquals("user123", ((EditText) next.findViewById(R.id.et_activity_login_password)).getText().toString());
    }

    @Test
    public void offlineModeLogsInWithTheStoredLoginWithoutTheServer() {
        submitLogin("tech", "tech123");
        CompanyServer.stop();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_online_offline_mode)).setChecked(true);
        type(login, R.id.et_activity_login_id, "tech");
        type(login, R.id.et_activity_login_password, "tech123");
        click(login, R.id.btn_activity_login_confirm);
        assertTrue(startedMain(login));
        assertTrue(RealmLogin.getLogin().isOffline());
    }

    @Test
    public void chosenLanguageIsKept() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.rb_item_login_language_japanese);
        assertEquals("ja", LocaleSettings.loadSettings(Realm.getDefaultInstance()).getUILocale());
    }

    @Test
    public void chosenServerBecomesTheApiUrl() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_activity_login_area);
        click(login, R.id.ll_select_jp);
        assertEquals("https://jp.server.example", ServerSettings.loadSettings(Realm.getDefaultInstance()).getApiURL());
        assertEquals("日本", ((TextView) login.findViewById(R.id.tv_activity_login_area)).getText().toString());
    }

    private static boolean startedMain(LoginActivity login) {
        Intent next;
        while ((next = shadowOf(login).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) return true;
        }
        return false;
    }

    private static void assertFailureDialog(LoginActivity login) {
        DialogFragment alert = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("AlertDialog");
        assertNotNull("no failure dialog", alert);
        assertNotNull(alert.getDialog());
        assertFalse(startedMain(login));
        assertNull(RealmLogin.getLogin());
    }
}
