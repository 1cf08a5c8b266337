/*
 * Builds a status-detail PDF on its own thread. The constructor keeps the rows, title, date and an
 * optional listener, and run() hands them to StatusDetailPdf.createPDF. The listener gets
 * onPdfCreatedFile only for a non-null file. A null result, an IOException or a DocumentException
 * each end in onPdfCreateFail, and the exceptions print their stack trace first. With a null
 * listener the outcome is dropped silently.
 */
package com.sellelia.skyFamily.pdf.dashboard.status_detail;

import com.sellelia.skyFamily.model.dashboard.StatusDetail;
import com.sellelia.skyFamily.pdf.OnPdfCreateListener;
import com.itextpdf.text.DocumentException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class StatusDetailPdfCreator extends Thread implements Runnable
{


    ArrayList<StatusDetail> statusDetails;
    OnPdfCreateListener listener;
    String title;
    String date;

    public StatusDetailPdfCreator(ArrayList<StatusDetail> statusDetails, String title,String date,OnPdfCreateListener listener)
    {
       this.statusDetails = statusDetails;
       this.listener = listener;
       this.title=title;
       this.date=date;
    }

    @Override
    public void run()
    {
        super.run();

        File file=null;
        try {
            file = StatusDetailPdf.createPDF(statusDetails, this.title,this.date);
            // createPDF returns null instead of throwing on I/O and document errors.
            if (this.listener != null && file != null) this.listener.onPdfCreatedFile(file);
            else if (this.listener != null) this.listener.onPdfCreateFail();
        } catch (IOException e)
        {
            e.printStackTrace();
            if (this.listener != null) this.listener.onPdfCreateFail();
        } catch (DocumentException e)
        {
            e.printStackTrace();
            if (this.listener != null) this.listener.onPdfCreateFail();
        }
    }


}
