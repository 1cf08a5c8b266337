/*
 * Displays a generated PDF file in a PDFView inside RepairFragment and offers it to other apps
 * through a share chooser. The file is handed to newInstance and stored in the saved-state bundle
 * as a Serializable, so it comes back after recreation. The share chooser opens as soon as the
 * view is created and again each time the share icon is tapped. The close icon asks the parent
 * RepairFragment to hide this layout.
 */
package com.sellelia.skyFamily.fragment_repair.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class RepairShellPdfFragment extends BaseFragment {
    public static final String TAG = "RepairShellPdfFragment";

    PDFView wv_show_pdf;
    ImageView close;
    ImageView shell;
    TextView title;
    File pdf = null;

    public static RepairShellPdfFragment newInstance(File pdf) {
        RepairShellPdfFragment fragment = new RepairShellPdfFragment();
        fragment.pdf = pdf;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // File implements Serializable, so it is read back under the same "pdf" key that
            // onSaveInstanceState writes.
            pdf = (File) savedInstanceState.get("pdf");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putSerializable("pdf", pdf);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_showpdf, container, false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        share();
    }

    private void initView(android.view.View view) {
        wv_show_pdf = view.findViewById(R.id.wv_show_pdf);
        close = view.findViewById(R.id.close);
        shell = view.findViewById(R.id.shell);
        title = view.findViewById(R.id.title);

        // The viewer and the title both use pdf directly, so initView expects the file to be set
        // by this point.
        wv_show_pdf.fromFile(pdf).load();
        title.setText(pdf.getName());

        // Closing assumes the parent is a RepairFragment; the cast is unconditional.
        close.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(final android.view.View v) {
                ((RepairFragment) getParentFragment()).closePdfLayout();
            }
        });

        shell.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(final android.view.View v) {
                share();
            }
        });

    }


    /**
     * Does nothing when the file is null or no longer exists on disk.
     */
    private void share() {
        Intent share = new Intent();
        if (pdf != null && pdf.exists()) {//有檔案就分享
            Uri data = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //如果版本超過6.0
                // The authority is the package name plus ".fileProvider", for example
                // "<package>.fileProvider". It must match a FileProvider declared in the manifest,
                // or getUriForFile throws.
                data = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".fileProvider", pdf);
            } else {
                data = Uri.fromFile(pdf);
            }
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            share.setAction(Intent.ACTION_SEND);
            share.setType("application/pdf");
            share.putExtra(Intent.EXTRA_STREAM, data);
            // The chooser lists apps that accept an application/pdf stream, with "Share File" as
            // its title.
            startActivity(Intent.createChooser(share, "Share File"));
        }
    }
}
