package com.sellelia.skyFamily.api;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.json.JSONArray;

public class Api {

    /**
     * Holds the name and value of one request parameter; every constructor reduces the value to a
     * String.
     */
    private static class CustomParams {

        String name;
        String value;

        public CustomParams(String name, String value) {
            this.name = name;
            this.value = value;
        }

        /**
         * The value is sent as decimal text, e.g. 42 becomes "42".
         */
        public CustomParams(String name, long value) {
            this(name, String.valueOf(value));
        }

        /**
         * Unboxes the Long, so a null value throws NullPointerException here instead of being sent
         * as text.
         */
        public CustomParams(String name, Long value) {
            this(name, String.valueOf(value.longValue()));
        }

        /**
         * Formats through java.util.Date, so the wall-clock fields come from the JVM default time
         * zone, not the DateTime's own zone. "%tF %<tR" gives "yyyy-MM-dd HH:mm". The %< reuses
         * the same argument, and seconds are dropped, so 14:07:59 is sent as 14:07.
         */
        public CustomParams(String name, DateTime value) {
            this(name, String.format("%tF %<tR", value.toDate()));
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

    }

    /**
     * Both callbacks receive the tag passed to simplePostCall or simpleGetCall, together with the
     * REQUEST constant. One listener can use them to tell several requests apart.
     */
    public interface OnApiRequestListener {

        void onFail(Object tag, REQUEST request, String message, Error error);

        void onSuccess(Object tag, REQUEST request, String result, String message);
    }

        /**
         * Every String argument is dereferenced with length(), so a null throws
         * NullPointerException; pass "" for a value to leave out. Empty values are dropped from
         * the request entirely, so the server never sees those keys. The result reaches the
         * listener as REQUEST.WORK_LOG_POST with a null tag.
         */
        public static void postWorkLog(
                String companyId,
                String contactId,
                String natureId,
                String content,
                String modelId,
                String progressId,
                String projectProgressId,
                String visitStartDate,
                String visitEndDate,
                String nextStartDate,
                String nextEndDate,
                String checkIn,
                String arrivalTime,
                String leaveTime,
                String creatorId,
                String address,
                String workPhone,
                String cellPhone,
                String email,
                String departmentName,
                String factoryId,
                String factoryName,
                String moveStartDate,
                String seqNumber,
                OnApiRequestListener listener) {
            ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
            if (companyId.length() > 0) {
                ps.add(new CustomParams("company_id", companyId));
            }
            if (contactId.length() > 0) {
                ps.add(new CustomParams("contact_id", contactId));
            }
            if (natureId.length() > 0) {
                ps.add(new CustomParams("nature_id", natureId));
            }
            if (content.length() > 0) {
                ps.add(new CustomParams("content", content));
            }
            if (modelId.length() > 0) {
                ps.add(new CustomParams("model_id", modelId));
            }
            if (progressId.length() > 0) {
                ps.add(new CustomParams("progress_id", progressId));
            }
            if (projectProgressId.length() > 0) {
                ps.add(new CustomParams("project_progress_id", projectProgressId));
            }
            if (visitStartDate.length() > 0) {
                ps.add(new CustomParams("visit_start_date", visitStartDate));
            }
            if (visitEndDate.length() > 0) {
                ps.add(new CustomParams("visit_end_date", visitEndDate));
            }
            if (nextStartDate.length() > 0) {
                ps.add(new CustomParams("next_start_date", nextStartDate));
            }
            if (nextEndDate.length() > 0) {
                ps.add(new CustomParams("next_end_date", nextEndDate));
            }
            if (checkIn.length() > 0) {
                ps.add(new CustomParams("check_in", checkIn));
            }
            if (arrivalTime.length() > 0) {
                ps.add(new CustomParams("arrival_time", arrivalTime));
            }
            if (leaveTime.length() > 0) {
                ps.add(new CustomParams("leave_time", leaveTime));
            }
            if (creatorId.length() > 0) {
                ps.add(new CustomParams("creator_id", creatorId));
            }
            // The same creatorId also goes out under a second key, calendar_id, and only when it
            // is non-empty. Any change to how creator_id is sent affects both keys.
            if (creatorId.length() > 0) {
                ps.add(new CustomParams("calendar_id", creatorId));
            }
            if (address.length() > 0) {
                ps.add(new CustomParams("address", address));
            }
            if (workPhone.length() > 0) {
                ps.add(new CustomParams("work_phone", workPhone));
            }
            if (cellPhone.length() > 0) {
                ps.add(new CustomParams("cell_phone", cellPhone));
            }
            if (email.length() > 0) {
                ps.add(new CustomParams("email", email));
            }
            if (departmentName.length() > 0) {
                ps.add(new CustomParams("department_name", departmentName));
            }
            if (factoryId.length() > 0) {
                ps.add(new CustomParams("factory_id", factoryId));
            }
            if (factoryName.length() > 0) {
                ps.add(new CustomParams("factory_name", factoryName));
            }
            if (moveStartDate.length() > 0) {
                ps.add(new CustomParams("move_start_date", moveStartDate));
            }
            if (seqNumber.length() > 0) {
                ps.add(new CustomParams("seq_number", seqNumber));
            }
            simplePostCall(null, listener, ps, REQUEST.WORK_LOG_POST);
        }

