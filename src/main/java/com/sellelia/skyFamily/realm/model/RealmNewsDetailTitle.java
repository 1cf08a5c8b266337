/*
 * Carries an announcement title in four language variants, with a setter and getter for each. Each
 * variant defaults to an empty string, so an untranslated title reads back as "" instead of null
 * unless null is set explicitly.
 */
package com.sellelia.skyFamily.realm.model;

public class RealmNewsDetailTitle {
    private String title_tw = "";
    private String title_en = "";
    private String title_cn = "";
    private String title_ja = "";

    public void setTitle_tw(String title_tw) {
        this.title_tw = title_tw;
    }

    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    public void setTitle_cn(String title_cn) {
        this.title_cn = title_cn;
    }

    public void setTitle_ja(String title_ja) {
        this.title_ja = title_ja;
    }

    public String getTitle_tw() {
        return title_tw;
    }

    public String getTitle_en() {
        return title_en;
    }

    public String getTitle_cn() {
        return title_cn;
    }

    public String getTitle_ja() {
        return title_ja;
    }
}
