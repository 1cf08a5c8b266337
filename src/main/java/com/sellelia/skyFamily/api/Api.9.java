package com.sellelia.skyFamily.api;

/**
 * Holds the server endpoint paths used by the app, one enum constant per request.
 */
public class Api {

    /**
     * Each constant carries only a path that starts with "/api/", with no scheme or host. Several
     * constants share one path, so the path does not identify a constant. Compare constants rather
     * than url strings, and do not map a path back to a constant, since two constants can hold the
     * same text. Renaming a constant changes its name() and what valueOf accepts, so the
     * identifiers here are kept exactly as they are, mixed styles included.
     */
    public enum REQUEST {
        CALENDAR_GET_EVENTS("/api/SF_Calendar_Get.php"),
        CALENDAR_SEARCH_GET_EVENTS("/api/SF_Calendar_Search_Get.php"),
        CALENDAR_CREATE_EVENT("/api/SF_Calendar_Post.php"),
        CALENDAR_DELETE("/api/SF_Calendar_Delete.php"),
        CALENDAR_EDIT_EVENT("/api/SF_Calendar_Update.php"),
        CALENDAR_INVITE_GET("/api/SF_Calendar_Invite_Get.php"),
        CALENDAR_INVITE_UPDATE("/api/SF_Calendar_Invite_Update.php"),
        SF_Repair_Sky_Open_Gps_Get("/api/SF_Repair_Sky_Open_Gps_Get.php"),


        /**
         * COMPANY_SEARCH_GET and CUSTOMER_SEARCH_GET further down hold the same path.
         */
        COMPANY_SEARCH_GET("/api/SF_System_Customer_Search_Get.php"),
        COMPANY_GET("/api/SF_System_Customer_Get.php"),
        MY_COMPANY_GET("/api/SF_My_Company_Get.php"),
        MY_COMPANY_POST("/api/SF_My_Company_Post.php"),
        COMPANY_CREATE("/api/SF_Company.php"),

        /**
         * CONTACTS_GET and CONTACTS_CREATE name the same path, so the path alone does not tell a
         * read from a create.
         */
        CONTACTS_GET("/api/SF_Contacts.php"),
        /**
         * SF_Factory_Contacts_Get further down holds this same path.
         */
        FACTORY_CONTACTS_GET("/api/SF_Factory_Contacts_Get.php"),
        CONTACTS_CREATE("/api/SF_Contacts.php"),

        /**
         * This path differs from the one held by SF_Factory_Contacts_Post, so the two constants
         * are not interchangeable even though the names look alike.
         */
        FACTORY_CONTACTS_CREATE("/api/M_ServiceSky_Factory_Contacts_Post.php"),

        LOGIN("/api/SF_Login.php"),
        LOGOUT("/api/M_Logout.php"),

        DEVICE_CODE_EMAIL_POST("/api/SF_Device_Code_Email_Post.php"),

        MEDIA_CLOUD_CATEGORIES_GET("/api/M_SaleSky_Media_Cloud_Get.php"),
        MEDIA_CLOUD_NAMES_GET("/api/M_SaleSky_Media_Cloud_Id_Name_Get.php"),
        MEDIA_CLOUD_FILES("/api/M_SaleSky_Media_Cloud_File_PropertiesAndTags_Get.php"),

        NEWS_GET("/api/SF_News_Get.php"),
        NEWS_READ("/api/SF_News_Read_Users_Post.php"),
        NEWS_USER_NOTICE("/api/SF_News_Users_Notice_Post.php"),
        NEWS_DISCUSS_GET("/api/SF_News_Discuss_Get.php"),
        NEWS_DISCUSS_POST("/api/SF_News_Discuss_Post.php"),
        NEWS_DETAIL_GET("/api/W_SaleSky_News_Lang_Get.php"),
        NEWS_DETAIL_POST("/api/W_SaleSky_News_Lang_Post.php"),
        NEWS_DETAIL_UPDATE("/api/W_SaleSky_News_Lang_Update.php"),
        NEWS_DETAIL_DELETE("/api/W_SaleSky_News_Lang_Delete.php"),