        /**
         * Arguments tested with length() must be non-null. The keys added without a test
         * (company_id through issue_description, issue_category, and create_type onward) take
         * their values as given, empty strings included. The result is reported as
         * REQUEST.REPAIR_POST.
         */
        public static void postRepair(
                String areaTypeId,
                String companyId,
                String companyName,
                String contactId,
                String contactName,
                String issueDescription,
                String status,
                String requestUserId,
                String typeId,
                String requestDate,
                String serialNumber,
                String productTypeId,
                String modelId,
                String modelName,
                String warrantyTypeId,
                String jobNumber,
                String orderNumber,
                String fixUserId,
                String teamworkerInternal,
                String teamworker,
                String repairDate,
                JSONArray partsList,
                String issueCategory,
                String issueType,
                String decisionDescription,
                String remarkRepair,
                String startDate,
                String checkIn,
                String checkOut,
                String arrivalTime,
                String leaveTime,
                String serviceTypeId,
                String solutionDescription,
                String remark,
                String satisfactionId,
                String workCost,
                String techCost,
                String discount,
                String tax,
                String totalCost,
                String currency,
                String invoiceNumber,
                String invoiceTitle,
                String costDescription,
                String judgeId,
                String preventDescription,
                String decisionResult,
                String address,
                String workPhone,
                String extNumber,
                String cellPhone,
                String email,
                String factoryId,
                String factoryName,
                String vendor,
                String createType,
                String repairSourceId,
                String repairSignature,
                String repairSignatureManager,
                String repairSignatureApprover,
                OnApiRequestListener listener) {
                ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
            ps.add(new CustomParams("company_id", companyId));
            ps.add(new CustomParams("company_name", companyName));
            ps.add(new CustomParams("contact_id", contactId));
            ps.add(new CustomParams("contact_name", contactName));
            ps.add(new CustomParams("issue_description", issueDescription));
            // Keys in this stretch are sent only when non-empty; issue_category is the one
            // exception.
            if (status.length() > 0) {
                ps.add(new CustomParams("status", status));
            }
            if (areaTypeId.length() > 0) {
                ps.add(new CustomParams("area_type_id", areaTypeId));
            }
            if (requestUserId.length() > 0) {
                ps.add(new CustomParams("request_user_id", requestUserId));
            }
            if (typeId.length() > 0) {
                ps.add(new CustomParams("type_id", typeId));
            }
            if (requestDate.length() > 0) {
                ps.add(new CustomParams("request_date", requestDate.length() > 0 ?
                    requestDate : ""));
            }
            if (serialNumber.length() > 0) {
                ps.add(new CustomParams("serial_number", serialNumber));
            }
            if (productTypeId.length() > 0) {
                ps.add(new CustomParams("product_type_id", productTypeId));
            }
            if (modelId.length() > 0) {
                ps.add(new CustomParams("model_id", modelId));
            }
            if (modelName.length() > 0) {
                ps.add(new CustomParams("model_name", modelName));
            }
            if (warrantyTypeId.length() > 0) {
                ps.add(new CustomParams("warranty_type_id", warrantyTypeId));
            }
            if (jobNumber.length() > 0) {
                ps.add(new CustomParams("job_number", jobNumber));
            }
            if (orderNumber.length() > 0) {
                ps.add(new CustomParams("order_number", orderNumber));
            }
            if (fixUserId.length() > 0) {
                ps.add(new CustomParams("fix_user_id", fixUserId));
            }
            if (teamworkerInternal.length() > 0) {
                ps.add(new CustomParams("teamworker_internal", teamworkerInternal));
            }
            if (teamworker.length() > 0) {
                ps.add(new CustomParams("teamworker", teamworker));
            }
            if (repairDate.length() > 0) {
                ps.add(new CustomParams("repair_date", repairDate.length() > 0 ? repairDate : ""));
            }
            // The parts list is left out when the array has no elements; otherwise it is sent as
            // its JSON text. A null partsList throws here.
            if (partsList.length() > 0) {
                ps.add(new CustomParams("parts_list", partsList.length() > 0 ?
                    partsList.toString() : ""));
            }
            ps.add(new CustomParams("issue_category", issueCategory));
            if (issueType.length() > 0) {
                ps.add(new CustomParams("issue_type", issueType));
            }
            if (decisionDescription.length() > 0) {
                ps.add(new CustomParams("decision_description", decisionDescription));
            }
            if (remark.length() > 0) {
                ps.add(new CustomParams("remark", remark));
            }
            if (remarkRepair.length() > 0) {
                ps.add(new CustomParams("remark_repair", remarkRepair));
            }
            if (startDate.length() > 0) {
                ps.add(new CustomParams("start_date", startDate));
            }
            if (checkIn.length() > 0) {
                ps.add(new CustomParams("check_in", checkIn));
            }
            if (checkOut.length() > 0) {
                ps.add(new CustomParams("check_out", checkOut));
            }
            if (arrivalTime.length() > 0) {
                ps.add(new CustomParams("arrival_time", arrivalTime));
            }
            if (leaveTime.length() > 0) {
                ps.add(new CustomParams("leave_time", leaveTime));
            }
            if (serviceTypeId.length() > 0) {
                ps.add(new CustomParams("service_type_id", serviceTypeId));
            }
            if (solutionDescription.length() > 0) {
                ps.add(new CustomParams("solution_description", solutionDescription));
            }
            if (satisfactionId.length() > 0) {
                ps.add(new CustomParams("satisfaction_id", satisfactionId));
            }
            if (workCost.length() > 0) {
                ps.add(new CustomParams("work_cost", workCost));
            }
            if (techCost.length() > 0) {
                ps.add(new CustomParams("tech_cost", techCost));
            }
            if (discount.length() > 0) {
                ps.add(new CustomParams("discount", discount));
            }
            if (tax.length() > 0) {
                ps.add(new CustomParams("tax", tax));
            }
            if (totalCost.length() > 0) {
                ps.add(new CustomParams("total_cost", totalCost));
            }
            if (currency.length() > 0) {
                ps.add(new CustomParams("currency", currency));
            }
            if (invoiceNumber.length() > 0) {
                ps.add(new CustomParams("invoice_number", invoiceNumber));
            }
            if (invoiceTitle.length() > 0) {
                ps.add(new CustomParams("invoice_title", invoiceTitle));
            }
            if (costDescription.length() > 0) {
                ps.add(new CustomParams("cost_description", costDescription));
            }
            if (judgeId.length() > 0) {
                ps.add(new CustomParams("judge_id", judgeId));
            }
            if (preventDescription.length() > 0) {
                ps.add(new CustomParams("prevent_description", preventDescription));
            }
            if (decisionResult.length() > 0) {
                ps.add(new CustomParams("decision_result", decisionResult));
            }
            if (factoryId.length() > 0) {
                ps.add(new CustomParams("factory_id", factoryId));
            }
            // factory_name follows the factoryId test, not factoryName. With an empty factoryId
            // neither key is sent. With a non-empty factoryId, factory_name goes out even when
            // factoryName is empty.
            if (factoryId.length() > 0) {
                ps.add(new CustomParams("factory_name", factoryName));
            }
            if (vendor.length() > 0) {
                ps.add(new CustomParams("vendor", vendor));
            }
            // These keys are always sent and are not dereferenced here, so an empty string goes
            // out as "".
            ps.add(new CustomParams("create_type", createType));
            ps.add(new CustomParams("repair_source_id", repairSourceId));
            ps.add(new CustomParams("address", address));
            ps.add(new CustomParams("work_phone", workPhone));
            ps.add(new CustomParams("ext_number", extNumber));
            ps.add(new CustomParams("cell_phone", cellPhone));
            ps.add(new CustomParams("email", email));
            ps.add(new CustomParams("repair_signature", repairSignature));
            ps.add(new CustomParams("repair_signature_manager", repairSignatureManager));
            ps.add(new CustomParams("repair_signature_approver", repairSignatureApprover));
            // Fixed client identifier. updateRepair sends the same literal, so change both
            // together.
            ps.add(new CustomParams("source", "SkyFamily,android,1.0.89"));
            simplePostCall(null, listener, ps, REQUEST.REPAIR_POST);
        }

