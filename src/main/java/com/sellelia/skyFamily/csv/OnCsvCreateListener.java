/*
 * Callback pair through which a background CSV writer reports either the finished file or a
 * failure.
 */
package com.sellelia.skyFamily.csv;

import java.io.File;

public interface OnCsvCreateListener {

    /**CSV创建完成
     *
     * @param csv
     */
    void onCsvCreated(File csv);

    /**CSV创建失败
     *
     */
    void onCsvCreateFail();
}
