package com.sellelia.skyFamily.fragment_worklog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class WorklogFragmentTest extends AppTestCase {

    @Test
    public void drawerEntryListsTheWorkLogsFromTheServer() {
        MainActivity main = login("admin", "admin123").get();
        click(main, R.id.cl_navigation_workLog);
        waitForRequests();
        Fragment worklog = main.getSupportFragmentManager().findFragmentByTag("WorklogFragment");
        Fragment list = worklog.getChildFragmentManager().findFragmentByTag("WorklogListFragment");
        RecyclerView rv = list.requireView().findViewById(R.id.rv_worklogList);
        assertEquals(3, rv.getAdapter().getItemCount());
    }
}