    /**
     * Uses three rules per key. Some keys are dropped when empty, some are always sent, and some
     * are replaced by a default ("0" or "0.00") when empty. Keep each key's rule when moving or
     * copying it, because switching rules changes what the server receives. Arguments tested with
     * length() must be non-null.
     */
    public static void updateRepair(
            String areaTypeId,
            String repairId,
            String companyId,
            String companyName,
            String contactId,
            String contactName,
            String issueDescription,
            String status,
            String requestUserId,
            String typeId,
            String requestDate,
            String serialNumber,
            String productTypeId,
            String modelId,
            String modelName,
            String warrantyTypeId,
            String jobNumber,
            String orderNumber,
            String fixUserId,
            String teamworkerInternal,
            String teamworker,
            String repairDate,
            JSONArray partsList,
            String issueCategory,
            String issueType,
            String decisionDescription,
            String remarkRepair,
            String startDate,
            String checkIn,
            String checkOut,
            String arrivalTime,
            String leaveTime,
            String serviceTypeId,
            String solutionDescription,
            String remark,
            String satisfactionId,
            String workCost,
            String techCost,
            String discount,
            String tax,
            String totalCost,
            String currency,
            String invoiceNumber,
            String invoiceTitle,
            String remarkReport,
            String judgeId,
            String preventDescription,
            String decisionResult,
            String address,
            String workPhone,
            String extNumber,
            String cellPhone,
            String email,
            String factoryId,
            String factoryName,
            String vendor,
            String repairSignature,
            String repairSignatureManager,
            String repairSignatureApprover,
            OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
        if (repairId.length() > 0) {
            ps.add(new CustomParams("repair_id", repairId));
        }
        if (companyId.length() > 0) {
            ps.add(new CustomParams("company_id", companyId));
        }
        // company_name is sent only when companyId is non-empty, whatever companyName holds.
        // contact_name below follows contactId the same way.
        if (companyId.length() > 0) {
            ps.add(new CustomParams("company_name", companyName));
        }
        if (contactId.length() > 0) {
            ps.add(new CustomParams("contact_id", contactId));
        }
        if (contactId.length() > 0) {
            ps.add(new CustomParams("contact_name", contactName));
        }
        if (areaTypeId.length() > 0) {
            ps.add(new CustomParams("area_type_id", areaTypeId));
        }
        // This key is always present. The conditional yields issueDescription either way, so an
        // empty input goes out as "".
        ps.add(new CustomParams("issue_description", issueDescription.length() > 0 ?
            issueDescription : ""));
        if (status.length() > 0) {
            ps.add(new CustomParams("status", status));
        }
        if (requestUserId.length() > 0) {
            ps.add(new CustomParams("request_user_id", requestUserId));
        }
        if (typeId.length() > 0) {
            ps.add(new CustomParams("type_id", typeId));
        }
        // From here most keys are sent on every update, and empty inputs go out as "". The guarded
        // keys are instead left out when empty, so moving a key between the two styles changes
        // what the server receives.
        ps.add(new CustomParams("serial_number", serialNumber));
        ps.add(new CustomParams("product_type_id", productTypeId));
        ps.add(new CustomParams("model_id", modelId.length() > 0 ? modelId : ""));
        ps.add(new CustomParams("model_name", modelName.length() > 0 ? modelName : ""));
        if (warrantyTypeId.length() > 0) {
            ps.add(new CustomParams("warranty_type_id", warrantyTypeId));
        }
        ps.add(new CustomParams("job_number", jobNumber.length() > 0 ? jobNumber : ""));
        ps.add(new CustomParams("order_number", orderNumber.length() > 0 ? orderNumber : ""));
        ps.add(new CustomParams("fix_user_id", fixUserId.length() > 0 ? fixUserId : ""));
        ps.add(new CustomParams("teamworker_internal", teamworkerInternal.length() > 0 ?
            teamworkerInternal : ""));
        ps.add(new CustomParams("teamworker", teamworker.length() > 0 ? teamworker : ""));
        // JSONArray.length() counts elements. An empty array is sent as "", and a one-element
        // array as its JSON text, e.g. [{"a":1}]. A null partsList throws here.
        ps.add(new CustomParams("parts_list", partsList.length() > 0 ?
            partsList.toString() : ""));
        // An empty issueCategory becomes "0" here, while postRepair sends issue_category as given,
        // an empty string included.
        ps.add(new CustomParams("issue_category", issueCategory.length() > 0 ? issueCategory : "0"));
        ps.add(new CustomParams("issue_type", issueType.length() > 0 ? issueType : ""));
        ps.add(new CustomParams("decision_description", decisionDescription.length() > 0 ?
            decisionDescription : ""));
        ps.add(new CustomParams("remark", remark.length() > 0 ? remark : ""));
        ps.add(new CustomParams("remark_repair", remarkRepair.length() > 0 ? remarkRepair : ""));
        if (requestDate.length() > 0) {
            ps.add(new CustomParams("request_date", requestDate));
        }
        if (repairDate.length() > 0) {
            ps.add(new CustomParams("repair_date", repairDate));
        }
        if (startDate.length() > 0) {
            ps.add(new CustomParams("start_date", startDate));
        }
        if (arrivalTime.length() > 0) {
            ps.add(new CustomParams("arrival_time", arrivalTime));
        }
        if (leaveTime.length() > 0) {
            ps.add(new CustomParams("leave_time", leaveTime));
        }
        if (checkIn.length() > 0) {
            ps.add(new CustomParams("check_in", checkIn));
        }
        if (checkOut.length() > 0) {
            ps.add(new CustomParams("check_out", checkOut));
        }
        if (serviceTypeId.length() > 0) {
            ps.add(new CustomParams("service_type_id", serviceTypeId));
        }
        ps.add(new CustomParams("solution_description", solutionDescription.length() > 0 ?
            solutionDescription : ""));
        if (satisfactionId.length() > 0) {
            ps.add(new CustomParams("satisfaction_id", satisfactionId));
        }
        // Empty cost fields are sent as "0.00", whereas postRepair leaves them out. tax and
        // currency are still left out when empty.
        ps.add(new CustomParams("work_cost", workCost.length() > 0 ? workCost : "0.00"));
        ps.add(new CustomParams("tech_cost", techCost.length() > 0 ? techCost : "0.00"));
        ps.add(new CustomParams("discount", discount.length() > 0 ? discount : "0.00"));
        ps.add(new CustomParams("total_cost", totalCost.length() > 0 ? totalCost : "0.00"));
        if (tax.length() > 0) {
            ps.add(new CustomParams("tax", tax));
        }
        if (currency.length() > 0) {
            ps.add(new CustomParams("currency", currency));
        }
        ps.add(new CustomParams("invoice_number", invoiceNumber));
        ps.add(new CustomParams("invoice_title", invoiceTitle));
        ps.add(new CustomParams("remark_report", remarkReport));
        if (judgeId.length() > 0) {
            ps.add(new CustomParams("judge_id", judgeId));
        }
        ps.add(new CustomParams("prevent_description", preventDescription));
        ps.add(new CustomParams("decision_result", decisionResult));
        ps.add(new CustomParams("address", address));
        ps.add(new CustomParams("work_phone", workPhone));
        ps.add(new CustomParams("ext_number", extNumber));
        ps.add(new CustomParams("cell_phone", cellPhone));
        ps.add(new CustomParams("email", email));
        if (factoryId.length() > 0) {
            ps.add(new CustomParams("factory_id", factoryId));
        }
        // As in postRepair, factory_name depends on factoryId being non-empty, not on factoryName.
        if (factoryId.length() > 0) {
            ps.add(new CustomParams("factory_name", factoryName));
        }
        if (vendor.length() > 0) {
            ps.add(new CustomParams("vendor", vendor));
        }
        ps.add(new CustomParams("repair_signature", repairSignature));
        ps.add(new CustomParams("repair_signature_manager", repairSignatureManager));
        ps.add(new CustomParams("repair_signature_approver", repairSignatureApprover));
        // Same literal as in postRepair; keep the two in step.
        ps.add(new CustomParams("source", "SkyFamily,android,1.0.89"));
        simplePostCall(null, listener, ps, REQUEST.REPAIR_UPDATE);
    }

