/*
 * Robolectric tests drive MediaViewPageActivity, built from newActivityIntent with a list of
 * SaleSkyFile paths and a start position, and check what a person sees and what the activity hands
 * back. Each test builds the activity through setup(), then taps its close, edit or share views,
 * sends touch and key events, or idles the main looper while a page's download runs on another
 * thread. Pages are matched to fragments through the ViewPager's "android:switcher:<view
 * id>:<position>" tags. The share tests read the chooser intent the activity started, or count
 * toasts after a download fails once the activity is destroyed.
 */
package com.sellelia.skyFamily.activity_media_view_page;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.activity_media_view_page.page.ImagePageFragment;
import com.sellelia.skyFamily.activity_media_view_page.page.PdfPageFragment;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MediaViewPageActivityTest extends AppTestCase {

    @Test
    public void swipeViewerPicksThePageByFileTypeAndReturnsThePosition() throws Exception {
        ArrayList<SaleSkyFile> files = new ArrayList<>();
        // The extension picks the page type: the .jpg at position 0 should get an image page and
        // the .pdf at position 1 a PDF page.
        files.add(new SaleSkyFile("news/photo.jpg"));
        files.add(new SaleSkyFile("news/manual.pdf"));
        // Start position 1 makes the pager open on the PDF, which the later getCurrentItem and
        // "position" checks rely on.
        Intent intent = MediaViewPageActivity.newActivityIntent(RuntimeEnvironment.getApplication(), files, 1);
        MediaViewPageActivity activity = Robolectric.buildActivity(MediaViewPageActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1") instanceof PdfPageFragment);
        // Position 0 has a fragment too because ViewPager also builds the page next to the current
        // one.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0") instanceof ImagePageFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_thumbnail_list).getVisibility());

        // "Downloading..." covers the screen while the PDF page's download runs; a tap then only closes that dialog
        waitForTheDownload(activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1").getView());
        tap(activity.findViewById(R.id.close));
        // Closing reports RESULT_OK with the page shown at that moment under the "position" extra,
        // here 1.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("position", -1));
    }

    /** Lets the PDF page's download end (5 s at most), as a person waits while "Downloading..." shows. */
    private static void waitForTheDownload(View pdfPage) throws InterruptedException {
        // At most 250 rounds of 20 ms, so about 5 s; the loop ends as soon as the progress bar is
        // not VISIBLE, and idling the main looper each round runs whatever the download thread
        // posted back, which is what can hide the bar. If the bar never hides, the method just
        // returns and the caller's assertions decide.
        for (int i = 0; i < 250 && pdfPage.findViewById(R.id.progressbar).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    private static MediaViewPageActivity open(String... paths) {
        ArrayList<SaleSkyFile> files = new ArrayList<>();
        for (String path : paths) files.add(new SaleSkyFile(path));
        // Opens on position 0, the first path given.
        Intent intent = MediaViewPageActivity.newActivityIntent(RuntimeEnvironment.getApplication(), files, 0);
        return Robolectric.buildActivity(MediaViewPageActivity.class, intent).setup().get();
    }

    @Test
    public void markupOverTheScreenshotIsDiscardedOnlyAfterConfirming() {
        MediaViewPageActivity activity = open("news/photo.jpg");
        tap(activity.findViewById(R.id.edit));
        // Idling runs the work that tapping edit posts, so the markup layer is shown before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View markup = activity.findViewById(R.id.flMarkup);
        assertEquals(View.VISIBLE, markup.getVisibility());
        View board = activity.findViewById(R.id.paintBoard);
        // A DOWN, MOVE, UP stroke from (10,10) to (60,60) over 20 ms draws one line, so there is
        // markup that back could throw away.
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 60, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 60, 0));

        // Back asks first; the markup stays until "Yes".
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The dialog lives in the framework FragmentManager (android.app), not the support one, so
        // its pending transactions are run there before the tag lookup.
        activity.getFragmentManager().executePendingTransactions();
        android.app.DialogFragment dialog = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("DialogTwoButton");
        assertNotNull(dialog);
        assertEquals(View.VISIBLE, markup.getVisibility());
        // Once confirmed, the markup layer turns INVISIBLE while the activity stays open: back
        // only discarded the markup.
        tap(dialog.getView().findViewById(R.id.btn_dialog_two_button_right));
        assertEquals(View.INVISIBLE, markup.getVisibility());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aPdfTheServerDoesNotHaveShowsTheFailure() throws Exception {
        // A path on the API server under id 999 that the server does not hold, so the PDF page's
        // download fails.
        MediaViewPageActivity activity = open(Api.getBaseUrl() + "/files/999/missing.pdf");
        View page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0").getView();
        waitForTheDownload(page);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_fail).getVisibility());
    }

    @Test
    public void leavingBeforeTheShareDownloadFailsKeepsTheAppRunning() throws Exception {
        // The accept thread adds sockets while the test thread later walks the list, hence a
        // copy-on-write list.
        List<Socket> held = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port; the server accepts every connection but never
        // answers, so the share download hangs instead of failing at once.
        try (ServerSocket silent = new ServerSocket(0)) {
            new Thread(() -> {
                try {
                    while (true) held.add(silent.accept());
                } catch (IOException closed) {
                }
            }).start();
            ArrayList<SaleSkyFile> files = new ArrayList<>();
            files.add(new SaleSkyFile("http://127.0.0.1:" + silent.getLocalPort() + "/files/missing.jpg"));
            Intent intent = MediaViewPageActivity.newActivityIntent(RuntimeEnvironment.getApplication(), files, 0);
            ActivityController<MediaViewPageActivity> viewer = Robolectric.buildActivity(MediaViewPageActivity.class, intent).setup();
            tap(viewer.get().findViewById(R.id.share));
            // The activity is paused, stopped and destroyed while its download is still waiting.
            viewer.pause().stop().destroy();
        }
        // the server goes away only now, so the download fails after the page is gone
        for (Socket socket : held) socket.close();
        // 150 rounds of 20 ms, about 3 s, let the failure reach the main thread; no toast may
        // appear for the destroyed screen.
        for (int i = 0; i < 150; i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void shareSendsTheCurrentFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.pdf");
        try (FileWriter w = new FileWriter(file)) {
            // A minimal PDF header and end marker, enough for a file typed as PDF.
            w.write("%PDF-1.4\n%%EOF\n");
        }
        // A plain local path, so share sends the file directly.
        MediaViewPageActivity activity = open(file.getPath());
        tap(activity.findViewById(R.id.share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        // The stream URI points at the file by name, whatever authority wraps it.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("report.pdf"));
    }
}
