// Part of the multipicker stand-in: turns picked Uris into local files and video preview pictures.
package com.kbeanie.multipicker.api;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.kbeanie.multipicker.api.entity.ChosenVideo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers shared by the pickers: uris collects a result's Uris, localPath turns each into a file
 * path by copying content Uris into the folder from folder, and video builds the ChosenVideo. When
 * previews are requested, video saves the first frame as a full-size JPEG and as a thumbnail whose
 * longest side is 96 pixels. A failure while making previews leaves those paths null and does not
 * fail the pick.
 */
final class ChosenMedia {
    private ChosenMedia() {
    }

    /** The Uris of a picker result: its clip items, else its data. */
    static List<Uri> uris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** The folder for copies and previews: the app's external cache, else its internal one. */
    static File folder(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "multipicker");
        dir.mkdirs();
        return dir;
    }

    static String mimeType(Context context, Uri uri) {
        String type = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) ? context.getContentResolver().getType(uri) : null;
        if (type == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        }
        if (type == null && uri.getPath() != null) {
            type = URLConnection.guessContentTypeFromName(uri.getPath());
        }
        return type == null ? "" : type;
    }

    /** The file path of uri: a file Uri's own path, a content Uri copied into folder. */
    static String localPath(Context context, Uri uri, File folder) throws IOException {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        File target = new File(folder, System.currentTimeMillis() + "_" + displayName(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return target.getAbsolutePath();
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) {
                return c.getString(0).replaceAll("[/\\\\]", "_");
            }
        } catch (RuntimeException ignored) {
            // Providers without a display name fall through to the last path segment.
        }
        String last = uri.getLastPathSegment();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType(context, uri));
        return (last == null ? "file" : last.replaceAll("[/\\\\:]", "_")) + (ext == null ? "" : "." + ext);
    }

    /** A ChosenVideo for path, with its first frame saved full size and as a small thumbnail when previews is set. */
    static ChosenVideo video(String path, File folder, boolean previews) {
        String preview = null;
        String small = null;
        if (previews) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                Bitmap frame = retriever.getFrameAtTime();
                if (frame != null) {
                    String name = new File(path).getName();
                    preview = saveJpeg(frame, new File(folder, name + "_preview.jpg"));
                    float scale = 96f / Math.max(frame.getWidth(), frame.getHeight());
                    Bitmap thumb = Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(frame.getWidth() * scale)),
                            Math.max(1, Math.round(frame.getHeight() * scale)), true);
                    small = saveJpeg(thumb, new File(folder, name + "_thumb_small.jpg"));
                }
            } catch (RuntimeException | IOException e) {
                // An unreadable video keeps no preview pictures.
            } finally {
                try {
                    retriever.release();
                } catch (IOException | RuntimeException ignored) {
                    // Nothing left to free.
                }
            }
        }
        return new ChosenVideo(path, preview, small);
    }

    private static String saveJpeg(Bitmap bitmap, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        }
        return file.getAbsolutePath();
    }
}
