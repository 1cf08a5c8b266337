/*
 * Keeps app files in one folder on external storage and in the app cache. It downloads remote
 * files, creates empty picture and video files, writes bitmaps as PNG, sorts file names by MIME
 * type and deletes folders recursively. Downloads run either synchronously or in a
 * DownloadBigFiles task that shows a progress dialog and answers through a DownloadListener. Both
 * download paths reuse a file already stored under the URL's last path segment. Uploads run in an
 * UploadFiles task that posts each file as a multipart form and reports once to an UploadListener,
 * using getMimeType for each file part's type.
 */
package com.sellelia.skyFamily.skyUtils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.sellelia.skyFamily.api.Api;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

public class SkyFileUtils {

    private static final String TAG = "SkyFileUtils";
    /**
     * Folder under the external storage root that getDirectory, both download paths and
     * deleteSkySaleData build on; the picture and video files go in subfolders of it.
     */
    private static final String PATH = "/SaleSky2018";
    /**
     * Builds a new File on each call and creates nothing on disk; the callers that need the folder
     * run mkdirs themselves.
     */
    private static File getDirectory() {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath()+PATH);
    }

    /**
     * Removes everything in the app's cache folder and then the folder itself, so PNGs written by
     * bitmapToFile go with it.
     */
    public static void deleteCacheDirectoy(Context context)
    {
        SkyFileUtils.deleteRecursive(context.getCacheDir());
    }

    /**
     * Returns the text after the last slash, e.g. "x/docs/a.pdf" gives "a.pdf"; this name alone
     * decides where a download is stored.
     */
    private static String getFileNameFromUrlString(String url)
    {
        String[] segments = url.split("/");
        return segments[segments.length-1];
    }

    /**
     * Children are deleted before their folder, because File.delete leaves a non-empty folder in
     * place; a plain file is deleted directly, and failed deletes are ignored.
     */
    private static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    /**
     * Tries the extension lookup in Android's MimeTypeMap first, then the name-based guess in
     * URLConnection; returns null when neither knows the type.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        if(type==null)
            type =  URLConnection.guessContentTypeFromName(url);
        Log.d("upload", "getMimeType: "+type);
        return type;
    }

    /**
     * Starts a DownloadBigFiles task, whose constructor builds a ProgressDialog, so the context
     * must be able to host a dialog; AsyncTask.execute belongs on the main thread. The tag comes
     * back unchanged in the listener calls, so one listener can tell several downloads apart.
     */
    public static void DownloadFile(Context context, String tag, String fileUrl, DownloadListener downloadListener)
    {
        new DownloadBigFiles(context,tag,fileUrl,downloadListener).execute();

    }

    /**
     * All files go through one background task, so the listener hears once for the whole batch,
     * not once per file.
     */
    public static void uploadFiles(FileUploadWrapper[] fileUriList, UploadListener listener)
    {
        new UploadFiles(listener).execute(fileUriList);
    }

    /**
     * Wraps a single file in a one-element array so it takes the same path as a batch.
     */
    public static void uploadFile(FileUploadWrapper file, UploadListener listener)
    {
        FileUploadWrapper[] list = {file};
        uploadFiles(list,listener);
    }

    /**
     * Blocks until the file is on disk and returns its canonical path, or null on any I/O error;
     * it does network I/O on the calling thread, so it must not run on the main thread.
     */
    public static String downloadFileSync(String fileUrl)
    {
        File file = null;
        try
        {
            Log.d(TAG,"fileUrl: "+ fileUrl);
            URL url = new URL(fileUrl);
            String fileName = getFileNameFromUrlString(fileUrl);
            File sdCard = Environment.getExternalStorageDirectory();
            File SaleSkyDir = new File(sdCard.getAbsolutePath()+PATH);
            // mkdir creates only the last folder level, so the external storage root itself has to
            // exist already.
            if(!SaleSkyDir.exists())
                SaleSkyDir.mkdir();

            file = new File(sdCard.getAbsolutePath()+ PATH+ "/" + fileName);
            // A file already stored under the same last path segment counts as the download, so
            // two URLs ending in the same name share one file.
            if(file.exists())
            {
                return file.getCanonicalPath();
            }
            Log.d("DownloadManager", "download begining");
            Log.d("DownloadManager", "download url:" + url);
            Log.d("DownloadManager", "downloaded file name:" + fileName);

        /* Open a connection to that URL. */
            URLConnection ucon = url.openConnection();
            // Sends a fixed desktop-browser User-Agent header instead of the platform default.
            ucon.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; Windows NT 6.0; en-US; rv:1.9.1.2) Gecko/20090729 Firefox/3.5.2 (.NET CLR 3.5.30729)");

        /*
         * Define InputStreams to read from the URLConnection.
         */
            InputStream is = ucon.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is, 23552);

        /*
         * Read bytes to the Buffer until there is nothing more to read(-1).
         */
            byte[] received = new byte[23552];
            FileOutputStream fos = new FileOutputStream(file);
            // Starting at 0 makes the first pass write nothing; each later pass writes the chunk
            // read on the pass before, and a read of -1 ends the loop before any write. E.g. a
            // 30000-byte body read as 23552 and then 6448 bytes writes both chunks and stops on
            // the third read.
            int current = 0;
            while(current!=-1)
            {
                fos.write(received, 0, current);
                current = bis.read(received, 0, received.length);
            }

            is.close();
            fos.close();
            bis.close();
            return file.getCanonicalPath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            // A download broken off midway leaves no part file to be taken for the whole one.
            if (file != null) file.delete();
            return null;
        }
    }

    /**
     * Removes the whole app folder, including downloaded files and the Pictures and Videos
     * subfolders.
     */
    public static void deleteSkySaleData() {
        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ PATH);
        deleteRecursive(directory);
    }

    /**
     * Makes the Pictures subfolder if needed and creates an empty .jpg in it; returns null if
     * either step fails with an IOException.
     */
    public static File createImageFile()
    {
        // Create an image file name
        try
        {
        String timeStamp = DateTime.now().toString("yyyyMMdd_HHmmss");
        String imageFileName = "JPEG_" + timeStamp + "_";
        File directory = new File(SkyFileUtils.getDirectory()+"/Pictures");
        directory.mkdirs();
        // createTempFile puts random characters between prefix and suffix, so two calls in the
        // same second still get distinct names; the file stays after the app exits.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                directory      /* directory */
        );
        return image;
        }
        catch (IOException e)
        {
        e.printStackTrace();
        return null;
        }
    }

    /**
     * Same steps as createImageFile, but creates an empty .mp4 in the Videos subfolder.
     */
    public static File createVideoFile() {
        try {
            String timeStamp = DateTime.now().toString("yyyyMMdd_HHmmss");
            String videoFileName = "Mp4_" + timeStamp + "_";
            File directory = new File(SkyFileUtils.getDirectory() + "/Videos");
            directory.mkdirs();
            File video = File.createTempFile(
                    videoFileName,  /* prefix */
                    ".mp4",         /* suffix */
                    directory      /* directory */
            );
            return video;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Encodes the bitmap as PNG in memory, then writes those bytes to a cache file named after the
     * current second; returns null on an IOException.
     */
    public static File bitmapToFile(Context context, Bitmap bitmap)
    {
        try
        {
            // Two calls within the same second get the same name; createNewFile then leaves the
            // existing file, and the stream below overwrites it.
            File file = new File(context.getCacheDir(), DateTime.now().toString("yyyyMMdd_HHmmss")+ ".png");
            file.createNewFile();

            //Convert bitmap to byte array
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
            byte[] bitmapdata = bos.toByteArray();

            //write the bytes in file
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
            return file;

        }
        catch (IOException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sorts a name by the start of its guessed MIME type: video gives VIDEO, image gives IMAGE, an
     * application type containing pdf gives PDF and any other application type gives OTHERS.
     * Everything else, including null, empty or unknown names, gives NOT_SUPPORTED; e.g. a guessed
     * "text/plain" gives NOT_SUPPORTED.
     */
    public static FileTypes getFileType(String fileUrl)
    {
        if(fileUrl==null || fileUrl.length()<=0)
            return FileTypes.NOT_SUPPORTED;

        FileTypes type=FileTypes.NOT_SUPPORTED;

        String mimeTypes = URLConnection.guessContentTypeFromName(fileUrl);
        if(mimeTypes==null)
            return FileTypes.NOT_SUPPORTED;
        // indexOf(...)==0 tests that the MIME type starts with the word.
        if(mimeTypes.indexOf("video")==0)
            type = FileTypes.VIDEO;
        else if(mimeTypes.indexOf("image")==0)
            type = FileTypes.IMAGE;
        else if(mimeTypes.indexOf("application")==0)
        {
            if(mimeTypes.contains("pdf"))
                type = FileTypes.PDF;
            else
                type = FileTypes.OTHERS;
        }
        else {
            type = FileTypes.NOT_SUPPORTED;
        }
        return type;
    }

    /**
     * Gives WORD, PPT or EXCEL when the guessed MIME type contains one of the two listed types for
     * that kind; any other type, or no guess, gives NOT_SUPPORTED.
     */
    public static FileTypes getMsFileType(String fileUrl) {
        String[] MS_MIME_TYPE = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                                "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};

        String mimeType = URLConnection.guessContentTypeFromName(fileUrl);
        if(mimeType==null)
            return FileTypes.NOT_SUPPORTED;
        // Entries 0-1, 2-3 and 4-5 form the pair for each kind, and the list must keep that order
        // for these index checks to hold.
        if(mimeType.contains(MS_MIME_TYPE[0]) || mimeType.contains(MS_MIME_TYPE[1])) {
            return FileTypes.WORD;
        }
        else if (mimeType.contains(MS_MIME_TYPE[2]) || mimeType.contains(MS_MIME_TYPE[3])) {
            return FileTypes.PPT;
        }
        else if (mimeType.contains(MS_MIME_TYPE[4]) || mimeType.contains(MS_MIME_TYPE[5])) {
            return FileTypes.EXCEL;
        }
        else
            return FileTypes.NOT_SUPPORTED;
    }

    /**
     * Background download with the same cache rule and read loop as downloadFileSync, plus a
     * progress dialog and listener callbacks. The file field is set in doInBackground and read in
     * onPostExecute, which AsyncTask runs on the main thread after the background step ends.
     */
    private static class DownloadBigFiles extends AsyncTask<Void,Integer,Boolean> {

        Context context;
        ProgressDialog mProgressDialog;
        DownloadListener listener;
        File file;
        String tag,fileUrl;
        public DownloadBigFiles(Context context, String tag, String fileUrl, DownloadListener downloadListener)
        {
            this.context =context;
            this.mProgressDialog = new ProgressDialog(context);
            this.tag = tag;
            this.fileUrl = fileUrl;
            this.listener = downloadListener;
        }
        @Override
        protected void onPreExecute() {
            mProgressDialog.setMessage("Downloading...");
            // The dialog stays indeterminate until onProgressUpdate first receives a value, which
            // happens only when the server sends a content length.
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(true);
            mProgressDialog.show();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // setting progress percentage
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            mProgressDialog.dismiss();
            if(success)
                listener.onDownloadSucces(tag,file);
            else
                listener.onDownloadFail(tag);
            // Both references are cleared after the callback, so the finished task holds neither
            // the context nor the dialog.
            context = null;
            mProgressDialog = null;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try
            {
                URL url = new URL(fileUrl);
                String fileName = getFileNameFromUrlString(fileUrl);
                File sdCard = Environment.getExternalStorageDirectory();
                File SaleSkyDir = new File(sdCard.getAbsolutePath()+PATH);
                if(!SaleSkyDir.exists())
                    SaleSkyDir.mkdir();

                file = new File(sdCard.getAbsolutePath()+ PATH+ "/" + fileName);
                if(file.exists())
                {
                    return true;
                }
                Log.d("DownloadManager", "download begining");
                Log.d("DownloadManager", "download url:" + url);
                Log.d("DownloadManager", "downloaded file name:" + fileName);

        /* Open a connection to that URL. */
                URLConnection ucon = url.openConnection();
                ucon.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; Windows NT 6.0; en-US; rv:1.9.1.2) Gecko/20090729 Firefox/3.5.2 (.NET CLR 3.5.30729)");

        /*
         * Define InputStreams to read from the URLConnection.
         */
                int fileLength = ucon.getContentLength();
                InputStream is = ucon.getInputStream();
                FileOutputStream fos = new FileOutputStream(file);
                BufferedInputStream bis = new BufferedInputStream(is, 23552);


        /*
         * Read bytes to the Buffer until there is nothing more to read(-1).
         */
                byte[] received = new byte[23552];

                int current = 0;
                // total is a long so total * 100 cannot overflow; as an int it would pass the int
                // limit once total went beyond about 21.4 million bytes.
                long total = 0;
                while(current!=-1)
                {
                    fos.write(received, 0, current);
                    current = bis.read(received, 0, received.length);
                    total += current;
                    // E.g. after 23552 bytes of a 47104-byte file this publishes 50.
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                }

                is.close();
                fos.close();
                bis.close();
                return true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                // A download broken off midway leaves no part file to be taken for the whole one.
                if (file != null) file.delete();
                return false;
            }
        }
    }

    /**
     * Uploads the given files on a background thread and reports a single true or false through
     * the listener on the main thread.
     */
    private static class UploadFiles extends AsyncTask<FileUploadWrapper,Void,Boolean> {

        UploadListener listener;

        public UploadFiles(UploadListener listener)
        {
            this.listener = listener;
        }

        @Override
        protected Boolean doInBackground(FileUploadWrapper... params) {
            try {
                // Files are sent one at a time, one request each. An IOException or a refused
                // file stops the loop and reports failure, but files sent before it are already
                // uploaded.
                for (int i=0;i<params.length;i++) {
                    FileUploadWrapper uploadWrapper = params[i];
                    // A fresh multipart form for each file carries the upload type's text, the
                    // wrapper id as file_id, and the file itself under FILES.
                    MultipartBody.Builder builder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM);


                        builder.addFormDataPart("type", uploadWrapper.getFileType().type)
                                .addFormDataPart("file_id", String.valueOf(uploadWrapper.getId()));

                    // A file type with no known MIME type goes as generic binary data.
                    String mimeType = SkyFileUtils.getMimeType(uploadWrapper.getFile().getAbsolutePath());
                    builder.addFormDataPart("FILES", uploadWrapper.getFile().getName(),
                            RequestBody.create(MediaType.parse(mimeType != null ? mimeType : "application/octet-stream"), uploadWrapper.getFile()));

                    RequestBody body = builder.build();

                    // The target is Api's base URL joined with the FILE_UPLOAD_POST path, sent
                    // through the client that Api.getClient returns.
                    Request request = new Request.Builder()
                            .url(Api.getBaseUrl() + Api.REQUEST.FILE_UPLOAD_POST.url)
                            .post(body)
                            .build();

                    // execute() blocks this background thread until the server answers.
                    Response response = Api.getClient().newCall(request).execute();
                    // The body is read fully before close. A status other than "0" in the
                    // server's answer marks the upload as failed, as an IOException does.
                    String responseData = response.body().string();
                    response.close();

                    Log.i("UPLOAD",responseData);
                    // A body that is not JSON, or has no status key, throws JSONException, which
                    // the catch below turns into failure.
                    if (!new JSONObject(responseData).getString("status").equals("0"))
                        return false;
                }
                return true;
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                return false;
            }

        }

        @Override
        protected void onPostExecute(Boolean success) {
            if(success)
                listener.onUploadSucces();
            else
                listener.onUploadFail();
        }
    }

    /**
     * Pairs a file with its upload category and with the id sent alongside it as the file_id form
     * field.
     */
    public static class FileUploadWrapper
    {
        File file;
        UPLOAD_FILE_TYPE fileType;
        long id;

        public FileUploadWrapper(File file, UPLOAD_FILE_TYPE fileType, long id) {
            this.file = file;
            this.fileType = fileType;
            this.id = id;
        }

        public File getFile() {
            return file;
        }

        public UPLOAD_FILE_TYPE getFileType() {
            return fileType;
        }

        public long getId() {
            return id;
        }
    }
    /**
     * type holds the text sent as the type form field, e.g. WORKLOG sends "WorkLog".
     */
    public enum UPLOAD_FILE_TYPE{
        PRODUCT("Product"),
        WORKLOG("WorkLog"),
        REPAIR("Repair");

        public String type = "";
        UPLOAD_FILE_TYPE(String type)
        {
            this.type = type;
        }
    }

    /**
     * Called on the main thread once per uploadFiles or uploadFile call.
     */
    public interface UploadListener {
        void onUploadFail();
        void onUploadSucces();
    }


    /**
     * Called on the main thread once per DownloadFile call with the tag passed to it; on success
     * the file may be one that was already stored before the call.
     */
    public interface DownloadListener
    {
        void onDownloadFail(String tag);
        void onDownloadSucces(String tag,File file);
    }


}
