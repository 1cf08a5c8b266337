/*
 * Robolectric test opening PdfFilePreviewActivity on a small PDF in the cache directory, with true
 * as the third argument of newActivityIntent. It follows one session: the share chooser the
 * activity starts by itself, the markup layer opened from edit, and the file's removal on back.
 */
package com.sellelia.skyFamily.activity_preview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class PdfFilePreviewActivityTest extends AppTestCase {

    @Test
    public void reportOpensWithTheShareChooserAndIsRemovedOnBack() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4\n%%EOF\n".getBytes());
        }
        PdfFilePreviewActivity activity = Robolectric.buildActivity(PdfFilePreviewActivity.class,
                PdfFilePreviewActivity.newActivityIntent(RuntimeEnvironment.getApplication(), pdf, true)).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.share).getVisibility());
        // No share tap precedes this: the chooser was started while the activity was being set up.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        // The shared URI's last segment is the file's name, so the chooser carries this exact
        // file.
        assertEquals("report.pdf", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

        // Markup starts hidden and opens over a snapshot of the page.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.flMarkup).getVisibility());
        tap(activity.findViewById(R.id.edit));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flMarkup).getVisibility());

        activity.onBackPressed();
        // Back deletes the previewed file from the cache directory.
        assertFalse(pdf.exists());
    }
}
