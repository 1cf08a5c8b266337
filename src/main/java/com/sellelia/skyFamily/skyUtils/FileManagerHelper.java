/*
 * Manages the app's files: it downloads files into a folder on external storage, uploads files as
 * multipart POSTs, creates timestamped photo and video files, writes bitmaps into the cache
 * directory and deletes these folders. An asynchronous download goes DownloadFile,
 * DownloadBigFiles, then the listener on the main thread; downloadFileSync does the same work
 * blocking on the caller's thread. An upload goes uploadFile or uploadFiles, then UploadFiles,
 * which posts each wrapper in turn with a ProgressRequestBody that reports per-chunk progress,
 * then the upload listener on the main thread. Both download paths skip the network when a file
 * with the URL's last path segment as its name already exists.
 */
package com.sellelia.skyFamily.skyUtils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.api.Api;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

public class FileManagerHelper {
    /**
     * Folder under the external storage root used by downloadFileSync, deleteSkySaleData and
     * getSkyFamilyDirectory.
     */
    private final static String PATH = "/SkyFamily";

    /**********************
        data
     **********************/
    public enum DOWNLOAD_FILE_TYPE {
        ISSUE_IMAGE("issue_images"),
        ISSUE_PDF("issue_pdfs"),
        ISSUE_VIDEO("issue_videos"),
        SOLUTION_IMAGE("solution_images"),
        SOLUTION_PDF("solution_pdfs"),
        SOLUTION_VIDEO("solution_videos"),
        SIGNATURE_IMAGE("signature_images"),
        SIGNATURE_APPROVER_IMAGE("signature_approver_images"),
        SIGNATURE_MANAGER_IMAGE("signature_manager_images");

        public String type;

        DOWNLOAD_FILE_TYPE(String type) {
            this.type = type;
        }
    }

    /**
     * One file plus the ids that UploadFiles sends as form fields: MYPROFILE sends id as
     * user_account, the "Project" type sends id, id2 and id3 as project_id, milestone_id and
     * file_id, and every other type sends id as file_id. With the three-argument constructor, id2
     * and id3 stay null.
     */
    public static class FileUploadWrapper {
        File file;
        FileManagerHelper.UPLOAD_FILE_TYPE fileType;
        String id;
        String id2; // Project: milestone_id
        String id3; // Project: file_id

        public FileUploadWrapper(File file, FileManagerHelper.UPLOAD_FILE_TYPE fileType, String id){
            this.file = file;
            this.fileType = fileType;
            this.id = id;
        }

        //For ProJect use
        public FileUploadWrapper(File file, FileManagerHelper.UPLOAD_FILE_TYPE fileType, String id, String id2, String id3){
            this.file = file;
            this.fileType = fileType;
            this.id = id;
            this.id2 = id2;
            this.id3 = id3;
        }

        public File getFile(){
            return this.file;
        }

        public UPLOAD_FILE_TYPE getFileType(){
            return this.fileType;
        }

        public String getId(){
            return this.id;
        }

        // Project: milestone_id
        public String getId2(){
            return this.id2;
        }

        // Project: file_id
        public String getId3(){
            return this.id3;
        }
    }

    public enum UPLOAD_FILE_TYPE {
        PRODUCT("Product"),
        WORKLOG("WorkLog"),
        REPAIR("Repair"),
        PROJECT("Project"),
        REPAIR_ISSUE("RepairIssue"), //問題
        REPAIR_SOLUTION("RepairSolution"),  //解決方案
        REPAIR_SIGNATURE("RepairSignature"),  //代表人簽名
        REPAIR_SIGNATURE_QA("RepairQASignature"),  //QA人簽名
        REPAIR_SIGNATURE_MANAGER("RepairSignatureManager"),  //主管簽名
        REPAIR_SIGNATURE_APPROVER("RepairSignatureApprover"),  //審核人簽名
        SALES_CASE("Sales_Case "),
        CustomerContact("CustomerContact"),
        MYPROFILE("MyProfile"),
        NEWS("News"),  //News
        WAREHOUSE("warehouse");

