package com.sellelia.skyFamily.fragment_worklog;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_preview.PdfFilePreviewActivity;
import com.sellelia.skyFamily.fragment_sales_case.detail.SalesDetailFragment;
import com.sellelia.skyFamily.fragment_worklog.detail.WorklogEditFragment;
import com.sellelia.skyFamily.fragment_worklog.list.FilterFragment;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;

import android.content.Intent;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WorklogFragmentTest extends AppTestCase {

    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WorklogFragment openWorklog() {
        MainActivity main = login("admin", "admin123").get();
        click(main, R.id.cl_navigation_workLog);
        waitForRequests();
        return (WorklogFragment) main.getSupportFragmentManager().findFragmentByTag("WorklogFragment");
    }

    private static RecyclerView list(WorklogFragment worklog) {
        Fragment list = worklog.getChildFragmentManager().findFragmentByTag("WorklogListFragment");
        RecyclerView rv = list.requireView().findViewById(R.id.rv_worklogList);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** New work log with a personal customer (no contact needed), a nature and a content. */
    private static WorklogEditFragment newWorklog(WorklogFragment worklog, String content) throws Exception {
        worklog.getChildFragmentManager().findFragmentByTag("WorklogListFragment").requireView().findViewById(R.id.ibtn_new).performClick();
        idleMain();
        worklog.onReturn(WorklogFragment.COMPANY, new JSONArray("[{\"company_id\":\"1\",\"company_name\":\"Acme Machinery\","
                + "\"account_type_id\":\"1\",\"address\":\"1 Main St\",\"tel\":\"\",\"mobile_phone\":\"\",\"email\":\"\"}]"));
        worklog.onReturn(WorklogFragment.WORK_NATURE, new JSONArray("[{\"key\":\"1\"}]"));
        ((TextView) worklog.createFragment.requireView().findViewById(R.id.et_worklogContent)).setText(content);
        return worklog.createFragment;
    }

    @Test
    public void drawerEntryListsTheWorkLogsFromTheServer() {
        assertEquals(3, list(openWorklog()).getAdapter().getItemCount());
    }

    @Test
    public void newWorkLogIsSavedAsALocalDraft() throws Exception {
        WorklogFragment worklog = openWorklog();
        newWorklog(worklog, "Demo of the new valve").requireView().findViewById(R.id.iv_save).performClick();
        waitForRequests();
        WorkLogLocal draft = WorkLogLocal.getFirst(Realm.getDefaultInstance());
        assertEquals("Demo of the new valve", draft.getContent());
        assertEquals("1", draft.getCompany_id());
    }

    @Test
    public void uploadWithoutContentSendsNothing() throws Exception {
        WorklogFragment worklog = openWorklog();
        newWorklog(worklog, "").requireView().findViewById(R.id.tv_upload).performClick();
        waitForRequests();
        worklog.reLoadData(0, "");
        waitForRequests();
        assertEquals(3, list(worklog).getAdapter().getItemCount());
    }

    @Test
    public void uploadedWorkLogJoinsTheServerList() throws Exception {
        WorklogFragment worklog = openWorklog();
        newWorklog(worklog, "Demo of the new valve").requireView().findViewById(R.id.tv_upload).performClick();
        waitForRequests();
        assertEquals(4, list(worklog).getAdapter().getItemCount());
        assertEquals(null, WorkLogLocal.getFirst(Realm.getDefaultInstance()));
    }

    @Test
    public void tappingAWorkLogShowsItAndDeleteRemovesItFromTheServer() {
        WorklogFragment worklog = openWorklog();
        list(worklog).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_background).performClick();
        waitForRequests();
        String content = ((TextView) worklog.createFragment.requireView().findViewById(R.id.et_worklogContent)).getText().toString();
        assertTrue(content, content.length() > 0);

        worklog.createFragment.requireView().findViewById(R.id.iv_delete).performClick();
        idleMain();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn1Lay).performClick();
        waitForRequests();
        assertEquals(2, list(worklog).getAdapter().getItemCount());
    }

    /** Opens the first work log of the list in its detail pane. */
    private static WorklogEditFragment openFirst(WorklogFragment worklog) {
        list(worklog).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_background).performClick();
        waitForRequests();
        return worklog.createFragment;
    }

    @Test
    public void aMessagePostedInTheDiscussionJoinsItsThread() {
        WorklogFragment worklog = openWorklog();
        openFirst(worklog).requireView().findViewById(R.id.iv_message).performClick();
        waitForRequests();
        View chat = worklog.getChildFragmentManager().findFragmentByTag("WorklogEditFragment").requireView();
        ((TextView) chat.findViewById(R.id.sendMessage)).setText("Sent the brochure");
        chat.findViewById(R.id.sendImage).performClick();
        waitForRequests();
        RecyclerView rv = chat.findViewById(R.id.rv_messageList);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("", ((TextView) chat.findViewById(R.id.sendMessage)).getText().toString());
    }

    @Test
    public void filteringByNatureKeepsOnlyThoseWorkLogs() throws Exception {
        WorklogFragment worklog = openWorklog();
        worklog.getChildFragmentManager().findFragmentByTag("WorklogListFragment").requireView().findViewById(R.id.ibtn_filterController).performClick();
        idleMain();
        FilterFragment filter = (FilterFragment) worklog.getChildFragmentManager().findFragmentByTag("ContactCreateFragment");
        filter.setSelectedData(WorklogFragment.FILTER_WORK_NATURE, new JSONArray("[{\"key\":\"2\",\"value\":\"Phone Call\"}]"));
        filter.requireView().findViewById(R.id.tv_filter).performClick();
        waitForRequests();
        assertEquals(1, list(worklog).getAdapter().getItemCount());
    }

    private static View openPoint(WorklogFragment worklog) {
        openFirst(worklog).requireView().findViewById(R.id.iv_point).performClick();
        idleMain();
        return worklog.getChildFragmentManager().findFragmentByTag("PointFragment").requireView();
    }

    @Test
    public void theSummaryCardSharesTheWorkLogAsAPdf() throws Exception {
        WorklogFragment worklog = openWorklog();
        // A device has a Download folder; the test's storage starts empty.
        new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Download").mkdirs();
        openPoint(worklog).findViewById(R.id.iv_sharePDF).performClick();
        Intent preview = null;
        for (int i = 0; i < 250 && preview == null; i++) {
            Thread.sleep(20);
            idleMain();
            for (Intent next = shadowOf(worklog.requireActivity()).getNextStartedActivity(); next != null; next = shadowOf(worklog.requireActivity()).getNextStartedActivity()) {
                if (next.getComponent() != null && PdfFilePreviewActivity.class.getName().equals(next.getComponent().getClassName())) preview = next;
            }
        }
        assertTrue("no PDF preview opened", preview != null);
        assertTrue(new java.io.File(preview.getStringExtra(PdfFilePreviewActivity.FILE_TAG)).length() > 0);
    }

    @Test
    public void theSummaryCardTurnsTheWorkLogIntoASalesCase() {
        WorklogFragment worklog = openWorklog();
        openPoint(worklog).findViewById(R.id.img_toSalesCase).performClick();
        waitForRequests();
        Fragment cases = worklog.requireActivity().getSupportFragmentManager().findFragmentByTag("SalesCaseFragment");
        SalesDetailFragment detail = (SalesDetailFragment) cases.getChildFragmentManager().findFragmentByTag("SalesCaseFragment");
        assertEquals("Acme Machinery", ((TextView) detail.requireView().findViewById(R.id.tv_company_c)).getText().toString());
    }
}
