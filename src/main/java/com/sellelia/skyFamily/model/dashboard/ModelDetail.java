/*
 * Holds one repair as five String fields with getters and no setters. It implements Serializable,
 * so instances can be written with Java serialization, and all its fields are Strings, which
 * serialize as well.
 */
package com.sellelia.skyFamily.model.dashboard;

import java.io.Serializable;

/**
 * One repair of a product model, from DASHBOARD_MODEL_GET.
 */
public class ModelDetail implements Serializable {
    String repair_id;
    String request_date;
    String company_name;
    String model_name;
    String fix_user_name;

    public String getRepair_id() {
        return repair_id;
    }

    public String getRequest_date() {
        return request_date;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getFix_user_name() {
        return fix_user_name;
    }
}
