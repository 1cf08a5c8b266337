/*
 * Holds the string ids for the system admin menu's six groups and for the categories under each
 * group. SystemAdminMenuFragment puts them into the "id" field of the menu JSON: the GROUP_ values
 * go on group objects and the rest go on category objects. A category click passes that id on
 * through MenuCategoryClickListener. Only the string values travel, so two constants that share a
 * value could not be told apart once clicked.
 */
package com.sellelia.skyFamily.fragment_system_admin.menu;

/**
 * Every field is a compile-time constant, which lets the fragment use the GROUP_ values as switch
 * case labels; those six values must stay distinct or that switch will not compile.
 */
public class MenuParameters {
    public static final String GROUP_USER                           = "group-user";
    public static final String GROUP_COMMON_SETTINGS                = "group-common-settings";
    public static final String GROUP_REPAIR_SERVICE                 = "group-repair-service";
    public static final String GROUP_WORK_LOG                       = "group-work-log";
    public static final String GROUP_SALES_CASES                    = "group-sales-cases";
    public static final String GROUP_SYSTEM_SETTINGS                = "group-system-settings";

    //  group-user
    public static final String USER_ROLE                            = "user-role";
    public static final String USER_GROUP                           = "user-group";
    public static final String USER_ACCOUNT                         = "user-account";

    //  work-log-setting
    public static final String WORK_NATURE                          = "work-nature";
    public static final String WORK_PROGRESS                        = "work-progress";
    /**
     * The value drops the "work-" prefix the other work-log ids carry, so code matching this id
     * must use the constant rather than assume the prefix.
     */
    public static final String WORK_PROJECT_PROGRESS                = "project-progress";
    /**
     * The three *_PARAMETER_SETTING ids differ even though the fragment gives all three the same
     * label, so only the id tells which group's parameter page was chosen.
     */
    public static final String WORK_PARAMETER_SETTING               = "log-parameter-setting";

    //  sales-case-setting
    public static final String CASE_STATUS                          = "case-status";
    public static final String CASE_PROGRESS                        = "case-progress";
    public static final String CASE_TYPE                            = "case-type";
    public static final String CASE_PROBABILITY                     = "case-probability";
    public static final String CASE_RESOURCE                        = "case-resource";
    public static final String CASE_PAYMENT_METHOD                  = "case-payment-method";
    public static final String CASE_REMINDING                       = "case-reminding";
    public static final String CASE_PURCHASE_STATUS                 = "case-purchase-status";

    //  repair-setting
    public static final String REPAIR_STATUS                        = "repair-status";
    public static final String REPAIR_FORM_TYPE                     = "repair-form-type";
    public static final String REPAIR_WARRANTY_TYPE                 = "repair-warranty-type";
    public static final String REPAIR_SERVICE_TYPE                  = "repair-service-type";
    public static final String REPAIR_OWNER_JUDGEMENT               = "repair-owner-judgement";
    public static final String REPAIR_SERVICE_SATISFACTION          = "repair-service-satisfaction";
    public static final String REPAIR_QUESTION_TYPE                 = "repair-question-type";
    public static final String REPAIR_ISSUE_TYPE                    = "repair-issue-type";
    public static final String REPAIR_TAX_TYPE                      = "repair-tax-type";
    /**
     * The fragment labels this category with a fixed literal instead of a Translation key.
     */
    public static final String REPAIR_PART_APPLICATION              = "repair-part-application";
    public static final String REPAIR_PARAMETER_SETTING             = "repair-parameter-setting";

    //  common-setting
    public static final String COMMON_SERVICE_GROUP                 = "common-service-group";
    public static final String COMMON_CURRENCY                      = "common-currency";
    public static final String COMMON_PARAMETER_SETTING             = "common-parameter-setting";

    //  system-setting
    public static final String SYSTEM_GENERAL_SETTING               = "system-general-setting";
    /**
     * Like project-progress, this value lacks the prefix shared by the rest of its group.
     */
    public static final String SYSTEM_DATA_PERMISSION_SETTING       = "data-permission-setting";
}
