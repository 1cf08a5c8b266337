/*
 * Shows a change-password form with three fields (current, new, repeat) and keeps exactly one of
 * two save buttons visible depending on the field lengths. On tap, checkData validates the input
 * and, only if it passes, hands the strings to the presenter, which calls the API and answers
 * through the show* methods as alert dialogs. The presenter lives from onCreate to onDestroy. The
 * widget fields are assigned in initView, which must run before updateText and the restore step.
 * Field text survives recreation through the instance-state Bundle under three fixed keys.
 */
package com.sellelia.skyFamily.fragment_settings.detail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_settings.SettingsFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;

/**
 * Serves as the view side of the contract, so the presenter reaches it only through the show*
 * callbacks.
 */
public class SettingsDetailPasswordFragment extends BaseFragment implements SettingsDetailPasswordContract.MVPView, View.OnClickListener {

    public static final String TAG = "SettingsDetailPasswordFragment";

    public static SettingsDetailPasswordFragment newInstance() {
        return new SettingsDetailPasswordFragment();
    }

    /**
     * Created in onCreate and nulled in onDestroy; onClick dereferences it, so clicks are only
     * handled while the fragment is alive.
     */
    private SettingsDetailPasswordContract.MVPPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new SettingsDetailPasswordPresenter();
        // start hands this fragment to the presenter so that API results can call back into the
        // dialog methods below.
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_settings_detail_change_password, container, false);
    }

    /**
     * Assigned in initView and read by saveSet, checkData, onSaveInstanceState and replyData.
     */
    public EditText etOldPassword;
    public EditText etNewPassword;
    public EditText etChangePassword;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first, because updateText and replyData dereference the fields it
        // assigns.
        initView(view);
        updateText(view);
        // Only set when the fragment is being recreated; restoring text through setText fires the
        // TextWatchers, so saveSet recomputes which save button is shown.
        if (savedInstanceState != null) {
            replyData(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in replyData, or restored fields come back with the
        // wrong content.
        outState.putString("oldPassword", etOldPassword.getText().toString());
        outState.putString("newPassword", etNewPassword.getText().toString());
        outState.putString("changePassword", etChangePassword.getText().toString());
        super.onSaveInstanceState(outState);
    }

    private void replyData(Bundle outState) {
        // Reads the same three keys that onSaveInstanceState wrote, one per field.
        etOldPassword.setText(outState.getString("oldPassword"));
        etNewPassword.setText(outState.getString("newPassword"));
        etChangePassword.setText(outState.getString("changePassword"));
    }

    @Override
    public void onDestroy() {
        // Clearing the presenter's view reference means later API callbacks are skipped by its
        // null checks instead of reaching a destroyed fragment.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void updateText(View view) {
        tvTitle.setText(getString(Translation.Key.Change_Password_218));
        tvback.setText(getString(Translation.Key.Back_53));

        // The repeat field reuses the Change Password key as its hint.
        etOldPassword.setHint(getString(Translation.Key.Current_Password_128));
        etNewPassword.setHint(getString(Translation.Key.New_Password_147));
        etChangePassword.setHint(getString(Translation.Key.Change_Password_218));
        btnChangePassword.setText(getString(Translation.Key.Save_76));
        // Both save buttons carry the same label, so swapping their visibility never changes the
        // visible text.
        btnChangePasswordDis.setText(getString(Translation.Key.Save_76));
    }

    @Override
    public void showChangePasswordSuccess() {
        // Shown after the presenter reports a successful reset; the message joins two translated
        // lines with a newline.
        SkyDialogUtils.showDialogAlert(getActivity(),
                getString(Translation.Key.Change_Password_218),
                getString(Translation.Key.Successfully_changed_password_199) + "\n" + getString(Translation.Key.Please_login_again_292),
                getString(Translation.Key.OK_177),
                new DialogAlert.OnDialogAlertClickListener() {
                    @Override
                    public void onClick(DialogFragment dialogFragment) {
                        // The dialog is dismissed before the hosting activity logs out, so the
                        // user must sign in again with the new password.
                        dialogFragment.dismiss();
                        ((BaseActivity) getActivity()).logout();
                    }

                });
    }

    @Override
    public void showNowPasswordError() {
        // The presenter calls this for every failed reset request, so any failure shows the
        // incorrect-password message.
        SkyDialogUtils.showDialogAlert(getActivity(),
                getString(Translation.Key.Change_Password_218),
                getString(Translation.Key.Password_is_incorrect_202),
                getString(Translation.Key.OK_177),
                null);
    }

    @Override
    public void showPasswordError() {
        // Raised by checkData when any of the three fields is empty.
        SkyDialogUtils.showDialogAlert(getActivity(),
                getString(Translation.Key.Change_Password_218),
                getString(Translation.Key.Passwords_are_not_filled_in_201),
                getString(Translation.Key.OK_177),
                null);
    }

    @Override
    public void showPasswordMatchError() {
        // Raised by checkData when the new and repeated passwords differ.
        SkyDialogUtils.showDialogAlert(getActivity(),
                getString(Translation.Key.Change_Password_218),
                getString(Translation.Key.Passwords_do_not_match_200),
                getString(Translation.Key.OK_177),
                null);
    }

    @Override
    public void showPasswordLengthError() {
        // Raised by checkData when the new or repeated password has fewer than 6 characters.
        SkyDialogUtils.showDialogAlert(getActivity(),
                getString(Translation.Key.Change_Password_218),
                getString(Translation.Key.Password_Length_Least_6_667),
                getString(Translation.Key.OK_177),
                null);
    }

    @Override
    public void onClick(View v) {
        // initView registers no listener on btnChangePasswordDis, so only the active save button
        // and the two back views reach this switch.
        switch (v.getId()) {
            case R.id.btn_change_password:
                // checkData shows its own dialog on failure, so the request goes out only when
                // every check passes; for example, "abc", "secret1" and "secret2" pass the blank
                // and length checks but fail on equality.
                if (checkData()) {
                    mPresenter.changePassword(etOldPassword.getText().toString(), etNewPassword.getText().toString(), etChangePassword.getText().toString());
                }
                break;
            // The back label and its container share one action. The cast assumes the parent
            // fragment is a SettingsFragment.
            case R.id.cl_back:
            case R.id.tv_back:
                ((SettingsFragment) getParentFragment()).goneDetailFragment();
                break;
            default:
                break;
        }
    }

    private void initView(View view) {
        // On tablets the title bar is hidden, but its widgets are still looked up and labelled
        // below.
        if (SkyGeneralUtils.isTablet(getContext())) {
            view.findViewById(R.id.cl_title).setVisibility(View.GONE);
        }
        etOldPassword = view.findViewById(R.id.et_old_passwork);
        etNewPassword = view.findViewById(R.id.et_new_passwork);
        etChangePassword = view.findViewById(R.id.et_change_passwork);
        btnChangePassword = view.findViewById(R.id.btn_change_password);
        btnChangePasswordDis = view.findViewById(R.id.btn_change_password_dis);
        // Each of the three watchers calls saveSet on every text change, so the button swap
        // follows typing character by character.
        etOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                saveSet();
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                saveSet();
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etChangePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                saveSet();
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only the active save button gets the click listener.
        btnChangePassword.setOnClickListener(this);

        tvTitle = view.findViewById(R.id.tv_style);
        tvback = view.findViewById(R.id.tv_back);
        tvback.setOnClickListener(this);
        clback = view.findViewById(R.id.cl_back);
        clback.setOnClickListener(this);
    }

    /**
     * Back container, title and back label are assigned in initView; both back views route clicks
     * to onClick.
     */
    private ConstraintLayout clback;
    private TextView tvTitle;
    private TextView tvback;
    private ImageView ibtnback;

    // Show the active save button only when the current password is filled in and both new fields
    // have at least 6 characters
    private void saveSet() {
        String password0 = etOldPassword.getText().toString();
        String password1 = etNewPassword.getText().toString();
        String password2 = etChangePassword.getText().toString();
        // The non-short-circuit & still checks all three fields. The result is the same as with
        // &&. Example: lengths 6, 6 and 3 hide this button.
        btnChangePassword.setVisibility(password0.length() > 0 & password1.length() >= 6 & password2.length() >= 6 ? View.VISIBLE : View.GONE);
        // The disabled twin uses the negated condition, so at any moment exactly one of the two
        // save buttons is visible.
        btnChangePasswordDis.setVisibility(!(password0.length() > 0 & password1.length() >= 6 & password2.length() >= 6) ? View.VISIBLE : View.GONE);
    }

    /**
     * btnChangePassword is the clickable save button; btnChangePasswordDis takes its place while
     * the input is too short.
     */
    private Button btnChangePassword;
    private Button btnChangePasswordDis;

    /**
     * The checks run in a fixed order and the first failure wins. With an empty current field and
     * a new password of "12", only the blank-field dialog appears, not the length dialog.
     */
    private boolean checkData() {
        String password0 = etOldPassword.getText().toString();
        String password1 = etNewPassword.getText().toString();
        String password2 = etChangePassword.getText().toString();
        // 1. check password blank
        if (TextUtils.isEmpty(password0) || TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2)) {
            showPasswordError();
            return false;
        }
        // 2. check password length least 6 char
        if (password1.length() < 6 || password2.length() < 6) {
            showPasswordLengthError();
            return false;
        }
        // 3. check password_1 equal password_new
        if (!etNewPassword.getText().toString().equals(etChangePassword.getText().toString())) {
            showPasswordMatchError();
            return false;
        }
        // Reached only when all three checks pass; onClick then sends the three strings to the
        // presenter.
        return true;
    }
}
