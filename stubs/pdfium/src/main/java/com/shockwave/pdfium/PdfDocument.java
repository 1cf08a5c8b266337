// Stand-in for pdfium's PdfDocument (pdfium-android, whose renderer is native code): an opened PDF, the size of each page in points.
package com.shockwave.pdfium;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {
    /** Width and height of each page, in PDF points, as the PDF's page boxes give them. */
    final List<int[]> pageSizes = new ArrayList<>();

    PdfDocument() {
    }
}
