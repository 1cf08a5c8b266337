/*
 * Pairs the login screen's View, which LoginActivity implements, with the Presenter that drives
 * it: the presenter pulls form input through the getters, pushes state and dialogs back through
 * the setters and show methods, and reports results through enterMainActivity or loginFail.
 */
package com.sellelia.skyFamily.activity_login;

import android.content.Context;

import com.sellelia.skyFamily.api.Api;

public class LoginContract {

    public interface View {

        void updateText();

        void showLoginFail();

        void showLoginDeviceFail();

        void showRequestOK();

        void showRequestFail();

        void showLoginLayout(boolean isVisible);

        void showLanguageSelect(boolean isVisible);

        void showLoading(boolean isActive);

        String getId();

        String getPassword();

        void setId(String id);

        void setPassword(String password);

        void setCheckBoxRememberId(boolean isChecked);

        void setCheckBoxOfflineMode(boolean isChecked);

        boolean needRememberId();

        boolean isOfflineMode();

        void updateWidgets(Context context, Class<?> appWidget);

        void enterMainActivity();

        void loginFail(Api.Error e);
    }

    public interface Presenter {
        void init();

        void initIdAndPassword();

        void login(String id, String password);

        void requsetDevicePermission(String id);

        String getAppVersion();

        void updateLocale(String language);

        /**
         * languageType is the index sent by the activity's radio buttons, 0 through 3.
         */
        void setLanguage(int languageType);
    }
}