    /**
     * This is a GET call, unlike the post and update calls, and repair_id is its only parameter.
     */
    public static void getRepairProduct(String repairId, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
        ps.add(new CustomParams("repair_id", repairId));
        simpleGetCall(null, listener, ps, REQUEST.REPAIR_PRODUCT_LIST_GET1);
    }

    /**
     * Uses the same keys as postRepairProduct plus id. All values are sent as given, without empty
     * checks.
     */
    public static void updateRepairProduct(
            String id, String repair_id, String pathIdList, String productId, String productName,
            String lotNumber,
            OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
        ps.add(new CustomParams("id", id));
        ps.add(new CustomParams("repair_id", repair_id));
        ps.add(new CustomParams("path_id_list", pathIdList));
        ps.add(new CustomParams("product_id", productId));
        ps.add(new CustomParams("product_name", productName));
        ps.add(new CustomParams("lot_number", lotNumber));
        simplePostCall(null, listener, ps, REQUEST.REPAIR_PRODUCT_LIST_UPDATE);
    }

    public static void postRepairProduct(
            String repair_id, String pathIdList, String productId, String productName,
            String lotNumber,
            OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
        ps.add(new CustomParams("repair_id", repair_id));
        ps.add(new CustomParams("path_id_list", pathIdList));
        ps.add(new CustomParams("product_id", productId));
        ps.add(new CustomParams("product_name", productName));
        ps.add(new CustomParams("lot_number", lotNumber));
        simplePostCall(null, listener, ps, REQUEST.REPAIR_PRODUCT_LIST_POST);
    }

