/*
 * Loads the rows for one system-admin detail screen, chosen by a category id, and hands them to
 * the view. start must run first because init calls the view right away. init keeps the Realm and
 * category, turns the category string into a number and sends one or more API requests with this
 * presenter as the callback. onSuccess branches on the stored category and then on the request
 * type, writes each response into Realm, pushes the list read back from Realm to the view and
 * clears the loading state. onFail clears the loading state and shows a logout dialog when the
 * session has expired.
 */
package com.sellelia.skyFamily.fragment_system_admin.detail;

import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.FactoryContact;
import com.sellelia.skyFamily.realm.model.FactoryInfo;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmUser;
import com.sellelia.skyFamily.realm.model.system_admin.SysEnv;
import com.sellelia.skyFamily.realm.model.system_admin.SysLov;
import com.sellelia.skyFamily.realm.model.system_admin.SysPolicy;
import com.sellelia.skyFamily.realm.model.system_admin.user.Account;
import com.sellelia.skyFamily.realm.model.system_admin.user.Group;
import com.sellelia.skyFamily.realm.model.system_admin.user.Role;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the screen's presenter and the listener for every Api call it makes, so all
 * responses come back to onSuccess or onFail here.
 */
public class SystemAdminDetailMenuPresenter implements SystemAdminDetailMenuContract.Presenter, Api.OnApiRequestListener{
    /**
     * Set only by start; init and every callback call it, so a null view there throws a
     * NullPointerException.
     */
    private SystemAdminDetailMenuContract.View mView;
    /**
     * Supplied by init and used for every model write and read in onSuccess; this class never
     * opens or closes it.
     */
    private Realm mRealm;
    /**
     * onSuccess switches on this value first, so the same request type can be handled differently
     * depending on which screen asked for it.
     */
    private String mCategoryId;

    @Override
    public void start(SystemAdminDetailMenuContract.View view) {
        mView = view;
    }

