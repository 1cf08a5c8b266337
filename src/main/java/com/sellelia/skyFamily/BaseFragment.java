package com.sellelia.skyFamily;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;

import io.realm.Realm;

/**
 * Base of the app's fragments: the Realm, the host activity, the tablet flag, UI texts in the
 * chosen language, and the dialogs the contracts' views share (progress, alert, logout).
 */
public class BaseFragment extends Fragment {
    protected Realm mRealm = Realm.getDefaultInstance();
    protected FragmentActivity mActivity;
    public boolean isPad;
    protected DialogObject dialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        isPad = context.getResources().getBoolean(R.bool.is_tablet);
    }

    /**
     * The UI text of the key in the chosen UI language.
     */
    public String getString(Translation.Key key) {
        return Translation.getUITranslation(mRealm, key);
    }

    public void showProgressDialog(boolean show) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog(show);
        }
    }

    public void showLoading(boolean show) {
        showProgressDialog(show);
    }

    /**
     * Tells the user the session ended; OK logs out to the login screen.
     */
    public void showLogoutDialog() {
        SkyDialogUtils.showDialogAlert(getActivity(),
                getString(Translation.Key.Please_login_again_292),
                getString(Translation.Key.You_will_be_taken_to_the_login_screen_293),
                getString(Translation.Key.OK_177),
                fragment -> ((BaseActivity) mActivity).logout());
    }

    public void showAlertDialog(String title, String message, String button) {
        SkyDialogUtils.showDialogAlert(getActivity(), title, message, button, null);
    }

    public void updateWidgets(Context context, Class<?> appWidget) {
        ((BaseActivity) getActivity()).updateWidgets(context, appWidget);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!mRealm.isClosed()) {
            mRealm.close();
        }
    }
}
