package com.sellelia.skyFamily;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellelia.skyFamily.activity_login.LoginActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.sellelia.skyFamily.widget.HotkeyWidgetProvider;

import io.realm.Realm;

/**
 * Base of the app's activities: the Realm, the tablet flag, UI texts in the chosen language, the
 * progress dialog, widget refresh and logout.
 */
public class BaseActivity extends AppCompatActivity {
    protected Realm mRealm = Realm.getDefaultInstance();
    public boolean isPad;

    /** The widget action to open again after the next login; "" for none. */
    private String reLoginActionByWidget = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPad = getResources().getBoolean(R.bool.is_tablet);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!mRealm.isClosed()) {
            mRealm.close();
        }
    }

    /**
     * The UI text of the key in the chosen UI language.
     */
    public String getString(Translation.Key key) {
        return Translation.getUITranslation(mRealm, key);
    }

    public void showProgressDialog(boolean show) {
        if (show) {
            SkyDialogUtils.showDialogProgress(this);
        } else {
            SkyDialogUtils.hidewDialogProgress(this);
        }
    }

    /**
     * Asks the placed widgets of the provider class to refresh.
     */
    public void updateWidgets(Context context, Class<?> appWidget) {
        Intent intent = new Intent(context, appWidget);
        intent.setAction(HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, appWidget));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }

    public void setReLoginActionByWidget(String action) {
        this.reLoginActionByWidget = action != null ? action : "";
    }

    /**
     * Ends the session on the server, clears the stored data (settings, translations and the
     * remembered account stay) and returns to the login screen, which reopens the widget's screen
     * after the next login when a widget action is set.
     */
    public void logout() {
        RealmLogin login = RealmLogin.getLogin();
        if (login != null && !login.isOffline()) {
            Api.logout(new Api.OnApiRequestListener() {
                @Override
                public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {
                }

                @Override
                public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
                }
            });
        }
        SkyRealmUtils.deleteDataLogout(mRealm);

        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!reLoginActionByWidget.equals("")) {
            intent.putExtra(HotkeyWidgetProvider.WIDGET_EXTRA_NAME, reLoginActionByWidget);
        }
        startActivity(intent);
        finish();
    }
}
