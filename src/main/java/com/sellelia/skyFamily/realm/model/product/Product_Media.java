/*
 * Realm-stored description of one product's media: a thumbnail and file name, then a content value
 * and a source file name for each of six kinds of file, namely image, PDF, video, Word, Excel and
 * PowerPoint. The class has getters only, so its values are set by whatever fills the Realm row,
 * not through this type.
 */
package com.sellelia.skyFamily.realm.model.product;

import io.realm.RealmObject;

public class Product_Media extends RealmObject {
    String thumbnail;
    String file_name;
    /**
     * Each *_content field is matched with the *_source_file_name field of the same kind, but
     * nothing here links the pair or checks that both are set.
     */
    String img_content;
    String img_source_file_name;
    String pdf_content;
    String pdf_source_file_name;
    String video_content;
    String video_source_file_name;
    String word_content;
    String word_source_file_name;
    String excel_content;
    String excel_source_file_name;
    String powerpoint_content;
    String powerpoint_source_file_name;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getImg_content() {
        return img_content;
    }

    public String getImg_source_file_name() {
        return img_source_file_name;
    }

    public String getPdf_content() {
        return pdf_content;
    }

    public String getPdf_source_file_name() {
        return pdf_source_file_name;
    }

    public String getVideo_content() {
        return video_content;
    }

    public String getVideo_source_file_name() {
        return video_source_file_name;
    }

    public String getWord_content() {
        return word_content;
    }

    public String getWord_source_file_name() {
        return word_source_file_name;
    }

    public String getExcel_content() {
        return excel_content;
    }

    public String getExcel_source_file_name() {
        return excel_source_file_name;
    }

    public String getPowerpoint_content() {
        return powerpoint_content;
    }

    public String getPowerpoint_source_file_name() {
        return powerpoint_source_file_name;
    }
}
