package com.sellelia.skyFamily.activity_login;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.sellelia.skyFamily.LocaleSettings;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fcm.FcmTokenSp;
import com.sellelia.skyFamily.realm.RealmFunction;
import com.sellelia.skyFamily.realm.model.LoginCredentialsRealm;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmCategory;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmProduct;
import com.sellelia.skyFamily.skyUtils.AESCrypt;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.sellelia.skyFamily.widget.HotkeyWidgetProvider;

import io.realm.Realm;

/**
 * Logs in with the server (or, in offline mode, against the login stored last time), keeps the
 * login (RealmLogin, with its permissions and the password AES-encrypted) and the remembered
 * account (LoginCredentialsRealm), and sets the language chosen on the login screen.
 */
public class LoginPresenter implements LoginContract.Presenter, Api.OnApiRequestListener {
    /** The language buttons in order: traditional Chinese, simplified Chinese, English, Japanese. */
    private static final String[] LANGUAGES = {Api.LANG_CODE_ZH_TW, Api.LANG_CODE_ZH_CN, Api.LANG_CODE_EN, Api.LANG_CODE_JA};

    private Context mContext;
    private LoginContract.View mView;
    private Realm mRealm;
    private String mId, mPassword;

    public LoginPresenter(Context context, LoginContract.View view, Realm realm) {
        this.mContext = context;
        this.mView = view;
        this.mRealm = realm;
    }

    @Override
    public void init() {
        mView.showLoginLayout(true);
        mView.showLanguageSelect(true);
        mView.updateText();
    }

    /**
     * Fills in the remembered account and password, and the two check boxes as they were left.
     */
    @Override
    public void initIdAndPassword() {
        LoginCredentialsRealm credentials = SkyRealmUtils.readFirst(mRealm, LoginCredentialsRealm.class, false);
        if (credentials == null) {
            return;
        }
        mView.setCheckBoxRememberId(credentials.getChk());
        mView.setCheckBoxOfflineMode(credentials.isOfflineMode());
        if (credentials.getChk()) {
            mView.setId(credentials.getUsername());
            try {
                mView.setPassword(AESCrypt.decrypt(credentials.getPassword()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void login(String id, String password) {
        mId = id;
        mPassword = password;
        // The stored login is read from mRealm, so setOffline can write to it.
        RealmLogin stored = mRealm.where(RealmLogin.class).findFirst();
        if (mView.isOfflineMode()) {
            if (stored != null && stored.getAccount().equals(id) && password.equals(decrypt(stored.getPassword()))) {
                setOffline(stored, true);
                saveCredentials(true);
                mView.updateWidgets(mContext, HotkeyWidgetProvider.class);
                mView.enterMainActivity();
            } else {
                mView.showLoginFail();
            }
            return;
        }
        // Api fails every request with OFFLINE_MODE while the stored login is offline.
        if (stored != null && stored.isOffline()) {
            setOffline(stored, false);
        }
        String[] push = new FcmTokenSp(mContext).read();
        mView.showLoading(true);
        Api.login(id, password, push[0], push[1], getDeviceCode(), this);
    }

    @Override
    public void requsetDevicePermission(String id) {
        mView.showLoading(true);
        Api.requestDevicePermission(id, getDeviceCode(), this);
    }

    @Override
    public String getAppVersion() {
        try {
            return "v." + mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Sets the interface and the data language ("zh-tw", "zh-cn", "en" or "ja").
     */
    @Override
    public void updateLocale(String language) {
        LocaleSettings localeSettings = SkyRealmUtils.readFirst(mRealm, LocaleSettings.class, true);
        mRealm.beginTransaction();
        localeSettings.setUILocale(language);
        localeSettings.setDataLocale(language);
        mRealm.commitTransaction();
        mView.updateText();
        mView.showLanguageSelect(true);
    }

    @Override
    public void setLanguage(int languageType) {
        updateLocale(LANGUAGES[languageType]);
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {
        mView.showLoading(false);
        if (request == Api.REQUEST.LOGIN) {
            RealmLogin login = SkyGsonUtils.getGson().fromJson(response, RealmLogin.class);
            login.setAccount(mId);
            login.setPassword(encrypt(mPassword));
            login.setOffline(false);
            SkyRealmUtils.update(mRealm, login, RealmLogin.class, true);
            saveCredentials(false);
            mView.updateWidgets(mContext, HotkeyWidgetProvider.class);
            // The lists of values the modules read (statuses, natures, tax...), in the data
            // language; Settings loads them again when that language changes.
            Api.getListOfValue(Api.getLangCode(mRealm), this);
        } else if (request == Api.REQUEST.GET_LOV) {
            RealmLov.update(mRealm, response);
            // The product categories and products the sales and repair forms name by id.
            Api.getProductCategory(Api.getLangCode(mRealm), this);
        } else if (request == Api.REQUEST.PRODUCT_CATEGORY) {
            RealmCategory.update(mRealm, response);
            Api.getProduct(Api.getLangCode(mRealm), this);
        } else if (request == Api.REQUEST.PRODUCT_GET) {
            RealmProduct.update(mRealm, response);
            mView.enterMainActivity();
        } else if (request == Api.REQUEST.DEVICE_CODE_EMAIL_POST) {
            mView.showRequestOK();
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        mView.showLoading(false);
        if (request == Api.REQUEST.LOGIN) {
            mView.loginFail(error);
        } else if (request == Api.REQUEST.GET_LOV || request == Api.REQUEST.PRODUCT_CATEGORY || request == Api.REQUEST.PRODUCT_GET) {
            mView.enterMainActivity();
        } else if (request == Api.REQUEST.DEVICE_CODE_EMAIL_POST) {
            mView.showRequestFail();
        }
    }

    private void setOffline(RealmLogin login, boolean offline) {
        mRealm.beginTransaction();
        login.setOffline(offline);
        mRealm.commitTransaction();
    }

    /**
     * Keeps the account and password for the next start when "remember" is checked, else forgets
     * them.
     */
    private void saveCredentials(boolean offline) {
        if (mView.needRememberId()) {
            RealmFunction.create(mRealm, new LoginCredentialsRealm(mId, encrypt(mPassword), true, offline), LoginCredentialsRealm.class);
        } else {
            SkyRealmUtils.deleteData(mRealm, LoginCredentialsRealm.class);
        }
    }

    private String getDeviceCode() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static String encrypt(String password) {
        try {
            return AESCrypt.encrypt(password);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decrypt(String encrypted) {
        try {
            return AESCrypt.decrypt(encrypted);
        } catch (Exception e) {
            return null;
        }
    }
}
