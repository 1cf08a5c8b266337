/*
 * Shows a local PDF in a PDFView, with close, share and edit buttons. The file arrives as an
 * intent extra, either as a File or as a path String. When sharing is allowed, the share chooser
 * opens right away in onCreate. Edit captures the PDF view into a Bitmap for the Markup overlay.
 * Back deletes the file before leaving.
 */
package com.sellelia.skyFamily.activity_preview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.custom_view.markup.Markup;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class PdfFilePreviewActivity extends BaseActivity {
    /**
     * The value may be a path String or a File; onCreate tells them apart with instanceof.
     */
    public static final String FILE_TAG = "FILE_TAG";
    public static final String CAN_SHARE_TAG = "CAN_SHARE_TAG";

    PDFView pdfView;
    File pdfFile;
    ImageView btClose,btShare;
    boolean canShare;
    ImageView btnEdit;
    /**
     * This variant always allows sharing, so the share chooser opens as soon as the screen is
     * created.
     */
    public static Intent newActivityIntent(Context context,String filePath)
    {
        Intent intent = new Intent(context, PdfFilePreviewActivity.class);
        intent.putExtra(FILE_TAG, filePath);
        intent.putExtra(CAN_SHARE_TAG, true);
        return intent;
    }

    public static Intent newActivityIntent(Context context,String filePath,boolean canShare)
    {
        Intent intent = new Intent(context, PdfFilePreviewActivity.class);
        intent.putExtra(FILE_TAG, filePath);
        intent.putExtra(CAN_SHARE_TAG, canShare);
        return intent;
    }
    public static Intent newActivityIntent(Context context, File file,boolean canShare)
    {
        Intent intent = new Intent(context, PdfFilePreviewActivity.class);
        // File implements Serializable, so it travels through the Serializable overload of
        // putExtra.
        intent.putExtra(FILE_TAG, file);
        intent.putExtra(CAN_SHARE_TAG, canShare);
        return intent;
    }

    private Markup flMarkup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_file_preview);
        pdfView = findViewById(R.id.wv_show_pdf);
        btnEdit = findViewById(R.id.edit);
        btClose =findViewById(R.id.close);
        btShare =findViewById(R.id.share);
        flMarkup  = findViewById(R.id.flMarkup);

        btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    finish();
            }
        });
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flMarkup.init(screenShot());
                flMarkup.setVisibility(View.VISIBLE);
            }
        });


        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // getExtras returns null for an intent with no extras, so callers are expected to use one
        // of the newActivityIntent builders.
        Object object = extras.get(FILE_TAG);
        // getBoolean returns false when the key is missing.
        canShare =extras.getBoolean(CAN_SHARE_TAG);
        // If the extra is neither a File nor a String, nothing loads and the buttons keep their
        // layout visibility.
        if (object instanceof File){
            pdfFile=(File)object;
            previewFile();
            enableButtonShare(canShare);
            // The chooser opens straight after loading starts, on top of the preview.
            if(canShare)
                share();

        }
        else if (object instanceof String){
            pdfFile=new File((String) object);
            previewFile();
            enableButtonShare(canShare);
            if(canShare)
                share();
        }

    }
    @Override
    public void onBackPressed() {
        // Only back deletes the file; the close button's finish() leaves it on disk.
        if(pdfFile!=null&& pdfFile.exists())
            pdfFile.delete();
        super.onBackPressed();
    }
    private void previewUrl(String url)
    {
        FileManagerHelper.DownloadFile(this, "download", url, new FileManagerHelper.FileManagerHelperDownloadListener() {
            @Override
            public void onDownloadSuccess(String downloadTag, File file) {
                pdfFile = file;
                previewFile();
                enableButtonShare(canShare);
            }

            @Override
            public void onDownloadFail(String url) {
            }
        });
    }

    private void previewFile()
    {
        try {
            pdfView.fromFile(pdfFile).load();
        }catch (OutOfMemoryError e)
        {
            // On OutOfMemoryError the file is deleted, the view is recycled, a toast is shown and
            // the screen closes.
            if(pdfFile!=null && pdfFile.exists())
                pdfFile.delete();
            if(pdfView!=null)
                pdfView.recycle();
            Toast.makeText(this, "Memory Error", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void enableButtonShare(boolean enabled) {
        if (enabled) {
            btShare.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.VISIBLE);
        } else {
            btShare.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
        }
    }

    private void share() {
        Intent intent = new Intent();
        if(pdfFile!=null&& pdfFile.exists()){
            Uri fileUri ;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                fileUri = FileProvider.getUriForFile(
                        this,
                        this.getPackageName() + ".fileProvider",
                        pdfFile);
            } else {
                fileUri = Uri.fromFile(pdfFile);
            }
                // setFlags replaces any existing flags, and the intent is sent through a chooser
                // so the user picks the target app.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                PdfFilePreviewActivity.this.startActivity(Intent.createChooser(intent, "Share File"));
        }



    }

    public Bitmap screenShot() {
        // The bitmap is sized to the PDF view, which must have a nonzero width and height for
        // createBitmap to succeed.
        Bitmap bitmap = Bitmap.createBitmap(pdfView.getWidth(), pdfView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        pdfView.draw(canvas);
        return bitmap;
    }

}
