/*
 * Runs CalendarPDF.createPDF with the stored start date and id list and reports the new file, or a
 * failure, to an optional OnPdfCreateListener. The listener is called on whichever thread runs
 * run(), which is the new thread when started with start().
 */
package com.sellelia.skyFamily.pdf.calendar;

import com.sellelia.skyFamily.pdf.OnPdfCreateListener;
import com.itextpdf.text.DocumentException;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class CalendarPDFCreator extends Thread implements Runnable {
    private Calendar star_date;
    private String useIDs;
    private OnPdfCreateListener listener;

    public CalendarPDFCreator(Calendar star_date, String useIDs, OnPdfCreateListener listener) {
        this.star_date = star_date;
        this.useIDs = useIDs;
        this.listener = listener;
    }

    @Override
    public void run() {
        // No Runnable target was given to Thread, so this returns at once.
        super.run();
        try {
            File file = CalendarPDF.createPDF(star_date,useIDs);
            if (listener != null)
                listener.onPdfCreatedFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null)
                listener.onPdfCreateFail();
        } catch (DocumentException e) {
            e.printStackTrace();
            if (listener != null)
                listener.onPdfCreateFail();
        }
    }
}