        /**
         * Sent as the "type" form field; UploadFiles picks the Project branch by comparing this
         * string, not the constant.
         */
        public String type;

        UPLOAD_FILE_TYPE(String type) {
            this.type = type;
        }
    }

    /**********************
        Download
     **********************/
    public interface FileManagerHelperDownloadListener {
        /**
         * Both callbacks run on the main thread from onPostExecute; success receives the tag given
         * to DownloadFile and the saved file, failure receives the original URL.
         */
        abstract void onDownloadSuccess(String downloadTag, File file);
        abstract void onDownloadFail(String res);
    }

    /**
     * Must be called on the main thread, since it runs AsyncTask.execute, and with a context able
     * to show the ProgressDialog built in the task's constructor.
     */
    public  static void DownloadFile(Context context, String downloadTag, String url, FileManagerHelperDownloadListener fileManagerHelperDownloadListener) {
        new DownloadBigFiles(context, downloadTag, url, fileManagerHelperDownloadListener).execute();
    }

    /**
     * Blocks on network and disk, so it has to run off the main thread. Returns the canonical path
     * of the saved file, the path of an already existing file with the same name without any
     * download, or null on an I/O failure.
     */
    public static String downloadFileSync(String url) {
        URL downloadUrl = null;
        File mFile = null;
        String fileName = null;
        try {
            Log.d("DownloadManager", "fileUrl: " + url);
            downloadUrl = new URL(url);
            fileName = getFileNameFromUrlString(url);
            File externalDir = Environment.getExternalStorageDirectory();//取得儲存卡的路徑
            File dir = new File(externalDir.getAbsolutePath() + PATH);
            if (!dir.exists()) {
                // mkdir creates only the last level; if the folder is still missing, opening the
                // output stream below throws and the method returns null.
                dir.mkdir();
            }
            mFile = new File(externalDir.getAbsolutePath() + PATH + "/"+fileName);
            if(mFile.exists()) {
                return mFile.getCanonicalPath();
            }
            Log.d("DownloadManager", "download begining");
            Log.d("DownloadManager", "download url:" + downloadUrl);
            Log.d("DownloadManager", "downloaded file name:" + fileName);

           /* Open a connection to that URL. */
            URLConnection ucon = downloadUrl.openConnection();

            ucon.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; Windows NT 6.0; en-US; rv:1.9.1.2) Gecko/20090729 Firefox/3.5.2 (.NET CLR 3.5.30729)");
            /*
             * Define InputStreams to read from the URLConnection.
             */
            InputStream is = ucon.getInputStream();
            BufferedInputStream bis = null;
            FileOutputStream fos = null;
            // Set only after every stream is closed; otherwise the finally block deletes the file,
            // so a broken download never leaves a partial file that the exists() check would later
            // return as complete.
            boolean complete = false;
            try {

          /* Define the size of the buffer and the block size */
            int bufferSize = 1024 * 23;
            int current = 0;
               /* Initialize the FileOutputStream to the output file's full path. */
            fos = new FileOutputStream(mFile);
            bis = new BufferedInputStream(is, bufferSize);

            byte[] buffer = new byte[bufferSize];
            // Each pass writes what the previous read fetched: the first pass writes zero bytes
            // because current starts at 0, and the loop ends on -1 without writing.
            while (current != -1) {
                fos.write(buffer, 0, current);
                /* Read bytes to the Buffer until there is nothing more to read(-1). */
                current = bis.read(buffer, 0, bufferSize);

            }
            /* Close the streams. */
            is.close();
            fos.close();
            bis.close();
            complete = true;

            return mFile.getCanonicalPath();
            } finally {
                closeQuietly(bis);
                closeQuietly(is);
                closeQuietly(fos);
                // A missing or partial file is removed before the exception reaches the catch
                // blocks below.
                if (!complete) mFile.delete();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**********************
        UPLOAD
     **********************/
    public  static void uploadFiles(FileUploadWrapper[] fileUploadWrapper, final FileManagerHelperUploadListener fileManagerHelperUploadListener,
                                         final ProgressListener progressListener) {
        // All wrappers are uploaded one after another inside a single background task, and the
        // listener is called once at the end.
        new UploadFiles(fileManagerHelperUploadListener, progressListener).execute(fileUploadWrapper);
    }

    public interface FileManagerHelperUploadListener{
        abstract void onUploadSuccess();
        /**
         * On a server rejection these are the JSON status and msg; when a request or parse throws,
         * status is whatever was last parsed (empty if nothing was) and msg is the last raw
         * response text.
         */
        abstract void onUploadFail(String status, String msg);
    }

    public interface ProgressListener {
        /**
         * totalBytes is the file length, done is true once every byte is written, and currentId is
         * the wrapper's index in the array; calls come on the upload's background thread, not the
         * main thread.
         */
        void onProgress(long totalBytes, long uploadedBytes, boolean done, int currentId);
    }

    public  static void uploadFile(FileUploadWrapper fileUploadWrapper, final FileManagerHelperUploadListener fileManagerHelperUploadListener,
                                   final ProgressListener progressListener) {
        // A single upload takes the same path as a batch of one.
        FileUploadWrapper[] fileUploadWrappers = { fileUploadWrapper };
        uploadFiles(fileUploadWrappers, fileManagerHelperUploadListener, progressListener);
    }

    /**********************
     功能性
     **********************/
    public static void deleteSkySaleData() {
        // Removes the whole folder, including the Pictures and Videos subfolders from
        // createImageFile and createVideoFile and files saved by downloadFileSync.
        File myDir = new File( Environment.getExternalStorageDirectory().getAbsolutePath() + PATH);
        deleteRecursive(myDir);
    }

    /**
     * Recursively delete everything in {@code fileOrDirectory}.
     */
    private static void deleteRecursive(File fileOrDirectory) {
        // Children go first because File.delete removes only an empty directory; the starting file
        // or folder is deleted last.
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);
        }

        fileOrDirectory.delete();
    }

