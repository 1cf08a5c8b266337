/*
 * Shows the settings menu with about, change language, change password and logout. A tap on either
 * the text or the icon of an entry asks the parent SettingsFragment to show detail page 1, 2 or 3.
 * Logout first asks for confirmation in a DialogObject, then calls the hosting BaseActivity. The
 * presenter is created in onCreate and released in onDestroy. Labels come from translation keys
 * once initView has found the widgets.
 */
package com.sellelia.skyFamily.fragment_settings.list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_settings.SettingsFragment;
import com.sellelia.skyFamily.realm.model.WorkLog;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;

import java.util.List;

public class SettingsListFragment extends BaseFragment implements SettingsListContract.View, View.OnClickListener {

    public static final String TAG = "SettingsListFragment";

    public static SettingsListFragment newInstance() {
        return new SettingsListFragment();
    }

    /**
     * Stores the value in selected, which stays 1 when the no-argument factory is used.
     */
    public static SettingsListFragment newInstance(int select) {
        SettingsListFragment fragment = new SettingsListFragment();
        fragment.selected = select;
        return fragment;
    }

    private int selected = 1;
    /**
     * Lives from onCreate to onDestroy; start gives it this fragment as its view.
     */
    private SettingsListContract.Presenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new SettingsListPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_settings_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first, because updateText dereferences the fields it assigns.
        initView(view);
        updateText();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void updateList(List<WorkLog> workLogList) {
    }

    @Override
    public void updateText() {
        btnAbout.setText(getString(Translation.Key.About_215));
        btnChangeLanguage.setText(getString(Translation.Key.Change_Language_259));
        btnChangePassword.setText(getString(Translation.Key.Change_Password_218));
        btnLogout.setText(getString(Translation.Key.Logout_127));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Logs the id of every click, including ids that fall through to the default case.
        Log.i(TAG, "onClick " + id);
        switch (id) {
            case R.id.btn_logout:
                // The confirmation is kept in the dialog field so its callbacks can close it; the
                // cancel button only closes it.
                dialog = new DialogObject(getContext(),
                        true, getString(Translation.Key.Logout_127), getString(Translation.Key.Are_you_sure_you_want_to_log_out_176)
                        , getString(Translation.Key.Cancel_55), new DialogObject.ActionListener() {
                    @Override
                    public void callback() {
                        dialog.close();
                    }
                });
                // The confirming button closes the dialog, passes an empty string to
                // setReLoginActionByWidget and only then logs out.
                dialog.setButton1(getString(Translation.Key.Logout_127), new DialogObject.ActionListener() {
                    @Override
                    public void callback() {
                        dialog.close();
                        ((BaseActivity) mActivity).setReLoginActionByWidget("");
                        ((BaseActivity) mActivity).logout();
                    }
                });
                dialog.show();
                break;

            // Icon and text share each case, so both open the same page: 3 for password, 2 for
            // language, 1 for about. The cast assumes the parent fragment is a SettingsFragment.
            case R.id.iv_change_password:
            case R.id.btn_change_password:
                ((SettingsFragment) getParentFragment()).showNavigationSettingsDetail(3);
                break;
            case R.id.iv_change_language:
            case R.id.btn_change_language:
                ((SettingsFragment) getParentFragment()).showNavigationSettingsDetail(2);
                break;
            case R.id.iv_about:
            case R.id.btn_about:
                ((SettingsFragment) getParentFragment()).showNavigationSettingsDetail(1);
                break;
            default:
                break;
        }
    }

    /**
     * Registers this fragment as the click listener on all seven menu widgets, which onClick tells
     * apart by id.
     */
    private void initView(View view) {
        btnAbout = view.findViewById(R.id.btn_about);
        btnAbout.setOnClickListener(this);
        btnChangeLanguage = view.findViewById(R.id.btn_change_language);
        btnChangeLanguage.setOnClickListener(this);
        btnChangePassword = view.findViewById(R.id.btn_change_password);
        btnChangePassword.setOnClickListener(this);
        ivAbout = view.findViewById(R.id.iv_about);
        ivAbout.setOnClickListener(this);
        ivChangeLanguage = view.findViewById(R.id.iv_change_language);
        ivChangeLanguage.setOnClickListener(this);
        ivChangePassword = view.findViewById(R.id.iv_change_password);
        ivChangePassword.setOnClickListener(this);
        btnLogout = view.findViewById(R.id.btn_logout);
        btnLogout.setOnClickListener(this);
    }

    /**
     * The about, language and password entries are held as TextViews; only the logout control is a
     * Button.
     */
    private TextView btnAbout;
    private TextView btnChangeLanguage;
    private TextView btnChangePassword;
    private ImageView ivAbout;
    private ImageView ivChangeLanguage;
    private ImageView ivChangePassword;
    private Button btnLogout;
    /**
     * Reassigned on each logout tap; it is package-private and has no initial value.
     */
    DialogObject dialog;
}
