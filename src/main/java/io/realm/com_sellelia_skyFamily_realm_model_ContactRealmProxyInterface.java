/*
 * Defines getter and setter pairs for a contact record, with String fields for name, phones,
 * email, unit, status, birthday and address. It also holds three lists of SaleSkyFile entries,
 * kept apart as images, videos and pdfs. The contact refers to its company only by the company_id
 * value, not by an object link, so finding the company means a lookup on that id.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;

public interface com_sellelia_skyFamily_realm_model_ContactRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$company_id();
    public String realmGet$name();
    public String realmGet$work_phone();
    public String realmGet$ext();
    public String realmGet$job_title();
    public String realmGet$cell_phone();
    public String realmGet$email();
    public String realmGet$unit();
    public String realmGet$fax();
    public String realmGet$notes();
    public String realmGet$status();
    /**
     * Birthday is a String, not a date type, so any parsing or validation is left to the caller.
     */
    public String realmGet$birthday();
    public String realmGet$address();
    /**
     * The three media lists share the SaleSkyFile element type; which list an entry sits in is the
     * only thing that separates images from videos and pdfs.
     */
    public RealmList<SaleSkyFile> realmGet$images();
    public RealmList<SaleSkyFile> realmGet$videos();
    public RealmList<SaleSkyFile> realmGet$pdfs();
    public void realmSet$id(String value);
    public void realmSet$company_id(String value);
    public void realmSet$name(String value);
    public void realmSet$work_phone(String value);
    public void realmSet$ext(String value);
    public void realmSet$job_title(String value);
    public void realmSet$cell_phone(String value);
    public void realmSet$email(String value);
    public void realmSet$unit(String value);
    public void realmSet$fax(String value);
    public void realmSet$notes(String value);
    public void realmSet$status(String value);
    public void realmSet$birthday(String value);
    public void realmSet$address(String value);
    public void realmSet$images(RealmList<SaleSkyFile> value);
    public void realmSet$videos(RealmList<SaleSkyFile> value);
    public void realmSet$pdfs(RealmList<SaleSkyFile> value);
}
