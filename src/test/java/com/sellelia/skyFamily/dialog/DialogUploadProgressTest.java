/*
 * Tests sign in as admin, send one cache file through DialogUploadProgress or
 * SkyFileUtils.uploadFile, and read the outcome. A refusal is produced by logging out after the
 * file is written, so the upload meets an ended session; signing in again before tapping reupload
 * lets the second attempt succeed. The wait helpers poll the dialog's confirm button or failure
 * panel, or the listener's result list, running waitForRequests between short sleeps because
 * uploads finish off the main thread.
 */
package com.sellelia.skyFamily.dialog;

import android.view.View;
import android.widget.TextView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.SkyFileUtils;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The upload dialog sending a profile photo through FileManagerHelper to the server, and SkyFileUtils' upload. */
public class DialogUploadProgressTest extends AppTestCase {

    /**
     * A one-slot array lets the anonymous listener store the id it is handed; it stays null until
     * confirm is tapped.
     */
    private final String[] confirmed = {null};

    /**
     * Only onUploadConfirm records anything; the other callbacks are left empty and the tests
     * drive reupload through the dialog's own button.
     */
    private final DialogUploadProgress.OnProgressDialogClickListener listener = new DialogUploadProgress.OnProgressDialogClickListener() {
        @Override
        public void onUploadConfirm(String id) {
            confirmed[0] = id;
        }

        @Override
        public void onUploadCancel() {
        }

        @Override
        public void onReUpload() {
        }

        @Override
        public void onReUploadDeny() {
        }
    };

    /** Writes a 2 KB picture of that name and ends the session, so the server refuses its upload. */
    private static File aPhotoAfterTheSessionEnds(MainActivity main, String name) throws Exception {
        File photo = new File(main.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // 2048 zero bytes give the file a size; its content is never read back.
            out.write(new byte[2048]);
        }
        // Api.logout ends the session after the file exists, so the upload that follows is
        // refused.
        serverAnswer(listener -> Api.logout(listener));
        return photo;
    }

    /** Shows the upload dialog sending the file as admin's profile photo, and returns its view. */
    private View showUploadOf(MainActivity main, File file) {
        ArrayList<FileManagerHelper.FileUploadWrapper> files = new ArrayList<>();
        files.add(new FileManagerHelper.FileUploadWrapper(file, FileManagerHelper.UPLOAD_FILE_TYPE.MYPROFILE, "admin"));
        // The tag used here is the one the lookup below searches for; waitForRequests lets the
        // show transaction and the first request run.
        DialogUploadProgress.getInstance(files, listener).show(main.getSupportFragmentManager(), "DialogUploadProgress");
        waitForRequests();
        return ((DialogUploadProgress) main.getSupportFragmentManager().findFragmentByTag("DialogUploadProgress")).requireView();
    }

    /** Waits until the worker thread's uploads have all answered. */
    private static void waitForUpload(View dialog) {
        // Up to 200 rounds, each a waitForRequests and a 50 ms sleep; the loop stops once the
        // confirm button or the failure panel is visible. After the cap, or when interrupted, it
        // returns without failing, and the caller's assertions report the state.
        for (int i = 0; i < 200 && !shown(dialog, R.id.btn_upload_confirm) && !shown(dialog, R.id.cl_uploadFail); i++) {
            waitForRequests();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static boolean shown(View dialog, int id) {
        return dialog.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(View dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void anUploadRefusedByTheServerIsSentAgainOnReupload() throws Exception {
        MainActivity main = login("admin", "admin123").get();
        File photo = aPhotoAfterTheSessionEnds(main, "face.png");
        View dialog = showUploadOf(main, photo);

        waitForUpload(dialog);
        // The progress text is the assertion message, so a failure shows how far the upload got.
        assertTrue(text(dialog, R.id.tv_upload_fileNum), shown(dialog, R.id.cl_uploadFail));
        // "1 of 1": the only file sent is the one that failed.
        assertTrue(text(dialog, R.id.tv_uploadFail_fileNum).startsWith("1 of 1"));
        assertEquals("Session expired", text(dialog, R.id.tv_uploadFail_message));

        // A fresh sign-in restores the session, so the reupload is accepted.
        submitLogin("admin", "admin123");
        tap(dialog.findViewById(R.id.btn_uploadFail_reupload));
        waitForUpload(dialog);
        assertTrue(text(dialog, R.id.tv_upload_fileNum), text(dialog, R.id.tv_upload_fileNum).contains("1 of 1"));
        tap(dialog.findViewById(R.id.btn_upload_confirm));
        assertEquals("admin", confirmed[0]);

        String users = serverAnswer(listener -> Api.getUsers(listener));
        // The user list now carries an http photo for the admin, proving the uploaded picture
        // reached the profile.
        assertTrue(users, users.contains("\"name\":\"Alice Admin\",\"photo\":\"http")); // the seed has none
    }

    @Test
    public void aFileOfATypeWithNoKnownMimeTypeIsUploaded() throws Exception {
        MainActivity main = login("admin", "admin123").get();
        // A .log name has no known MIME type, yet the dialog still reaches its confirm state.
        File log = new File(main.getCacheDir(), "controller.log");
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write("E42 spindle overload\n".getBytes());
        }
        View dialog = showUploadOf(main, log);

        waitForUpload(dialog);
        assertTrue(text(dialog, R.id.tv_upload_fileNum), shown(dialog, R.id.btn_upload_confirm));
        assertTrue(text(dialog, R.id.tv_upload_fileNum).contains("1 of 1"));
    }

    @Test
    public void anUploadRefusedByTheServerIsReportedAsFailed() throws Exception {
        MainActivity main = login("admin", "admin123").get();
        File photo = aPhotoAfterTheSessionEnds(main, "pump.jpg");
        ArrayList<String> results = new ArrayList<>();
        // SkyFileUtils has its own wrapper and type enum; here a PRODUCT upload for id 7.
        SkyFileUtils.uploadFile(new SkyFileUtils.FileUploadWrapper(photo, SkyFileUtils.UPLOAD_FILE_TYPE.PRODUCT, 7), new SkyFileUtils.UploadListener() {
            @Override
            public void onUploadFail() {
                results.add("fail");
            }

            @Override
            public void onUploadSucces() {
                results.add("success");
            }
        });
        // Waits until a callback arrives, at most 200 rounds; "[fail]" then means exactly one
        // callback, the failing one.
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            waitForRequests();
            Thread.sleep(50);
        }
        assertEquals("[fail]", results.toString());
    }
}