    private static File getSkyFamilyDirectory() {
        return new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + PATH);
    }

    public static File createImageFile() {
        File photoFile = null;
        try {
            // Second-level timestamps alone could repeat, but createTempFile adds random digits
            // before the suffix, giving names like JPEG_<yyyyMMdd_HHmmss>_<digits>.jpg.
            String timeStamp = DateTime.now().toString("yyyyMMdd_HHmmss");
            String imageFileName = "JPEG_" + timeStamp + "_";

            File path = new File(getSkyFamilyDirectory() + "/Pictures");
            // mkdirs also creates the parent folder if needed; if createTempFile then fails, the
            // method returns null.
            path.mkdirs();

            photoFile = File.createTempFile(imageFileName, ".jpg", path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return photoFile;
    }

    public static File createVideoFile() {
        File videoFile = null;
        try {
            String timeStamp = DateTime.now().toString("yyyyMMdd_HHmmss");
            String videoFileName = "Mp4_" + timeStamp + "_";

            File path = new File(getSkyFamilyDirectory() + "/Videos");
            path.mkdirs();

            videoFile = File.createTempFile(videoFileName, ".mp4", path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return videoFile;
    }

    public static File bitmapToFile(Context context, Bitmap bitmap) {
        //create a file to write bitmap data
        File file = null;
        try {

            // Names have second precision, and createNewFile leaves an existing file in place, so
            // a second call within the same second writes over that file's contents.
            file = new File(context.getCacheDir(), DateTime.now().toString("yyyyMMdd_HHmmss") + ".png");

            file.createNewFile();

        //Convert bitmap to byte array
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The whole PNG is encoded into memory before anything is written to disk.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
            byte[] bitmapData = bos.toByteArray();

        //write the bytes in file
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapData);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Returns null when the file cannot be created or written.
            return null;
        }
        return  file;
    }

    public static void deleteCacheDirectoy(Context context) {
        File cacheDirectory = context.getCacheDir();
        // Deletes the cache directory itself as well as its contents, including files made by
        // bitmapToFile.
        deleteRecursive(cacheDirectory);
    }

    /**********************
        Private Objects
     **********************/
    private static class DownloadBigFiles extends AsyncTask <Void, Integer, Boolean>{
        String tag;
        String fileUrl;
        FileManagerHelperDownloadListener listener;
        Context context;
        /**
         * Async downloads go to a folder named after the app_name string resource, not PATH.
         */
        String path;
        /**
         * Set in doInBackground and read in onPostExecute, which AsyncTask runs after the
         * background work has finished.
         */
        File file;
        ProgressDialog mProgressDialog;

        public DownloadBigFiles(Context context, String tag, String url, FileManagerHelperDownloadListener listener) {
            this.context = context;
            // The dialog is built with the caller's context, so that context must be able to show
            // a dialog.
            this.mProgressDialog = new ProgressDialog(context);
            this.tag = tag;
            this.fileUrl = url;
            this.listener = listener;
            this.path = "/" + context.getResources().getString(R.string.app_name);
        }

        @Override
        protected void onPreExecute(){
            mProgressDialog.setMessage("Downloading...");
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(true);
            mProgressDialog.show();
        }

        @Override
        protected void onProgressUpdate(Integer... progress){
            // The dialog stays indeterminate until the first update, which comes only when the
            // server reports a content length.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(Boolean result){
            mProgressDialog.dismiss();
            // True also when the file already existed and nothing was downloaded.
            if (result) this.listener.onDownloadSuccess(tag, file);
            else this.listener.onDownloadFail(fileUrl);

            // avoid holding reference
            context = null;
            mProgressDialog = null;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                //set the download URL, a url that points to a file on the internet
                //this is the file to be downloaded
                URL url = new URL(fileUrl);
                String fileName = getFileNameFromUrlString(fileUrl);

                File externalDir;

                // Use external storage when mounted, otherwise the app's files dir
                String state = Environment.getExternalStorageState();
                // Without mounted external storage the file goes under the app's internal files
                // directory instead.
                if (Environment.MEDIA_MOUNTED.equals(state)) {
                    externalDir = Environment.getExternalStorageDirectory();

                } else {
                    externalDir = this.context.getFilesDir();
                }

                File dir = new File(externalDir.getAbsolutePath() + path);

                if (!dir.exists()) {
                    dir.mkdir();
                }

                //create a new file, specifying the path, and the filename
                //which we want to save the file as.
                this.file = new File(externalDir.getAbsolutePath() + path + "/" + fileName);

                // An existing file counts as a finished download, so the dialog shows only briefly
                // and no progress is published.
                if(file.exists()) {
                    return true;
                }
                Log.d("DownloadManager", "download begining");
                Log.d("DownloadManager", "download url:" + url);
                Log.d("DownloadManager", "downloaded file name:" + fileName);

                //Open a connection to that URL.
                URLConnection ucon = url.openConnection();

                ucon.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; Windows NT 6.0; en-US; rv:1.9.1.2) Gecko/20090729 Firefox/3.5.2 (.NET CLR 3.5.30729)");

                // Define InputStreams to read from the URLConnection.
                // uses 23KB download buffer
                int totalSize = ucon.getContentLength();
                InputStream is = ucon.getInputStream();
                FileOutputStream fos = null;
                BufferedInputStream bis = null;
                boolean complete = false;
                try {
                fos = new FileOutputStream(this.file);
                bis = new BufferedInputStream(is , 1024 * 23);

                byte[] buffer = new byte[1024 * 23];
                int bufferLength = 0;
                long total = 0;

                //now, read through the input buffer and write the contents to the file
                while((bufferLength = bis.read(buffer, 0, buffer.length)) != -1){
                    //add the data in the buffer to the file in the file output stream
                    fos.write(buffer, 0, bufferLength);
                    //add up the size so we know how much is downloaded
                    total += bufferLength;
                    //report the progress in percent
                    if (totalSize > 0) {
                        // total is a long, so total * 100 cannot overflow: after 11776 of 47104
                        // bytes this publishes 11776 * 100 / 47104 = 25.
                        publishProgress((int) (total * 100 / totalSize));
                    }

                }
                //close the output stream when done
                is.close();
                fos.close();
                bis.close();
                complete = true;
                return true;
                } finally {
                    closeQuietly(bis);
                    closeQuietly(is);
                    closeQuietly(fos);
                    // A partial file is deleted so a later call does not take it for a finished
                    // download.
                    if (!complete) file.delete();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Uploads files in order and stops at the first failure, so earlier files stay uploaded and
     * later ones are never sent.
     */
    private static class UploadFiles extends AsyncTask<FileUploadWrapper, Void, Boolean> {
        FileManagerHelperUploadListener listener;
        ProgressListener progressListener;
        /**
         * Last raw response body; on an exception it becomes the failure message.
         */
        String sRes = "";
        /**
         * These two are filled by doInBackground and read by onPostExecute after it ends.
         */
        String resStatus = "";
        String resMsg = "";

        public UploadFiles(final FileManagerHelperUploadListener listener, final ProgressListener progressListener) {
            this.listener = listener;
            this.progressListener = progressListener;
        }

        @Override
        protected Boolean doInBackground(FileUploadWrapper ... fileUploadWrappers) {
            try {
                for(int i = 0; i < fileUploadWrappers.length; i++) {
                    FileUploadWrapper fileUploadWrapper = fileUploadWrappers[i];
                    RequestBody requestBody;
                    // A file type with no known MIME type goes as generic binary data.
                    String mimeType = SkyFileUtils.getMimeType(fileUploadWrapper.getFile().getAbsolutePath());
                    MediaType mediaType = MediaType.parse(mimeType != null ? mimeType : "application/octet-stream");
                    // The profile upload sends the raw file name; every other branch sends it
                    // URL-encoded.
                    if(fileUploadWrapper.getFileType().equals(UPLOAD_FILE_TYPE.MYPROFILE)) {
                        requestBody = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("type", fileUploadWrapper.getFileType().type)
                                .addFormDataPart("user_account", fileUploadWrapper.getId())
                                .addFormDataPart("FILES", fileUploadWrapper.getFile().getName(),
                                        new ProgressRequestBody(i, mediaType, fileUploadWrapper.getFile(), progressListener))
                                .build();

                    }
                    else {
                        String enCodeFileName = fileUploadWrapper.getFile().getName();
                        try {
                            // UTF-8 URL encoding turns spaces into "+", so "my photo.jpg" is sent
                            // as "my+photo.jpg"; if encoding fails the raw name is kept.
                            enCodeFileName = URLEncoder.encode(enCodeFileName, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        if(fileUploadWrapper.getFileType().type.equals("Project")){
// RequestBody
                            requestBody = new MultipartBody.Builder()
                                    .setType(MultipartBody.FORM)
                                    .addFormDataPart("type", fileUploadWrapper.getFileType().type)
                                    .addFormDataPart("project_id", fileUploadWrapper.getId())
                                    .addFormDataPart("milestone_id", fileUploadWrapper.getId2())
                                    .addFormDataPart("file_id", fileUploadWrapper.getId3())
                                    .addFormDataPart("FILES", enCodeFileName,
                                            new ProgressRequestBody(i, mediaType,
                                                    fileUploadWrapper.getFile(), progressListener))
                                    .build();
                        }
                        else{
// RequestBody
                            requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("type", fileUploadWrapper.getFileType().type)
                            .addFormDataPart("file_id", fileUploadWrapper.getId())
                            .addFormDataPart("FILES", enCodeFileName,
                                new ProgressRequestBody(i, mediaType,
                                    fileUploadWrapper.getFile(), progressListener))
                            .build();
                        }
                            Log.d("UploadFiles", "doInBackground: "+fileUploadWrapper.getFile().getName());
                            Log.d("UploadFiles", "doInBackground: "+requestBody.contentType());
                    }

                    Log.d("UPLOAD", "id" + fileUploadWrapper.getId());
                    Log.d("UPLOAD", "FILES" + fileUploadWrapper.getFile().getName());
// Request
                    Request request = new Request.Builder()
                            .url(Api.getBaseUrl() + "/api/SF_FileUpload_Post.php")
                            .post(requestBody)
                            .build();
// Response
                    Response response = Api.getClient().newCall(request).execute();
                    // The body is read whole into a string before the response is closed.
                    sRes = response.body().string();
                    response.close();

                    Log.i("UPLOAD Res", sRes);
                    // The reply must be a JSON object with string fields status and msg; a missing
                    // field throws JSONException and the task fails.
                    JSONObject jsonRootObject = new JSONObject(sRes);
                    resStatus = jsonRootObject.getString("status");
                    resMsg = jsonRootObject.getString("msg");
                    // Only a status of "0" counts as success; any other value ends the loop with
                    // the server's status and msg.
                    if (!resStatus.equals("0")) {
                        return false;
                    }

                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                // The raw response text replaces the message so the caller sees what came back, or
                // an empty string if nothing did.
                resMsg = sRes;
            } catch (JSONException e) {
                e.printStackTrace();
                resMsg = sRes;
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result){
            // Runs on the main thread, so listeners can touch views directly.
            if(result) {
                this.listener.onUploadSuccess();
            }
            else {
                this.listener.onUploadFail(resStatus, resMsg);
            }

        }
    }

    private static String getFileNameFromUrlString(String urlString) {
        String[] splits = urlString.split("/");
        return splits[splits.length - 1];
    }

    /**
     * Used in finally blocks so a failing close is only logged and cannot replace the method's
     * result or its original exception.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Streams a file into the multipart body in chunks and reports each chunk to the
     * ProgressListener under the wrapper's index.
     */
    private static class ProgressRequestBody extends RequestBody {
        File file;
        MediaType contentType;
        ProgressListener listener;
        int id;

        public ProgressRequestBody(int id, MediaType contentType, File file, final ProgressListener listener){
            this.id = id;
            this.contentType = contentType;
            this.file = file;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return this.contentType;
        }

        @Override
        public long contentLength() throws IOException {
            // Reporting the file length lets OkHttp send a fixed length for this part and gives
            // onProgress its total.
            return this.file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long fileLength = contentLength();
            long uploaded = 0;

            Source source = null;
            try  {
                source = Okio.source(file);//每次读取数据都更新

                Buffer buffer = new Buffer();
                long read;
                // Reads up to 2048 bytes a time: a 5000-byte file is typically reported at 2048,
                // 4096 and 5000, with done true on the last call; an empty file triggers no
                // callback at all.
                while ((read = source.read(buffer, 2048)) != -1) {
                    //write the read chunk to the request body
                    sink.write(buffer,read);
                    // Flushing after each chunk ties progress to bytes handed to the connection
                    // rather than bytes left in a buffer.
                    sink.flush();
                    //add up the size so we know how much is uploaded
                    uploaded += read;
                    // The listener is called for every chunk, so the ProgressListener passed to
                    // uploadFiles must not be null.
                    listener.onProgress(fileLength, uploaded, fileLength == uploaded, this.id);

                }
            }
            catch (IOException e) {

                // Read or write errors are logged here and rethrown to OkHttp.
                e.printStackTrace();
                // Rethrowing makes OkHttp fail the call, which UploadFiles reports as a failed
                // upload.
                throw e;
            } finally {
                closeQuietly(source);
            }
        }
    }

    public interface ResultCallback{
        void onCallBack(String msg);
    }
}