    public static void getRepairIssues(String repairId, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
        ps.add(new CustomParams("repair_id", repairId));
        simpleGetCall(null, listener, ps, REQUEST.REPAIR_ISSUES_GET);
    }

    public static void postRepairIssues(String repairId, String issuesListJson,
                                        OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
        ps.add(new CustomParams("repair_id", repairId));
        // issuesListJson is sent exactly as given; no JSON is built or checked here.
        // updateRepairIssues uses the same key with REQUEST.REPAIR_ISSUES_UPDATE.
        ps.add(new CustomParams("repair_sky_issues_list_json", issuesListJson));
        simplePostCall(null, listener, ps, REQUEST.REPAIR_ISSUES_POST);
    }

    public static void updateRepairIssues(String repairId, String issuesListJson,
                                          OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
        ps.add(new CustomParams("repair_id", repairId));
        ps.add(new CustomParams("repair_sky_issues_list_json", issuesListJson));
        simplePostCall(null, listener, ps, REQUEST.REPAIR_ISSUES_UPDATE);
    }

    /**
     * All six values are sent unconditionally, so empty strings reach the server as "".
     */
    public static void updateRepairContacts(String companyId, String id, String name,
                                            String workPhone, String extNumber, String cellPhone,
                                            OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
        ps.add(new CustomParams("company_id", companyId));
        ps.add(new CustomParams("id", id));
        ps.add(new CustomParams("name", name));
        ps.add(new CustomParams("work_phone", workPhone));
        ps.add(new CustomParams("ext_number", extNumber));
        ps.add(new CustomParams("cell_phone", cellPhone));
        simplePostCall(null, listener, ps, REQUEST.REPAIR_CONTACTS_UPDATE);
    }

