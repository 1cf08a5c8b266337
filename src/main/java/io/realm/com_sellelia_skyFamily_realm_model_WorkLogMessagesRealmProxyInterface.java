/*
 * Declares Realm accessors for a discussion message record with ten fields, each with a realmGet$
 * and a realmSet$ of the same type. The id, worklog_id and user_id fields are boxed Longs, so they
 * can be null, unlike the String ids in WorkLogLocal.
 */
package io.realm;

import java.util.Date;

public interface com_sellelia_skyFamily_realm_model_WorkLogMessagesRealmProxyInterface {
    public Long realmGet$id();
    public Long realmGet$worklog_id();
    public Long realmGet$user_id();
    public String realmGet$photo();
    public String realmGet$discuss_content();
    public Date realmGet$create_time();
    public String realmGet$user_name();
    /**
     * is_display is a primitive int here, unlike the String field of the same name in User, so it
     * cannot be null.
     */
    public int realmGet$is_display();
    public String realmGet$deleteToken();
    /**
     * isLocal is a primitive boolean and reads false when it has not been set.
     */
    public boolean realmGet$isLocal();
    public void realmSet$id(Long value);
    public void realmSet$worklog_id(Long value);
    public void realmSet$user_id(Long value);
    public void realmSet$photo(String value);
    public void realmSet$discuss_content(String value);
    public void realmSet$create_time(Date value);
    public void realmSet$user_name(String value);
    public void realmSet$is_display(int value);
    public void realmSet$deleteToken(String value);
    public void realmSet$isLocal(boolean value);
}
