package com.sellelia.skyFamily.api;
import com.sellelia.skyFamily.realm.model.Warehouse;
import com.sellelia.skyFamily.realm.model.WarehouseProduct;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import java.util.ArrayList;

import org.joda.time.DateTime;

public class Api {

    /**
     * Callback for every request in this class. onSuccess gets the response body and an extra
     * string. onFail gets a code and an Error. Every call in this class passes null as the sender.
     */
    public interface OnApiRequestListener {
        void onSuccess(Object sender, REQUEST request, String data, String attached);
        void onFail(Object sender, REQUEST request, String code, Error err);
    }

    // --------------------------------------------------------------------------
    // ---------------- Project ----------------------------
    public static void getProjectMilestone( String project_id,
                                            String milestone_id,
                                            String milestone_name,
                                            String status,
                                            OnApiRequestListener listener) {
        // Each filter is sent only when it is non-empty, so empty text means "no filter" and that
        // key is left out of the request. None of the arguments may be null, because length() is
        // called on each one.
        ArrayList<Api.CustomParams> params = new ArrayList<>();
        if (project_id.length() > 0)    params.add(new CustomParams("project_id", project_id));
        if (milestone_id.length() > 0)  params.add(new CustomParams("milestone_id", milestone_id));
        if (milestone_name.length() > 0)  params.add(new CustomParams("milestone_name", milestone_name));
        if (status.length() > 0)        params.add(new CustomParams("status", status));

        Api.simpleGetCall(null, listener, params,
                Api.REQUEST.SF_Project_Milestone_Get);
    }

