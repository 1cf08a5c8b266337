/*
 * Login screen that binds the credential form, language choices and server label, hands each user
 * action to a LoginContract.Presenter, and implements the View callbacks that presenter drives.
 * onCreate binds widgets, seeds translations into Realm, then creates the presenter and asks it to
 * initialise and prefill the form. After that it shows any result dialog the launching intent asks
 * for, auto-submits when started from a widget, and opens the welcome screen on first run. Tapping
 * confirm stores the typed id and calls presenter.login; success comes back through
 * enterMainActivity and failures through loginFail. The server label opens
 * LoginServerSettingFragment, which calls updateText once a server is picked.
 */
package com.sellelia.skyFamily.activity_login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.ServerSettings;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_welcome.WelcomeActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.AESCrypt;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.List;

public class LoginActivity extends BaseActivity implements LoginContract.View, View.OnClickListener {

    /**
     * Also names the private SharedPreferences file that holds the isNeedIntro flag read in
     * onCreate.
     */
    private static final String TAG = "LoginActivity";
    private ConstraintLayout cl_progressBar;
    private EditText et_activity_login_id;
    private EditText et_activity_login_password;
    private CheckBox cb_activity_login_rememberId;
    private CheckBox cb_online_offline_mode;
    private ImageButton ibtn_activity_login_showPassword;
    private ImageButton ibtn_activity_login_cleanId;
    private Button btn_activity_login_confirm;
    private LinearLayout ll_activity_login_languages;
    private TextView tv_activity_login_version,tv_activity_login_area, tv_item_login_language_title;
    private RadioGroup rg_item_login_language_languages;
    private RadioButton rb_item_login_language_chineseT, rb_item_login_language_chineseS, rb_item_login_language_english, rb_item_login_language_japanese;
    /**
     * Id captured from the form on each confirm tap and passed to MainActivity as the username
     * extra; it stays null until confirm has run once.
     */
    public String id;
    private LoginContract.Presenter mPresenter;
    private ConstraintLayout cl_activity_login_loginLayout,cl_activity_login_launchLayout ;
    private Button btn_dialog_progress_cancel;