    public static void caculateRepairCheckPoint(String repairId, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
        ps.add(new CustomParams("repair_id", repairId));
        simplePostCall(null, listener, ps, REQUEST.REPAIR_CHECK_POINT_RULE);
    }

    /**
     * model_id goes out as the decimal text of the long, so no empty or null check applies.
     */
    public static void postProductBookmark(long model_id, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>(1);
        ps.add(new CustomParams("model_id", String.valueOf(model_id)));
        simplePostCall(null, listener, ps, REQUEST.PRODUCT_BOOKMARK_POST);
    }

    /**
     * Both values are sent as given; neither is checked for empty or null here.
     */
    public static void postSystemViewLog(
            String function_name, String view_item, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>(2);
        ps.add(new CustomParams("function_name", function_name));
        ps.add(new CustomParams("view_item", view_item));
        simplePostCall(null, listener, ps, REQUEST.SYSTEM_VIEW_LOG_POST);
    }

    /**
     * Unlike postWorkLog, every key is sent whether empty or not, and no argument is dereferenced
     * here. An empty value reaches the server as "" instead of being left out.
     */
    public static void updateWorkLog(
            String workId,
            String companyId,
            String contactId,
            String natureId,
            String content,
            String modelId,
            String progressId,
            String projectProgressId,
            String visitStartDate,
            String visitEndDate,
            String nextStartDate,
            String nextEndDate,
            String checkIn,
            String arrivalTime,
            String leaveTime,
            String creatorId,
            String address,
            String workPhone,
            String cellPhone,
            String email,
            String departmentName,
            String factoryId,
            String factoryName,
            String moveStartDate,
            String seqNumber,
            OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>(16);
        ps.add(new CustomParams("work_id", workId));
        ps.add(new CustomParams("company_id", companyId));
        ps.add(new CustomParams("contact_id", contactId));
        ps.add(new CustomParams("nature_id", natureId));
        ps.add(new CustomParams("content", content));
        ps.add(new CustomParams("model_id", modelId));
        ps.add(new CustomParams("progress_id", progressId));
        ps.add(new CustomParams("project_progress_id", projectProgressId));
        ps.add(new CustomParams("visit_start_date", visitStartDate));
        ps.add(new CustomParams("visit_end_date", visitEndDate));
        ps.add(new CustomParams("next_start_date", nextStartDate));
        ps.add(new CustomParams("next_end_date", nextEndDate));
        ps.add(new CustomParams("check_in", checkIn));
        ps.add(new CustomParams("arrival_time", arrivalTime));
        ps.add(new CustomParams("leave_time", leaveTime));
        ps.add(new CustomParams("creator_id", creatorId));
        ps.add(new CustomParams("address", address));
        ps.add(new CustomParams("work_phone", workPhone));
        ps.add(new CustomParams("cell_phone", cellPhone));
        ps.add(new CustomParams("email", email));
        ps.add(new CustomParams("department_name", departmentName));
        ps.add(new CustomParams("factory_id", factoryId));
        ps.add(new CustomParams("factory_name", factoryName));
        ps.add(new CustomParams("move_start_date", moveStartDate));
        ps.add(new CustomParams("seq_number", seqNumber));
        simplePostCall(null, listener, ps, REQUEST.WORK_LOG_UPDATE);
    }

