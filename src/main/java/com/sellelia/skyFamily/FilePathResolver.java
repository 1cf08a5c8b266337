package com.sellelia.skyFamily;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * A file path for a picked or shared Uri. A file:// Uri gives its own path; a content:// Uri gives
 * the readable file its provider names, or else a copy of its content in the app's cache (the
 * external one when there is one, which lies outside the app's data folder) under the content's
 * own name. Null when the Uri is null or its content can't be read.
 */
public class FilePathResolver {

    public static String getPathFromUri(Uri uri, Context context) {
        return getPath(context, uri);
    }

    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return null;

        String dataPath = queryString(context, uri, MediaStore.MediaColumns.DATA);
        if (dataPath != null && new File(dataPath).canRead()) return dataPath;
        return copyToCache(context, uri);
    }

    private static String queryString(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (RuntimeException e) {
            // A provider without this column refuses the query; the content is copied instead.
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String name = queryString(context, uri, OpenableColumns.DISPLAY_NAME);
        if (name == null || name.length() == 0) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            name = "file_" + System.currentTimeMillis() + (extension == null ? "" : "." + extension);
        }
        File cacheDir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // A folder of its own per copy keeps two picked files of the same name apart.
        File dir = new File(cacheDir, "picked" + File.separator + UUID.randomUUID());
        File file = new File(dir, new File(name).getName());
        try {
            InputStream in = resolver.openInputStream(uri);
            if (in == null) return null;
            dir.mkdirs();
            OutputStream out;
            try {
                out = new FileOutputStream(file);
            } catch (IOException | SecurityException e) {
                in.close();
                throw e;
            }
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
                in.close();
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
