/*
 * Declares accessors for an attached file record: its file_name, two thumbnails, a repair_id, the
 * local flag bIsLocal and two int codes, fileType and repair_signature_type.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxyInterface {
    public boolean realmGet$bIsLocal();
    /**
     * fileType and repair_signature_type are primitive ints, so unlike the text fields they cannot
     * be null and sort numerically.
     */
    public int realmGet$fileType();
    public String realmGet$file_name();
    public String realmGet$repair_id();
    public int realmGet$repair_signature_type();
    public String realmGet$thumbnail();
    public String realmGet$thumbnail_large();
    public void realmSet$bIsLocal(boolean value);
    public void realmSet$fileType(int value);
    public void realmSet$file_name(String value);
    public void realmSet$repair_id(String value);
    public void realmSet$repair_signature_type(int value);
    public void realmSet$thumbnail(String value);
    public void realmSet$thumbnail_large(String value);
}
