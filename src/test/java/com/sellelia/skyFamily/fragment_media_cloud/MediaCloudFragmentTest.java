package com.sellelia.skyFamily.fragment_media_cloud;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MediaCloudFragmentTest extends AppTestCase {

    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static String name(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_file_name)).getText().toString();
    }

    @Test
    public void rootShowsItsFolderAndFileAndTheFolderOpensItsFiles() {
        MainActivity main = login("admin", "admin123").get();
        main.showMediaCloudFragment();
        waitForRequests();

        RecyclerView root = laidOut(main.findViewById(R.id.rv_media_cloud_list));
        assertEquals(2, root.getAdapter().getItemCount());
        assertEquals("Brochures", name(root, 0));
        assertEquals("Company profile.pdf", name(root, 1));

        root.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForRequests();
        View nest = main.findViewById(R.id.fl_nest_layout);
        RecyclerView folder = laidOut(((View) nest).findViewById(R.id.rv_media_cloud_list));
        assertEquals(2, folder.getAdapter().getItemCount());
    }
}
