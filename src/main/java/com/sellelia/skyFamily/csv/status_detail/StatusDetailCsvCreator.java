/*
 * Runs StatusDetailCsv.createCSV on its own thread once start() is called and reports the result
 * through the optional OnCsvCreateListener. Callbacks fire on this worker thread, so a listener
 * that touches views must pass the work to the UI thread itself.
 */
package com.sellelia.skyFamily.csv.status_detail;

import com.sellelia.skyFamily.csv.OnCsvCreateListener;
import com.sellelia.skyFamily.model.dashboard.StatusDetail;
import com.itextpdf.text.DocumentException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class StatusDetailCsvCreator extends Thread implements Runnable {
    ArrayList<StatusDetail> statusDetails;
    OnCsvCreateListener listener;

    public StatusDetailCsvCreator(ArrayList<StatusDetail> statusDetails, OnCsvCreateListener listener) {
        this.statusDetails = statusDetails;
        this.listener = listener;
    }

    @Override
    public void run() {
        // No Runnable was passed to Thread, so this call does nothing before the export.
        super.run();
        try {
            File csv = StatusDetailCsv.createCSV(statusDetails);
            // createCSV returns null instead of throwing on I/O failure, so null is a failure.
            if (listener != null && csv != null) listener.onCsvCreated(csv);
            else if (listener != null) listener.onCsvCreateFail();
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) listener.onCsvCreateFail();
        } catch (DocumentException e) {
            e.printStackTrace();
            if (listener != null) listener.onCsvCreateFail();
        }
    }
}