    public static void getProjectTaskList(  String project_id,
                                            String milestone_id,
                                            String task_id,
                                            String task_name,
                                            String status,
                                            OnApiRequestListener listener) {
        // The filters work as in getProjectMilestone: empty text leaves a key out, and null throws
        // NullPointerException. This call searches by task_name. getProjectTask takes no name, so
        // the two use different request types.
        ArrayList<Api.CustomParams> params = new ArrayList<>();
        if (project_id.length() > 0)    params.add(new CustomParams("project_id", project_id));
        if (milestone_id.length() > 0)  params.add(new CustomParams("milestone_id", milestone_id));
        if (task_id.length() > 0)       params.add(new CustomParams("task_id", task_id));
        if (task_name.length() > 0)     params.add(new CustomParams("task_name", task_name));
        if (status.length() > 0)        params.add(new CustomParams("status", status));

        Api.simpleGetCall(null, listener, params,
                Api.REQUEST.SF_Project_Milestone_Task_Search_Get);
    }
    public static void getProjectTask(  String project_id,
                                        String milestone_id,
                                        String task_id,
                                        String status,
                                        OnApiRequestListener listener) {
        // The filters work as in getProjectMilestone: empty values are left out, and null values
        // throw.
        ArrayList<Api.CustomParams> params = new ArrayList<>();
        if (project_id.length() > 0)    params.add(new CustomParams("project_id", project_id));
        if (milestone_id.length() > 0)  params.add(new CustomParams("milestone_id", milestone_id));
        if (task_id.length() > 0)       params.add(new CustomParams("task_id", task_id));
        if (status.length() > 0)        params.add(new CustomParams("status", status));

        Api.simpleGetCall(null, listener, params,
                Api.REQUEST.SF_Project_Milestone_Task_Get);
    }
    public static void getProjectMessage(   String project_id,
                                            OnApiRequestListener listener) {
        ArrayList<Api.CustomParams> params = new ArrayList<>();
        // An empty project_id sends no parameters at all. A null project_id throws.
        if (project_id.length() > 0)    params.add(new CustomParams("project_id", project_id));

        Api.simpleGetCall(null, listener, params,
                Api.REQUEST.SF_Project_Discuss_Get);
    }
    public static void postProjectMessage(  String project_id,
                                            String discuss_content,
                                            OnApiRequestListener listener) {
        // Both fields are always sent, even when empty. This differs from the GET calls, which
        // leave empty values out. The capacity of 2 matches the two entries.
        ArrayList<Api.CustomParams> postData = new ArrayList<>(2);
        postData.add(new CustomParams("project_id",       project_id));
        postData.add(new CustomParams("discuss_content",  discuss_content));
        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Discuss_Post);
    }
    public static void postProjectCreate( String project_code,
                                          String project_name,
                                          String status,
                                          String control_code,
                                          String owner,
                                          String start_date,
                                          String end_date,
                                          String a_end_date,
                                          String company_id,
                                          String notes,
                                          String all_policy,
                                          String user_id_list,
                                          String group_id_list,
                                          OnApiRequestListener listener) {
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("project_code",     project_code));
        postData.add(new CustomParams("project_name",     project_name));
        postData.add(new CustomParams("status",           status));
        postData.add(new CustomParams("control_code",     control_code));
        postData.add(new CustomParams("owner",            owner));
        // start_date is the only field left out when it is empty. Every other field is sent even
        // as empty text. A null start_date throws NullPointerException, while other null values go
        // straight into CustomParams.
        if (start_date.length() > 0)
            postData.add(new CustomParams("start_date",       start_date));
        postData.add(new CustomParams("end_date",         end_date));
        postData.add(new CustomParams("a_end_date",       a_end_date));
        postData.add(new CustomParams("company_id",       company_id));
        postData.add(new CustomParams("notes",            notes));
        postData.add(new CustomParams("all_policy",       all_policy));
        postData.add(new CustomParams("user_id_list",     user_id_list));
        // The permission value is fixed at 2 here, and no argument feeds it.
        postData.add(new CustomParams("permission",       2));
        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Post);
    }
    public static void postProjectUpdate( String project_id,
                                          String project_code,
                                          String project_name,
                                          String status,
                                          String control_code,
                                          String owner,
                                          String start_date,
                                          String end_date,
                                          String a_start_date,
                                          String a_end_date,
                                          String close_date,
                                          String company_id,
                                          String factory_id,
                                          String contact_id,
                                          String e_project_cost,
                                          String a_project_cost,
                                          String priority,
                                          String content,
                                          String notes,
                                          String all_policy,
                                          String user_id_list,
                                          String group_id_list,
                                          String permission,
                                          String work_owner,
                                          OnApiRequestListener listener) {
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("project_id",       project_id));
        postData.add(new CustomParams("project_code",     project_code));
        postData.add(new CustomParams("project_name",     project_name));
        postData.add(new CustomParams("status",           status));
        postData.add(new CustomParams("control_code",     control_code));
        postData.add(new CustomParams("owner",            owner));
        if (start_date.length() > 0)
            postData.add(new CustomParams("start_date",       start_date));
        postData.add(new CustomParams("end_date",         end_date));
        postData.add(new CustomParams("a_start_date",     a_start_date));
        postData.add(new CustomParams("a_end_date",       a_end_date));
        postData.add(new CustomParams("close_date",       close_date));
        postData.add(new CustomParams("company_id",       company_id));
        if (start_date.length() > 0)
            postData.add(new CustomParams("factory_id",       factory_id));
        if (start_date.length() > 0)
            postData.add(new CustomParams("contact_id",       contact_id));
        if (start_date.length() > 0)
            postData.add(new CustomParams("e_project_cost",   e_project_cost));
        if (start_date.length() > 0)
            postData.add(new CustomParams("a_project_cost",   a_project_cost));
        if (start_date.length() > 0)
            postData.add(new CustomParams("priority",         priority));
        if (start_date.length() > 0)
            postData.add(new CustomParams("content",          content));
        postData.add(new CustomParams("notes",            notes));
        postData.add(new CustomParams("all_policy",       all_policy));
        postData.add(new CustomParams("user_id_list",     user_id_list));
        if (start_date.length() > 0)
            postData.add(new CustomParams("group_id_list",    group_id_list));
        postData.add(new CustomParams("permission",       2));
        postData.add(new CustomParams("work_owner",       work_owner));
        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Update);
    }

    public static void postProjectMilestioneCreate( String project_id,
                                                    String milestone_name,
                                                    String owner,
                                                    String start_date,
                                                    String end_date,
                                                    String a_start_date,
                                                    String a_end_date,
                                                    String status,
                                                    String notes,
                                                    int sort,
                                                    OnApiRequestListener listener) {
        // Every field is sent as given, with no empty-text check. sort is an int, sent as decimal
        // digits through the long constructor.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("project_id",       project_id));
        postData.add(new CustomParams("milestone_name",   milestone_name));
        postData.add(new CustomParams("owner",       owner));
        postData.add(new CustomParams("start_date",       start_date));
        postData.add(new CustomParams("end_date",         end_date));
        postData.add(new CustomParams("a_start_date",     a_start_date));
        postData.add(new CustomParams("a_end_date",       a_end_date));
        postData.add(new CustomParams("status",           status));
        postData.add(new CustomParams("notes",            notes));
        postData.add(new CustomParams("sort",             sort));

        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Milestone_Post);
    }
    public static void postProjectMilestioneUpdate( String project_id,
                                                    String milestone_id,
                                                    String milestone_name,
                                                    String owner,
                                                    String start_date,
                                                    String end_date,
                                                    String a_start_date,
                                                    String a_end_date,
                                                    String status,
                                                    String notes,
                                                    int sort,
                                                    OnApiRequestListener listener) {
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("project_id",       project_id));
        postData.add(new CustomParams("milestone_id",     milestone_id));
        postData.add(new CustomParams("milestone_name",   milestone_name));
        postData.add(new CustomParams("owner",            owner));
        postData.add(new CustomParams("start_date",       start_date));
        postData.add(new CustomParams("end_date",         end_date));
        postData.add(new CustomParams("a_start_date",     a_start_date));
        postData.add(new CustomParams("a_end_date",       a_end_date));
        postData.add(new CustomParams("status",           status));
        postData.add(new CustomParams("notes",            notes));
        postData.add(new CustomParams("sort",             sort));

        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Milestone_Update);
    }
    public static void postProjectMilesTaskCreate( String project_id,
                                                   String milestone_id,
                                                   String task_name,
                                                   String owner,
                                                   String start_date,
                                                   String end_date,
                                                   String a_start_date,
                                                   String a_end_date,
                                                   String notes,
                                                   int sort,
                                                   OnApiRequestListener listener) {
        // No status is sent on creation. postProjectMilesTaskUpdate sends status, all_policy and a
        // fixed permission of 2.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("project_id",       project_id));
        postData.add(new CustomParams("milestone_id",     milestone_id));
        postData.add(new CustomParams("task_name",        task_name));
        postData.add(new CustomParams("owner",            owner));
        postData.add(new CustomParams("start_date",       start_date));
        postData.add(new CustomParams("end_date",         end_date));
        postData.add(new CustomParams("a_start_date",     a_start_date));
        postData.add(new CustomParams("a_end_date",       a_end_date));
        postData.add(new CustomParams("notes",            notes));
        postData.add(new CustomParams("sort",             sort));

        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Milestone_Task_Post);
    }

    public static void postProjectMilesTaskUpdate( String project_id,
                                                   String milestone_id,
                                                   String task_id,
                                                   String task_name,
                                                   String owner,
                                                   String start_date,
                                                   String end_date,
                                                   String a_start_date,
                                                   String a_end_date,
                                                   String status,
                                                   String notes,
                                                   String all_policy,
                                                   OnApiRequestListener listener) {
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        // All fields are always sent. The permission value is fixed at 2, as in postProjectCreate.
        postData.add(new CustomParams("project_id",       project_id));
        postData.add(new CustomParams("milestone_id",     milestone_id));
        postData.add(new CustomParams("task_id",          task_id));
        postData.add(new CustomParams("task_name",        task_name));
        postData.add(new CustomParams("owner",            owner));
        postData.add(new CustomParams("start_date",       start_date));
        postData.add(new CustomParams("end_date",         end_date));
        postData.add(new CustomParams("a_start_date",     a_start_date));
        postData.add(new CustomParams("a_end_date",       a_end_date));
        postData.add(new CustomParams("status",           status));
        postData.add(new CustomParams("notes",            notes));
        postData.add(new CustomParams("all_policy",       all_policy));
        postData.add(new CustomParams("permission",       2));

        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Milestone_Task_Update);
    }
    public static void getProjectTree(  String project_id,
                                            OnApiRequestListener listener) {
        ArrayList<Api.CustomParams> params = new ArrayList<>();
        // An empty project_id gives an empty parameter list, as in getProjectMessage.
        if (project_id.length() > 0)    params.add(new CustomParams("project_id", project_id));

        Api.simpleGetCall(null, listener, params,
                Api.REQUEST.SF_Project_Search_Tree_Get);
    }
    public static void postProjectDelete(  String project_id,
                                        OnApiRequestListener listener) {
        // Only the project id is sent. It is not checked for empty text.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("project_id",       project_id));

        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Delete);
    }
    public static void postProjectMilesDelete(  String project_id,
                                           String milestone_id,
                                           OnApiRequestListener listener) {
        // Both ids are always sent, even when empty.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("project_id",       project_id));
        postData.add(new CustomParams("milestone_id",     milestone_id)    );

        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Milestone_Delete);
    }
    public static void postProjectTaskDelete(  String project_id,
                                                String milestone_id,
                                                String task_id,
                                                OnApiRequestListener listener) {
        // All three ids are always sent, even when empty.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("project_id",       project_id));
        postData.add(new CustomParams("milestone_id",     milestone_id)    );
        postData.add(new CustomParams("task_id",          task_id)    );

        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Milestone_Task_Delete);
    }

    // --------------------------------------------------------------------------
    // ---------------- Warehouse Info ----------------------------
    public static void getWarehouseList(OnApiRequestListener listener) {
        // An empty list is passed rather than null, so simpleGetCall always gets a list.
        ArrayList<Api.CustomParams> params = new ArrayList<>();
        Api.simpleGetCall(null, listener, params, Api.REQUEST.WAREHOUSE_SEARCH_GET);
    }

    public static void getWarehouse(String warehouse_id, OnApiRequestListener listener) {
        // warehouse_id is sent even when empty.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("warehouse_id", warehouse_id));
        Api.simpleGetCall(null, listener, postData, Api.REQUEST.WAREHOUSE_GET);
    }

    public static void getWarehouseProductList(String warehouse_id, OnApiRequestListener listener) {
        // warehouse_id is sent even when empty.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("warehouse_id", warehouse_id));
        Api.simpleGetCall(null, listener, postData, Api.REQUEST.WAREHOUSE_PRODUCT_LIST_GET);
    }

    /**
     * product may be null. warehouse must not be null, and neither may its factory id or request
     * id, because length() is called on them.
     */
    public static void postWarehouse(Warehouse warehouse, WarehouseProduct product, OnApiRequestListener listener) {
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        // The two dates are optional: a null date leaves its key out entirely. A date that is set
        // is written with SkyDateUtils.DEFAULT_FORMAT, not the CustomParams DateTime format.
        if (warehouse.getIn_date() != null) {
            postData.add(new Api.CustomParams("in_date",
                    SkyDateUtils.dateToString(warehouse.getIn_date(), SkyDateUtils.DEFAULT_FORMAT)));
        }

        if (warehouse.getOrder_date() != null) {
            postData.add(new Api.CustomParams("order_date",
                    SkyDateUtils.dateToString(warehouse.getOrder_date(), SkyDateUtils.DEFAULT_FORMAT)));
        }

        postData.add(new Api.CustomParams("company_id", warehouse.getCompany_id()));
        postData.add(new Api.CustomParams("company_name", warehouse.getCompany_name()));
        // An empty factory id is sent as "0" instead of empty text. A null factory id throws
        // NullPointerException from length(). The request id below follows the same rule, but the
        // contact id is sent as it is.
        postData.add(new Api.CustomParams("factory_id", (warehouse.getFactory_id().length() > 0 ? warehouse.getFactory_id() : "0")));
        postData.add(new Api.CustomParams("factory_name", warehouse.getFactory_name()));
        postData.add(new Api.CustomParams("unit", warehouse.getUnit()));
        postData.add(new Api.CustomParams("contact_id", warehouse.getContact_id()));
        postData.add(new Api.CustomParams("contact_name", warehouse.getContact_name()));
        postData.add(new Api.CustomParams("address", warehouse.getAddress()));
        postData.add(new Api.CustomParams("work_phone", warehouse.getWork_phone()));
        postData.add(new Api.CustomParams("ext", warehouse.getExt()));
        postData.add(new Api.CustomParams("cell_phone", warehouse.getCell_phone()));
        postData.add(new Api.CustomParams("email", warehouse.getEmail()));
        postData.add(new Api.CustomParams("request_id", (warehouse.getRequest_id().length() > 0 ? warehouse.getRequest_id() : "0")));
        postData.add(new Api.CustomParams("request_name", warehouse.getRequest_name()));
        postData.add(new Api.CustomParams("notes", warehouse.getNotes()));

        // if warehouse has product
        postData.add(new Api.CustomParams("product_id", (product != null ? product.getProduct_id() : "0")));
        postData.add(new Api.CustomParams("product_name", (product != null ? product.getProduct_name() : "")));
        postData.add(new Api.CustomParams("amount", (product != null ?  "" + product.getAmount() : "0.00")));
        postData.add(new Api.CustomParams("unit_price", (product != null ? "" + product.getUnit_price() : "0.00")));
        // This line total is worked out here, not read from the product: unit price times amount.
        // For example, a unit price of 12.5 and an amount of 4 send 50.0. With no product, the
        // fixed text "0.00" is sent instead.
        postData.add(new Api.CustomParams("total_price", (product != null ? "" + product.getUnit_price() * product.getAmount() : "0.00")));
        postData.add(new Api.CustomParams("location", (product != null ? product.getLocation() : "")));

        postData.add(new Api.CustomParams("total_price", "" + warehouse.getTotal_price()));

        Api.simplePostCall(null, listener, postData, Api.REQUEST.WAREHOUSE_POST);
    }

    /**
     * This builds the same fields as postWarehouse, in the same order, then appends warehouse_id
     * last. The null and empty-text defaults above work the same way here.
     */
    public static void updateWarehouse(Warehouse warehouse, WarehouseProduct product, OnApiRequestListener listener) {
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        if (warehouse.getIn_date() != null) {
            postData.add(new Api.CustomParams("in_date",
                    SkyDateUtils.dateToString(warehouse.getIn_date(), SkyDateUtils.DEFAULT_FORMAT)));
        }

        if (warehouse.getOrder_date() != null) {
            postData.add(new Api.CustomParams("order_date",
                    SkyDateUtils.dateToString(warehouse.getOrder_date(), SkyDateUtils.DEFAULT_FORMAT)));
        }

        postData.add(new Api.CustomParams("company_id", warehouse.getCompany_id()));
        postData.add(new Api.CustomParams("company_name", warehouse.getCompany_name()));
        postData.add(new Api.CustomParams("factory_id", (warehouse.getFactory_id().length() > 0 ? warehouse.getFactory_id() : "0")));
        postData.add(new Api.CustomParams("factory_name", warehouse.getFactory_name()));
        postData.add(new Api.CustomParams("unit", warehouse.getUnit()));
        postData.add(new Api.CustomParams("contact_id", warehouse.getContact_id()));
        postData.add(new Api.CustomParams("contact_name", warehouse.getContact_name()));
        postData.add(new Api.CustomParams("address", warehouse.getAddress()));
        postData.add(new Api.CustomParams("work_phone", warehouse.getWork_phone()));
        postData.add(new Api.CustomParams("ext", warehouse.getExt()));
        postData.add(new Api.CustomParams("cell_phone", warehouse.getCell_phone()));
        postData.add(new Api.CustomParams("email", warehouse.getEmail()));
        postData.add(new Api.CustomParams("request_id", (warehouse.getRequest_id().length() > 0 ? warehouse.getRequest_id() : "0")));
        postData.add(new Api.CustomParams("request_name", warehouse.getRequest_name()));
        postData.add(new Api.CustomParams("notes", warehouse.getNotes()));

        // if warehouse has product
        postData.add(new Api.CustomParams("product_id", (product != null ? product.getProduct_id() : "0")));
        postData.add(new Api.CustomParams("product_name", (product != null ? product.getProduct_name() : "")));
        postData.add(new Api.CustomParams("amount", (product != null ?  "" + product.getAmount() : "0.00")));
        postData.add(new Api.CustomParams("unit_price", (product != null ? "" + product.getUnit_price() : "0.00")));
        postData.add(new Api.CustomParams("total_price", (product != null ? "" + product.getUnit_price() * product.getAmount() : "0.00")));
        postData.add(new Api.CustomParams("location", (product != null ? product.getLocation() : "")));

        postData.add(new Api.CustomParams("total_price", "" + warehouse.getTotal_price()));

        // Only the update sends warehouse_id. postWarehouse builds the same list without it.
        postData.add(new Api.CustomParams("warehouse_id", warehouse.getWarehouse_id()));
        Api.simplePostCall(null, listener, postData, Api.REQUEST.WAREHOUSE_UPDATE);
    }

    public static void deleteWarehouse(String warehouse_id, OnApiRequestListener listener) {
        // The only parameter sent is the id.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new Api.CustomParams("warehouse_id", warehouse_id));
        Api.simplePostCall(null, listener, postData, Api.REQUEST.WAREHOUSE_DELETE);
    }

    /**
     * The id is added only when it is non-empty. This lets the same call carry a product that has
     * no id yet. updateWarehouseProduct always sends it.
     */
    public static void postWarehouseProduct(WarehouseProduct product, OnApiRequestListener listener) {
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new Api.CustomParams("warehouse_id", product.getWarehouse_id()));
        postData.add(new Api.CustomParams("product_id", product.getProduct_id()));
        postData.add(new Api.CustomParams("product_name", product.getProduct_name()));
        postData.add(new Api.CustomParams("spec", product.getSpec()));
        postData.add(new Api.CustomParams("location", product.getLocation()));
        postData.add(new Api.CustomParams("unit", product.getUnit()));
        postData.add(new Api.CustomParams("amount", "" + product.getAmount()));
        postData.add(new Api.CustomParams("unit_price", "" + product.getUnit_price()));
        postData.add(new Api.CustomParams("subtotal", "" + product.getSubtotal()));
        postData.add(new Api.CustomParams("notes", product.getNotes()));
        if (product.getId().length() > 0)
            postData.add(new Api.CustomParams("id", product.getId()));
        Api.simplePostCall(null, listener, postData, Api.REQUEST.WAREHOUSE_PRODUCT_LIST_POST);
    }

    /**
     * Unlike postWarehouseProduct, the id is sent even when it is empty.
     */
    public static void updateWarehouseProduct(WarehouseProduct product, OnApiRequestListener listener) {
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new Api.CustomParams("id", product.getId()));
        postData.add(new Api.CustomParams("warehouse_id", product.getWarehouse_id()));
        postData.add(new Api.CustomParams("product_id", product.getProduct_id()));
        postData.add(new Api.CustomParams("product_name", product.getProduct_name()));
        postData.add(new Api.CustomParams("spec", product.getSpec()));
        postData.add(new Api.CustomParams("location", product.getLocation()));
        postData.add(new Api.CustomParams("unit", product.getUnit()));
        postData.add(new Api.CustomParams("amount", "" + product.getAmount()));
        postData.add(new Api.CustomParams("unit_price", "" + product.getUnit_price()));
        postData.add(new Api.CustomParams("subtotal", "" + product.getSubtotal()));
        postData.add(new Api.CustomParams("notes", product.getNotes()));
        Api.simplePostCall(null, listener, postData, Api.REQUEST.WAREHOUSE_PRODUCT_LIST_UPDATE);
    }

    public static void deleteWarehouseProduct(String id, OnApiRequestListener listener) {
        // The product row id is sent, not product_id.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new Api.CustomParams("id", id));
        Api.simplePostCall(null, listener, postData, Api.REQUEST.WAREHOUSE_PRODUCT_LIST_DELETE);
    }

    // --------------------------------------------------------------------------
    // ---------------- Sign Off Info ----------------------------
    public static void getSignOffList(String user_id, int active, OnApiRequestListener listener) {
        // active is an int and goes out as decimal digits through the long constructor.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new Api.CustomParams("user_id", user_id));
        postData.add(new Api.CustomParams("active", active));
        Api.simpleGetCall(null, listener, postData, Api.REQUEST.SIGN_OFF_SEARCH_GET);
    }

    public static void getSignOffData(String doc_id, OnApiRequestListener listener) {
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new Api.CustomParams("doc_id", doc_id));
        Api.simpleGetCall(null, listener, postData, Api.REQUEST.SIGN_OFF_DATA_GET);
    }

    public static void updateSignOffData(String wf_process_id, String vote, String comment, OnApiRequestListener listener) {
        // All three fields are always sent. Empty text is not filtered out.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new Api.CustomParams("wf_process_id", wf_process_id));
        postData.add(new Api.CustomParams("vote", vote));
        postData.add(new Api.CustomParams("comment", comment));
        Api.simplePostCall(null, listener, postData, Api.REQUEST.SIGN_OFF_DATA_UPDATE);
    }

    public static void updateRollbackSignOffData(String wf_process_id, OnApiRequestListener listener) {
        // Rollback sends only the process id, with no vote or comment.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new Api.CustomParams("wf_process_id", wf_process_id));
        Api.simplePostCall(null, listener, postData, Api.REQUEST.SIGN_OFF_DATA_ROLLBACK_UPDATE);
    }

    // --------------------------------------------------------------------------
    // ---------------- Trip Info ----------------------------
    public static void getTripList(OnApiRequestListener listener) {
        // An empty list is passed rather than null, as in getWarehouseList.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        Api.simpleGetCall(null, listener, postData, Api.REQUEST.TRIP_SEARCH_GET);
    }

    public static void getTrip(String trip_id, OnApiRequestListener listener) {
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new Api.CustomParams("trip_id", trip_id));
        Api.simpleGetCall(null, listener, postData, Api.REQUEST.TRIP_GET);
    }

    // ---------------------------------------------------------
    private static class CustomParams {
        String name;
        String value;
        public CustomParams(String name, String value) {
            this.name = name;
            this.value = value;
        }
        /**
         * int arguments such as sort and active widen to long and land here, so they go out as
         * plain decimal digits.
         */
        public CustomParams(String name, long value) {
            this(name, String.valueOf(value));
        }
        /**
         * A null Long throws NullPointerException here rather than sending the text "null".
         * Unboxing happens before the value is turned into a string.
         */
        public CustomParams(String name, Long value) {
            this(name, String.valueOf(value.longValue()));
        }
        /**
         * Formats in the JVM's default time zone, because the value goes through toDate() before
         * %t sees it. The "<" in "%<tR" makes the time part reuse the same argument, so only one
         * Date is passed. Seconds are dropped: two times in the same minute give the same string.
         */
        public CustomParams(String name, DateTime value) {
            this(name, String.format("%tF %<tR", value.toDate()));  // yyyy-MM-dd HH:mm
        }
        public String getName() { return name; }
        public String getValue() { return value; }
    }
}
