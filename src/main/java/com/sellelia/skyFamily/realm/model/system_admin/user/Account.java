/*
 * Stores a user account as a Realm row whose 33 fields are all strings, with flag-like fields
 * holding text such as "0" or "1", and offers static helpers that read and write these rows. Read
 * helpers query a Realm supplied by the caller and mostly return detached copies made with
 * copyFromRealm, so results can be kept or edited without a write transaction. getAll and
 * getBossDataList share sortAndCombine for ordering. Names are bucketed by first character into
 * digit, ASCII letter and other groups, each bucket is sorted by toString(), which is the user
 * name, and the buckets are appended in that order. Writes arrive as a JSON array string, are
 * parsed with the shared Gson instance and handed to SkyRealmUtils.update.
 */
package com.sellelia.skyFamily.realm.model.system_admin.user;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Account extends RealmObject {

    /**
     * user_id is the primary key, so no two rows share it, and it is the value getDataById,
     * getNameById and getBossDataList match on.
     */
    @PrimaryKey
    private String user_id;
    private String user_account;
    private String user_name;
    private String emp_id;
    private String img_path;
    private String lang_guid;
    private String email;
    private String job_title;
    private String mobile_phone;
    private String mobile_phone2;
    private String user_group;
    private String group_name;
    private String corp;
    private String tel;
    private String ext;
    private String fax;
    private String is_admin;
    private String is_super_admin;
    private String agent_id;
    private String is_display;
    private String is_fix_user;
    private String currency_id;
    private String customer_permission;
    private String repair_company_id;
    private String account_type;
    private String device_code_check;
    private String boss_id;
    private String factory_id;
    private String factory_customer_permission;
    /**
     * getAll only queries for exactly "1" and "0" here, so a row holding any other value is left
     * out of its result.
     */
    private String enabled;
    private String role_id;
    private String role_name;
    private String role_list;

    /**
     * Every field starts as a non-null string: text fields get "", most flag and id fields get
     * "0", and is_display and enabled start at "1". A fresh Account therefore passes the
     * is_display and enabled filters in getBossDataList.
     */
    public Account() {
        this.user_id = "";
        this.user_account = "";
        this.user_name = "";
        this.emp_id = "";
        this.img_path = "";
        this.lang_guid = "";
        this.email = "";
        this.job_title = "";
        this.mobile_phone = "";
        this.mobile_phone2 = "";
        this.user_group = "";
        this.group_name = "";
        this.corp = "";
        this.tel = "";
        this.ext = "";
        this.fax = "";
        this.is_admin = "0";
        this.is_super_admin = "0";
        this.agent_id = "0";
        this.is_display = "1";
        this.is_fix_user = "0";
        this.currency_id = "0";
        this.customer_permission = "0";
        this.repair_company_id = "0";
        this.account_type = "0";
        this.device_code_check = "0";
        this.boss_id = "";
        this.factory_id = "0";
        this.factory_customer_permission = "";
        this.enabled = "1";
        this.role_id = "";
        this.role_name = "";
        this.role_list = "0";
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_account() {
        return user_account;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public String getLang_guid() {
        return lang_guid;
    }

    public void setLang_guid(String lang_guid) {
        this.lang_guid = lang_guid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getMobile_phone2() {
        return mobile_phone2;
    }

    public void setMobile_phone2(String mobile_phone2) {
        this.mobile_phone2 = mobile_phone2;
    }

    public String getUser_group() {
        return user_group;
    }

    public void setUser_group(String user_group) {
        this.user_group = user_group;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getCorp() {
        return corp;
    }

    public void setCorp(String corp) {
        this.corp = corp;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public String getIs_super_admin() {
        return is_super_admin;
    }

    public void setIs_super_admin(String is_super_admin) {
        this.is_super_admin = is_super_admin;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public String getIs_display() {
        return is_display;
    }

    public void setIs_display(String is_display) {
        this.is_display = is_display;
    }

    public String getIs_fix_user() {
        return is_fix_user;
    }

    public void setIs_fix_user(String is_fix_user) {
        this.is_fix_user = is_fix_user;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getCustomer_permission() {
        return customer_permission;
    }

    public void setCustomer_permission(String customer_permission) {
        this.customer_permission = customer_permission;
    }

    public String getRepair_company_id() {
        return repair_company_id;
    }

    public void setRepair_company_id(String repair_company_id) {
        this.repair_company_id = repair_company_id;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getDevice_code_check() {
        return device_code_check;
    }

    public void setDevice_code_check(String device_code_check) {
        this.device_code_check = device_code_check;
    }

    public String getBoss_id() {
        return boss_id;
    }

    public void setBoss_id(String boss_id) {
        this.boss_id = boss_id;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getFactory_customer_permission() {
        return factory_customer_permission;
    }

    public void setFactory_customer_permission(String factory_customer_permission) {
        this.factory_customer_permission = factory_customer_permission;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getRole_list() {
        return role_list;
    }

    public void setRole_list(String role_list) {
        this.role_list = role_list;
    }

    /**
     * Copies all 33 fields from the argument into this object through the setters, overwriting
     * what this object held; the argument is only read, and user_id is copied along with the rest.
     */
    public void copy(Account to) {
        this.setUser_id(to.getUser_id());
        this.setUser_account(to.getUser_account());
        this.setUser_name(to.getUser_name());
        this.setEmp_id(to.getEmp_id());
        this.setImg_path(to.getImg_path());
        this.setLang_guid(to.getLang_guid());
        this.setEmail(to.getEmail());
        this.setJob_title(to.getJob_title());
        this.setMobile_phone(to.getMobile_phone());
        this.setMobile_phone2(to.getMobile_phone2());
        this.setUser_group(to.getUser_group());
        this.setGroup_name(to.getGroup_name());
        this.setCorp(to.getCorp());
        this.setTel(to.getTel());
        this.setExt(to.getExt());
        this.setFax(to.getFax());
        this.setIs_admin(to.getIs_admin());
        this.setIs_super_admin(to.getIs_super_admin());
        this.setAgent_id(to.getAgent_id());
        this.setIs_display(to.getIs_display());
        this.setIs_fix_user(to.getIs_fix_user());
        this.setCurrency_id(to.getCurrency_id());
        this.setCustomer_permission(to.getCustomer_permission());
        this.setRepair_company_id(to.getRepair_company_id());
        this.setAccount_type(to.getAccount_type());
        this.setDevice_code_check(to.getDevice_code_check());
        this.setBoss_id(to.getBoss_id());
        this.setFactory_id(to.getFactory_id());
        this.setFactory_customer_permission(to.getFactory_customer_permission());
        this.setEnabled(to.getEnabled());
        this.setRole_id(to.getRole_id());
        this.setRole_name(to.getRole_name());
        this.setRole_list(to.getRole_list());
    }

    /**
     * The user name doubles as the bucketing and sort key in getAll, getBossDataList and
     * sortAndCombine, so changing what this returns changes their order.
     */
    @Override
    public String toString() {
        return this.getUser_name();
    }

    /**
     * Returns enabled accounts before disabled ones, and each half in digit, letter and other
     * buckets, every bucket sorted by name.
     */
    public static ArrayList<Account> getAll(Realm realm) {

        // Two separate queries on the exact strings "1" and "0" keep the enabled and disabled rows
        // apart before bucketing.
        RealmResults<Account> enabledResult = realm.where(Account.class)
                .equalTo("enabled", "1")
                .findAll();

        RealmResults<Account> disabledResult = realm.where(Account.class)
                .equalTo("enabled", "0")
                .findAll();

        ArrayList<Account> enabledList = new ArrayList<>();
        for (Account e : enabledResult) {
            // copyFromRealm yields unmanaged copies, so later edits to the returned objects are
            // not written back to the realm.
            enabledList.add(realm.copyFromRealm(e));
        }

        ArrayList<Account> disabledList = new ArrayList<>();
        for (Account e : disabledResult) {
            disabledList.add(realm.copyFromRealm(e));
        }

        ArrayList<Account> enabledNumeric = new ArrayList<>();
        ArrayList<Account> enabledAlpha = new ArrayList<>();
        ArrayList<Account> enabledOther = new ArrayList<>();

        ArrayList<Account> disabledNumeric = new ArrayList<>();
        ArrayList<Account> disabledAlpha = new ArrayList<>();
        ArrayList<Account> disabledOther = new ArrayList<>();

        // Character.isDigit accepts any Unicode digit, while the letter test covers only ASCII a–z
        // and A–Z, so a name starting with an accented or non-Latin letter lands in the other
        // bucket. Each user_name must hold at least one character, since charAt(0) is read without
        // a length check.
        for (Account e : enabledList) {
            char c = e.toString().charAt(0);
            if (Character.isDigit(c)) {
                enabledNumeric.add(e);
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                enabledAlpha.add(e);
            } else {
                enabledOther.add(e);
            }
        }

        for (Account e : disabledList) {
            char c = e.toString().charAt(0);
            if (Character.isDigit(c)) {
                disabledNumeric.add(e);
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                disabledAlpha.add(e);
            } else {
                disabledOther.add(e);
            }
        }

        // The call order fixes the output order. For example, enabled names "9", "10", "amy",
        // "Bob", "_x" and disabled "Al" come out as "10", "9", "Bob", "amy", "_x", "Al".
        ArrayList<Account> combine = new ArrayList<>();
        sortAndCombine(enabledNumeric, combine);
        sortAndCombine(enabledAlpha, combine);
        sortAndCombine(enabledOther, combine);
        sortAndCombine(disabledNumeric, combine);
        sortAndCombine(disabledAlpha, combine);
        sortAndCombine(disabledOther, combine);

        return combine;
    }

    /**
     * Sorts the given list in place, so the caller's list is reordered, then appends it to
     * combine. String.compareTo orders by UTF-16 code units: digits compare as text ("10" before
     * "9") and uppercase precedes lowercase ("Bob" before "amy"). Collections.sort is stable, so
     * equal names keep their query order.
     */
    private static void sortAndCombine(ArrayList<Account> list, ArrayList<Account> combine) {
        Collections.sort(list, new Comparator<Account>() {
            @Override
            public int compare(Account o1, Account o2) {
                return o1.toString().compareTo(o2.toString());
            }
        });
        combine.addAll(list);
    }

    /**
     * Returns a detached copy of the row with this user_id, or null when none matches.
     */
    public static Account getDataById(Realm realm, String id) {
        Account data = realm.where(Account.class).equalTo("user_id", id).findFirst();
        if (data != null) {
            data = realm.copyFromRealm(data);
        }
        return data;
    }

    /**
     * Returns "" rather than null when no row matches. The name is read straight from the managed
     * object without copying, which is enough because only the string leaves the method.
     */
    public static String getNameById(Realm realm, String id) {
        String name = "";
        Account data = realm.where(Account.class).equalTo("user_id", id).findFirst();
        if (data != null) {
            name = data.getUser_name();
        }
        return name;
    }

    /**
     * Candidates must have account_type "0", is_super_admin "0", is_display "1" and enabled "1",
     * and the account whose user_id is passed in is excluded.
     */
    public static ArrayList<Account> getBossDataList(Realm realm, String id) {
        RealmResults<Account> result = realm.where(Account.class)
                .equalTo("account_type", "0").and()
                .equalTo("is_super_admin", "0").and()
                .equalTo("is_display", "1").and()
                .equalTo("enabled", "1").and()
                .notEqualTo("user_id", id)
                .findAll();

        ArrayList<Account> numericList = new ArrayList<>();
        ArrayList<Account> alphaList = new ArrayList<>();
        ArrayList<Account> otherList = new ArrayList<>();

        // Copying and bucketing happen in one pass here. There is no enabled/disabled split,
        // because the query admits only enabled rows, so the output is just digit, letter, then
        // other names.
        for (Account e : result) {
            char c = e.toString().charAt(0);
            if (Character.isDigit(c)) {
                numericList.add(realm.copyFromRealm(e));
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                alphaList.add(realm.copyFromRealm(e));
            } else {
                otherList.add(realm.copyFromRealm(e));
            }
        }

        ArrayList<Account> combine = new ArrayList<>();
        sortAndCombine(numericList, combine);
        sortAndCombine(alphaList, combine);
        sortAndCombine(otherList, combine);

        return combine;
    }

    /**
     * Matches the key as a case-insensitive substring of user_name, email or group_name. A row
     * matching several fields still appears once, since it is a single query, and the list keeps
     * query order without sorting.
     */
    public static ArrayList<Account> getDataListByKeyword(Realm realm, String key) {

        RealmResults<Account> result = realm.where(Account.class)
                .contains("user_name", key, Case.INSENSITIVE).or()
                .contains("email", key, Case.INSENSITIVE).or()
                .contains("group_name", key, Case.INSENSITIVE)
                .findAll();

        ArrayList<Account> list = new ArrayList<>();
        for (Account e : result) {
            list.add(realm.copyFromRealm(e));
        }

        return list;
    }

    /**
     * Defaults deleteNonexistent to true.
     */
    public static void update(Realm realm, String data) {
        update(realm, data, true);
    }

    /**
     * The literal string "false" skips the update entirely; any other value must parse as a JSON
     * array of Account objects.
     */
    public static void update(Realm realm, String data, boolean deleteNonexistent) {
        if (!data.equals("false")) {

            Type type = new TypeToken<List<Account>>() {
            }.getType();
            List<Account> list = SkyGsonUtils.getGson().fromJson(data, type);

            SkyRealmUtils.update(realm, list, Account.class, deleteNonexistent);
        }
    }

    /**
     * Passes false for deleteNonexistent, unlike the one-argument update.
     */
    public static void updateSingle(Realm realm, Account data) {
        SkyRealmUtils.update(realm, data, Account.class, false);
    }
}
