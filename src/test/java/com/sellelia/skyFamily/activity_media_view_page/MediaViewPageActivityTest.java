package com.sellelia.skyFamily.activity_media_view_page;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_media_view_page.page.ImagePageFragment;
import com.sellelia.skyFamily.activity_media_view_page.page.PdfPageFragment;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MediaViewPageActivityTest extends AppTestCase {

    @Test
    public void swipeViewerPicksThePageByFileTypeAndReturnsThePosition() {
        ArrayList<SaleSkyFile> files = new ArrayList<>();
        files.add(new SaleSkyFile("news/photo.jpg"));
        files.add(new SaleSkyFile("news/manual.pdf"));
        Intent intent = MediaViewPageActivity.newActivityIntent(RuntimeEnvironment.getApplication(), files, 1);
        MediaViewPageActivity activity = Robolectric.buildActivity(MediaViewPageActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1") instanceof PdfPageFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0") instanceof ImagePageFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_thumbnail_list).getVisibility());

        activity.findViewById(R.id.close).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("position", -1));
    }
}
