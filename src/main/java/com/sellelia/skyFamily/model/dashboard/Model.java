package com.sellelia.skyFamily.model.dashboard;

/**
 * Repair count of one product model on the service dashboard. count is text holding a number.
 */
public class Model {
    String model_id;
    String model_name;
    String count;

    public String getModel_id() {
        return model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getCount() {
        return count;
    }
}
