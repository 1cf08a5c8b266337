/*
 * Declares accessor pairs for a factory contact person. It has String fields for name, position,
 * phones, status and notes, plus three RealmLists of SaleSkyFile that keep images, videos and pdfs
 * apart. Most field names match the Contact record above. In their place it carries contact_name,
 * contact_id, gps and deleteToken, where Contact has name, id, company_id and address. Code
 * handling both records must map those fields by hand.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;

public interface com_sellelia_skyFamily_realm_model_FactoryContactRealmProxyInterface {
    public String realmGet$contact_name();
    public String realmGet$gps();
    public String realmGet$work_phone();
    public String realmGet$ext();
    public String realmGet$job_title();
    public String realmGet$cell_phone();
    public String realmGet$email();
    public String realmGet$unit();
    public String realmGet$fax();
    public String realmGet$status();
    public String realmGet$notes();
    public String realmGet$deleteToken();
    public String realmGet$birthday();
    public String realmGet$contact_id();
    /**
     * Each media list holds SaleSkyFile objects; the list an entry is in is the only thing that
     * marks its kind here.
     */
    public RealmList<SaleSkyFile> realmGet$images();
    public RealmList<SaleSkyFile> realmGet$videos();
    public RealmList<SaleSkyFile> realmGet$pdfs();
    public void realmSet$contact_name(String value);
    public void realmSet$gps(String value);
    public void realmSet$work_phone(String value);
    public void realmSet$ext(String value);
    public void realmSet$job_title(String value);
    public void realmSet$cell_phone(String value);
    public void realmSet$email(String value);
    public void realmSet$unit(String value);
    public void realmSet$fax(String value);
    public void realmSet$status(String value);
    public void realmSet$notes(String value);
    public void realmSet$deleteToken(String value);
    public void realmSet$birthday(String value);
    public void realmSet$contact_id(String value);
    public void realmSet$images(RealmList<SaleSkyFile> value);
    public void realmSet$videos(RealmList<SaleSkyFile> value);
    public void realmSet$pdfs(RealmList<SaleSkyFile> value);
}
