/*
 * Turns a repair fetched from the server into a local copy. downloadRepair first stores a Repair
 * built from the RepairLocal with all nine media lists emptied. It then downloads each referenced
 * file and, as each one arrives, adds a local SaleSkyFile to the matching list and stores the
 * Repair again. Videos and PDFs get a JPEG cover written to external storage by the two generate
 * methods, which fall back to a drawable URI from getResourcesUri. An AtomicInteger counts
 * outstanding downloads so the success dialog and downloadComplete(true, id) fire when the last
 * file succeeds; a repair without files reports success at once.
 */
package com.sellelia.skyFamily.fragment_repair.load;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.realm.model.OriginalUploadFile;
import com.sellelia.skyFamily.realm.model.Repair;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import io.realm.Realm;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds one Context, Activity, Realm and listener for its lifetime; the download callbacks use all
 * of them after downloadRepair has returned.
 */
public class RepairDownload {
    private final String TAG = "RepairDownload";
    private Context mContext;
    private FragmentActivity mActivity;
    private Realm mRealm;
    private OnRepairUploadAndDownload onRepairUploadAndDownload;
    /**
     * Set on each downloadRepair call and read only when a batch finishes, so starting another
     * batch on the same instance before then changes the id the earlier batch reports.
     */
    private String repair_id;

