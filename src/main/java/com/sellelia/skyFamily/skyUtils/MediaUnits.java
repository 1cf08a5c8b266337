/*
 * Produces content URIs and preview references for media the app handles. takeCamara creates an
 * empty cache file for a capture and exposes it through the app's FileProvider. openFileChooser
 * asks the system for an office document, and getVideoThumbnail writes a JPEG of a video frame.
 * generateImageFromPdf renders page one of a PDF to a cache JPEG and returns part of its provider
 * URI. Other file types, and any PDF failure, fall back to an android.resource URI of a bundled
 * drawable built by getResourcesUri.
 */
package com.sellelia.skyFamily.skyUtils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.AnyRes;
import androidx.core.content.FileProvider;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class MediaUnits {

    private Context context;
    private final String TAG = "MediaUnits";

    /**
     * Values accepted by takeCamara's fileType; only IMAGE and VIDEO map to a file extension
     * there.
     */
    public static final int FILETYPE_IMAGE = 0;
    public static final int FILETYPE_VIDEO = 1;
    public static final int FILETYPE_PDF = 2;


    /**
     * Creates a UUID-named empty file in the cache directory and returns a FileProvider URI for it
     * under the authority applicationID + ".fileProvider". For FILETYPE_PDF or any other value the
     * file is still created but null is returned; an IOException also yields null.
     */
    public Uri takeCamara(Context context, int fileType) {
        this.context = context;
        Uri reUri = null;
        String pixName = UUID.randomUUID().toString();
        String pixType = "";
        File pixPath = context.getCacheDir();

        try {
            //make temp file
            switch (fileType) {
                case FILETYPE_IMAGE:
                    pixType = ".jpg";
                    break;
                case FILETYPE_VIDEO:
                    pixType = ".mp4";
                    break;
            }
            File temp = File.createTempFile(pixName, pixType, pixPath);
            // Only the image and video cases set a suffix, so this check is what turns every other
            // type into a null result.
            if (pixType.length() != 0)
                reUri = FileProvider.getUriForFile(context, context.getResources().getString(R.string.applicationID) + ".fileProvider", temp);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return reUri;
    }

    /**
     * Launches a system chooser for a PDF, Word, PowerPoint or Excel document; the picked file
     * comes back to the fragment's onActivityResult under requestCode.
     */
    public void openFileChooser(int requestCode, BaseFragment f) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

        intent.addCategory(Intent.CATEGORY_OPENABLE);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String mimeTypes[] = {
                    "application/pdf",
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/vnd.ms-powerpoint",
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                    "application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            };
            intent.setType("application/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            intent.setType("application/pdf," +
                    "application/msword," +
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document," +
                    "application/vnd.ms-powerpoint," +
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation," +
                    "application/vnd.ms-excel," +
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        }
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        f.startActivityForResult(Intent.createChooser(intent, "Choose a file"), requestCode);
    }

    /**
     * For a PDF, returns the text after "/name/" in the FileProvider URI of a JPEG of page one, so
     * a URI ending in "/name/a.jpg" gives "a.jpg". If that segment is absent or rendering fails,
     * it returns the PDF icon's resource URI. For other types it returns the resource URI of a
     * PPT, Excel, Word or default icon, chosen by SkyFileUtils.getMsFileType.
     */
    public String generateImageFromPdf(Context context, String filePath) {
        this.context = context;

        ParcelFileDescriptor fileDescriptor = null;
        PdfiumCore pdfiumCore = null;
        PdfDocument pdfDocument = null;
        FileTypes fType = SkyFileUtils.getFileType(filePath);
        String uriData = "";

        if (fType.equals(FileTypes.PDF)) {
            File path = new File(filePath);
            try {
                fileDescriptor = ParcelFileDescriptor.open(path, ParcelFileDescriptor.MODE_READ_ONLY);
                pdfiumCore = new PdfiumCore(context);

                //第一頁
                pdfDocument = pdfiumCore.newDocument(fileDescriptor);

                int page = 0;
                pdfiumCore.openPage(pdfDocument, page);

                // The page size is in PDF points and is used directly as pixels, so a 612 x 792
                // point page yields a 612 x 792 ARGB_8888 bitmap.
                int width = pdfiumCore.getPageWidthPoint(pdfDocument, page);
                int height = pdfiumCore.getPageHeightPoint(pdfDocument, page);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                pdfiumCore.renderPageBitmap(pdfDocument, bitmap, page, 0, 0, width, height);

                File tempImgFile = File.createTempFile(UUID.randomUUID().toString(), ".jpg", context.getCacheDir());
                FileOutputStream outputStream = new FileOutputStream(tempImgFile);

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();

                // Nulling pdfDocument after closing it keeps the failure cleanup below from
                // closing it a second time.
                pdfiumCore.closeDocument(pdfDocument);
                pdfDocument = null;
                fileDescriptor.close();
                uriData = FileProvider.getUriForFile(context, context.getResources().getString(R.string.applicationID) + ".fileProvider", tempImgFile).toString();

                if (uriData.contains("/name/"))
                    uriData = uriData.split("/name/")[1];
                else
                    uriData = getResourcesUri(context, R.drawable.pdf_file_icon);

                // Success returns here, so the cleanup and toast below run only after an
                // exception.
                return uriData;
            } catch (FileNotFoundException e) {
                Log.w(TAG, "FileNotFound1" + e);
                e.printStackTrace();
            } catch (IOException e) {
                Log.w(TAG, "IOException1" + e);
                e.printStackTrace();
            } catch (Exception e) {
                Log.w(TAG, "Exception1" + e);
                e.printStackTrace();
            }

            // Releases whatever was opened before the failure; pdfiumCore is non-null whenever
            // pdfDocument is, since the document is created by it.
            if (pdfDocument != null)
                pdfiumCore.closeDocument(pdfDocument);
            if (fileDescriptor != null) {
                try {
                    fileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Every failure, whatever its cause, ends with the PDF icon and the same toast.
            uriData = getResourcesUri(context, R.drawable.pdf_file_icon);
            Toast.makeText(context, "You uploaded an encrypted PDF file,and it can't open in APP!", Toast.LENGTH_LONG).show();
        } else {
            switch (SkyFileUtils.getMsFileType(filePath)) {
                case PPT:
                    uriData = getResourcesUri(context, R.drawable.img_ppt_file);
                    break;
                case EXCEL:
                    uriData = getResourcesUri(context, R.drawable.img_xls_file);
                    break;
                case WORD:
                    uriData = getResourcesUri(context, R.drawable.img_doc_file);
                    break;
                default:
                    uriData = getResourcesUri(context, R.drawable.img_default);
                    break;
            }
        }

        return uriData;
    }


    private String getResourcesUri(Context context, @AnyRes int id) {
        Resources resources = context.getResources();

        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + '/' +
                resources.getResourceTypeName(id) + "/" +
                resources.getResourceEntryName(id);

    }


    /**
     * Writes a JPEG thumbnail of the video into the app's external files directory and returns its
     * path. The path is returned even when no thumbnail was made or writing failed, so the result
     * alone does not show that the file exists.
     */
    public String getVideoThumbnail(Context context, String videoPath) {
        // MINI_KIND gives a reduced frame. extractThumbnail then center-crops and scales it to 150
        // x 300 and recycles the intermediate bitmap.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, 150, 300, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        File folder = context.getExternalFilesDir(null);
        String picName = UUID.randomUUID().toString();
        String filePath = folder + File.separator + picName + ".jpg";

        // Unmounted storage is only logged; the method carries on and the write below may fail.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Log.w(TAG, "Can't save to storage");
        }


        if (bitmap == null)
            return filePath;

        File file = new File(filePath);
        try {
            if (file.exists()) {
                // On a name clash, a random number in [1, 100) is appended as its full decimal
                // text, so "abc" becomes something like "abc57.31...".
                picName += (Math.random() * 99 + 1);
                filePath = folder + File.separator + picName + ".jpg";
                FileOutputStream fout = new FileOutputStream(filePath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.flush();
                fout.close();
            } else {
                FileOutputStream fout = new FileOutputStream(filePath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.flush();
                fout.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return filePath;
    }
}
