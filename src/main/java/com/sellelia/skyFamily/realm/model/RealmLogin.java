/*
 * Holds the logged-in user's profile, company details, system settings and server-granted
 * permissions as one Realm record keyed by user id. The static helpers read the first stored
 * record and return a detached copy, so callers can keep using it after the Realm closes. Feature
 * access is looked up by passing one of the SKYFAMILY_ codes to getPermission, which forwards to
 * the matching getter on the nested permission object; the copy and repeat checks combine two such
 * values. Flags stored as strings become booleans by comparing against "1".
 */
package com.sellelia.skyFamily.realm.model;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmLogin extends RealmObject {
    // 伺服器限分
    public static final int SKYFAMILY_NEWS                      = 1;    // News 最新消息
    /**
     * The feature codes run from 1 to 25 without gaps, and getPermission gives each one its own
     * case, so a new code needs both a constant here and a case there.
     */
    public static final int SKYFAMILY_CALENDAR                  = 2;    // Calendar 行事曆
    public static final int SKYFAMILY_WORKLOG                   = 3;    // Worklog 回報
    public static final int SKYFAMILY_CUSTOMERS                 = 4;    // Customers 客戶資料
    public static final int SKYFAMILY_PRODUCTS                  = 5;    // Products 產品資料
    public static final int SKYFAMILY_MEDIA_CLOUD               = 6;    // Media Cloud 雲端
    public static final int SKYFAMILY_REPAIR                    = 7;    // Repair 報修
    public static final int SKYFAMILY_REPAIR_COST_VIEW          = 8;    // Allow to view cost 查看報修的花費(1: 無法查看)
    public static final int SKYFAMILY_REPAIR_CLOSE              = 9;    // Repair close 報修關閉
    public static final int SKYFAMILY_SALES_CASE                = 10;   // Sales case 銷售專案
    public static final int SKYFAMILY_KM                        = 11;   // KM 知識庫
    public static final int SKYFAMILY_PART                      = 12;   // Part 零件
    public static final int SKYFAMILY_DELIVERY_ORDER            = 13;   // Delivery order 出貨單
    public static final int SKYFAMILY_3D                        = 14;   // Doit View 3D
    public static final int SKYFAMILY_REPORT                    = 15;   // Report 統計報表
    public static final int SKYFAMILY_CHANGE_PASSWORD           = 16;   // Change Login Password 變更登入的密碼
    public static final int SKYFAMILY_DASHBOARD                 = 17;   // KPI dashboard 顯示 dashboard
    public static final int SKYFAMILY_PHONE_RECORD              = 18;   // Twilio Phone Record 電話語音錄音紀錄
    public static final int SKYFAMILY_REPAIR_COPY               = 19;   // Repair Copy 報修複製
    public static final int SKYFAMILY_REPAIR_REPEAT             = 20;   // Repair Repeat 報修重複
    public static final int SKYFAMILY_PROJECT                   = 21;   // Project 專案
    public static final int SKYFAMILY_PRODUCT_HISTORY           = 22;   // Product History 產品履歷
    public static final int SKYFAMILY_WAREHOUSE                 = 23;   // WareHouse 倉儲
    public static final int SKYFAMILY_SIGN                      = 24;   // Sign (wf_process)
    public static final int SKYFAMILY_TRIP                      = 25;   // Trip 差勤
    // 伺服器報修讀寫限分
    public static final int PERMISSION_NONE                     = 1;
    /**
     * isRepairCopyable and isRepairRepeatable require exactly the value 3 on their secondary
     * permission, so read-only gives false there.
     */
    public static final int PERMISSION_READ_ONLY                = 2;
    public static final int PERMISSION_READ_AND_WRITE           = 3;
    private String Lang;
    private String Product_Display;
    private String Self_Company_Id;
    /**
     * Realm keeps at most one RealmLogin per user_id, and equals below compares on this same
     * field.
     */
    @PrimaryKey
    private long user_id;
    private String account;
    private String password;
    private String name;
    private String photo;
    private String email;
    private String telephone;
    private String corp;
    /**
     * Zero means the user is not an agent, which is what is_agent tests.
     */
    private long agent_id;
    private long user_group;
    private String repair_company_id;
    private String is_fix_user;
    /**
     * Stored as strings; getIs_manager and getIs_admin report true only for the exact value "1",
     * so "true" or "01" read as false.
     */
    private String is_manager;
    private String is_admin;
    private String job_title;
    private String product_code;
    private String corp_name;
    private String corp_tel;
    private String corp_fax;
    private String corp_vat_number;
    private String corp_address;
    private String corp_email;
    private String corp_logo_path;
    private String corp_url;
    private String customer_permission;
    /**
     * Read by isERPMode, where its repair product source setting decides whether ERP mode is on.
     */
    private SystemEnvironment system_environment;
    /**
     * Per-feature permission values read by getPermission, isRepairCopyable and
     * isRepairRepeatable.
     */
    private LoginPermissionRealm permission;
    private boolean offline;

    /**
     * Account and password start as empty strings and offline starts false; every other string
     * field starts null until set.
     */
    public RealmLogin() {
        this.account = "";
        this.password = "";
        this.offline = false;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getEmail() {
        return email;
    }

    public long getUser_id() {
        return user_id;
    }

    public long getUser_group() {
        return user_group;
    }

    public long getAgent_id() {
        return agent_id;
    }

    public String getCorp() {
        return corp;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getJob_title() {
        return job_title;
    }

    public String getProduct_code() {
        return product_code;
    }

    public String getCorp_name() {
        return corp_name;
    }

    public String getCorp_tel() {
        return corp_tel;
    }

    public String getCorp_fax() {
        return corp_fax;
    }

    public String getCorp_vat_number() {
        return corp_vat_number;
    }

    public String getCorp_address() {
        return corp_address;
    }

    public String getCorp_email() {
        return corp_email;
    }

    public String getCorp_logo_path() {
        return corp_logo_path;
    }

    public String getCorp_url() {
        return corp_url;
    }

    /**
     * Any non-zero agent_id, negative values included, counts as an agent.
     */
    public boolean is_agent() {
        return agent_id != 0;
    }

    public boolean getIs_manager() {
        return is_manager.equals("1");
    }

    public boolean getIs_admin() {
        return is_admin.equals("1");
    }

    public String getCustomer_permission() {
        return customer_permission;
    }

    public void setIs_manager(String is_manager) {
        this.is_manager = is_manager;
    }

    public String getProductDisplay() {
        return Product_Display;
    }

    public SystemEnvironment getSystem_environment() {
        return system_environment;
    }

    public void setSystem_environment(SystemEnvironment system_environment) {
        this.system_environment = system_environment;
    }

    /**
     * ERP mode is on only when the repair product source equals the literal "part_list"; any other
     * value, including a different letter case, means off.
     */
    public boolean isERPMode() {
        return getSystem_environment().getRepair_sky_product_source().equals("part_list");
    }

    // 回傳伺服器給定的權限值，未知的項目回傳 -1
    public int getPermission(int permissionName) {
        // SKYFAMILY_TRIP sits out of numeric order here but still maps to the trip value, while
        // SKYFAMILY_PHONE_RECORD and SKYFAMILY_SIGN read getters whose names differ from their
        // constants.
        switch (permissionName) {
            case SKYFAMILY_NEWS:
                return permission.getSkyfamily_news();
            case SKYFAMILY_CALENDAR:
                return permission.getSkyfamily_calendar();
            case SKYFAMILY_WORKLOG:
                return permission.getSkyfamily_worklog();
            case SKYFAMILY_CUSTOMERS:
                return permission.getSkyfamily_customers();
            case SKYFAMILY_PRODUCTS:
                return permission.getSkyfamily_products();
            case SKYFAMILY_MEDIA_CLOUD:
                return permission.getSkyfamily_media_cloud();
            case SKYFAMILY_REPAIR:
                return permission.getSkyfamily_repair();
            case SKYFAMILY_REPAIR_COST_VIEW:
                return permission.getSkyfamily_repair_cost_view();
            case SKYFAMILY_REPAIR_CLOSE:
                return permission.getSkyfamily_repair_close();
            case SKYFAMILY_SALES_CASE:
                return permission.getSkyfamily_sales_case();
            case SKYFAMILY_KM:
                return permission.getSkyfamily_km();
            case SKYFAMILY_PART:
                return permission.getSkyfamily_part();
            case SKYFAMILY_DELIVERY_ORDER:
                return permission.getSkyfamily_delivery_order();
            case SKYFAMILY_3D:
                return permission.getSkyfamily_3d();
            case SKYFAMILY_TRIP:
                return permission.getSkyfamily_trip();
            case SKYFAMILY_REPORT:
                return permission.getSkyfamily_report();
            case SKYFAMILY_CHANGE_PASSWORD:
                return permission.getSkyfamily_change_password();
            case SKYFAMILY_DASHBOARD:
                return permission.getSkyfamily_dashboard();
            case SKYFAMILY_PHONE_RECORD:
                return permission.getSkyfamily_twilio_phone_record();
            case SKYFAMILY_REPAIR_COPY:
                return permission.getSkyfamily_repair_copy();
            case SKYFAMILY_REPAIR_REPEAT:
                return permission.getSkyfamily_repair_repeat();
            case SKYFAMILY_PROJECT:
                return permission.getSkyfamily_project();
            case SKYFAMILY_PRODUCT_HISTORY:
                return permission.getSkyfamily_product_history();
            case SKYFAMILY_WAREHOUSE:
                return permission.getSkyfamily_warehouse();
            case SKYFAMILY_SIGN:
                return permission.getSkyfamily_wf_process();
        }
        // Reached for any code outside 1 to 25, such as 0 or 26, so callers see -1 rather than a
        // permission value.
        return -1;
    }

    /**
     * Opens the default Realm only for this lookup; the detached copy from getCopyLogin stays
     * readable after close, whereas a managed object would not.
     */
    public static RealmLogin getLogin() {
        Realm realm = Realm.getDefaultInstance();
        RealmLogin login = getCopyLogin(realm);
        realm.close();
        return login;
    }

    /**
     * If several logins are stored only the first found is returned, and null comes back when none
     * exists; copyFromRealm detaches the result so later edits to it do not write to the database.
     */
    public static RealmLogin getCopyLogin(Realm realm) {
        RealmLogin login = realm.where(RealmLogin.class).findFirst();
        return (login == null) ? null : realm.copyFromRealm(login);
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    /**
     * These company checks test the corp string by substring against fixed identifiers, so a corp
     * value that merely contains an identifier also matches.
     */
    public boolean isKarmaCorp() {
        return corp.contains("2019102501") || corp.contains("2019090902");
    }

    public boolean isBeeMaxCorp() {
        return corp.contains("2018103001");
    }

    public boolean isMingYangCorp(){
        return corp.contains("2019062702");
    }

    /**
     * Needs a repair permission of at least 4 and a copy permission of exactly
     * PERMISSION_READ_AND_WRITE; for example repair 4 with copy 2 gives false, and repair 3 with
     * copy 3 also gives false.
     */
    public boolean isRepairCopyable() {
        return permission.getSkyfamily_repair() >= 4
                && permission.getSkyfamily_repair_copy() == PERMISSION_READ_AND_WRITE;
    }

    /**
     * Same rule as isRepairCopyable, checked against the repeat permission instead of the copy
     * one.
     */
    public boolean isRepairRepeatable() {
        return permission.getSkyfamily_repair() >= 4
                && permission.getSkyfamily_repair_repeat() == PERMISSION_READ_AND_WRITE;
    }

    /**
     * Two logins are equal when their user ids match, whatever their other fields, so an older
     * copy equals a fresh one for the same user.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof RealmLogin) {
            return this.getUser_id() == ((RealmLogin) obj).getUser_id();
        } else {
            return false;
        }
    }
}