    public static void postDeleteWork(String workId, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>(1);
        ps.add(new CustomParams("work_id", workId));
        simplePostCall(null, listener, ps, REQUEST.WORK_LOG_DELETE);
    }

    public static void deleteEvent(String id, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>(1);
        ps.add(new CustomParams("id", id));
        // The event id also serves as the listener tag, so the callbacks can tell which event a
        // response belongs to. The other calls here pass a null tag.
        simplePostCall(id, listener, ps, REQUEST.CALENDAR_DELETE);
    }

    public static void deleteFile(String id, String type, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>(2);
        ps.add(new CustomParams("id", id));
        ps.add(new CustomParams("type", type));
        simplePostCall(null, listener, ps, REQUEST.FILE_DELETE_POST);
    }

    /**
     * Uses the same key and encoding as postProductBookmark, only with the delete request.
     */
    public static void deleteProductBookmark(long modelId, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>(1);
        ps.add(new CustomParams("model_id", String.valueOf(modelId)));
        simplePostCall(null, listener, ps, REQUEST.PRODUCT_BOOKMARK_DELETE);
    }

    public static void deleteNotice(String id, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>(1);
        ps.add(new CustomParams("id", id));
        simplePostCall(null, listener, ps, REQUEST.NOTICE_DELETE);
    }
}
