/*
 * Robolectric tests of the manager's dashboard, driven through its views as a finger would: the
 * sales pie of work natures, the switch to the service charts of repairs, the date range chooser,
 * the user picker, and the detail lists that a slice, ring or bar opens and that can be shared as
 * a CSV or PDF file. Each test starts from dashboard(), which logs in and closes the greeting.
 * Helpers walk the fragment tree by tag: the dashboard in fl_layout, then DashboardMainFragment,
 * then the sales or service fragment, then the chart fragment. They then open the detail dialog
 * tagged DialogNotice. share taps the share icon, picks a format on the two-button dialog and
 * polls the main looper until the matching preview activity is started.
 */
package com.sellelia.skyFamily.fragment_dashboard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.pdf.dashboard.status_detail.StatusDetailPdfCreator;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_dashboard.main.sales.DashboardSalesFragment;
import com.sellelia.skyFamily.fragment_dashboard.main.sales.pie_chart.PieChartFragment;
import com.sellelia.skyFamily.fragment_dashboard.main.service.DashboardServiceFragment;
import com.sellelia.skyFamily.fragment_dashboard.main.service.progress_chart.ProgressChartFragment;

import com.sellelia.skyFamily.activity_preview.CsvFilePreviewActivity;
import com.sellelia.skyFamily.activity_preview.PdfFilePreviewActivity;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_repair.RepairTest;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.general_ui.dialog.dialog_dashboard_detail_list.DialogDashboardDetail;

import org.junit.Test;
import device.DeviceSession;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.opencsv.CSVReader;

