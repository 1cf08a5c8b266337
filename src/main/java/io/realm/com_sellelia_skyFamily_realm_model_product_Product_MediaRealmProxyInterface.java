/*
 * Declares Realm accessor pairs for a media entry in which every property is a String. The entry
 * has a file name, a thumbnail, and a content field plus a source file name field for each of six
 * kinds: img, video, pdf, word, powerpoint and excel.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface {
    public String realmGet$file_name();
    public void realmSet$file_name(String value);
    /**
     * Each content field has a matching source file name field with the same prefix, so renaming
     * one side alone breaks that pairing.
     */
    public String realmGet$img_content();
    public void realmSet$img_content(String value);
    public String realmGet$img_source_file_name();
    public void realmSet$img_source_file_name(String value);
    public String realmGet$video_content();
    public void realmSet$video_content(String value);
    public String realmGet$video_source_file_name();
    public void realmSet$video_source_file_name(String value);
    public String realmGet$pdf_content();
    public void realmSet$pdf_content(String value);
    public String realmGet$pdf_source_file_name();
    public void realmSet$pdf_source_file_name(String value);
    public String realmGet$word_content();
    public void realmSet$word_content(String value);
    public String realmGet$word_source_file_name();
    public void realmSet$word_source_file_name(String value);
    public String realmGet$powerpoint_content();
    public void realmSet$powerpoint_content(String value);
    public String realmGet$powerpoint_source_file_name();
    public void realmSet$powerpoint_source_file_name(String value);
    public String realmGet$excel_content();
    public void realmSet$excel_content(String value);
    public String realmGet$excel_source_file_name();
    public void realmSet$excel_source_file_name(String value);
    /**
     * thumbnail carries no kind prefix and applies to the entry as a whole.
     */
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
}
