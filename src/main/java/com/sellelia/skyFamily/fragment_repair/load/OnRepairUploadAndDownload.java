/*
 * Callback receiving a success flag and repair id when a repair transfer finishes.
 */
package com.sellelia.skyFamily.fragment_repair.load;

public interface OnRepairUploadAndDownload {
    void downloadComplete(boolean success,String repair_id);
    void uploadComplete(boolean success,String repair_id);
}