        WORK_LOG_PRODCT_LIST_POST("/api/SF_Work_Log_Product_List_Post.php"),
        WORK_LOG_PRODCT_LIST_DELETE("/api/SF_Work_Log_Product_List_Delete.php"),

        /**
         * M_SaleSky_Product_Bookmark_Post and M_SaleSky_Product_Bookmark_Delete further down hold
         * these same two paths.
         */
        PRODUCT_BOOKMARK_POST("/api/M_SaleSky_Product_Bookmark_Post.php"),
        PRODUCT_BOOKMARK_DELETE("/api/M_SaleSky_Product_Bookmark_Delete.php"),



        /**
         * RESET_PASSWORD further down holds this same path.
         */
        PASSWORD_CHANGE("/api/M_SaleSky_PasswordChange.php"),

        PROJECT_PROGRESS_GET("/api/M_SaleSky_ProjectProgress.php"),
        PRODUCT_GET("/api/SF_Product_Get.php"),
        PRODUCT_DETAILS("/api/M_SaleSky_Product_GetAll.php"),
        PRODUCT_CATEGORY("/api/SF_Product_Category_Salesky_Lang_Get.php"),
        CUSTOMER_SEARCH_GET("/api/SF_System_Customer_Search_Get.php"),
        /**
         * CATEGORY_PRODUCT_IDS holds this same path, so changing one of the two literals does not
         * change the other.
         */
        PRODUCT_CATEGORY_MATCH("/api/W_Product_Category_Relation_Salesky_Comp_Get.php"),

        AREA_TYPE("/api/M_ServiceSky_RepairSky_Area_Type_Lang_Get.php"),

        CATEGORY_PRODUCT_IDS("/api/W_Product_Category_Relation_Salesky_Comp_Get.php"),
        TRANSLATIONS_GET("/api/GetAllTranslation.php"),

        //3dModel
        THREE_D("/api/M_SaleSky_Product_List_3d_Get.php"),
        THREE_D_DETAILS("/api/M_SaleSky_Product_List_3d_Detail_Get.php"),


        //User
        USER_COMPANY_INFO("/api/SF_UserCompanyInfo.php"),
        USER_GROUP("/api/SF_UserGroup.php"),
        /**
         * SF_Users further down holds this same path.
         */
        USERS("/api/SF_Users.php"),
        SF_All_Users("/api/SF_All_Users.php"),
        FIX_USER("/api/SF_Fix_User_Get.php"),
        WORK_NATURE_GET("/api/M_SaleSky_WorkNature.php"),



        //WorkLog
        WORK_LOG_CLOUD_SEARCH_GET("/api/SF_WorkLog_Cloud_Search_Get.php"),
        WORK_LOG_GET("/api/SF_WorkLog_Get.php"),
        SF_WorkLog_No_ACL_Get("/api/SF_WorkLog_No_ACL_Get.php"),
        WORK_LOG_POST("/api/SF_WorkLog_Post.php"),
        WORK_LOG_UPDATE("/api/SF_WorkLog_Update.php"),
        WORK_LOG_DELETE("/api/SF_WorkLog_Delete.php"),
        WORK_LOG_MESSAGES_GET("/api/SF_WorkLog_Discuss_Get.php"),
        WORK_LOG_MESSAGES_POST("/api/SF_WorkLog_Discuss_Post.php"),
        WORK_PROGRESS_GET("/api/M_SaleSky_ProgressStatus.php"),


        //work_log_product_list
        WORK_LOG_PRODUCT_LIST_GET("/api/SF_Work_Log_Product_List_Get.php"),
        /**
         * Same path as WORK_LOG_PRODUCT_LIST_GET. It is a separate constant, so code that compares
         * constants treats the two as different requests, although both reach one endpoint.
         */
        WORK_LOG_PRODUCT_LIST_GET1("/api/SF_Work_Log_Product_List_Get.php"),
        SF_Work_Log_Read_Users_Post("/api/SF_Work_Log_Read_Users_Post.php"),


