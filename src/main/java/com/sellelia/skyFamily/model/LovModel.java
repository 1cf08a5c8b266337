/*
 * List-of-values entry made up of master and item ids, language code, key and value, colour code,
 * sort, enable flag, remark and relation id, all held as strings. clone fills every field from a
 * RealmLov, giving a plain object with the same data.
 */
package com.sellelia.skyFamily.model;

import com.sellelia.skyFamily.realm.model.RealmLov;

public class LovModel {
    String master_id;
    String item_id;
    String lang_code;
    /**
     * key and value start as empty strings rather than null, unlike every other field here. A
     * setter or clone can still put null back.
     */
    String key="";
    String value="";
    String color_code;
    /**
     * Sort and enable flag are text, so any ordering done on the raw string is lexical; for
     * example, "10" sorts before "9". Callers must parse them to use them as a number or flag.
     */
    String sort;
    String is_enable;
    String remark;
    String relation_id;

    public String getMaster_id() {
        return master_id;
    }

    public void setMaster_id(String master_id) {
        this.master_id = master_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getLang_code() {
        return lang_code;
    }

    public void setLang_code(String lang_code) {
        this.lang_code = lang_code;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(String is_enable) {
        this.is_enable = is_enable;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    /**
     * Overwrites all ten fields, including key and value, so a null key on the RealmLov leaves key
     * null here despite the "" default. A null argument throws NullPointerException.
     */
    public void clone(RealmLov lovList) {
        this.setMaster_id(lovList.getMaster_id());
        this.setItem_id(lovList.getItem_id());
        this.setLang_code(lovList.getLang_code());
        this.setKey(lovList.getKey());
        this.setValue(lovList.getValue());
        this.setColor_code(lovList.getColor_code());
        this.setSort(lovList.getSort());
        this.setIs_enable(lovList.getIs_enable());
        this.setRemark(lovList.getRemark());
        this.setRelation_id(lovList.getRelation_id());
    }
}
