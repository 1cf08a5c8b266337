/*
 * Declares accessor pairs for an issue entry that stores repair_id next to its own id. The issue
 * refers to its repair by id value rather than by an object link, and type and category are plain
 * Strings.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_IssueRealmProxyInterface {
    public String realmGet$repair_id();
    public String realmGet$id();
    public String realmGet$issue_type();
    public String realmGet$issue_category();
    public void realmSet$repair_id(String value);
    public void realmSet$id(String value);
    public void realmSet$issue_type(String value);
    public void realmSet$issue_category(String value);
}