        //Repair Product List
        REPAIR_PRODUCT_LIST_GET("/api/SF_Repair_Sky_Product_List_Get.php"),
        /**
         * Same path as REPAIR_PRODUCT_LIST_GET. Like the pair above, it is distinct as a constant
         * but not as a path.
         */
        REPAIR_PRODUCT_LIST_GET1("/api/SF_Repair_Sky_Product_List_Get.php"),
        REPAIR_PRODUCT_LIST_POST("/api/SF_Repair_Sky_Product_List_Post.php"),
        REPAIR_PRODUCT_LIST_UPDATE("/api/SF_Repair_Sky_Product_List_Update.php"),


        WORK_LOG_GET_BY_COMPANY_ID("/api/M_SaleSky_WorkLog_GetByCompanyId.php"),

        SHIPPING_RECORD_GET("/api/SF_ShippingRecord_Get.php"),

        REPAIR_GET_BY_COMPANY_ID("/api/M_SaleSky_Repair_GetByCompanyId.php"),

        SYSTEM_VIEW_LOG_POST("/api/M_System_View_Log_Post.php"),

        NOTICE_GET("/api/SF_Notice_Get.php"),
        /**
         * HELLO_GET_URL and TODAY_NOTICE_GET hold the same path.
         */
        HELLO_GET_URL("/api/SF_Today_Notice_Get.php"),
        TODAY_NOTICE_GET("/api/SF_Today_Notice_Get.php"),
        NOTICE_DELETE("/api/SF_Notice_Delete.php"),
        NOTICE_ALL_DELETE("/api/SF_Notice_AllDelete.php"),

        REPAIR_ISSUES_GET("/api/SF_Repair_Sky_Issues_Get.php"),
        REPAIR_ISSUES_POST("/api/SF_Repair_Sky_Issues_Post.php"),
        REPAIR_ISSUES_UPDATE("/api/SF_Repair_Sky_Issues_Update.php"),
        REPAIR_ISSUES_DELETE("/api/SF_Repair_Sky_Issues_Delete.php"),

        DASHBOARD_GET("/api/SF_ServiceSky_DashBoard_Get.php"),
        DASHBOARD_MODEL_GET("/api/M_ServiceSky_DashBoard_Model_Get.php"),
        DASHBOARD_SALES_BEHAVIOR_GET("/api/SF_BI_Work_Log_Sales_Behavior_Get.php"),
        DASHBOARD_SERVICE_BEHAVIOR_GET("/api/SF_BI_Repair_Sky_Service_Behavior_Get.php"),
        DASHBOARD_SALES_BEHAVIOR_DETAIL_GET("/api/SF_BI_Work_Log_Sales_Behavior_Data_Get.php"),
        DASHBOARD_SERVICE_BEHAVIOR_DETAIL_GET("/api/SF_BI_Repair_Sky_Service_Behavior_Data_Get.php"),
        DASHBOARD_FIX_USER_DETAIL_GET("/api/SF_BI_Repair_Sky_Fix_User_Id_Detail_Get.php"),
        DASHBOARD_WARRANTY_GET("/api/M_ServiceSky_DashBoard_Warranty_Get.php"),
        DASHBOARD_DELAY_GET("/api/M_ServiceSky_DashBoard_Delay_Get.php"),

        /**
         * Duplicates the path of USERS. Code that tests for one constant will not match the other.
         */
        SF_Users("/api/SF_Users.php"),

        SF_System_Customer_Create("/api/SF_System_Customer_Post.php"),
        SF_System_Customer_Update("/api/SF_System_Customer_Update.php"),

