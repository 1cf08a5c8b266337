/*
 * Defines the password change screen's calls. The presenter takes the current password, the new
 * one and its repeat. The view shows the result: a wrong current password, a bad or too-short new
 * password, a mismatch or success.
 */
package com.sellelia.skyFamily.fragment_settings.detail;

import android.view.View;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

public class SettingsDetailPasswordContract {

    // View from presenter
    public interface MVPView extends BaseView
    {
        void updateText(View v);
        void showNowPasswordError();
        void showPasswordError();
        void showPasswordMatchError();
        void showChangePasswordSuccess();
        void showPasswordLengthError();
    }


    public interface MVPPresenter extends BasePresenter<MVPView>
    {
        void init(Realm realm);
        void changePassword(String strNowPassword, String strNewPassword, String strNewPassword_re);
    }
}
