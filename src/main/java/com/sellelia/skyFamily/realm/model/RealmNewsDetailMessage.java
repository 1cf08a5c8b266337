/*
 * Carries an announcement message in four language variants, one field per language code. Each
 * variant starts as an empty string, so a missing translation reads as "" rather than null unless
 * a setter stores null.
 */
package com.sellelia.skyFamily.realm.model;

public class RealmNewsDetailMessage {

    private String message_tw = "";
    private String message_en = "";
    private String message_cn = "";
    private String message_ja = "";

    public String getMessage_tw() {
        return message_tw;
    }

    public String getMessage_en() {
        return message_en;
    }

    public String getMessage_cn() {
        return message_cn;
    }

    public String getMessage_ja() {
        return message_ja;
    }

    public void setMessage_tw(String message_tw) {
        this.message_tw = message_tw;
    }

    public void setMessage_en(String message_en) {
        this.message_en = message_en;
    }

    public void setMessage_cn(String message_cn) {
        this.message_cn = message_cn;
    }

    public void setMessage_ja(String message_ja) {
        this.message_ja = message_ja;
    }
}
