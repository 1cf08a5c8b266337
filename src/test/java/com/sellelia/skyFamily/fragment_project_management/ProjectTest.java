/*
 * Tests the project management screens: the project list, search and filters, project detail,
 * milestones, tasks, and the project discussion. Before each test, openProjects logs in as the
 * admin account, opens the projects menu, and keeps the activity and the ProjectFragment host in
 * fields. Screens are reached through the host's child fragments by tag: ProjectSwipeFragment for
 * a project, MilestoneSwipeFragment for a milestone, TaskSwipeFragment for a task. The helpers
 * build on each other, with list and openProject leading to openMilestones and then openTasks, so
 * a deeper test starts where the shallower one ends. Picker results are handed straight to a
 * fragment's onReturn as JSON, using code 1 for a customer and SelectionFragment.PROJECT_OWNER for
 * a leader or owner. The assertions rely on the server data: two projects, the first with one
 * milestone, one task and one unread message.
 */
package com.sellelia.skyFamily.fragment_project_management;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.widget.HotkeyWidgetProvider;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.list.SelectionFragment;
import com.sellelia.skyFamily.fragment_project_management.detail.ProjectDetailFragment;
import com.sellelia.skyFamily.fragment_project_management.fliter.ProjectFilterFragment;
import com.sellelia.skyFamily.fragment_project_management.milestone.MilestoneFragment;
import com.sellelia.skyFamily.fragment_project_management.task.TaskFragment;
import com.sellelia.skyFamily.realm.model.project_management.ProjectManaList;
import com.sellelia.skyFamily.realm.model.project_management.ProjectMilestone;
import com.sellelia.skyFamily.realm.model.project_management.ProjectTask;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ProjectTest extends AppTestCase {
    /**
     * Set again for every test in openProjects; all taps and view lookups in this class go through
     * this activity.
     */
    private MainActivity main;
    /**
     * The fragment registered under the tag "ProjectFragment". Its child fragment manager holds
     * the project, milestone and task swipe fragments.
     */
    private ProjectFragment host;

    @Before
    public void openProjects() {
        main = login("admin", "admin123").get();
        menu(main, R.id.cl_navigation_project_management);
        waitForRequests();
        // The assertion below makes a missing host fail here, with a clear message, instead of
        // failing later with a null pointer.
        host = (ProjectFragment) main.getSupportFragmentManager().findFragmentByTag("ProjectFragment");
        assertNotNull(host);
    }

    /** The list as the screen shows it. */
    private RecyclerView list(int id) {
        // Starts from main.findViewById, which returns the first view in the hierarchy with this
        // id. That result is replaced by the last view DeviceSession.seen reports for the id, so
        // when stacked fragments each hold such a list, the one on screen is used. If nothing is
        // reported as seen, the findViewById result is kept.
        Screen.settle();
        RecyclerView rv = main.findViewById(id);
        for (View v : device.DeviceSession.seen(main, id)) rv = (RecyclerView) v;
        return rv;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void openProject(int position) {
        // The position counts from 0 at the top of the project list.
        tapRow(list(R.id.rv_dataList), position);
    }

    /** The first project, on its milestones tab. */
    private void openMilestones() {
        openProject(0);
        click(main, R.id.tv_item_mission);
    }

    /** The first project's first milestone, its task list opened. */
    private void openTasks() {
        openMilestones();
        // Opens the first milestone row, then its task list.
        tapRow(list(R.id.rv_item_mission), 0);
        click(main, R.id.cl_task_list);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void titleBarButtonsEachShowTheirOwnPicture() {
        java.util.List<Bitmap> drawn = new java.util.ArrayList<>();
        // Each button is drawn into a bitmap the size of the button and compared with every button
        // drawn before it, so the four buttons give six sameAs comparisons. The failure message
        // names the resource id of the button that matched an earlier one.
        for (int id : new int[]{R.id.ibtn_menu, R.id.ibtn_notice, R.id.ibtn_filter, R.id.ibtn_new}) {
            View button = device.DeviceSession.seen(main, id).get(0);
            Bitmap picture = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
            button.draw(new Canvas(picture));
            for (Bitmap other : drawn) assertFalse(main.getResources().getResourceEntryName(id) + " looks like another", other.sameAs(picture));
            drawn.add(picture);
        }
    }

    @Test
    public void listShowsProjectsAndSearchNarrowsThem() {
        RecyclerView rv = list(R.id.rv_dataList);
        // Before searching, both projects are listed; the search term matches only one of them.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Warehouse Automation", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_project_name));

        search(main, R.id.et_searchField, "harbor");
        rv = list(R.id.rv_dataList);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Harbor Network Upgrade", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_project_name));
    }

    /** Project P-001's one unread message: its badge lies over the plain count, so "1" reads once. */
    @Test
    public void anUnreadCountShowsOnceOnABadgeOverThePlainCount() {
        // The badge check runs twice: first on the first row of the project list, then on the
        // header of the opened project's swipe fragment.
        assertBadgeCoversCount(list(R.id.rv_dataList).findViewHolderForAdapterPosition(0).itemView);
        openProject(0);
        Screen.settle();
        assertBadgeCoversCount(host.getChildFragmentManager().findFragmentByTag("ProjectSwipeFragment").getView());
    }

    private void assertBadgeCoversCount(View root) {
        TextView badge = root.findViewById(R.id.tv_chatNum), count = root.findViewById(R.id.tv_chatNum_s);
        // Both views must be shown and the badge must have a background, so the badge is drawn as
        // a covering shape over the count.
        assertTrue(badge.isShown() && count.isShown() && badge.getBackground() != null);
        assertEquals("1", badge.getText().toString());
        android.graphics.Rect onBadge = new android.graphics.Rect(), onCount = new android.graphics.Rect();
        badge.getGlobalVisibleRect(onBadge);
        count.getGlobalVisibleRect(onCount);
        // The badge's on-screen rectangle must fully contain the count's, so the count cannot be
        // seen beside it. The failure message prints both rectangles.
        assertTrue(onBadge + " covers " + onCount, onBadge.contains(onCount));
    }

    @Test
    public void rowOpensTheProjectWithItsMilestones() {
        openProject(0);
        assertEquals("Warehouse Automation", ((EditText) main.findViewById(R.id.et_project_name_c)).getText().toString());
        // The first project has exactly one milestone.
        assertEquals(1, list(R.id.rv_item_mission).getAdapter().getItemCount());
    }

    @Test
    public void milestoneRowOpensTheMilestone() {
        openMilestones();
        tap(list(R.id.rv_item_mission).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_background));
        assertEquals("Site survey", ((EditText) main.findViewById(R.id.et_item_name_c)).getText().toString());
    }

    @Test
    public void milestonesWhoseIdsRunTogetherAlikeAreBothKept() {
        Realm realm = Realm.getDefaultInstance();
        // Joining project_id and milestone_id as strings gives "1"+"23" = "123" and "12"+"3" =
        // "123", so the two rows look alike. Both milestones must still be stored.
        ProjectMilestone.update(realm, "[{\"project_id\":\"1\",\"milestone_id\":\"23\",\"milestone_name\":\"Survey\"},"
                + "{\"project_id\":\"12\",\"milestone_id\":\"3\",\"milestone_name\":\"Wiring\"}]", false);
        String names = "";
        // The names are joined with ";" after each one, so the contains checks match whole names.
        // The joined string is also used as the failure message.
        for (ProjectMilestone milestone : ProjectMilestone.getAll(realm)) names += milestone.getMilestone_name() + ";";
        assertTrue(names, names.contains("Survey;") && names.contains("Wiring;"));
    }

    @Test
    public void anEditedProjectIsSavedAndListedUnderItsNewName() throws InterruptedException {
        openProject(0);
        View bar = host.getChildFragmentManager().findFragmentByTag("ProjectSwipeFragment").getView();
        // The name field becomes editable only after the edit button is tapped, and the save
        // button is waited for before it is tapped.
        tap(bar.findViewById(R.id.ibtn_edit));
        ((EditText) bar.findViewById(R.id.et_project_name_c)).setText("Warehouse Robots");
        waitUntilShown(bar.findViewById(R.id.ibtn_save));
        tap(bar.findViewById(R.id.ibtn_save));
        // Saving is followed by two request waits, as in the other save tests, before the list is
        // read.
        waitForRequests();
        waitForRequests();
        RecyclerView rv = list(R.id.rv_dataList);
        assertEquals("Warehouse Robots", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_project_name));
    }

    /** New, then the code, name, customer (as the picker returns it) and Alice Admin as leader, then Save. */
    private void saveNewProject(String code, String name, String company) throws Exception {
        click(main, R.id.ibtn_new);
        waitForRequests();
        View bar = host.getChildFragmentManager().findFragmentByTag("ProjectSwipeFragment").getView();
        // The detail page is the first child fragment of ProjectSwipeFragment, while the code and
        // name fields are reached through the swipe fragment's view.
        ProjectDetailFragment detail = (ProjectDetailFragment) host.getChildFragmentManager().findFragmentByTag("ProjectSwipeFragment").getChildFragmentManager().getFragments().get(0);
        ((EditText) bar.findViewById(R.id.et_project_code_c)).setText(code);
        ((EditText) bar.findViewById(R.id.et_project_name_c)).setText(name);
        // The company argument is one JSON object; it is wrapped into an array here because
        // onReturn takes an array.
        detail.onReturn(1, new JSONArray("[" + company + "]"));
        detail.onReturn(SelectionFragment.PROJECT_OWNER, new JSONArray("[{\"id\":\"1\",\"name\":\"Alice Admin\",\"group_name\":\"HQ\"}]"));
        tap(bar.findViewById(R.id.ibtn_save));
        waitForRequests();
        waitForRequests();
    }

    @Test
    public void aNewProjectIsSavedAndListed() throws Exception {
        saveNewProject("P-300", "Cold Store Fit-out", "{\"company_id\":\"1\",\"company_name\":\"Acme\",\"address\":\"1 Dock Rd\"}");
        RecyclerView rv = list(R.id.rv_dataList);
        // The new project makes three rows in the list.
        assertEquals(3, rv.getAdapter().getItemCount());
        // its row names the customer (as the server stores it) and the owner
        View row = null;
        // The new row's position is not assumed; all three rows are searched by name. If no row
        // matches, row stays null and the text lookups that follow throw.
        for (int i = 0; i < 3; i++) {
            View r = rv.findViewHolderForAdapterPosition(i).itemView;
            if (text(r, R.id.tv_project_name).equals("Cold Store Fit-out")) row = r;
        }
        assertEquals("Acme Machinery", text(row, R.id.tv_company_name));
        assertEquals("Alice Admin", text(row, R.id.tv_owner));
    }

    @Test
    public void newOnASearchThatFindsNothingOpensTheCreatePage() {
        search(main, R.id.et_searchField, "no such project");
        click(main, R.id.ibtn_new);
        waitForRequests();
        View bar = host.getChildFragmentManager().findFragmentByTag("ProjectSwipeFragment").getView();
        // With an empty search result, New still opens the create page. The create page shows
        // ibtn_save_d, the disabled save button, until its required fields are filled in.
        assertEquals(View.VISIBLE, bar.findViewById(R.id.ibtn_save_d).getVisibility());
    }

    @Test
    public void newAfterAFilterThatFindsNothingOpensTheCreatePageAndSaves() throws Exception {
        click(main, R.id.ibtn_filter);
        waitForRequests();
        ProjectFilterFragment filter = Screen.fragment(main, ProjectFilterFragment.class);
        // The customer filter uses a search picker: the term is typed, the search icon is tapped,
        // and the matching result is tapped by its text.
        tap(filter.getView().findViewById(R.id.dt_customer));
        SearchSelectionFragment picker = Screen.fragment(main, SearchSelectionFragment.class);
        ((EditText) picker.requireView().findViewById(R.id.et_search_field)).setText("grace");
        tap(picker.requireView().findViewById(R.id.iv_search));
        waitForRequests();
        Screen.tap(main, "Grace Miller");
        tap(filter.getView().findViewById(R.id.tv_confirm));
        waitForRequests();
        // No project has this customer, so the filtered list is empty before the new project is
        // saved.
        assertEquals(0, list(R.id.rv_dataList).getAdapter().getItemCount());
        saveNewProject("P-400", "Garden Pump Install", "{\"company_id\":\"3\",\"company_name\":\"Grace Miller\",\"address\":\"3 Elm Lane\"}");
        // the saved project opens
        View page = host.getChildFragmentManager().findFragmentByTag("ProjectSwipeFragment").getView();
        assertEquals("Garden Pump Install", ((EditText) page.findViewById(R.id.et_project_name_c)).getText().toString());
    }

    @Test
    public void anEditThatChangesTheCustomerShowsTheNewCustomersAddress() throws Exception {
        openProject(0);
        Fragment swipe = host.getChildFragmentManager().findFragmentByTag("ProjectSwipeFragment");
        tap(swipe.getView().findViewById(R.id.ibtn_edit));
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
        // position 0 of the pager is the detail page.
        ProjectDetailFragment detail = (ProjectDetailFragment) swipe.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        detail.onReturn(1, new JSONArray("[{\"company_id\":\"2\",\"company_name\":\"Borealis Plastics\",\"address\":\"8 North Street, Shelbyville\"}]"));
        waitUntilShown(swipe.getView().findViewById(R.id.ibtn_save));
        tap(swipe.getView().findViewById(R.id.ibtn_save));
        waitForRequests();
        waitForRequests();
        // After saving, the address field must show the new customer's address.
        assertEquals("8 North Street, Shelbyville", text(detail.getView(), R.id.tv_adress_c));
    }

    @Test
    public void aNewProjectShowsNoChatButton() {
        click(main, R.id.ibtn_new);
        waitForRequests();
        // A project that has not been saved yet shows no chat button at all.
        assertEquals(0, device.DeviceSession.seen(main, R.id.ibtn_interface_language_select).size());
    }

    @Test
    public void deletingAProjectRemovesItFromTheList() {
        openProject(0);
        // delete shows in edit mode
        click(main, R.id.ibtn_edit);
        click(main, R.id.ibtn_delete);
        waitForRequests();
        // The project with id "1" must be gone from Realm, and the list must drop from two rows to
        // one.
        assertNull(ProjectManaList.getDataById(Realm.getDefaultInstance(), "1"));
        assertEquals(1, list(R.id.rv_dataList).getAdapter().getItemCount());
    }

    @Test
    public void filterByLeaderLeavesTheProjectsTheyLead() throws Exception {
        click(main, R.id.ibtn_filter);
        // The filter is three fragment levels deep: ProjectFragment, then ProjectListFragment,
        // then the fragment tagged ProjectFilterFragment.TAG.
        ProjectFilterFragment filter = (ProjectFilterFragment) main.getSupportFragmentManager().findFragmentByTag("ProjectFragment")
                .getChildFragmentManager().findFragmentByTag("ProjectListFragment").getChildFragmentManager().findFragmentByTag(ProjectFilterFragment.TAG);
        waitForRequests();
        tap(filter.getView().findViewById(R.id.dt_project_principal));
        // A leader is picked by tapping the row's text. The picker's own confirm button is tapped
        // first, then the filter's.
        tap(main, "Bob User(Sales)");
        tap(Screen.fragment(main, SelectionFragment.class).getView().findViewById(R.id.tv_confirm));
        tap(filter.getView().findViewById(R.id.tv_confirm));
        waitForRequests();
        RecyclerView rv = list(R.id.rv_dataList);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Harbor Network Upgrade", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_project_name));
    }

    @Test
    public void filterByTypeLeavesThatTypesProjects() {
        click(main, R.id.ibtn_filter);
        ProjectFilterFragment filter = (ProjectFilterFragment) main.getSupportFragmentManager().findFragmentByTag("ProjectFragment")
                .getChildFragmentManager().findFragmentByTag("ProjectListFragment").getChildFragmentManager().findFragmentByTag(ProjectFilterFragment.TAG);
        waitForRequests();
        // The type field is tapped on its outline child, which opens a list of values; one value
        // is picked and then OK is tapped.
        tap(filter.getView().findViewById(R.id.dt_project_type).findViewById(R.id.outline));
        // the type list of values: one picked, then its OK
        tap(main, "Installation");
        tap(main, "OK");
        tap(filter.getView().findViewById(R.id.tv_confirm));
        waitForRequests();
        RecyclerView rv = list(R.id.rv_dataList);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Warehouse Automation", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_project_name));
    }

    @Test
    public void aNewMilestoneIsSavedAndListedInTheProject() throws Exception {
        openMilestones();
        // The New button on the project's swipe page opens MilestoneSwipeFragment, whose first
        // child fragment is the milestone form.
        tap(host.getChildFragmentManager().findFragmentByTag("ProjectSwipeFragment").getView().findViewById(R.id.ibtn_new));
        waitForRequests();
        Fragment swipe = host.getChildFragmentManager().findFragmentByTag("MilestoneSwipeFragment");
        MilestoneFragment milestone = (MilestoneFragment) swipe.getChildFragmentManager().getFragments().get(0);
        ((EditText) milestone.getView().findViewById(R.id.et_item_name_c)).setText("Install racks");
        milestone.onReturn(SelectionFragment.PROJECT_OWNER, new JSONArray("[{\"id\":\"1\",\"name\":\"Alice Admin\",\"group_name\":\"HQ\"}]"));
        tap(swipe.getView().findViewById(R.id.ibtn_save));
        waitForRequests();
        waitForRequests();
        RecyclerView milestones = list(R.id.rv_item_mission);
        // The new milestone becomes the second row (position 1), after the existing one, and shows
        // the owner picked for it.
        assertEquals(2, milestones.getAdapter().getItemCount());
        assertEquals("Alice Admin", text(milestones.findViewHolderForAdapterPosition(1).itemView, R.id.tv_item_responser));
    }

    @Test
    public void aMilestoneDeletedFromItsSwipeButtonLeavesTheProject() {
        openMilestones();
        // Deleting the project's only milestone must switch the project page to its
        // tv_no_milestone view.
        swipeAndTapItsButton(list(R.id.rv_item_mission), 0);
        android.widget.ViewSwitcher milestones = host.getChildFragmentManager().findFragmentByTag("ProjectSwipeFragment").getView().findViewById(R.id.vs_viewSwitcher);
        assertEquals(R.id.tv_no_milestone, milestones.getCurrentView().getId());
    }

    @Test
    public void taskRowOpensTheTask() {
        openTasks();
        // The task row is tapped on its cl_background child, which opens TaskSwipeFragment.
        tap(list(R.id.rv_task_list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_background));
        View page = host.getChildFragmentManager().findFragmentByTag("TaskSwipeFragment").getView();
        assertEquals("Draw floor plan", ((EditText) page.findViewById(R.id.et_item_name_c)).getText().toString());
    }

    @Test
    public void theMilestoneAndTaskBarsShowNoEmptySquare() {
        openTasks();
        // Opening a task keeps MilestoneSwipeFragment below TaskSwipeFragment, so both tags can be
        // checked. Neither page may show its cl_message view.
        tapRow(list(R.id.rv_task_list), 0);
        for (String tag : new String[]{"MilestoneSwipeFragment", "TaskSwipeFragment"})
            assertFalse(tag, host.getChildFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.cl_message).isShown());
    }

    @Test
    public void anEditedTaskIsSavedAndShownAgain() {
        openTasks();
        tapRow(list(R.id.rv_task_list), 0);
        Fragment swipe = host.getChildFragmentManager().findFragmentByTag("TaskSwipeFragment");
        View bar = swipe.getView();
        click(swipe, R.id.ibtn_edit);
        enter(swipe, R.id.et_remark, "Bring the laser meter");
        click(swipe, R.id.ibtn_save);
        waitForRequests();
        // The edited remark must be stored as the notes of task "1-1-1" in Realm. The edit button
        // must be visible again, meaning the page has left edit mode.
        assertEquals("Bring the laser meter", ProjectTask.getDataById(Realm.getDefaultInstance(), "1-1-1").getNotes());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.ibtn_edit).getVisibility());
    }

    /** The first milestone's new task "Order racks", saved; it opens as a person sees it saved. */
    private Fragment saveNewTask() throws Exception {
        openTasks();
        tap(host.getChildFragmentManager().findFragmentByTag("MilestoneSwipeFragment").getView().findViewById(R.id.ibtn_new));
        waitForRequests();
        Fragment swipe = host.getChildFragmentManager().findFragmentByTag("TaskSwipeFragment");
        // The task form is the first child fragment of TaskSwipeFragment, and onReturn sets its
        // owner without going through a picker.
        TaskFragment task = (TaskFragment) swipe.getChildFragmentManager().getFragments().get(0);
        ((EditText) task.getView().findViewById(R.id.et_item_name_c)).setText("Order racks");
        task.onReturn(SelectionFragment.PROJECT_OWNER, new JSONArray("[{\"id\":\"1\",\"name\":\"Alice Admin\",\"group_name\":\"HQ\"}]"));
        tap(swipe.getView().findViewById(R.id.ibtn_save));
        waitForRequests();
        waitForRequests();
        return swipe;
    }

    @Test
    public void aNewTaskIsSavedUnderItsMilestone() throws Exception {
        saveNewTask();
        // The first milestone had one task, so it now has two.
        assertEquals(2, list(R.id.rv_task_list).getAdapter().getItemCount());
        // the new task comes back with its project's access policy, which its edit sends again
        assertEquals("2", ProjectTask.getDataById(Realm.getDefaultInstance(), "1-1-2").getAll_policy());
    }

    @Test
    public void theMilestoneListsAllItsTasks() throws Exception {
        tap(saveNewTask().getView().findViewById(R.id.cl_back));
        RecyclerView tasks = list(R.id.rv_task_list);
        // getChildCount counts the row views actually laid out, not the adapter's items, so this
        // checks that both rows are drawn.
        assertEquals(2, tasks.getChildCount());
        assertEquals("Order racks", text(tasks.findViewHolderForAdapterPosition(1).itemView, R.id.tv_item_name));
    }

    @Test
    public void aNewTaskIsListedWithItsOwner() throws Exception {
        tap(saveNewTask().getView().findViewById(R.id.cl_back));
        RecyclerView tasks = list(R.id.rv_task_list);
        // The new task is the second row and shows the owner given to it.
        assertEquals("Alice Admin", text(tasks.findViewHolderForAdapterPosition(1).itemView, R.id.tv_item_responser));
    }

    @Test
    public void aTaskDeletedFromItsSwipeButtonLeavesTheMilestone() {
        openTasks();
        // Deleting the milestone's only task must switch the milestone page to its tv_no_task
        // view.
        swipeAndTapItsButton(list(R.id.rv_task_list), 0);
        // the milestone shows its "no tasks" side
        android.widget.ViewSwitcher tasks = host.getChildFragmentManager().findFragmentByTag("MilestoneSwipeFragment").getView().findViewById(R.id.vs_task);
        assertEquals(R.id.tv_no_task, tasks.getCurrentView().getId());
    }

    @Test
    public void aTaskWithoutANameCannotBeSaved() {
        // Runs the taskRowOpensTheTask test as the setup, leaving the task open in
        // TaskSwipeFragment.
        taskRowOpensTheTask();
        View bar = host.getChildFragmentManager().findFragmentByTag("TaskSwipeFragment").getView();
        tap(bar.findViewById(R.id.ibtn_edit));
        ((EditText) bar.findViewById(R.id.et_item_name_c)).setText("");
        // With an empty name, the active save button is gone and the disabled one (ibtn_save_d) is
        // shown instead.
        assertEquals(View.GONE, bar.findViewById(R.id.ibtn_save).getVisibility());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.ibtn_save_d).getVisibility());
    }

    @Test
    public void aMessageSentInTheProjectDiscussionIsListed() {
        // The first row's message area opens the project discussion, which starts with one
        // message; sending one more makes two.
        tap(list(R.id.rv_dataList).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_message));
        assertEquals(1, list(R.id.rv_messageList).getAdapter().getItemCount());
        type(main, R.id.edt_message, "Survey done");
        click(main, R.id.iv_send_message);
        waitForRequests();
        assertEquals(2, list(R.id.rv_messageList).getAdapter().getItemCount());
    }

    @Test
    public void theReloadedListCountsTheSentMessageAsRead() {
        // Runs the send test first, then goes back and reopens the projects menu so the list is
        // loaded again.
        aMessageSentInTheProjectDiscussionIsListed();
        click(main, R.id.cl_back);
        menu(main, R.id.cl_navigation_project_management);
        waitForRequests();
        View row = list(R.id.rv_dataList).findViewHolderForAdapterPosition(0).itemView;
        // After the reload, the plain count tv_chatNum_s shows "2" and the unread badge tv_chatNum
        // is invisible, so the sent message counts as read.
        assertEquals("2", text(row, R.id.tv_chatNum_s));
        assertEquals(View.INVISIBLE, row.findViewById(R.id.tv_chatNum).getVisibility());
    }

    @Test
    public void theProjectDiscussionOpensAfterAMilestoneWasOpened() {
        openMilestones();
        // Opens a milestone and backs out of it and then the project before opening the
        // discussion. Exactly one message list may be seen afterwards.
        tapRow(list(R.id.rv_item_mission), 0);
        tap(host.getChildFragmentManager().findFragmentByTag("MilestoneSwipeFragment").getView().findViewById(R.id.cl_back));
        tap(host.getChildFragmentManager().findFragmentByTag("ProjectSwipeFragment").getView().findViewById(R.id.cl_back));
        tap(list(R.id.rv_dataList).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_message));
        assertEquals(1, device.DeviceSession.seen(main, R.id.rv_messageList).size());
    }

    @Test
    public void theHotkeyWidgetOpensProjects() {
        // Starts a separate MainActivity from the widget's project action, in addition to the one
        // openProjects opened. The new activity must hold a ProjectFragment.
        MainActivity widgetMain = startFromWidget(new Intent(RuntimeEnvironment.getApplication(), HotkeyWidgetProvider.class)
                .setAction(HotkeyWidgetProvider.ACTION_WIDGET_PROJECT));
        assertNotNull(widgetMain.getSupportFragmentManager().findFragmentByTag("ProjectFragment"));
    }
}