    /**
     * Nothing is checked here; a null listener fails only when the first result is reported to it.
     */
    public RepairDownload(Context mContext, FragmentActivity mActivity, Realm mRealm, OnRepairUploadAndDownload onRepairUploadAndDownload) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.mRealm = mRealm;
        this.onRepairUploadAndDownload = onRepairUploadAndDownload;
    }

    /**
     * Besides downloading, this appends one OriginalUploadFile per issue or solution file to
     * repairLocal's original_files list. The listener is called from the download callbacks, or
     * directly when there is nothing to download.
     */
    public void downloadRepair(RepairLocal repairLocal) {
        repair_id = repairLocal.getRepair_id();

        // Keyed by remote path, so a path listed twice, even under two types, is downloaded once
        // and keeps the type of the later loop. The counter below uses the map size, so it matches
        // the number of DownloadFile calls.
        HashMap<String, FileManagerHelper.DOWNLOAD_FILE_TYPE> downloadHashMap = new HashMap<>();
        for (SaleSkyFile file :
                repairLocal.getIssue_images()) {
            downloadHashMap.put(file.getFile(), FileManagerHelper.DOWNLOAD_FILE_TYPE.ISSUE_IMAGE);
            OriginalUploadFile originalFile = new OriginalUploadFile();
            // The id is the file name without directory or extension: "repair/abc123.jpg" gives
            // "abc123". A path whose last '.' is not after its last '/' makes substring throw,
            // ending the whole call before anything is stored.
            originalFile.setFile_id(file.getFile().substring(file.getFile().lastIndexOf("/") + 1, file.getFile().lastIndexOf(".")));
            // Issue media of all three kinds are tagged RepairIssue; solution media below are
            // tagged RepairSolution.
            originalFile.setFile_type("RepairIssue");
            repairLocal.getOriginal_files().add(originalFile);
        }

        for (SaleSkyFile file :
                repairLocal.getIssue_videos()) {
            downloadHashMap.put(file.getFile(), FileManagerHelper.DOWNLOAD_FILE_TYPE.ISSUE_VIDEO);
            OriginalUploadFile originalFile = new OriginalUploadFile();
            originalFile.setFile_id(file.getFile().substring(file.getFile().lastIndexOf("/") + 1, file.getFile().lastIndexOf(".")));
            originalFile.setFile_type("RepairIssue");
            repairLocal.getOriginal_files().add(originalFile);
        }

        for (SaleSkyFile file :
                repairLocal.getIssue_pdfs()) {
            downloadHashMap.put(file.getFile(), FileManagerHelper.DOWNLOAD_FILE_TYPE.ISSUE_PDF);
            OriginalUploadFile originalFile = new OriginalUploadFile();
            originalFile.setFile_id(file.getFile().substring(file.getFile().lastIndexOf("/") + 1, file.getFile().lastIndexOf(".")));
            originalFile.setFile_type("RepairIssue");
            repairLocal.getOriginal_files().add(originalFile);
        }

        for (SaleSkyFile file :
                repairLocal.getSolution_images()) {
            downloadHashMap.put(file.getFile(), FileManagerHelper.DOWNLOAD_FILE_TYPE.SOLUTION_IMAGE);
            OriginalUploadFile originalFile = new OriginalUploadFile();
            originalFile.setFile_id(file.getFile().substring(file.getFile().lastIndexOf("/") + 1, file.getFile().lastIndexOf(".")));
            originalFile.setFile_type("RepairSolution");
            repairLocal.getOriginal_files().add(originalFile);
        }

        for (SaleSkyFile file :
                repairLocal.getSolution_videos()) {
            downloadHashMap.put(file.getFile(), FileManagerHelper.DOWNLOAD_FILE_TYPE.SOLUTION_VIDEO);
            OriginalUploadFile originalFile = new OriginalUploadFile();
            originalFile.setFile_id(file.getFile().substring(file.getFile().lastIndexOf("/") + 1, file.getFile().lastIndexOf(".")));
            originalFile.setFile_type("RepairSolution");
            repairLocal.getOriginal_files().add(originalFile);
        }

        for (SaleSkyFile file :
                repairLocal.getSolution_pdfs()) {
            downloadHashMap.put(file.getFile(), FileManagerHelper.DOWNLOAD_FILE_TYPE.SOLUTION_PDF);
            OriginalUploadFile originalFile = new OriginalUploadFile();
            originalFile.setFile_id(file.getFile().substring(file.getFile().lastIndexOf("/") + 1, file.getFile().lastIndexOf(".")));
            originalFile.setFile_type("RepairSolution");
            repairLocal.getOriginal_files().add(originalFile);
        }

        // Signature images are downloaded but, unlike issue and solution files, get no
        // OriginalUploadFile entry.
        for (SaleSkyFile file :
                repairLocal.getSignature_images()) {
            downloadHashMap.put(file.getFile(), FileManagerHelper.DOWNLOAD_FILE_TYPE.SIGNATURE_IMAGE);
        }

        for (SaleSkyFile file :
                repairLocal.getSignatureapprover_images()) {
            downloadHashMap.put(file.getFile(), FileManagerHelper.DOWNLOAD_FILE_TYPE.SIGNATURE_APPROVER_IMAGE);
        }

        for (SaleSkyFile file :
                repairLocal.getSignaturemanager_images()) {
            downloadHashMap.put(file.getFile(), FileManagerHelper.DOWNLOAD_FILE_TYPE.SIGNATURE_MANAGER_IMAGE);
        }

        // The Repair is filled from repairLocal and marked local. Its nine media lists are then
        // emptied, so they hold only paths of files that this batch saves on the device.
        Repair repair = new Repair();
        repair.setData(repairLocal);
        repair.setLocal(true);

        repair.getIssue_images().clear();
        repair.getIssue_videos().clear();
        repair.getIssue_pdfs().clear();

        repair.getSolution_images().clear();
        repair.getSolution_videos().clear();
        repair.getSolution_pdfs().clear();

        repair.getSignature_images().clear();
        repair.getSignatureapprover_images().clear();
        repair.getSignaturemanager_images().clear();

        // Runs before any download starts, and again after each successful file, each time with
        // the lists as filled so far.
        Repair.update(mRealm, repair);
        if (downloadHashMap.size() > 0) {

            // Counts outstanding files. The decrement is atomic, so decrements from separate
            // callbacks cannot be lost, and only the call that reaches zero reports completion.
            // With 3 files the successes leave 2, then 1, then 0, and the third shows the dialog.
            AtomicInteger downloadFileCounter = new AtomicInteger(downloadHashMap.size());

            // The raw Map.Entry type is why key and value are cast back below.
            for (Map.Entry entry : downloadHashMap.entrySet()) {
                FileManagerHelper.DOWNLOAD_FILE_TYPE type = (FileManagerHelper.DOWNLOAD_FILE_TYPE) entry.getValue();
                String file_name = (String) entry.getKey();
                // Each file gets its own listener capturing this iteration's type and file_name;
                // all listeners share repair and downloadFileCounter.
                FileManagerHelper.DownloadFile(mContext, "download", file_name, new FileManagerHelper.FileManagerHelperDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String fileName, File file) {
                        // A null or missing file skips the list update but still counts down, so
                        // the batch can still report success with that file absent.
                        if (file != null) {
                            if (file.exists()) {
                                Log.d("downloadedFile", "Path: " + file.getAbsolutePath());
                                String file_absPath = file.getAbsolutePath();
                                SaleSkyFile saleSkyFile = null;
                                // The first argument is the downloaded path. The next two are the
                                // same path for images and a generated cover for videos and PDFs.
                                // The int is 0 for images, 1 for videos and 2 for PDFs across
                                // these cases.
                                switch (type) {
                                    case ISSUE_IMAGE:
                                        saleSkyFile = new SaleSkyFile(file_absPath, file_absPath, file_absPath, 0, true);
                                        repair.getIssue_images().add(saleSkyFile);
                                        break;
                                    case ISSUE_VIDEO:
                                        // Each generate call writes its own JPEG under a new UUID,
                                        // so the two cover fields point to separate files holding
                                        // the same picture.
                                        saleSkyFile = new SaleSkyFile(file_absPath, generateImageFromViedo(file_absPath), generateImageFromViedo(file_absPath), 1, true);
                                        repair.getIssue_videos().add(saleSkyFile);
                                        break;
                                    case ISSUE_PDF:
                                        // The PDF is rendered twice here, so a PDF that cannot be
                                        // opened shows the toast twice.
                                        saleSkyFile = new SaleSkyFile(file_absPath, generateImageFromPdf(file_absPath), generateImageFromPdf(file_absPath), 2, true);
                                        repair.getIssue_pdfs().add(saleSkyFile);
                                        break;

                                    case SOLUTION_IMAGE:
                                        saleSkyFile = new SaleSkyFile(file_absPath, file_absPath, file_absPath, 0, true);
                                        repair.getSolution_images().add(saleSkyFile);
                                        break;
                                    case SOLUTION_VIDEO:
                                        saleSkyFile = new SaleSkyFile(file_absPath, generateImageFromViedo(file_absPath), generateImageFromViedo(file_absPath), 1, true);
                                        repair.getSolution_videos().add(saleSkyFile);

                                        break;
                                    case SOLUTION_PDF:
                                        saleSkyFile = new SaleSkyFile(file_absPath, generateImageFromPdf(file_absPath), generateImageFromPdf(file_absPath), 2, true);
                                        repair.getSolution_pdfs().add(saleSkyFile);
                                        break;

                                    case SIGNATURE_IMAGE:
                                        saleSkyFile = new SaleSkyFile(file_absPath, file_absPath, file_absPath, 0, true);
                                        repair.getSignature_images().add(saleSkyFile);
                                        break;

                                    case SIGNATURE_APPROVER_IMAGE:
                                        saleSkyFile = new SaleSkyFile(file_absPath, file_absPath, file_absPath, 0, true);
                                        repair.getSignatureapprover_images().add(saleSkyFile);
                                        break;

                                    case SIGNATURE_MANAGER_IMAGE:
                                        saleSkyFile = new SaleSkyFile(file_absPath, file_absPath, file_absPath, 0, true);
                                        repair.getSignaturemanager_images().add(saleSkyFile);
                                        break;
                                }

                                // Re-stores the whole repair after every success, so the local
                                // record gains files one at a time.
                                Repair.update(mRealm, repair);
                            }
                        }

                        // all downloads finished
                        int count = downloadFileCounter.decrementAndGet();
                        // A failure never decrements the counter, so once any file of a batch
                        // fails this branch does not run for it. That batch then gets no success
                        // dialog and no downloadComplete(true).
                        if (count == 0) {
                            SkyDialogUtils.showDialogAlert(mActivity, Translation.getUITranslation(Translation.Key.Download_File_254), Translation.getUITranslation(Translation.Key.Successfully_Downloaded_185), Translation.getUITranslation(Translation.Key.OK_177), new DialogAlert.OnDialogAlertClickListener() {
                                @Override
                                public void onClick(DialogFragment alert) {
                                    alert.dismiss();
                                }
                            });
                            // Reports the repair_id field as it is now, not as it was when the
                            // batch started.
                            onRepairUploadAndDownload.downloadComplete(true, repair_id);
                        }
                    }

                    @Override
                    public void onDownloadFail(String error_message) {
                        // Called once per failed file, with an empty id rather than repair_id, and
                        // before the dialog is shown. Several failures give several calls and
                        // several dialogs.
                        onRepairUploadAndDownload.downloadComplete(false, "");
                        SkyDialogUtils.showDialogAlert(mActivity, Translation.getUITranslation(Translation.Key.Download_File_254), Translation.getUITranslation(Translation.Key.Download_Failed_184), Translation.getUITranslation(Translation.Key.OK_177), new DialogAlert.OnDialogAlertClickListener() {
                            @Override
                            public void onClick(DialogFragment alert) {
                                alert.dismiss();
                            }
                        });

                    }
                });

            }
        } else {
            // With no files, the emptied repair was still stored above, and success is reported
            // before this method returns.
            onRepairUploadAndDownload.downloadComplete(true, repair_id);

        }
    }

    /**
     * 生成pdf的封面
     */
    public String generateImageFromPdf(String pdfPath) {

        // Renders page 0 and returns the JPEG's absolute path; any exception falls through to the
        // icon fallback below.
        File file = new File(pdfPath);
        ParcelFileDescriptor fd = null;
        PdfiumCore pdfiumCore = null;
        PdfDocument pdfDocument = null;
        FileOutputStream outputStream = null;
        try {
            fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfiumCore = new PdfiumCore(mContext);
            pdfDocument = pdfiumCore.newDocument(fd);
            pdfiumCore.openPage(pdfDocument, 0);
            // The bitmap is sized at one pixel per point: an A4 page of 595 by 842 points gives a
            // 595 by 842 bitmap, about 2 MB at 4 bytes per ARGB_8888 pixel.
            int width = pdfiumCore.getPageWidthPoint(pdfDocument, 0);
            int height = pdfiumCore.getPageHeightPoint(pdfDocument, 0);
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Draws the page with its top left corner at 0,0, filling the whole bitmap.
            pdfiumCore.renderPageBitmap(pdfDocument, bmp, 0, 0, 0, width, height);

            // The folder is the external storage root, then app_name, then "app_name Pictures". It
            // is not created here, so if it is missing FileOutputStream throws and the icon is
            // returned.
            String directory_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + mActivity.getResources().getString(R.string.app_name) + "/" + mActivity.getResources().getString(R.string.app_name) + " Pictures/";
            // Only logs; the write below is still attempted and, if storage is unavailable, fails
            // into the fallback.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Log.w(TAG, "Can't save to storage");
            }
            // A random name keeps repeated covers of the same file from overwriting each other.
            String videoFileName = UUID.randomUUID().toString();
            File videoImage = new File(directory_path + videoFileName + ".jpg");
            outputStream = new FileOutputStream(videoImage);
            // Quality 100 is the highest JPEG setting, trading file size for detail.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();

            // Clearing pdfDocument stops the finally block from closing the document a second
            // time.
            pdfiumCore.closeDocument(pdfDocument);
            pdfDocument = null;
            fd.close();
            return directory_path + videoFileName + ".jpg";
        } catch (FileNotFoundException e) {
            Log.w(TAG, "FileNotFound1" + e);
            e.printStackTrace();
        } catch (IOException e) {
            Log.w(TAG, "IOException1" + e);
            e.printStackTrace();
        } catch (Exception e) {
            Log.w(TAG, "Exception1" + e);
            e.printStackTrace();
        } finally {
            // Runs on both paths. It releases the native document only if the try ended before its
            // own close, then closes the stream and descriptor, ignoring errors from ones already
            // closed.
            if (pdfDocument != null) {
                pdfiumCore.closeDocument(pdfDocument);
            }
            try {
                if (outputStream != null) outputStream.close();
            } catch (IOException ignored) {
            }
            try {
                if (fd != null) fd.close();
            } catch (IOException ignored) {
            }
        }
        // Every caught exception takes this path. It returns the PDF icon URI and shows the
        // encrypted-PDF toast, whatever the cause was. The PDF itself was downloaded, so, as with
        // a video, no failure is reported to the callback; the batch reports its result once.
        String errorImage = getResourcesUri(R.drawable.pdf_file_icon);
        Toast.makeText(mContext, "You uploaded an encrypted PDF file,and it can't open in APP!", Toast.LENGTH_LONG).show();
        return errorImage;

    }

    /**
     * 生成视频文件封面
     */
    public String generateImageFromViedo(String videoPath) {

        try {
            // MINI_KIND asks for a reduced-size frame. A missing frame and file and IO errors
            // below fall back to the icon.
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
            // createVideoThumbnail returns null when no frame can be decoded; the icon is then
            // returned without writing a file.
            if (bitmap == null) {
                return getResourcesUri(R.drawable.sf_video);
            }
            // Same folder as the PDF covers, and again it is not created here.
            String directory_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + mActivity.getResources().getString(R.string.app_name) + "/" + mActivity.getResources().getString(R.string.app_name) + " Pictures/";
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Log.w(TAG, "Can't save to storage");
            }
            // A fresh UUID per call means each call writes a new file, even for the same video.
            String videoFileName = UUID.randomUUID().toString();
            File videoImage = new File(directory_path + videoFileName + ".jpg");
            FileOutputStream outputStream = new FileOutputStream(videoImage);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            return directory_path + videoFileName + ".jpg";
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The fallback is the video icon; as in the PDF case, no failure is reported to the
        // callback.
        return getResourcesUri(R.drawable.sf_video);
    }

    private String getResourcesUri(int id) {
        Resources resources = mActivity.getResources();
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + resources.getResourcePackageName(id) + '/' + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id);
    }

}
