package com.sellelia.skyFamily.fragment_project_management;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_calendar.list.SelectionFragment;
import com.sellelia.skyFamily.fragment_project_management.fliter.ProjectFilterFragment;
import com.sellelia.skyFamily.realm.model.project_management.ProjectManaList;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class ProjectTest extends AppTestCase {
    private MainActivity main;
    private ProjectFragment host;

    @Before
    public void openProjects() {
        main = login("admin", "admin123").get();
        click(main, R.id.cl_navigation_project_management);
        waitForRequests();
        host = (ProjectFragment) main.getSupportFragmentManager().findFragmentByTag("ProjectFragment");
        assertNotNull(host);
    }

    private RecyclerView list(int id) {
        RecyclerView rv = main.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void openProject(int position) {
        list(R.id.rv_dataList).findViewHolderForAdapterPosition(position).itemView.performClick();
        waitForRequests();
    }

    @Test
    public void listShowsProjectsAndSearchNarrowsThem() {
        RecyclerView rv = list(R.id.rv_dataList);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Warehouse Automation", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_project_name));

        EditText search = main.findViewById(R.id.et_searchField);
        search.setText("harbor");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        rv = list(R.id.rv_dataList);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Harbor Network Upgrade", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_project_name));
    }

    @Test
    public void rowOpensTheProjectWithItsMilestones() {
        openProject(0);
        assertEquals("Warehouse Automation", ((EditText) main.findViewById(R.id.et_project_name_c)).getText().toString());
        assertEquals(1, list(R.id.rv_item_mission).getAdapter().getItemCount());
    }

    @Test
    public void milestoneRowOpensTheMilestone() {
        openProject(0);
        list(R.id.rv_item_mission).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_background).performClick();
        waitForRequests();
        assertEquals("Site survey", ((EditText) main.findViewById(R.id.et_item_name_c)).getText().toString());
    }

    @Test
    public void deletingAProjectRemovesItFromTheList() {
        openProject(0);
        click(main, R.id.ibtn_delete);
        waitForRequests();
        assertNull(ProjectManaList.getDataById(Realm.getDefaultInstance(), "1"));
        assertEquals(1, list(R.id.rv_dataList).getAdapter().getItemCount());
    }

    @Test
    public void filterByOwnerLeavesTheirProjects() throws Exception {
        click(main, R.id.ibtn_filter);
        ProjectFilterFragment filter = (ProjectFilterFragment) main.getSupportFragmentManager().findFragmentByTag("ProjectFragment")
                .getChildFragmentManager().findFragmentByTag("ProjectListFragment").getChildFragmentManager().findFragmentByTag(ProjectFilterFragment.TAG);
        waitForRequests();
        // the owner picker answers with the chosen user
        filter.onReturn(SelectionFragment.PROJECT_OWNER, new JSONArray("[{\"id\":\"2\",\"name\":\"Bob User\",\"group_name\":\"Sales\"}]"));
        filter.getView().findViewById(R.id.tv_confirm).performClick();
        waitForRequests();
        RecyclerView rv = list(R.id.rv_dataList);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Harbor Network Upgrade", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_project_name));
    }

    @Test
    public void taskRowOpensTheTask() {
        openProject(0);
        list(R.id.rv_item_mission).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_background).performClick();
        waitForRequests();
        list(R.id.rv_task_list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_background).performClick();
        waitForRequests();
        View page = host.getChildFragmentManager().findFragmentByTag("TaskSwipeFragment").getView();
        assertEquals("Draw floor plan", ((EditText) page.findViewById(R.id.et_item_name_c)).getText().toString());
    }

    @Test
    public void aMessageSentInTheProjectDiscussionIsListed() {
        list(R.id.rv_dataList).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_message).performClick();
        waitForRequests();
        assertEquals(1, list(R.id.rv_messageList).getAdapter().getItemCount());
        type(main, R.id.edt_message, "Survey done");
        click(main, R.id.iv_send_message);
        waitForRequests();
        assertEquals(2, list(R.id.rv_messageList).getAdapter().getItemCount());
    }

    @Test
    public void theHotkeyWidgetOpensProjects() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("from_widget", ".widget.HotkeyWidgetProvider.ACTION_WIDGET_PROJECT");
        MainActivity widgetMain = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitForRequests();
        assertNotNull(widgetMain.getSupportFragmentManager().findFragmentByTag("ProjectFragment"));
    }
}
