package com.sellelia.skyFamily.realm.model;

import io.realm.RealmObject;

/**
 * A server file of a repair that is to be deleted on the next upload: its id (the file name
 * without folder and extension) and its type ("RepairIssue", "RepairSolution").
 */
public class OriginalUploadFile extends RealmObject {
    String file_id;
    String file_type;

    public OriginalUploadFile() {
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }
}