import java.io.File;
import java.io.FileReader;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DashboardFragmentTest extends AppTestCase {

    /**
     * Returns null when the parent has no child of that tag, so a chain of these calls fails at
     * the first level that is missing.
     */
    private static Fragment child(Fragment parent, String tag) {
        return parent.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Walks from the dashboard in fl_layout to its DashboardMainFragment, then to the sales
     * fragment and then to the pie chart fragment, each looked up by tag in the child manager of
     * the level above.
     */
    private static PieChart salesPie(MainActivity main) {
        Fragment dashboard = main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        Fragment sales = child(child(dashboard, "DashboardMainFragment"), DashboardSalesFragment.TAG);
        return child(sales, PieChartFragment.TAG).requireView().findViewById(R.id.pieChart);
    }

    @Test
    public void homeScreenShowsTheSalesChartOfTheWorkNatures() {
        MainActivity main = dashboard();
        waitForRequests();
        PieChart pie = salesPie(main);
        // The four natures of the list, counted from the manager's stored work logs of this month: her two visits are all
        // of them (Bob's call is not hers).
        assertEquals(4, pie.getData().getEntryCount());
        // Entry 0's label is its share of the counted logs; both visits fall in that nature, so
        // the label reads the whole.
        assertEquals("100%", pie.getData().getDataSet().getEntryForIndex(0).getLabel());
    }

    @Test
    public void managerOpensTheUserPickerFromTheDashboard() {
        MainActivity main = dashboard();
        waitForRequests();
        DashboardFragment dashboard = (DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        tap(child(dashboard, "DashboardMainFragment").requireView().findViewById(R.id.tvPerson));
        waitForRequests();
        // Tapping the person label shows the picker in place: the dashboard's fl_user_select
        // container turns visible.
        assertEquals(View.VISIBLE, dashboard.requireView().findViewById(R.id.fl_user_select).getVisibility());
    }

    @Test
    public void theUserPickersTabsEachCarryTheirWord() {
        MainActivity main = dashboard();
        DashboardFragment dashboard = (DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        tap(child(dashboard, "DashboardMainFragment").requireView().findViewById(R.id.tvPerson));
        waitForRequests();
        TabLayout tabs = dashboard.requireView().findViewById(R.id.tab_layout);
        for (int i = 0; i < 2; i++) {
            // a word on its fill: ink that reads on it, not one plain dot
            Bitmap icon = ((BitmapDrawable) tabs.getTabAt(i).getIcon()).getBitmap();
            // Starting light at 0 and dark at 1 makes an icon with no fully opaque pixel fail,
            // because the ratio is then 0.05 / 1.05, about 0.05.
            double light = 0, dark = 1;
            for (int x = 0; x < icon.getWidth(); x++)
                for (int y = 0; y < icon.getHeight(); y++)
                    if (android.graphics.Color.alpha(icon.getPixel(x, y)) == 255) {
                        double luminance = ColorUtils.calculateLuminance(icon.getPixel(x, y));
                        light = Math.max(light, luminance);
                        dark = Math.min(dark, luminance);
                    }
            // The contrast ratio of the lightest and darkest ink, as in WCAG, where 4.5 is the
            // level for normal text. White on black gives 1.05 / 0.05 = 21, while an icon of one
            // plain colour gives 1 and fails.
            assertTrue((light + 0.05) / (dark + 0.05) >= 4.5);
        }
    }

    @Test
    public void aChosenDateRangeIsKeptWithinTheLongestSearch() {
        MainActivity main = dashboard();
        Fragment dashboardMain = child((Fragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout), "DashboardMainFragment");
        // 90 days at most: moving the start back pulls the end (today) to 90 days after it.
        chooseStart(dashboardMain, 2025, 5, 1);
        // Month 5, counted from 0, is June, so the start shows 2025-06-01. Adding 29 days to June
        // 30, 31 to July 31 and 30 more gives the end, 2025-08-30.
        assertEquals("2025-06-01", ((TextView) dashboardMain.requireView().findViewById(R.id.tvStartDateChooser)).getText().toString());
        assertEquals("2025-08-30", ((TextView) dashboardMain.requireView().findViewById(R.id.tvEndDateChooser)).getText().toString());
        // The charts are asked again for that range, which holds no work log: the pie's grey ring of no counts.
        assertEquals(1, salesPie(main).getData().getEntryCount());
    }

    /** Logs in as the manager and closes the greeting with the back key: the dashboard as a person sees it. */
    private static MainActivity dashboard() {
        MainActivity main = login("admin", "admin123").get();
        waitForRequests();
        closeGreeting(main);
        return main;
    }

    /** Opens the dashboard and taps the first slice of the sales pie: the detail list of that nature. */
    private static Fragment openFirstNatureDetail(MainActivity main) {
        PieChart pie = salesPie(main);
        // A finger just clockwise of twelve o'clock, outside the hole: the first slice.
        Screen.settle();
        // The pie is scrolled fully on screen first, because the tap below goes to screen
        // coordinates read from getLocationOnScreen; a pie partly off screen would put the finger
        // somewhere else.
        pie.requestRectangleOnScreen(new android.graphics.Rect(0, 0, pie.getWidth(), pie.getHeight()), true);
        Screen.settle();
        int[] at = new int[2];
        pie.getLocationOnScreen(at);
        // Worked through for a 600 by 400 chart: the radius is 200, so the finger lands 2 pixels
        // right of the centre and 160 above it, inside the outer edge.
        float radius = Math.min(pie.getWidth(), pie.getHeight()) / 2f;
        DeviceSession.tap(main, at[0] + pie.getWidth() / 2f + 2, at[1] + pie.getHeight() / 2f - radius * 0.8f);
        waitForRequests();
        // The detail list is a dialog shown under the tag DialogNotice in the activity's manager;
        // null here means the tap opened nothing.
        return main.getSupportFragmentManager().findFragmentByTag("DialogNotice");
    }

    @Test
    public void tappingASliceListsItsWorkLogsAndARowOpensThatWorkLog() {
        MainActivity main = dashboard();
        waitForRequests();
        RecyclerView rows = openFirstNatureDetail(main).requireView().findViewById(R.id.rv_list);
        assertTrue(rows.getAdapter().getItemCount() > 0);

        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_background));
        waitForRequests();
        DashboardFragment dashboard = (DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        // A row opens its work log inside the dashboard, as the dashboard's child tagged
        // FROM_DASHBOARD.
        assertTrue(child(dashboard, DashboardFragment.FROM_DASHBOARD) instanceof WorklogFragment);
    }

    private static Fragment switchToService(DashboardFragment dashboard) {
        Fragment dashboardMain = child(dashboard, "DashboardMainFragment");
        Fragment sales = child(dashboardMain, DashboardSalesFragment.TAG);
        // The switch button lives in the chart fragment hosted in the sales fragment's fl_progress
        // container.
        tap(sales.getChildFragmentManager().findFragmentById(R.id.fl_progress).requireView().findViewById(R.id.ibtn_dashboard_switch));
        waitForRequests();
        waitForRequests();
        // The service fragment is looked up under the same parent as the sales fragment,
        // DashboardMainFragment.
        return child(dashboardMain, DashboardServiceFragment.TAG);
    }

    /** Switches to the service dashboard and taps the given status ring (scrolled to): the detail list of its repairs. */
    private static Fragment openStatusDetail(MainActivity main, int ring) {
        Fragment service = switchToService((DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout));
        RecyclerView statuses = service.getChildFragmentManager().findFragmentById(R.id.fl_progress).requireView().findViewById(R.id.rv_progress_chart);
        // A ring's holder exists only once it is laid out, so the list is scrolled to it and
        // settled first; without that, findViewHolderForAdapterPosition returns null.
        statuses.scrollToPosition(ring);
        Screen.settle();
        tap(statuses.findViewHolderForAdapterPosition(ring).itemView.findViewById(R.id.cpb_nature));
        waitForRequests();
        return main.getSupportFragmentManager().findFragmentByTag("DialogNotice");
    }

    @Test
    public void tappingAStatusListsItsRepairsAndARowOpensThatRepair() {
        MainActivity main = dashboard();
        RecyclerView rows = openStatusDetail(main, 0).requireView().findViewById(R.id.rv_list);
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_background));
        waitForRequests();
        DashboardFragment dashboard = (DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        // As with work logs, the repair opens inside the dashboard under FROM_DASHBOARD.
        assertTrue(child(dashboard, DashboardFragment.FROM_DASHBOARD) instanceof RepairFragment);
    }

    @Test
    public void aStatusDetailListBuiltAgainFromItsSavedStateOpensARowsRepair() {
        MainActivity main = dashboard();
        DialogDashboardDetail shown = (DialogDashboardDetail) openStatusDetail(main, 0);
        // the list as the system builds it again after a rotation: a new one, given the old one's saved state
        DialogDashboardDetail again = new DialogDashboardDetail();
        // The state is taken while the shown list is still attached to the manager, which
        // saveFragmentInstanceState requires, so this has to come before dismiss.
        again.setInitialSavedState(main.getSupportFragmentManager().saveFragmentInstanceState(shown));
        shown.dismiss();
        again.show(main.getSupportFragmentManager(), "DialogNotice");
        // The show transaction runs only when the main looper is idled; until then again has no
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = again.requireView().findViewById(R.id.rv_list);
        Screen.settle();
        // Nothing waits for requests between this tap and the check, so the repair must open from
        // the rebuilt list alone.
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_background));
        DashboardFragment dashboard = (DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        assertTrue(child(dashboard, DashboardFragment.FROM_DASHBOARD) instanceof RepairFragment);
    }

    /** Shares the first nature's detail list in the format of the given button; returns the preview started. */
    private static Intent share(int formatButton, Class<?> preview) throws Exception {
        return share(false, formatButton, preview);
    }

    private static Intent share(boolean repairs, int formatButton, Class<?> preview) throws Exception {
        // true picks status ring 0, and false the -1 that routes to the first nature's work logs;
        // both start from a fresh dashboard.
        return share(dashboard(), repairs ? 0 : -1, formatButton, preview);
    }

    /** Shares the given status ring's repairs, or with -1 the first nature's work logs. */
    private static Intent share(MainActivity main, int ring, int formatButton, Class<?> preview) throws Exception {
        waitForRequests();
        // A device has a Download folder; the test's storage starts empty.
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs();
        // A ring of 0 or more opens that status ring's list; any negative value opens the first
        // pie slice's list instead.
        tap((ring >= 0 ? openStatusDetail(main, ring) : openFirstNatureDetail(main)).requireView().findViewById(R.id.iv_share));
        shadowOf(Looper.getMainLooper()).idle();
        // The format dialog is a framework DialogFragment, so it is looked up in the activity's
        // framework manager, not the support one. In these tests the left button gives the PDF
        // preview and the right button the CSV one.
        tap(main.getFragmentManager().findFragmentByTag("DialogTwoButton").getView().findViewById(formatButton));
        // The progress dialog shows before the worker thread that writes the file hides it and opens the preview.
        shadowOf(Looper.getMainLooper()).idle();
        // Polls for up to 250 rounds of 20 ms, about 5 seconds, so the worker thread can run. The
        // main looper is idled each round to carry out what the worker posted.
        for (int i = 0; i < 250; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // Each round drains every started activity and returns the first whose component class
            // is the wanted preview; intents with no component, and other classes, are passed
            // over.
            for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
                if (next.getComponent() != null && preview.getName().equals(next.getComponent().getClassName())) return next;
            }
        }
        throw new AssertionError("no preview opened");
    }

    @Test
    public void theDetailListIsSharedAsACsvFile() throws Exception {
        Intent preview = share(R.id.btn_dialog_two_button_right, CsvFilePreviewActivity.class);
        // The CSV preview gets its file as a path string and the PDF preview as a serialized File;
        // either way the test checks that a non-empty file was written.
        assertTrue(new File(preview.getStringExtra(CsvFilePreviewActivity.KEY_FILE_PATH)).length() > 0);
    }

    @Test
    public void theDetailListIsSharedAsAPdfFile() throws Exception {
        Intent preview = share(R.id.btn_dialog_two_button_left, PdfFilePreviewActivity.class);
        assertTrue(((File) preview.getSerializableExtra(PdfFilePreviewActivity.FILE_TAG)).length() > 0);
    }

    @Test
    public void aModelListAskedForAPdfDoesNotKeepItsSpinner() {
        MainActivity main = dashboard();
        Fragment service = switchToService((DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout));
        HorizontalBarChart bars = service.getChildFragmentManager().findFragmentById(R.id.fl_bar).requireView().findViewById(R.id.barChart);
        // the chart is scrolled up into sight by a finger on the titles above it, as on the phone
        for (int i = 0; i < 2; i++) {
            DeviceSession.touch(main, 0, 300, 420, 300, 240, 300, 60);
            Screen.settle();
        }
        // a finger on the lower bar, near its start: that model's repairs
        int[] at = new int[2];
        bars.getLocationOnScreen(at);
        // For a chart 800 by 400 this is 80 pixels in and 300 down from its top-left corner on
        // screen.
        DeviceSession.tap(main, at[0] + bars.getWidth() * 0.1f, at[1] + bars.getHeight() * 0.75f);
        waitForRequests();
        tap(main.getSupportFragmentManager().findFragmentByTag("DialogNotice").requireView().findViewById(R.id.iv_share));
        shadowOf(Looper.getMainLooper()).idle();
        tap(main.getFragmentManager().findFragmentByTag("DialogTwoButton").getView().findViewById(R.id.btn_dialog_two_button_left));
        Screen.settle();
        // Once PDF is chosen and the layout settles, no ProgressDialog is left in the framework
        // manager.
        assertNull(main.getFragmentManager().findFragmentByTag("ProgressDialog"));
    }

    @Test
    public void aStatusListClosedWhileItsPdfIsMadeDoesNotCrashTheApp() throws Exception {
        MainActivity main = dashboard();
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs();
        tap(openStatusDetail(main, 0).requireView().findViewById(R.id.iv_share));
        shadowOf(Looper.getMainLooper()).idle();
        // A one-slot array, because the lambda below can only capture effectively final locals yet
        // must hand back a throwable from any thread.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // The default handler receives exceptions from threads that have no handler of their own,
        // such as the PDF worker. The old handler is put back in finally, so later tests are not
        // affected.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            tap(main.getFragmentManager().findFragmentByTag("DialogTwoButton").getView().findViewById(R.id.btn_dialog_two_button_left));
            shadowOf(Looper.getMainLooper()).idle();
            // the progress dialog is closed with back, then the list
            DeviceSession.back(main);
            DeviceSession.back(main);
            // Every StatusDetailPdfCreator thread is joined, so the writer has ended, and any
            // crash it had has been caught, before the assertion runs.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread instanceof StatusDetailPdfCreator) thread.join();
            }
            Screen.settle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // The assertion message is the caught throwable, or "null" when there was none.
        assertTrue(String.valueOf(crash[0]), crash[0] == null);
    }

    @Test
    public void theSharedCsvOutlivesARotationOfItsPreviewAndGoesWhenItCloses() throws Exception {
        Intent intent = share(R.id.btn_dialog_two_button_right, CsvFilePreviewActivity.class);
        File csv = new File(intent.getStringExtra(CsvFilePreviewActivity.KEY_FILE_PATH));
        ActivityController<CsvFilePreviewActivity> preview = Robolectric.buildActivity(CsvFilePreviewActivity.class, intent).setup();
        // recreate destroys and rebuilds the preview, as a rotation does, and the file must
        // survive that.
        preview.recreate();
        assertTrue(csv.exists());
        // Closing through the button and then running the lifecycle through to destroy must delete
        // the file.
        tap(preview.get().findViewById(R.id.ibtn_close));
        preview.pause().stop().destroy();
        assertFalse(csv.exists());
    }

    @Test
    public void csvRowsLongerOrShorterThanTheHeadingShowTheirOwnCells() throws Exception {
        File csv = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rows.csv");
        // A heading of two cells, followed by rows of two, one and three cells.
        java.nio.file.Files.write(csv.toPath(), "Company,Contact\nAcme,Ann\nBeta\nCoda,Cy,Extra\n".getBytes());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CsvFilePreviewActivity.class)
                .putExtra(CsvFilePreviewActivity.KEY_FILE_PATH, csv.getPath());
        CsvFilePreviewActivity preview = Robolectric.buildActivity(CsvFilePreviewActivity.class, intent).setup().get();
        RecyclerView rows = preview.findViewById(R.id.recycler_view);
        // The adapter is set some time after setup returns, so the loop polls for up to about 5
        // seconds, idling the main looper each round.
        for (int i = 0; i < 250 && rows.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Screen.settle();
        // The heading and the three rows make four lines; position 0 is the heading, so Acme is at
        // 1 and Beta at 2.
        assertEquals(4, rows.getChildCount());
        // The holder of Acme's row, bound again to Beta's shorter row, keeps no Ann.
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(1);
        rows.getAdapter().bindViewHolder(holder, 2);
        assertNotNull(Screen.find(holder.itemView, "Beta"));
        assertNull(Screen.find(holder.itemView, "Ann"));
    }

    @Test
    public void theRepairListIsSharedAsACsvFile() throws Exception {
        Intent preview = share(true, R.id.btn_dialog_two_button_right, CsvFilePreviewActivity.class);
        assertTrue(new File(preview.getStringExtra(CsvFilePreviewActivity.KEY_FILE_PATH)).length() > 0);
    }

    @Test
    public void theRepairListIsSharedAsAPdfFile() throws Exception {
        Intent preview = share(true, R.id.btn_dialog_two_button_left, PdfFilePreviewActivity.class);
        assertTrue(((File) preview.getSerializableExtra(PdfFilePreviewActivity.FILE_TAG)).length() > 0);
    }

    @Test
    public void aRepairSavedOnThePhoneIsSharedWithItsSubTotal() throws Exception {
        // A request saved with a part of 40: the server works out its sub total by the form's rule.
        List<String[]> rows = csvOfARepairSavedOnThePhone(0);
        // The column is found by its heading text, so its place in the file does not matter; row 0
        // is the heading.
        int subTotal = Arrays.asList(rows.get(0)).indexOf("Sub Total");
        assertEquals("40", rows.get(1)[subTotal]);
        assertEquals("0", rows.get(2)[subTotal]);
    }

    @Test
    public void theWarrantyRingSharesARepairSavedOnThePhoneWithItsSubTotal() throws Exception {
        // The warranty ring (after the three statuses) reloads its repairs from the server before the CSV is written.
        List<String[]> rows = csvOfARepairSavedOnThePhone(3);
        int subTotal = Arrays.asList(rows.get(0)).indexOf("Sub Total");
        assertEquals("40", rows.get(1)[subTotal]);
    }

    /** The CSV a ring shares after a request is saved on the phone with a part of 40. */
    private static List<String[]> csvOfARepairSavedOnThePhone(int ring) throws Exception {
        // RepairTest.saveRequestWithAPart returns the activity after the save;
        // showDashboardFragment brings back the dashboard before sharing.
        MainActivity main = RepairTest.saveRequestWithAPart();
        main.showDashboardFragment();
        Intent preview = share(main, ring, R.id.btn_dialog_two_button_right, CsvFilePreviewActivity.class);
        // readAll returns every line as an array of cells, heading first.
        return new CSVReader(new FileReader(preview.getStringExtra(CsvFilePreviewActivity.KEY_FILE_PATH))).readAll();
    }

    @Test
    public void aFormatChosenOnADialogThatWasNeverCreatedStillExports() {
        boolean[] chosen = {false};
        DialogTwoButton dialog = DialogTwoButton.newInstance("", "", "PDF", "CSV");
        dialog.setListener(new DialogTwoButton.OnDialogTwoButtontClickListener() {
            @Override
            public void onLeftClick(android.app.DialogFragment d) {
                chosen[0] = true;
            }

            @Override
            public void onRightClick(android.app.DialogFragment d) {
            }
        });
        // A bare View with the left button's id is passed to onClick; the dialog was never shown,
        // so it has no layout of its own.
        View pdf = new View(RuntimeEnvironment.getApplication());
        pdf.setId(R.id.btn_dialog_two_button_left);
        dialog.onClick(pdf);
        assertTrue(chosen[0]);
    }

    @Test
    public void aStatusChartBuiltAgainFromItsSavedStateOpensARingsRepairs() {
        MainActivity main = dashboard();
        DashboardFragment dashboard = (DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        Fragment service = switchToService(dashboard);
        // Ring 0 of the status chart is its first status.
        assertARebuiltChartsRingShowsTheDashboardsDates(main, dashboard, service, new ProgressChartFragment(), 0);
    }

    @Test
    public void aNatureChartBuiltAgainFromItsSavedStateOpensARingsWorkLogs() {
        MainActivity main = dashboard();
        DashboardFragment dashboard = (DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        Fragment sales = child(child(dashboard, "DashboardMainFragment"), DashboardSalesFragment.TAG);
        // ring 0 is "other", which opens nothing
        assertARebuiltChartsRingShowsTheDashboardsDates(main, dashboard, sales,
                new com.sellelia.skyFamily.fragment_dashboard.main.sales.progress_chart.ProgressChartFragment(), 1);
    }

    /**
     * Puts `again` in the place of the chart of `charts` with the old chart's saved state, as the system builds it again
     * after a rotation, taps its ring and checks that the detail list shows the dashboard's dates.
     */
    private static void assertARebuiltChartsRingShowsTheDashboardsDates(MainActivity main, DashboardFragment dashboard, Fragment charts, Fragment again, int ring) {
        // The chart currently in fl_progress hands its saved state to the new one before it is
        // replaced.
        again.setInitialSavedState(charts.getChildFragmentManager().saveFragmentInstanceState(charts.getChildFragmentManager().findFragmentById(R.id.fl_progress)));
        // commitNow runs the replace at once, so again has its view for the lines that follow.
        charts.getChildFragmentManager().beginTransaction().replace(R.id.fl_progress, again).commitNow();
        Screen.settle();
        RecyclerView rings = again.requireView().findViewById(R.id.rv_progress_chart);
        tap(rings.findViewHolderForAdapterPosition(ring).itemView.findViewById(R.id.cpb_nature));
        View detail = ((Fragment) main.getSupportFragmentManager().findFragmentByTag("DialogNotice")).requireView();
        View dashboardMain = child(dashboard, "DashboardMainFragment").requireView();
        // The detail's date line is the chooser's start and end joined by a tilde, for example
        // 2025-06-01~2025-08-30.
        assertEquals(((TextView) dashboardMain.findViewById(R.id.tvStartDateChooser)).getText() + "~" + ((TextView) dashboardMain.findViewById(R.id.tvEndDateChooser)).getText(),
                ((TextView) detail.findViewById(R.id.tv_date)).getText().toString());
    }

    /** The count the service dashboard's status ring of that name shows, once its animation ran. */
    private static String ring(Fragment service, String name) {
        Screen.settle();
        RecyclerView rings = service.getChildFragmentManager().findFragmentById(R.id.fl_progress).requireView().findViewById(R.id.rv_progress_chart);
        // Only laid-out children are searched, so a ring scrolled out of sight is reported as
        // missing.
        for (int i = 0; i < rings.getChildCount(); i++) {
            View ring = rings.getChildAt(i);
            if (name.equals(((TextView) ring.findViewById(R.id.tv_nature_name)).getText().toString()))
                return ((TextView) ring.findViewById(R.id.tv_nature_count)).getText().toString();
        }
        throw new AssertionError("no ring " + name);
    }

    @Test
    public void theStatusRingsCountTheChosenEngineersRepairsOfTheChosenRange() {
        MainActivity main = dashboard();
        DashboardFragment dashboard = (DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        // Alice's repairs of this month: her open JOB-1001; Carol's JOB-1002 in progress is not hers.
        Fragment service = switchToService(dashboard);
        assertEquals("1", ring(service, "Open"));
        assertEquals("0", ring(service, "In Progress"));
        Fragment dashboardMain = child(dashboard, "DashboardMainFragment");
        chooseStart(dashboardMain, 2025, 5, 1);
        // With the range moved to start at 2025-06-01, the Open ring of the service fragment,
        // looked up again by tag, counts none.
        assertEquals("0", ring(child(dashboardMain, DashboardServiceFragment.TAG), "Open"));
    }

    @Test
    public void theSwitchShowsTheServiceChartsOfTheRepairs() {
        MainActivity main = dashboard();
        DashboardFragment dashboard = (DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        Fragment service = switchToService(dashboard);
        // The manager's bar chart: one bar per model of this month's repairs.
        HorizontalBarChart bars = service.getChildFragmentManager().findFragmentById(R.id.fl_bar).requireView().findViewById(R.id.barChart);
        assertEquals(2, bars.getData().getEntryCount());
        // Three repair statuses of the list of values, then warranty and delay.
        RecyclerView statuses = service.getChildFragmentManager().findFragmentById(R.id.fl_progress).requireView().findViewById(R.id.rv_progress_chart);
        assertEquals(5, statuses.getAdapter().getItemCount());
        LineChart line = service.getChildFragmentManager().findFragmentById(R.id.fl_line).requireView().findViewById(R.id.lineChart);
        // The line chart must hold data with at least one entry, not just exist.
        assertTrue(line.getData() != null && line.getData().getEntryCount() > 0);
    }

    /** Opens the dashboard's date range chooser, sets its start (month from 0) and taps OK; the charts are asked again. */
    private static void chooseStart(Fragment dashboardMain, int year, int month, int day) {
        tap(dashboardMain.requireView().findViewById(R.id.ll_date_choose_text));
        shadowOf(Looper.getMainLooper()).idle();
        // The chooser dialog sits in the parent's manager, which is the dashboard's child manager,
        // not DashboardMainFragment's own.
        View chooser = dashboardMain.getParentFragmentManager().findFragmentByTag("DialogTwoDateChooser").requireView();
        ((DatePicker) chooser.findViewById(R.id.dpStartDate)).updateDate(year, month, day);
        tap(chooser.findViewById(R.id.btnOK));
        // Waits for the charts' new requests for that range before the caller reads them.
        waitForRequests();
    }
}