    /**
     * Holds the current device-permission prompt so its button callbacks can close it; each
     * DEVICE_CODE_MUST_BE_ENABLE failure replaces it with a new one.
     */
    private DialogObject dialog;
    /**
     * Widget launch extras, empty by default, that autoLoginFromWidget replaces and
     * enterMainActivity forwards to MainActivity.
     */
    private String widgetExtraName = "";
    private String widgetExtraData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // 平板依感測器決定方向
        if(isPad) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        // If any one of the four permissions is missing, all four are requested together; the
        // request is asynchronous, so onCreate carries on without waiting for the user's answer.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
        }


        // Widgets must be bound before the presenter is created, because the View methods it can
        // call (setId, updateText and the rest) dereference these fields.
        initView();
        setInitTraslation();
        Realm.getDefaultInstance().close();
        // The presenter gets this activity both as its Context and as its View, plus the
        // activity's Realm instance.
        mPresenter = new LoginPresenter(this,this,mRealm);
        mPresenter.init();
        mPresenter.initIdAndPassword();
        // A "mode" extra asks for a result dialog: 1 shows a failure message, 6 a completion
        // message, anything else nothing. With no extras at all, getExtras returns null and getInt
        // throws a NullPointerException, which the catch swallows so startup continues; a missing
        // key alone reads as 0 and shows nothing.
        try {
            Bundle bundle = getIntent().getExtras();
            assert bundle != null;
            int mode = bundle.getInt("mode");
            if (mode == 1) {
                SkyDialogUtils.showDialogAlert(LoginActivity.this,
                        getString(Translation.Key.Message_262),
                        getString(Translation.Key.Failure_867),
                        getString(Translation.Key.OK_177), null);
            } else if (mode == 6) {
                SkyDialogUtils.showDialogAlert(LoginActivity.this,
                        getString(Translation.Key.Message_262),
                        getString(Translation.Key.Completed_1104),
                        getString(Translation.Key.OK_177), null);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Runs after the presenter's prefill, so the account stored in RealmLogin replaces any
        // prefilled text before the automatic submit.
        if (getIntent().hasExtra("from_widget")) {
            autoLoginFromWidget(getIntent().getStringExtra("from_widget"),getIntent().getStringExtra("data_from_widget"));
        }

        // First-run gate: isNeedIntro defaults to true, so only the first launch starts
        // WelcomeActivity on top of this screen; the flag is then written false on every launch,
        // so later launches skip it.
        SharedPreferences sharedPreferences = getSharedPreferences(TAG, Context.MODE_PRIVATE);
        boolean isNeedInto = sharedPreferences.getBoolean("isNeedIntro", true);
        if (isNeedInto) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        sharedPreferences.edit().putBoolean("isNeedIntro", false).apply();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void enterMainActivity() {
        // Called once login succeeds. Forwards the id captured on confirm as username; from_widget
        // is added only when a widget launch set it, while data_from_widget is always added and
        // carries the empty default unless autoLoginFromWidget replaced it.
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtra("username", this.id);
        if (!widgetExtraName.equals("")) {
            mainIntent.putExtra("from_widget",widgetExtraName);
        }
        mainIntent.putExtra("data_from_widget", widgetExtraData);
        startActivity(mainIntent);
    }

    @Override
    public void updateText() {
        // Labels come from translation keys, the version from the presenter and the area from the
        // current server's name in Realm; LoginServerSettingFragment calls this again after a
        // server change so the area label follows the new server.
        this.btn_activity_login_confirm.setText(getString(Translation.Key.Login_45));
        this.tv_activity_login_version.setText(mPresenter.getAppVersion());
        this.tv_activity_login_area.setText(ServerSettings.getServerName(mRealm));
        this.cb_activity_login_rememberId.setText(getString(Translation.Key.Remember_Me_211));
        this.cb_online_offline_mode.setText(getString(Translation.Key.Off_Line_939));
        this.et_activity_login_id.setHint(getString(Translation.Key.Account_46));
        this.et_activity_login_password.setHint(getString(Translation.Key.Password_47));
        this.et_activity_login_id.setHintTextColor(Color.parseColor("#93C1D1"));
        this.et_activity_login_password.setHintTextColor(Color.parseColor("#93C1D1"));
    }

    @Override
    public void showLoginLayout(boolean isVisible) {
      // Hides the launch layout with INVISIBLE, so it keeps its space in the layout, and reveals
      // the login form.
      cl_activity_login_launchLayout.setVisibility(View.INVISIBLE);
      cl_activity_login_loginLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoginFail() {
        // Also reached from loginFail when the server reports NOT_CORRECT_PASSWORD.
        SkyDialogUtils.showDialogAlert(
                LoginActivity.this,
                getString(Translation.Key.Log_in_failed_188),
                getString(Translation.Key.The_account_or_password_you_entered_is_incorrect_Please_try_again_213),
                getString(Translation.Key.OK_177),
                null);
    }

    @Override
    public void showLoginDeviceFail() {
        SkyDialogUtils.showDialogAlert(
                LoginActivity.this,
                getString(Translation.Key.Log_in_failed_188),
                getString(Translation.Key.This_Device_Application_Is_Not_Approved_881),
                getString(Translation.Key.OK_177),
                null);
    }

    @Override
    public void showRequestOK() {
        SkyDialogUtils.showDialogAlert(
                LoginActivity.this,
                getString(Translation.Key.Message_262),
                getString(Translation.Key.Request_Device_Permission_Success_877),
                getString(Translation.Key.OK_177),
                null);
    }

    @Override
    public void showRequestFail() {
        SkyDialogUtils.showDialogAlert(
                LoginActivity.this,
                getString(Translation.Key.Message_262),
                getString(Translation.Key.Request_Device_Permission_Fail_878),
                getString(Translation.Key.OK_177),
                null);
    }

    @Override
    public void showLanguageSelect(boolean isVisible) {
        // The title is refreshed even when hiding; GONE removes the language row from the layout
        // entirely rather than leaving a gap.
        this.tv_item_login_language_title.setText(getString(Translation.Key.Language_198));
        this.ll_activity_login_languages.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setInitTraslation() {
        // Parses the JSON array in the init_transltion string resource into Translation objects
        // through a Gson TypeToken, which is needed because List's element type is erased at
        // runtime, then writes them to the activity's Realm.
        List<Translation> translations = SkyGsonUtils.getGson().fromJson(getResources().getString(R.string.init_transltion), new TypeToken<List<Translation>>() {}.getType());
        SkyRealmUtils.update(mRealm, translations, Translation.class, true);
    }

    @Override
    public void showLoading(boolean isVisible) { this.cl_progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE); }

    /**
     * Both getters read the fields live on every call, unlike the id field, which only changes on
     * a confirm tap.
     */
    @Override
    public String getId() { return this.et_activity_login_id.getText().toString(); }

    @Override
    public String getPassword() { return this.et_activity_login_password.getText().toString(); }

    @Override
    public void setId(String id) { this.et_activity_login_id.setText(id); }

    @Override
    public void setPassword(String password) { this.et_activity_login_password.setText(password); }

    @Override
    public void setCheckBoxRememberId(boolean isChecked) { this.cb_activity_login_rememberId.setChecked(isChecked); }

    @Override
    public void setCheckBoxOfflineMode(boolean isChecked) { this.cb_online_offline_mode.setChecked(isChecked); }

    @Override
    public boolean needRememberId() { return this.cb_activity_login_rememberId.isChecked(); }

    @Override
    public boolean isOfflineMode() { return this.cb_online_offline_mode.isChecked(); }

    @Override
    public void loginFail(Api.Error error) {
        // Maps each API error to a dialog. DEVICE_CODE_MUST_BE_ENABLE offers a Yes/No choice; the
        // two NOT_ENABLE codes share one message, as do LOGIN_NUMBER_LIMIT and LICENCE_EXPIRY; any
        // error not listed here shows nothing.
        if (error == Api.Error.DEVICE_CODE_MUST_BE_ENABLE) {
            // Built with No as its first button, which only closes the dialog; Yes is added
            // separately through setButton1.
            dialog = new DialogObject(this, true,
                    getString(Translation.Key.Message_262),
                    getString(Translation.Key.Request_Device_Permission_876),
                    getString(Translation.Key.No_67),
                    new DialogObject.ActionListener() {
                        @Override
                        public void callback() {
                            dialog.close();
                        }
                    });

            dialog.setButton1(getString(Translation.Key.Yes_81), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    // Sends the id currently in the text field, which may differ from the id
                    // captured at the failed confirm if the user has edited it since.
                    mPresenter.requsetDevicePermission(getId());
                    dialog.close();
                }
            });

            dialog.show();
        } else if (error == Api.Error.DEVICE_CODE_NOT_ENABLE_102) {
            SkyDialogUtils.showDialogAlert(
                    LoginActivity.this,
                    getString(Translation.Key.Message_262),
                    getString(Translation.Key.This_Device_Application_Is_Not_Approved_881),
                    getString(Translation.Key.OK_177),
                    null);
        } else if (error == Api.Error.DEVICE_CODE_NOT_ENABLE_103) {
            SkyDialogUtils.showDialogAlert(
                    LoginActivity.this,
                    getString(Translation.Key.Message_262),
                    getString(Translation.Key.This_Device_Application_Is_Not_Approved_881),
                    getString(Translation.Key.OK_177),
                    null);
        } else if (error == Api.Error.DEVICE_CODE_NOT_FOUND) {
            SkyDialogUtils.showDialogAlert(
                    LoginActivity.this,
                    getString(Translation.Key.Message_262),
                    getString(Translation.Key.Device_Application_Exceeds_The_Upper_Limit_880),
                    getString(Translation.Key.OK_177),
                    null);
        } else if (error == Api.Error.LOGIN_NUMBER_LIMIT || error == Api.Error.LICENCE_EXPIRY) {
            SkyDialogUtils.showDialogAlert(
                    LoginActivity.this,
                    getString(Translation.Key.Message_262),
                    getString(Translation.Key.Online_Users_Full_1087),
                    getString(Translation.Key.OK_177),
                    null);
        } else if (error == Api.Error.NOT_CORRECT_PASSWORD) {
            showLoginFail();
        }
    }

    @Override
    public void updateWidgets(Context context, Class<?> appWidget) {
        super.updateWidgets(context, appWidget);
    }

    @Override
    public void onClick(View v) {
        Log.i("LoginActivity", "onClick " + v.getId());
        switch (v.getId()) {
            case R.id.ibtn_activity_login_cleanId:
                et_activity_login_id.setText("");
                break;
            case R.id.ibtn_activity_login_showPassword:
                // The button's activated state is the toggle's memory: each tap flips it and the
                // new value decides masking. Starting inactive, the first tap reveals the password
                // and the second hides it again.
                ibtn_activity_login_showPassword.setActivated(!ibtn_activity_login_showPassword.isActivated());
                if (ibtn_activity_login_showPassword.isActivated()) {
                    showPassword(true);
                } else {
                    showPassword(false);
                }
                break;
            case R.id.btn_activity_login_confirm:
                // This local id shadows the field; it is copied into this.id so enterMainActivity
                // can pass the same value to MainActivity later.
                String id = et_activity_login_id.getText().toString();
                String password = et_activity_login_password.getText().toString();
                this.id = id;
                mPresenter.login(id, password);
                break;
            case R.id.rb_item_login_language_chineseT :
                // Buttons map to language indices in order: chineseT 0, chineseS 1, english 2,
                // japanese 3; the presenter interprets the index.
                mPresenter.setLanguage(0);
            break;
            case R.id.rb_item_login_language_chineseS :
                mPresenter.setLanguage(1);
            break;
            case R.id.rb_item_login_language_english :
                mPresenter.setLanguage(2);
            break;
            case R.id.rb_item_login_language_japanese:
                mPresenter.setLanguage(3);
            break;
            case R.id.btn_dialog_progress_cancel:
                // Cancels every pending API call and hides the overlay directly rather than
                // through showLoading.
                Api.cancelAll();
                cl_progressBar.setVisibility(View.GONE);
            break;
            case R.id.tv_activity_login_area:
                // Adds the server picker into fl_server_select on the back stack, so Back or the
                // fragment's own popBackStack removes it and returns to this form.
                LoginServerSettingFragment loginServerSettingFragment = LoginServerSettingFragment.newInstance();
                getSupportFragmentManager().beginTransaction().addToBackStack(null).add(R.id.fl_server_select, loginServerSettingFragment, loginServerSettingFragment.getTag()).commit();
            break;
        }
    }


    /**
     * Records the widget extras for enterMainActivity, then, only when a saved RealmLogin exists,
     * fills both fields and submits through callOnClick so the normal confirm path runs. If
     * decrypting the stored password throws, the error is printed and the field keeps its previous
     * text, yet the submit still happens. Without a saved login nothing is submitted, though the
     * extras stay recorded.
     */
    public void autoLoginFromWidget(String from_widget,String data_from_widget) {
        widgetExtraName = from_widget;
        widgetExtraData = data_from_widget;
        RealmLogin realmLogin = RealmLogin.getLogin();
        if (realmLogin !=null) {
            et_activity_login_id.setText(realmLogin.getAccount());
            try {
                et_activity_login_password.setText(AESCrypt.decrypt(realmLogin.getPassword()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            btn_activity_login_confirm.callOnClick();
        }
    }

    private void initView() {
        this.ll_activity_login_languages = findViewById(R.id.ll_activity_login_languages);
        this.cl_activity_login_loginLayout = findViewById(R.id.cl_activity_login_loginLayout);
        this.cl_activity_login_launchLayout = findViewById(R.id.cl_activity_login_launchLayout);
        this.ibtn_activity_login_cleanId = findViewById(R.id.ibtn_activity_login_cleanId);
        this.ibtn_activity_login_showPassword = findViewById(R.id.ibtn_activity_login_showPassword);
        this.btn_activity_login_confirm = findViewById(R.id.btn_activity_login_confirm);
        this.et_activity_login_id = findViewById(R.id.et_activity_login_id);
        this.et_activity_login_password = findViewById(R.id.et_activity_login_password);
        this.tv_activity_login_version = findViewById(R.id.tv_activity_login_version);
        this.tv_activity_login_area = findViewById(R.id.tv_activity_login_area);
        this.tv_item_login_language_title = findViewById(R.id.tv_item_login_language_title);
        this.cb_activity_login_rememberId = findViewById(R.id.cb_activity_login_rememberId);
        this.cb_online_offline_mode = findViewById(R.id.cb_online_offline_mode);
        this.cl_progressBar = findViewById(R.id.cl_progressBar);
        this.btn_dialog_progress_cancel = findViewById(R.id.btn_dialog_progress_cancel);
        this.rg_item_login_language_languages = findViewById(R.id.rg_item_login_language_languages);
        this.rb_item_login_language_chineseT = findViewById(R.id.rb_item_login_language_chineseT);
        this.rb_item_login_language_chineseS = findViewById(R.id.rb_item_login_language_chineseS);
        this.rb_item_login_language_english = findViewById(R.id.rb_item_login_language_english);
        this.rb_item_login_language_japanese = findViewById(R.id.rb_item_login_language_japanese);

        // Every clickable control routes to this activity's onClick switch; the id field's text
        // watcher and focus listener together keep the clear button visible only while the field
        // is focused and non-empty.
        ibtn_activity_login_cleanId.setOnClickListener(this);
        ibtn_activity_login_showPassword.setOnClickListener(this);
        btn_activity_login_confirm.setOnClickListener(this);
        tv_activity_login_area.setOnClickListener(this);
        rb_item_login_language_chineseT.setOnClickListener(this);
        rb_item_login_language_chineseS.setOnClickListener(this);
        rb_item_login_language_english.setOnClickListener(this);
        rb_item_login_language_japanese.setOnClickListener(this);
        et_activity_login_id.addTextChangedListener(idWatcher);
        et_activity_login_id.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the clear button only if text is present; losing focus
                // always hides it.
                if (hasFocus) {
                    if (et_activity_login_id.getText().toString().equals("")) {
                        ibtn_activity_login_cleanId.setVisibility(View.INVISIBLE);
                    } else {
                        ibtn_activity_login_cleanId.setVisibility(View.VISIBLE);
                    }
                } else {
                    ibtn_activity_login_cleanId.setVisibility(View.INVISIBLE);
                }
            }
        });
        btn_dialog_progress_cancel.setOnClickListener(this);
    }

    private void showPassword(boolean isShow) {
        if (isShow) {
            // Switching only the variation between VISIBLE_PASSWORD and PASSWORD changes masking
            // in place; both keep TYPE_CLASS_TEXT.
            et_activity_login_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            et_activity_login_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    private TextWatcher idWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field itself rather than s. Programmatic setText also fires this, and
            // without focus the button stays hidden, for example after setId prefills the id.
            if (et_activity_login_id.getText().toString().equals("")) {
                ibtn_activity_login_cleanId.setVisibility(View.INVISIBLE);
            } else  {
                if (et_activity_login_id.hasFocus()) {
                    ibtn_activity_login_cleanId.setVisibility(View.VISIBLE);
                } else {
                    ibtn_activity_login_cleanId.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


}
