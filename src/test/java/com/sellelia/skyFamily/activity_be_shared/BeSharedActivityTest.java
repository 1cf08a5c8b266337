/*
 * Sends share intents into BeSharedActivity and checks the activity it starts next and the work
 * log draft it stores in Realm. A photo or text share stores a draft and starts the next activity
 * with mode 6. A share with no stream stores none and uses mode 1.
 */
package com.sellelia.skyFamily.activity_be_shared;

import android.content.Intent;
import android.net.Uri;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class BeSharedActivityTest extends AppTestCase {

    /**
     * Runs the activity through its setup lifecycle, then returns the first activity it started,
     * or null if it started none.
     */
    private static Intent shareInto(Intent share) {
        BeSharedActivity activity = Robolectric.buildActivity(BeSharedActivity.class, share).setup().get();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void sharedPhotoBecomesAWorkLogDraftAndReturnsToLogin() throws Exception {
        // A real temporary file, so its path can be compared with the file the draft's first image
        // keeps.
        File photo = File.createTempFile("site", ".jpg");
        Intent next = shareInto(new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo)));

        assertEquals(6, next.getIntExtra("mode", 0));
        WorkLogLocal draft = WorkLogLocal.getFirst(Realm.getDefaultInstance());
        assertEquals(photo.getPath(), draft.getImages().get(0).getFile());
    }

    @Test
    public void sharedTextBecomesAWorkLogDraft() {
        Intent next = shareInto(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Pump X200 leaks at the seal."));

        assertEquals(6, next.getIntExtra("mode", 0));
        assertEquals("Pump X200 leaks at the seal.", WorkLogLocal.getFirst(Realm.getDefaultInstance()).getContent());
    }

    @Test
    public void shareWithoutAFileMakesNoDraft() {
        // No EXTRA_STREAM is put, so the share carries nothing to attach.
        Intent next = shareInto(new Intent(Intent.ACTION_SEND).setType("image/jpeg"));

        assertEquals(1, next.getIntExtra("mode", 0));
        assertNull(WorkLogLocal.getFirst(Realm.getDefaultInstance()));
    }
}
