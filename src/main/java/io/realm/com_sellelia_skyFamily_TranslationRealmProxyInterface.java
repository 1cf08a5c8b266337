package io.realm;

/**
 * Each realmGet$/realmSet$ pair matches one persisted Translation field by exact name, so a field
 * and its pair are renamed together.
 */
public interface com_sellelia_skyFamily_TranslationRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$en();
    public void realmSet$en(String value);
    public String realmGet$zhTW();
    public void realmSet$zhTW(String value);
    public String realmGet$zhCN();
    public void realmSet$zhCN(String value);
    public String realmGet$ja();
    public void realmSet$ja(String value);
    public String realmGet$deleteToken();
    public void realmSet$deleteToken(String value);
}
