/*
 * Downloads one URL into a folder on the calling thread and returns the saved file's name. The
 * response body is streamed to the file in 8 KB chunks. Every exit disconnects the connection,
 * including the thrown non-200 case.
 */
package com.sellelia.skyFamily.skyUtils;

import android.accounts.NetworkErrorException;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloadUtility {
    private static final int BUFFER_SIZE = 8192;

    /**
     * Blocking download of fileURL into saveDir (made when missing). Returns the saved file's name,
     * relative to saveDir: the URL's last path segment. A reply other than HTTP 200 throws
     * NetworkErrorException and saves nothing.
     */
    public static String downloadFile(String fileURL, String saveDir) throws IOException, NetworkErrorException {
        HttpURLConnection connection = (HttpURLConnection) new URL(fileURL).openConnection();
        try {
            // getResponseCode sends the request, so the status is known before any folder or file
            // is made.
            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new NetworkErrorException("No file to download. Server replied HTTP code: " + responseCode);
            }

            String fileName = Uri.parse(fileURL).getLastPathSegment();
            // A URL with no last path segment, such as a bare host, gets a name built from the
            // current time instead.
            if (fileName == null || fileName.length() == 0) {
                fileName = "download_" + System.currentTimeMillis();
            }

            File dir = new File(saveDir);
            if (!dir.exists()) dir.mkdirs();

            InputStream in = connection.getInputStream();
            // A file of the same name already in the folder is overwritten.
            OutputStream out = new FileOutputStream(new File(dir, fileName));
            try {
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                // Both streams are closed even when the copy stops part way, and what was written
                // up to then stays in the file.
                out.close();
                in.close();
            }
            return fileName;
        } finally {
            connection.disconnect();
        }
    }
}
