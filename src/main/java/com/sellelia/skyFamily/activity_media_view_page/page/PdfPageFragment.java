/*
 * Shows a PDF stored on the device at once. For a remote file it shows the progress bar and
 * downloads the file with FileManagerHelper under the tag "pdf". On success it hides the bar and
 * loads the downloaded copy; on failure it hides the bar and shows the fail text.
 */
package com.sellelia.skyFamily.activity_media_view_page.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;

import java.io.File;

/**
 * A PDF page: a remote file is downloaded first, then shown in the PDF viewer.
 */
public class PdfPageFragment extends BaseMediaViewPageFragment {
    /**
     * The views are kept in fields because the download callbacks use them after onCreateView has
     * returned.
     */
    private PDFView pdfView;
    private ProgressBar progressbar;
    private TextView tvFail;

    public static PdfPageFragment newInstance(SaleSkyFile file) {
        return withFile(new PdfPageFragment(), file);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_media_view_pdf, container, false);
        pdfView = view.findViewById(R.id.pdf_view);
        progressbar = view.findViewById(R.id.progressbar);
        tvFail = view.findViewById(R.id.tv_fail);
        // A null result means the file is remote, so it is downloaded before it is shown.
        File local = getLocalFile();
        if (local != null) {
            show(local);
        } else {
            progressbar.setVisibility(View.VISIBLE);
            FileManagerHelper.DownloadFile(getContext(), "pdf", mFile.getFile(), new FileManagerHelper.FileManagerHelperDownloadListener() {
                @Override
                public void onDownloadSuccess(String downloadTag, File file) {
                    progressbar.setVisibility(View.GONE);
                    show(file);
                }

                @Override
                public void onDownloadFail(String res) {
                    progressbar.setVisibility(View.GONE);
                    tvFail.setVisibility(View.VISIBLE);
                }
            });
        }
        return view;
    }

    private void show(File file) {
        // fromFile returns a configurator, and load() starts rendering with the viewer's default
        // settings.
        pdfView.fromFile(file).load();
    }
}