        SF_Contacts_Update("/api/SF_Contacts_Update.php"),
        /**
         * Duplicates the path of FACTORY_CONTACTS_GET.
         */
        SF_Factory_Contacts_Get("/api/SF_Factory_Contacts_Get.php"),
        SF_Factory_Contacts_Update("/api/SF_Factory_Contacts_Update.php"),
        SF_Factory_Contacts_Post("/api/SF_Factory_Contacts_Post.php"),


        SF_WorkLog_GetByCompanyId("/api/SF_WorkLog_GetByCompanyId.php"),


        SF_System_Customer_Factory_Post("/api/SF_System_Customer_Factory_Post.php"),
        SF_System_Customer_Factory_Update("/api/SF_System_Customer_Factory_Update.php"),

        SF_BI_Customer360_Get("/api/SF_BI_Customer360_Get.php"),

        SF_System_Customer_Distance_Get("/api/SF_System_Customer_Distance_Get.php"),

        SF_Sales_Case_Data_Cloud_Search_Get("/api/SF_Sales_Case_Data_Cloud_Search_Get.php"),

        M_SaleSky_Sales_MESSAGES_GET("/api/M_SaleSky_Sales_Case_Discuss_Get.php"),
        M_SaleSky_Sales_Case_Discuss_Post("/api/M_SaleSky_Sales_Case_Discuss_Post.php"),
        SF_Sales_Case_Data_Get("/api/SF_Sales_Case_Data_Get.php"),
        SF_Sales_Case_Product_List_Get("/api/SF_Sales_Case_Product_List_Get.php"),
        SF_Sales_Case_Data_Update("/api/SF_Sales_Case_Data_Update.php"),
        SF_Sales_Case_Data_Post("/api/SF_Sales_Case_Data_Post.php"),

        SF_Sales_Case_Product_List_Post("/api/SF_Sales_Case_Product_List_Post.php"),
        SF_Sales_Case_Product_List_Delete("/api/SF_Sales_Case_Product_List_Delete.php"),


        M_SaleSky_ProductCategories("/api/M_SaleSky_ProductCategories.php"),
        M_SaleSky_Product_Get("/api/M_SaleSky_Product_Get.php"),
        SF_ProductData_GetAll("/api/SF_ProductData_GetAll.php"),
        /**
         * These two duplicate the paths of PRODUCT_BOOKMARK_POST and PRODUCT_BOOKMARK_DELETE.
         */
        M_SaleSky_Product_Bookmark_Post("/api/M_SaleSky_Product_Bookmark_Post.php"),
        M_SaleSky_Product_Bookmark_Delete("/api/M_SaleSky_Product_Bookmark_Delete.php"),
        SF_System_View_Log_Post("/api/SF_System_View_Log_Post.php"),

        DELIVERY_ORDER_SEARCH_GET("/api/SF_Delivery_Order_Search_Get.php"),
        DELIVERY_ORDER_GET("/api/SF_Delivery_Order_Get.php"),
        DELIVERY_ORDER_PRODUCT_DETAIL_GET("/api/SF_Delivery_Order_Detail_Get.php"),
        DELIVERY_ORDER_GET_PRODUCT_LIST_SN("/api/SF_Delivery_Order_Product_List_SN_Search.php"),
        DELIVERY_PRODUCT_ORDER_DETAIL_SEARCH_GET("/api/M_ServiceSky_Delivery_Order_Detail_Search_Get.php"),

        SF_Proudct_History_Search_Get("/api/SF_Proudct_History_Search_Get.php"),
        SF_Proudct_History_Master_Get("/api/SF_Proudct_History_Master_Get.php"),
        SF_Proudct_History_User_Get("/api/SF_Proudct_History_User_Get.php"),
        SF_Proudct_History_Detail_Get("/api/SF_Proudct_History_Detail_Get.php"),
        SF_Proudct_History_Post("/api/SF_Proudct_History_Post.php"),
        SF_Proudct_History_Delete("/api/SF_Proudct_History_Delete.php"),

