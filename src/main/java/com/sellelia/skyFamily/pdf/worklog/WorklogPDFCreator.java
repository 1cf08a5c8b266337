/*
 * Builds a work-log PDF on its own thread and reports the result through a callback. The
 * constructor only stores the inputs. run() passes them to WorklogPDF.createPDF and hands the
 * returned File to the listener's success method. An IOException or DocumentException calls the
 * failure method instead.
 */
package com.sellelia.skyFamily.pdf.worklog;

import com.sellelia.skyFamily.model.CstInfo;
import com.sellelia.skyFamily.model.UserCompanyInfo;
import com.sellelia.skyFamily.pdf.OnPdfCreateListener;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;
import com.itextpdf.text.DocumentException;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;

public class WorklogPDFCreator extends Thread implements Runnable{
    OnPdfCreateListener listener;
    WorkLogLocal workLogLocal;
    UserCompanyInfo info;
    JSONArray productList;
    CstInfo customerInfo;

    public WorklogPDFCreator( WorkLogLocal workLogLocal, UserCompanyInfo info, JSONArray productList, CstInfo customerInfo, com.sellelia.skyFamily.pdf.OnPdfCreateListener onPdfCreateListener) {
        this.workLogLocal = workLogLocal;
        this.info = info;
        this.productList = productList;
        this.customerInfo = customerInfo;
        this.listener = onPdfCreateListener;
    }

    @Override
    public void run() {
        // The thread was created without a Runnable target, so Thread.run() does nothing here.
        super.run();
        try {
            File file = WorklogPDF.createPDF(workLogLocal, info, productList, customerInfo);
            // With a null listener the PDF is still written, but neither success nor failure is
            // reported.
            if(listener!=null) listener.onPdfCreatedFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            if(listener!=null) listener.onPdfCreateFail();
        } catch (DocumentException e) {
            e.printStackTrace();
            if(listener!=null) listener.onPdfCreateFail();
        }
    }
}
