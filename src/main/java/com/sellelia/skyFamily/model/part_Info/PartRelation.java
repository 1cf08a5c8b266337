/*
 * Realm-persisted record for one part, with every value stored as a string and exposed through
 * getters only.
 */
package com.sellelia.skyFamily.model.part_Info;

import io.realm.RealmObject;

public class PartRelation extends RealmObject{
    /**
     * Fields are package-private and have no setters, so values come from Realm or from code in
     * this package setting them directly; Realm needs the implicit no-argument constructor to
     * create instances.
     */
    String part_id;
    String part_name;
    String location;
    String useage;
    String units;
    String part_spec;
    String unit_price;
    String cycle_time;

    public String getPart_id() {
        return part_id;
    }

    public String getPart_name() {
        return part_name;
    }

    public String getLocation() {
        return location;
    }

    public String getUseage() {
        return useage;
    }

    public String getUnits() {
        return units;
    }

    public String getPart_spec() {
        return part_spec;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public String getCycle_time() {
        return cycle_time;
    }
}