    @Override
    public void init(Realm realm, String categoryId) {
        // Stored before any request is sent so the callbacks that follow can reach them.
        mRealm = realm;
        mCategoryId = categoryId;
        // Cleared in onSuccess by the handler for the response a category waits on, or in onFail.
        mView.showLoading(true);
        // Stays -1 for a category not listed below; then the second switch matches nothing, no
        // request is sent and the loading state set above is left as is.
        int num = -1;
        // A string switch compares with equals, so a null categoryId throws a NullPointerException
        // here.
        switch (categoryId){
            case "user-role":
                num = 0;
                break;
            case "user-group":
                num = 1;
                break;
            case "user-account":
                num = 2;
                break;
            case "work-nature":
                num = 3;
                break;
            case "work-progress":
                num = 4;
                break;
            case "project-progress":
                num = 5;
                break;
            case "case-status":
                num = 6;
                break;
            case "case-progress":
                num = 7;
                break;
            case "case-type":
                num = 8;
                break;
            case "case-probability":
                num = 9;
                break;
            case "case-resource":
                num = 10;
                break;
            case "case-payment-method":
                num = 11;
                break;
            case "case-reminding":
                num = 12;
                break;
            case "case-purchase-status":
                num = 13;
                break;
            case "repair-status":
                num = 14;
                break;
            case "repair-form-type":
                num = 15;
                break;
            case "repair-warranty-type":
                num = 16;
                break;
            case "repair-service-type":
                num = 17;
                break;
            case "repair-owner-judgement":
                num = 18;
                break;
            case "repair-service-satisfaction":
                num = 19;
                break;
            case "repair-question-type":
                num = 20;
                break;
            case "repair-issue-type":
                num = 21;
                break;
            case "repair-tax-type":
                num = 22;
                break;
            case "repair-part-application":
                num = 23;
                break;
            case "common-service-group":
                num = 24;
                break;
            case "common-currency":
                num = 25;
                break;
            case "repair-parameter-setting":
                num = 26;
                break;
            case "log-parameter-setting":
                num = 27;
                break;
            case "common-parameter-setting":
                num = 28;
                break;
            case "system-general-setting":
                num = 29;
                break;
            case "data-permission-setting":
                num = 30;
                break;
        }
        switch (num){
            // Both the role and group screens start with the group list; for roles, onSuccess
            // requests the roles only after the groups are stored.
            case 0:
            case 1:
                Api.getSystemAdminGroup(this);
                break;
            case 2:
                // Four requests go out together and their responses may arrive in any order;
                // onSuccess handles each one on its own.
                Api.getSystemAdminGroup(this);
                Api.getSystemAdminRole(this);
                Api.getFactoryArea("", this);
                Api.getSystemAdminAccount(this);
                break;
            case 3:
                // Each lookup-list category sends its own pair of codes, for example work-nature
                // sends "4" and "1"; the response handler treats all these categories the same
                // way.
                Api.getSystemAdminLov("4", "1", this);
                break;
            case 4:
                Api.getSystemAdminLov("4", "2", this);
                break;
            case 5:
                Api.getSystemAdminLov("4", "3", this);
                break;
            case 6:
                Api.getSystemAdminLov("3", "1", this);
                break;
            case 7:
                Api.getSystemAdminLov("3", "2", this);
                break;
            case 8:
                Api.getSystemAdminLov("3", "3", this);
                break;
            case 9:
                Api.getSystemAdminLov("3", "4", this);
                break;
            case 10:
                Api.getSystemAdminLov("3", "5", this);
                break;
            case 11:
                Api.getSystemAdminLov("3", "7", this);
                break;
            case 12:
                Api.getSystemAdminLov("3", "8", this);
                break;
            case 13:
                Api.getSystemAdminLov("3", "9", this);
                break;
            case 14:
                Api.getSystemAdminLov("5", "2", this);
                break;
            case 15:
                Api.getSystemAdminLov("5", "1", this);
                break;
            case 16:
                Api.getSystemAdminLov("5", "4", this);
                break;
            case 17:
                Api.getSystemAdminLov("5", "5", this);
                break;
            case 18:
                Api.getSystemAdminLov("5", "9", this);
                break;
            case 19:
                Api.getSystemAdminLov("5", "7", this);
                break;
            case 20:
                Api.getSystemAdminLov("5", "11", this);
                break;
            case 21:
                Api.getSystemAdminLov("5", "6", this);
                break;
            case 22:
                Api.getSystemAdminLov("5", "8", this);
                break;
            case 23:
                Api.getSystemAdminLov("5", "12", this);
                break;
            case 24:
                Api.getSystemAdminLov("6", "1", this);
                break;
            case 25:
                Api.getSystemAdminLov("6", "2", this);
                break;
            case 26:
                // Repair parameter settings also load users, then fall into the environment
                // request below, so this category makes two requests while 27 to 29 make one.
                Api.getUsers(this);
                // falls through: repair settings also need the environment list
            case 27:
            case 28:
            case 29:
                Api.getSystemAdminEnvironment(this);
                break;
            case 30:
                Api.getSystemAdminPolicyConfig(this);
                break;
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void onSuccess(Object o, Api.REQUEST request, String s, String response) {
        // A body of exactly "false" is treated as no data: the loading state is cleared and
        // nothing is stored. A null response would throw here.
        if (response.equals("false")) {
            mView.showLoading(false);
            return;
        }
        switch (mCategoryId){
            case "user-role":
                if (request == Api.REQUEST.SYSTEM_ADMIN_GROUP_GET){
                    // Groups are stored before roles are requested, so the loop below can resolve
                    // department names from Realm.
                    Group.update(mRealm, response);
                    Api.getSystemAdminRole(this);
                }

                if (request == Api.REQUEST.SYSTEM_ADMIN_ROLE_GET){
                    Role.update(mRealm, response);
                    ArrayList<Role> roles = Role.getAll(mRealm);

                    // Each role gets its department name by id, with the numeric id turned into
                    // text by concatenation (12 becomes "12"), and its main role's name. Each
                    // enriched role is written back before the list is shown.
                    for (Role r : roles){
                        r.setDepartment_name(Group.getNameById(mRealm, "" + r.getDepartment_id()));
                        r.setMain_role_name(Role.getNameById(mRealm, r.getMain_role()));
                        Role.updateSingle(mRealm, r);
                    }
                    mView.updateList(roles);
                    mView.showLoading(false);
                }
                break;
            case "user-group":
                if (request == Api.REQUEST.SYSTEM_ADMIN_GROUP_GET){
                    Group.update(mRealm, response);
                    mView.updateList(Group.getAll(mRealm));
                    mView.showLoading(false);
                }
                break;
            case "user-account":
                // For accounts, the group and role responses are only stored to support the
                // account screen.
                if (request == Api.REQUEST.SYSTEM_ADMIN_GROUP_GET){
                    Group.update(mRealm, response);
                }

                if (request == Api.REQUEST.SYSTEM_ADMIN_ROLE_GET){
                    Role.update(mRealm, response);
                }

                if (request == Api.REQUEST.FACTORY_AREA_GET){
                    // Contacts are deleted before the factory data is stored. The loading state is
                    // cleared on this response, even if the account list has not arrived yet.
                    FactoryContact.delete(mRealm);
                    FactoryInfo.update(mRealm, response);
                    mView.showLoading(false);
                }

                if (request == Api.REQUEST.SYSTEM_ADMIN_ACCOUNT_GET){
                    // The list is refreshed only when the account response comes in, whenever that
                    // happens.
                    Account.update(mRealm, response);
                    mView.updateList(Account.getAll(mRealm));
                }
                break;
            case "work-nature":
            case "work-progress":
            case "project-progress":
            case "case-status":
            case "case-progress":
            case "case-type":
            case "case-probability":
            case "case-resource":
            case "case-payment-method":
            case "case-reminding":
            case "case-purchase-status":
            case "repair-status":
            case "repair-form-type":
            case "repair-warranty-type":
            case "repair-service-type":
            case "repair-owner-judgement":
            case "repair-service-satisfaction":
            case "repair-question-type":
            case "repair-issue-type":
            case "repair-tax-type":
            case "repair-part-application":
            case "common-service-group":
            case "common-currency":
                // The request type is not checked here. The list is read back by the language of
                // the logged-in user's system environment, so a missing login or environment would
                // throw.
                SysLov.update(mRealm, response);
                mView.updateList(SysLov.getDataListByLang(mRealm, RealmLogin.getLogin().getSystem_environment().getLang()));
                mView.showLoading(false);
                break;
            case "repair-parameter-setting":
                // The users response is stored, then control falls into the next case; its
                // request-type check fails for USERS, so the break is reached without touching the
                // view.
                if (request == Api.REQUEST.USERS) {
                    RealmUser.update(mRealm, response);
                }
                // falls through to handle the environment response
            case "log-parameter-setting":
            case "common-parameter-setting":
            case "system-general-setting":
                if (request == Api.REQUEST.SYSTEM_ADMIN_ENVIRONMENT_GET) {
                    // The TypeToken keeps the generic element type, which Gson needs to build
                    // SysEnv objects rather than untyped maps.
                    List<SysEnv> sysEnvs = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<SysEnv>>() {
                    }.getType());
                    for (SysEnv sysEnv : sysEnvs) {
                        // A key of "0" makes the raw item text the display name; any other key is
                        // looked up as a data translation in Realm. A null key would throw here.
                        if (!sysEnv.getFront_name_key().equals("0")) {
                            sysEnv.setFront_name(Translation.getDataTranslation(mRealm, sysEnv.getFront_name_key()));
                        } else {
                            sysEnv.setFront_name(sysEnv.getItem());
                        }
                    }
                    // The list is serialised again so the stored rows carry the front names set
                    // above. It is then read back filtered by this category, for example
                    // "system-general-setting".
                    SysEnv.update(mRealm, SkyGsonUtils.getGson().toJson(sysEnvs));
                    mView.updateList(SysEnv.getEnvListByCategory(mRealm, mCategoryId));
                    mView.showLoading(false);
                }
                break;
            case "data-permission-setting":
                if (request == Api.REQUEST.SYSTEM_ADMIN_POLICY_CONFIG_GET) {
                    List<SysPolicy> sysPolicies = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<SysPolicy>>() {}.getType());
                    for (SysPolicy sysPolicy : sysPolicies) {
                        // Stays empty when the table name matches no case below. A "trip" entry
                        // uses its own content, and paired tables such as calendar and
                        // calendar_config share one label.
                        String name = "";
                        switch (sysPolicy.getTable_name()) {
                            case "trip":
                                name = sysPolicy.getContent();
                                break;
                            case "calendar":
                            case "calendar_config":
                                name = Translation.getUITranslation(Translation.Key.Calendar_54);
                                break;
                            case "media_cloud":
                                name = Translation.getUITranslation(Translation.Key.Media_Cloud_65);
                                break;
                            case "news":
                                name = Translation.getUITranslation(Translation.Key.News_42);
                                break;
                            case "phone_record":
                                name = Translation.getUITranslation(Translation.Key.Phone_Records_1140);
                                break;
                            case "repair_sky":
                                name = Translation.getUITranslation(Translation.Key.Service_Request_Search_282);
                                break;
                            case "sales_case":
                            case "sales_case_report":
                                name = Translation.getUITranslation(Translation.Key.Sales_Case_479);
                                break;
                            case "system_customer":
                                name = Translation.getUITranslation(Translation.Key.Customer_Info_73);
                                break;
                            case "work_log":
                            case "work_log_report":
                                name = Translation.getUITranslation(Translation.Key.Work_Log_80);
                                break;
                        }
                        sysPolicy.setTable_lang_name(name);

                        String policyName = "";
                        // Only policy ids "2", "5" and "7" map to translated texts; any other id
                        // gets an empty name.
                        switch (sysPolicy.getPolicy_id()) {
                            case "2":
                                policyName = Translation.getUITranslation(Translation.Key.Cannot_See_The_Data_Between_The_Same_Role_885);
                                break;
                            case "5":
                                policyName = Translation.getUITranslation(Translation.Key.Users_Can_See_Everyones_Data_884);
                                break;
                            case "7":
                                policyName = Translation.getUITranslation(Translation.Key.Can_Be_Viewed_From_The_Same_Role_886);
                                break;
                        }
                        sysPolicy.setPolicy_name(policyName);
                    }
                    // The enriched list is stored first, and the view gets every stored policy
                    // read back from Realm.
                    SysPolicy.update(mRealm, SkyGsonUtils.getGson().toJson(sysPolicies));
                    mView.updateList(SysPolicy.getAll(mRealm));
                    mView.showLoading(false);
                }
                break;
        }
    }

    @Override
    public void onFail(Object o, Api.REQUEST request, String s, Api.Error error) {
        // Every failure clears the loading state; only an expired session goes further, and no
        // other error is reported to the view.
        mView.showLoading(false);
        if (error == Api.Error.SESSION_EXPIRED){
            mView.showLogoutDialog();
        }
    }
}