        SF_Repair_Sky_Cycle_Time_Get("/api/SF_Repair_Sky_Cycle_Time_Get.php"),
        SF_Repair_Sky_Cycle_Time_Search_Get("/api/SF_Repair_Sky_Cycle_Time_Search_Get.php"),
        SF_Repair_Sky_Cycle_Time_Update("/api/SF_Repair_Sky_Cycle_Time_Update.php"),
        SALESKY_NOTICE_GET("/api/M_SaleSky_Notice_Get.php"),
        SALESKY_NOTICE_DELETE("/api/M_SaleSky_Notice_Delete.php"),
        SALESKY_NOTICE_ALL_DELETE("/api/M_SaleSky_Notice_AllDelete.php"),

        MACHINE_KM_GET_STEP("/api/M_ServiceSky_Steps_Lang.php"),
        MACHINE_KM_GET_SOLUTION_CATEGORY("/api/M_ServiceSky_SolutionCategories_Lang.php"),
        MACHINE_KM_GET_PRODUCT("/api/M_ServiceSky_Products.php"),
        KM_PRODUCT_GET("/api/M_Product_Km_Get.php"),
        MACHINE_KM_GET_PRODUCT_CATEGORY("/api/M_ServiceSky_ProductCategories_Lang_Get.php"),
        MACHINE_KM_GET_PART("/api/M_ServiceSky_Parts_Lang.php"),
        MACHINE_KM_GET_SOLUTION("/api/M_ServiceSky_Solutions_Lang.php"),

        PHONE_RECORD_SEARCH_GET("/api/SF_Phone_Record_Search_Get.php"),
        PHONE_RECORDS_GET("/api/SF_Phone_Record_Get.php"),
        SF_Phone_Record_Post("/api/SF_Phone_Record_Post.php"),
        PHONE_RECORD_UPDATE("/api/SF_Phone_Record_Update.php"),
        PHONE_RECORD_PRODUCT_LIST_GET("/api/SF_Phone_Record_Product_List_Get.php"),
        PHONE_RECORD_DISCUSS_GET("/api/SF_Phone_Record_Discuss_Get.php"),
        PHONE_RECORD_DISCUSS_POST("/api/SF_Phone_Record_Discuss_Post.php"),

        SYSTEM_ADMIN_ROLE_GET("/api/W_Role_Get.php"),
        SYSTEM_ADMIN_ROLE_POST("/api/W_Role_Post.php"),
        SYSTEM_ADMIN_ROLE_UPDATE("/api/W_Role_Update.php"),
        SYSTEM_ADMIN_GROUP_GET("/api/W_UserGroup_Get.php"),
        SYSTEM_ADMIN_GROUP_POST("/api/W_UserGroup_Post.php"),
        SYSTEM_ADMIN_GROUP_UPDATE("/api/W_UserGroup_Update.php"),
        SYSTEM_ADMIN_ACCOUNT_GET("/api/W_ManageAccount_Get.php"),
        SYSTEM_ADMIN_ACCOUNT_UPDATE("/api/W_ManageAccount_Update.php"),
        SYSTEM_ADMIN_ACCOUNT_POST("/api/W_ManageAccount_Post.php"),


        SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_GET("/api/W_SkyFamily_User_Front_Permission_Get.php"),
        SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_UPDATE("/api/W_SkyFamily_User_Front_Permission_Update.php"),
        SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_BATCH_ROLE_POST("/api/SF_User_Front_Permission_Batch_Role_Post.php"),
        SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_BATCH_GROUP_POST("/api/SF_User_Front_Permission_Batch_Group_Post.php"),
        SYSTEM_ADMIN_LOV_GET("/api/W_Lov_Get.php"),
        SYSTEM_ADMIN_LOV_UPDATE("/api/W_Lov_Update.php"),
        SYSTEM_ADMIN_LOV_POST("/api/W_Lov_Post.php"),
        SYSTEM_ADMIN_LOV_DELETE("/api/W_Lov_Delete.php"),
        SYSTEM_ADMIN_ENVIRONMENT_GET("/api/W_System_Environment_Get.php"),
        SYSTEM_ADMIN_ENVIRONMENT_UPDATE("/api/W_System_Environment_Update.php"),
        SYSTEM_ADMIN_POLICY_CONFIG_GET("/api/W_System_Policy_Config_Get.php"),
        SYSTEM_ADMIN_POLICY_CONFIG_UPDATE("/api/W_System_Policy_Config_Update.php"),
        SYSTEM_ADMIN_CHECK_USER_PERMISSION("/api/SF_Check_User_Permission.php"),



