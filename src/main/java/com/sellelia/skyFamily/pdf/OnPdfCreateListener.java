/*
 * Callback that a PDF builder uses to report success or failure of generation.
 */
package com.sellelia.skyFamily.pdf;

import java.io.File;

public interface OnPdfCreateListener {
    void onPdfCreated();
    void onPdfCreatedFile(File file);
    void onPdfCreateFail();
}
