/*
 * Runs NatureDetailCsv.createCSV on a separate thread and reports the outcome to an optional
 * listener. It has to be started with start(); calling run() directly runs the export on the
 * caller's thread. Either callback runs on the worker thread, so a listener that touches UI must
 * switch threads itself.
 */
package com.sellelia.skyFamily.csv.nature_detail;

import com.sellelia.skyFamily.csv.OnCsvCreateListener;
import com.sellelia.skyFamily.model.dashboard.NatureDetail;
import com.itextpdf.text.DocumentException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class NatureDetailCsvCreator extends Thread implements Runnable {

    ArrayList<NatureDetail> natureDetails;
    OnCsvCreateListener listener;

    /**
     * The listener may be null; the export then still runs, but its result is dropped.
     */
    public NatureDetailCsvCreator(ArrayList<NatureDetail> natureDetails, OnCsvCreateListener listener) {
        this.natureDetails = natureDetails;
        this.listener = listener;
    }

    @Override
    public void run() {
        // This Thread was given no Runnable target, so super.run() does nothing.
        super.run();
        try {
            // createCSV returns null on caught I/O errors, so null goes to onCsvCreateFail as
            // the exceptions that escape createCSV do.
            File csv=NatureDetailCsv.createCSV(natureDetails);
            if (listener!=null && csv!=null){
                listener.onCsvCreated(csv);
            } else if (listener!=null){
                listener.onCsvCreateFail();
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (listener!=null){
                listener.onCsvCreateFail();
            }
        } catch (DocumentException e) {
            e.printStackTrace();
            if (listener!=null){
                listener.onCsvCreateFail();
            }
        }
    }
}