        WAREHOUSE_SEARCH_GET("/api/SF_Warehouse_Search_Get.php"),
        WAREHOUSE_GET("/api/SF_Warehouse_Get.php"),
        WAREHOUSE_POST("/api/SF_Warehouse_Post.php"),
        WAREHOUSE_UPDATE("/api/SF_Warehouse_Update.php"),
        WAREHOUSE_DELETE("/api/SF_Warehouse_Delete.php"),

        WAREHOUSE_PRODUCT_LIST_GET("/api/SF_Warehouse_Product_List_Get.php"),
        WAREHOUSE_PRODUCT_LIST_POST("/api/SF_Warehouse_Product_List_Post.php"),
        WAREHOUSE_PRODUCT_LIST_UPDATE("/api/SF_Warehouse_Product_List_Update.php"),
        WAREHOUSE_PRODUCT_LIST_DELETE("/api/SF_Warehouse_Product_List_Delete.php"),

        SIGN_OFF_SEARCH_GET("/api/SF_Wf_Process_Data_Search_Get.php"),
        SIGN_OFF_DATA_GET("/api/SF_Wf_Process_Data_Get.php"),
        SIGN_OFF_DATA_UPDATE("/api/SF_Wf_Process_Data_Update.php"),
        SIGN_OFF_DATA_ROLLBACK_UPDATE("/api/SF_Wf_Process_Data_Pullback_Update.php"),

        TRIP_SEARCH_GET("/api/SF_Trip_Search_Get.php"),
        TRIP_GET("/api/SF_Trip_Get.php"),
        TRIP_POST("/api/SF_Trip_Post.php"),
        TRIP_UPDATE("/api/SF_Trip_Update.php"),
        TRIP_IN_ITEM_GET("/api/SF_Trip_In_Item_Get.php"),
        TRIP_IN_ITEM_POST("/api/SF_Trip_In_Item_Post.php"),
        TRIP_IN_ITEM_UPDATE("/api/SF_Trip_In_Item_Update.php"),
        TRIP_OUT_ITEM_GET("/api/SF_Trip_Out_Item_Expense_Get.php"),
        TRIP_OUT_ITEM_EXPENSE_GET("/api/SF_Trip_Out_Item_Get.php"),
        TRIP_OUT_ITEM_PAY_GET("/api/SF_Trip_Out_Item_Pay_Get.php"),
        TRIP_OUT_ITEM_UPDATE("/api/SF_Trip_Out_Item_Expense_Update.php"),
        TRIP_OUT_ITEM_EXPENSE_UPDATE("/api/SF_Trip_Out_Item_Update.php"),
        TRIP_OUT_ITEM_PAY_UPDATE("/api/SF_Trip_Out_Item_Pay_Update.php"),

        AGENTSKY_NOTICE_GET("/api/M_AgentSky_Notice_Get.php"),
        AGENTSKY_NOTICE_DELETE("/api/M_AgentSky_Notice_Delete.php"),
        AGENTSKY_NOTICE_ALL_DELETE("/api/M_AgentSky_Notice_AllDelete.php"),


        PART_LIST_SEARCH_GET("/api/SF_Part_List_Search_Get.php"),
        PART_LIST_GET("/api/SF_Part_List_Get.php"),


        REPAIR_GET("/api/SF_RepairSky_Get.php"),
        REPAIR_SEARCH_GET("/api/SF_RepairSky_Search_Get.php"),
        REPAIR_POST("/api/SF_RepairSky_Post.php"),
        REPAIR_UPDATE("/api/SF_RepairSky_Update.php"),
        REPAIR_DELETE("/api/SF_RepairSky_Delete.php"),

