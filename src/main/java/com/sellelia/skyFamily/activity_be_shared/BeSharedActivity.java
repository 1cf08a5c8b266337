/*
 * Handles an incoming share. A text share becomes the content of a new WorkLogLocal, while a
 * streamed file is resolved to a filesystem path and attached to that record by MIME family. A
 * null stream, a path inside the app's private data directory or a copy failure ends the flow
 * early: LoginActivity opens with mode 1 and nothing is saved. Files offered through a
 * FileProvider are first copied into the cache directory. A finished record gets a creation time,
 * is saved to the default Realm, and LoginActivity opens with mode 6.
 */
package com.sellelia.skyFamily.activity_be_shared;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.sellelia.skyFamily.FilePathResolver;
import com.sellelia.skyFamily.MainApplication;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_login.LoginActivity;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import io.realm.Realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BeSharedActivity extends AppCompatActivity {

    /**
     * Compares canonical forms, so symlinks and ".." segments are resolved before the prefix test.
     * The separator added to both sides stops a sibling from matching, e.g. "/data/app/" is not a
     * prefix of "/data/app2/f/". A null path counts as outside, and a failed canonicalisation
     * counts as inside, which makes onCreate reject the share.
     */
    private boolean isInsideAppDataDir(String path) {
        if (path == null) {
            return false;
        }
        try {
            String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath() + File.separator;
            String target = new File(path).getCanonicalPath() + File.separator;
            return target.startsWith(dataDir);
        } catch (IOException e) {
            return true;
        }
    }

    /**
     * Maps the resolver's MIME type to a dotted extension, e.g. image/png gives ".png". With no
     * mapping it returns the empty string, so the temp file gets no suffix.
     */
    private String getFileExtension(Uri uri) {
        ContentResolver contentResolver = getContentResolver();
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String extension = mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri));
        return extension == null ? "" : "." + extension;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 接收傳遞訊息
        Intent intent = getIntent();
        Uri data = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        String type = intent.getType();
        String content = intent.getStringExtra(Intent.EXTRA_TEXT);
        // 建立
        WorkLogLocal workLogLocal = new WorkLogLocal();
        workLogLocal.setUuid(UUID.randomUUID().toString());
        // 用type判別資料類型
        if (type != null && type.startsWith("text/")) {
            // text
            workLogLocal.setContent(content);
        } else {
            // Without a stream there is nothing to attach, so the flow goes to login mode 1
            // without saving a record.
            if (data == null) {
                // 進登入頁
                Intent intent2 = new Intent(BeSharedActivity.this, LoginActivity.class);
                intent2.putExtra("mode", 1);
                startActivity(intent2);
                finish();
                return;
            }
            String path = FilePathResolver.getPathFromUri(data, MainApplication.getContext());
            // Files that resolve into the app's own data directory are refused the same way and
            // never attached.
            if (isInsideAppDataDir(path)) {
                // 進登入頁
                Intent intent2 = new Intent(BeSharedActivity.this, LoginActivity.class);
                intent2.putExtra("mode", 1);
                startActivity(intent2);
                finish();
                return;
            }

            // URIs served through a FileProvider are copied into the cache and replaced by this
            // app's FileProvider name; other URIs keep the resolved path.
            if (data.toString().toLowerCase().contains("fileprovider")) {
                // copy uri content to cache dir
                try {
                    String tempName = UUID.randomUUID().toString();

                    String fileExtension;
                    File file = null;
                    // Each matching MIME family creates a temp file named from the random UUID
                    // plus the derived extension; a type matching none leaves file null.
                    if (type.contains("image")) {
                        fileExtension = getFileExtension(data);
                        file = File.createTempFile(tempName, fileExtension, MainApplication.getContext().getCacheDir());
                    }
                    if (type.contains("video")) {
                        fileExtension = getFileExtension(data);
                        file = File.createTempFile(tempName, fileExtension, MainApplication.getContext().getCacheDir());
                    }
                    if (type.contains("application")) {
                        fileExtension = getFileExtension(data);
                        file = File.createTempFile(tempName, fileExtension, MainApplication.getContext().getCacheDir());
                    }

                    // Copies from the resolved filesystem path, not from the URI, in 1024-byte
                    // chunks. Try-with-resources closes both streams even when a read fails.
                    try (FileInputStream inputStream = new FileInputStream(new File(path));
                         FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        byte[] b = new byte[1024];
                        int len;
                        while ((len = inputStream.read(b)) != -1) {
                            fileOutputStream.write(b, 0, len);
                        }
                    }
                    String cachePath;
                    Uri photoURI = FileProvider.getUriForFile(MainApplication.getContext(), MainApplication.getContext().getResources().getString(R.string.applicationID) + ".fileProvider", file);
                    if (photoURI.toString().contains("/name/")) {
                        cachePath = photoURI.toString().split("/name/")[1];
                    } else {
                        cachePath = "";
                    }
                    path = cachePath;
                } catch (IOException e) {
                    e.printStackTrace();
                    // 進登入頁
                    Intent intent2 = new Intent(BeSharedActivity.this, LoginActivity.class);
                    intent2.putExtra("mode", 1);
                    startActivity(intent2);
                    finish();
                    return;
                }
            }

            SaleSkyFile file = new SaleSkyFile(path, path, null, 2, true);
            List<SaleSkyFile> files = new ArrayList<>();
            files.add(file);
            // Independent contains tests: image goes to images, video to videos, any application
            // type such as application/pdf to pdfs.
            if (type.contains("image")) {
                workLogLocal.setImages(files);
            }
            if (type.contains("video")) {
                workLogLocal.setVideos(files);
            }
            if (type.contains("application")) {
                workLogLocal.setPdfs(files);
            }
        }
        // Text and file shares both end here and are saved on the default Realm instance.
        workLogLocal.setCreate_time(dateMethod.getTime());
        WorkLogLocal.update(Realm.getDefaultInstance(), workLogLocal);
        // 進登入頁
        Intent intent2 = new Intent(BeSharedActivity.this, LoginActivity.class);
        intent2.putExtra("mode", 6);
        startActivity(intent2);
        finish();
    }

}
