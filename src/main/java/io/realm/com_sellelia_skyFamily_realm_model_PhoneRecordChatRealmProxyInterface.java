/*
 * Declares Realm accessors for a chat count held as an int alongside a String call record id.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_PhoneRecordChatRealmProxyInterface {
    public String realmGet$call_record_id();
    public int realmGet$chatNum();
    public void realmSet$call_record_id(String value);
    public void realmSet$chatNum(int value);
}