        ISSUE_TYPE_GET("/api/M_ServiceSky_RepairSky_Issue_Type_Lang_Get.php"),

        REPAIR_SKY_STATUS_GET("/api/M_SaleSky_Repair_Sky_Status_Get.php"),


        REPAIR_MESSAGES_GET("/api/SF_Repair_Sky_Discuss_Get.php"),
        REPAIR_MESSAGES_POST("/api/SF_Repair_Sky_Discuss_Post.php"),

        REPAIR_CONTACTS_UPDATE("/api/W_SaleSky_Contacts_Update.php"),
        REPAIR_CHECK_POINT_RULE("/api/SF_Repair_Sky_Check_Point_Rule.php"),

        SF_Project_List_Get("/api/SF_Project_Search_Get.php"),
        SF_Project_Get("/api/SF_Project_Get.php"),
        SF_Project_Milestone_Search_Get("/api/SF_Project_Milestone_Search_Get.php"),
        SF_Project_Milestone_Get("/api/SF_Project_Milestone_Get.php"),
        SF_Project_Milestone_Task_Search_Get("/api/SF_Project_Milestone_Task_Search_Get.php"),
        SF_Project_Milestone_Task_Get("/api/SF_Project_Milestone_Task_Get.php"),
        
        SF_Project_Discuss_Get("/api/SF_Project_Discuss_Get.php"),
        SF_Project_Discuss_Post("/api/SF_Project_Discuss_Post.php"),
        SF_Project_Post("/api/SF_Project_Post.php"),
        SF_Project_Update("/api/SF_Project_Update.php"),

        SF_Project_Milestone_Post("/api/SF_Project_Milestone_Post.php"),
        SF_Project_Milestone_Update("/api/SF_Project_Milestone_Update.php"),
        SF_Project_Milestone_Task_Post("/api/SF_Project_Milestone_Task_Post.php"),
        SF_Project_Milestone_Task_Update("/api/SF_Project_Milestone_Task_Update.php"),
        
        SF_Project_Search_Tree_Get("/api/SF_Project_Search_Tree_Get.php"),

        SF_Project_Delete("/api/SF_Project_Delete.php"),
        SF_Project_Milestone_Delete("/api/SF_Project_Milestone_Delete.php"),
        SF_Project_Milestone_Task_Delete("/api/SF_Project_Milestone_Task_Delete.php"),

        FILE_UPLOAD_POST("/api/M_ServiceSky_FileUpload_Post.php"),
        FILE_DELETE_POST("/api/SF_FileDelete_Post.php"),
        FACTORY_AREA_GET("/api/SF_System_Customer_Factory_Get.php"),
        /**
         * Duplicates the path of PASSWORD_CHANGE.
         */
        RESET_PASSWORD("/api/M_SaleSky_PasswordChange.php"),

        GET_LOV("/api/Lov_Get.php"),

        SF_SMS_STATUS_GET("/api/SF_Sms_Status_Get.php"),
        SF_SMS_STATUS_PHONE_GET("/api/SF_Sms_Status_Phone_Get.php"),
        SMS_POST("/api/sms.php"),

        SF_QRCode_Scan("/api/SF_QRCode_Scan.php"),

        /**
         * The last constant ends with the semicolon that closes the constant list. A constant
         * added after it needs this semicolon moved to the new last entry.
         */
        SF_User_Front_Item_Require_Search_Get("/api/SF_User_Front_Item_Require_Search_Get.php");

        /**
         * Stores the path exactly as given, with no null check and no check for a leading slash.
         * Each literal above therefore has to be written in its final form.
         */
        private REQUEST(String url) {
            this.url = url;
        }

        /**
         * Assigned once per constant by the constructor. Enum constants are single shared
         * instances, so any assignment to this field elsewhere would change the path for every
         * user of that constant.
         */
        public String url;


    }

}
