/*
 * Plain holder for an area type's id, name and language code. Its clone method fills all three
 * values from a RealmAreaType.
 */
package com.sellelia.skyFamily.model;

import com.sellelia.skyFamily.realm.model.RealmAreaType;

public class AreaTypeModel {
    String area_type_id;
    String area_type_name;
    String lang_code;

    public String getArea_type_id() {
        return area_type_id;
    }

    public void setArea_type_id(String area_type_id) {
        this.area_type_id = area_type_id;
    }

    public String getArea_type_name() {
        return area_type_name;
    }

    public void setArea_type_name(String area_type_name) {
        this.area_type_name = area_type_name;
    }

    public String getLang_code() {
        return lang_code;
    }

    public void setLang_code(String lang_code) {
        this.lang_code = lang_code;
    }

    /**
     * Overwrites all three fields through the setters, so a null argument throws
     * NullPointerException.
     */
    public void clone(RealmAreaType areaTypeModel) {
        this.setArea_type_id(areaTypeModel.getArea_type_id());
        this.setArea_type_name(areaTypeModel.getArea_type_name());
        this.setLang_code(areaTypeModel.getLang_code());
    }
}
