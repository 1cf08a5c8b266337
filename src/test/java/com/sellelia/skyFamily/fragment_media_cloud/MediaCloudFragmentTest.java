/*
 * Exercises the media cloud screen through the main activity: the root list, opening a folder into
 * a nested list, the folder path strip, local and cloud sources, search, sorting, and the file
 * detail with download, delete and viewer. Each test logs in fresh and reaches the screen through
 * the navigation menu. List rows are read only after laidOut has let the RecyclerView lay them
 * out, because findViewHolderForAdapterPosition returns null for rows that are not yet bound.
 */
package com.sellelia.skyFamily.fragment_media_cloud;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.fragment_media_cloud.detail.MediaCloudDetailFragment;
import com.sellelia.skyFamily.fragment_media_cloud.list.MediaCloudNestListFragment;
import com.sellelia.skyFamily.realm.model.media_cloud.MediaCategory;

import org.junit.Test;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MediaCloudFragmentTest extends AppTestCase {

    /**
     * Runs Screen.settle so the RecyclerView measures and binds its rows; view holders and child
     * counts are empty or null until that layout happens.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        Screen.settle();
        return rv;
    }

    /**
     * Reads the file name text of the row bound at a position; that row must already be laid out,
     * or the holder lookup gives null and this throws.
     */
    private static String name(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_file_name)).getText().toString();
    }

    /**
     * Logs in as admin and opens Media Cloud from the menu; every test except the recreation test
     * starts here.
     */
    private static MainActivity openMediaCloud() {
        MainActivity main = login("admin", "admin123").get();
        menu(main, R.id.cl_navigation_mediaCloud);
        return main;
    }

    @Test
    public void rootShowsItsFolderAndFileAndTheFolderOpensItsFiles() {
        MainActivity main = openMediaCloud();
        RecyclerView root = laidOut(main.findViewById(R.id.rv_media_cloud_list));
        // The root holds one folder and one file, with the folder listed first.
        assertEquals(2, root.getAdapter().getItemCount());
        assertEquals("Brochures", name(root, 0));
        assertEquals("Company profile.pdf", name(root, 1));

        // Tapping the folder row's background opens it; its contents load through a request, so
        // the wait comes before the nested list is read.
        tap(root.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_background));
        waitForRequests();
        // Searching inside fl_nest_layout limits the lookup to the folder's own list rather than
        // any other view with rv_media_cloud_list.
        View nest = main.findViewById(R.id.fl_nest_layout);
        RecyclerView folder = laidOut(((View) nest).findViewById(R.id.rv_media_cloud_list));
        assertEquals(2, folder.getAdapter().getItemCount());
    }

    @Test
    public void anOpenFolderStillSwitchesItsListViewAfterTheScreenIsRecreated() {
        // The controller is kept so the activity can be recreated, as on a configuration change,
        // while the folder is open.
        org.robolectric.android.controller.ActivityController<MainActivity> controller = login("admin", "admin123");
        menu(controller.get(), R.id.cl_navigation_mediaCloud);
        RecyclerView root = laidOut(controller.get().findViewById(R.id.rv_media_cloud_list));
        tap(root.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_background));
        waitForRequests();
        controller.recreate();
        waitForRequests();
        // After recreate, controller.get() is the new activity, so the nested fragment is looked
        // up again from it.
        View nest = Screen.fragment(controller.get(), com.sellelia.skyFamily.fragment_media_cloud.list.MediaCloudNestListFragment.class).getView();
        // The flag is read before the tap so the check holds whatever mode earlier tests left:
        // true before the tap means a linear layout is expected after it.
        boolean grid = com.sellelia.skyFamily.fragment_media_cloud.list.MediaCloudListFragment.isGridView;
        tap(nest.findViewById(R.id.iv_list_by));
        assertEquals(!grid, laidOut(nest.findViewById(R.id.rv_media_cloud_list)).getLayoutManager() instanceof GridLayoutManager);
        // The second tap flips the shared static flag back for the tests that follow.
        tap(nest.findViewById(R.id.iv_list_by));
    }

    @Test
    public void aFolderReachedBackThroughThePathShowsOnlyItsOwnPath() {
        MainActivity main = openMediaCloud();
        // Brochures holds a folder of its own.
        MediaCategory.update(Realm.getDefaultInstance(), "[{\"id\":\"2\",\"name\":\"Brochures\",\"is_root\":\"No\",\"folder_ids\":[\"3\"],\"file_ids\":[\"102\",\"103\"]},"
                + "{\"id\":\"3\",\"name\":\"Manuals\",\"is_root\":\"No\",\"folder_ids\":[],\"file_ids\":[]}]", false);
        // The root's first row is Brochures, which now lists Manuals as a subfolder.
        tap(laidOut(main.findViewById(R.id.rv_media_cloud_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_background));
        waitForRequests();
        // The Brochures path strip is kept so it can be checked after Manuals has been opened over
        // it and closed again.
        RecyclerView brochuresPath = laidOut(Screen.fragment(main, MediaCloudNestListFragment.class).getView().findViewById(R.id.rv_category_route));
        Screen.tap(main, "Manuals");
        // The loop keeps the last match it finds, the nested page added most recently, which is
        // Manuals.
        MediaCloudNestListFragment manuals = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MediaCloudNestListFragment) manuals = (MediaCloudNestListFragment) f;
        // The Brochures page beneath redraws its list when the list mode switches.
        tap(manuals.getView().findViewById(R.id.iv_list_by));
        RecyclerView manualsPath = laidOut(manuals.getView().findViewById(R.id.rv_category_route));
        // The Manuals path has two entries, running from Brochures down to Manuals.
        assertEquals(2, manualsPath.getChildCount());
        // Tapping the first path entry returns to Brochures, whose own strip must then show one
        // entry, not the path of the page opened over it.
        tap(manualsPath.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_background));
        laidOut(brochuresPath);
        assertEquals(1, brochuresPath.getChildCount());
        // The second list-mode tap puts the shared flag back.
        tap(Screen.fragment(main, MediaCloudNestListFragment.class).getView().findViewById(R.id.iv_list_by));
    }

    @Test
    public void aFolderClosedByBackLeavesThePathOfTheFolderOpenedNext() {
        MainActivity main = openMediaCloud();
        tap(laidOut(main.findViewById(R.id.rv_media_cloud_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_background));
        waitForRequests();
        // Back closes the folder; opening the same folder again must start a one-entry path, not
        // add to the old one.
        main.onBackPressed();
        Screen.settle();
        tap(laidOut(main.findViewById(R.id.rv_media_cloud_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_background));
        waitForRequests();
        RecyclerView path = laidOut(Screen.fragment(main, MediaCloudNestListFragment.class).getView().findViewById(R.id.rv_category_route));
        assertEquals(1, path.getAdapter().getItemCount());
    }

    /** Searches the files by name; returns the laid-out list. */
    private static RecyclerView search(MainActivity main, String text) {
        // Search mode comes first so that the field is on screen; the three-argument search is the
        // inherited helper, not this overload.
        click(main, R.id.ll_search);
        search(main, R.id.et_searchField, text);
        return laidOut(main.findViewById(R.id.rv_media_cloud_list));
    }

    @Test
    public void localSourceIsEmptyUntilAFileIsDownloadedAndListModeSwitches() {
        MainActivity main = openMediaCloud();
        click(main, R.id.iv_list_by);
        assertTrue(!(((RecyclerView) main.findViewById(R.id.rv_media_cloud_list)).getLayoutManager() instanceof GridLayoutManager));
        // With nothing downloaded, local mode shows the switcher's second child instead of a list.
        click(main, R.id.iv_file_in_local);
        assertEquals(1, ((ViewSwitcher) main.findViewById(R.id.viewSwitcher)).getDisplayedChild());
        click(main, R.id.iv_file_in_cloud);
        // Returning to cloud brings back both root entries.
        assertEquals(2, laidOut(main.findViewById(R.id.rv_media_cloud_list)).getAdapter().getItemCount());
    }

    @Test
    public void aFolderSearchedInLocalModeFindsOnlyTheFilesOnThePhone() {
        MainActivity main = openMediaCloud();
        tap(laidOut(main.findViewById(R.id.rv_media_cloud_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_background));
        waitForRequests();
        MediaCloudNestListFragment folder = Screen.fragment(main, MediaCloudNestListFragment.class);
        // Local mode and search are set on the folder's fragment, so the search runs inside
        // Brochures.
        click(folder, R.id.iv_file_in_local);
        click(folder, R.id.ll_search);
        Screen.settle();
        search(main, R.id.et_searchField, "pump");
        // Nothing is downloaded, so the folder's cloud photo is not found.
        assertEquals(1, ((ViewSwitcher) folder.getView().findViewById(R.id.viewSwitcher)).getDisplayedChild());
        click(folder, R.id.iv_file_in_cloud);
    }

    @Test
    public void searchFindsFilesByName() {
        MainActivity main = openMediaCloud();
        // Lowercase "pump" finds "Pump X200.jpg", so matching ignores case.
        RecyclerView rv = search(main, "pump");
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Pump X200.jpg", name(rv, 0));
        // Cancel leaves search mode
        click(main, R.id.tv_cancel_search);
        assertEquals(View.GONE, main.findViewById(R.id.cl_search_layout).getVisibility());
    }

    @Test
    public void detailDownloadsTheFileDeletesTheCopyAndOpensTheViewer() {
        MainActivity main = openMediaCloud();
        // Position 1 is the file row; tapping it adds the detail fragment under the tag
        // MediaCloudDetailFragment.
        tap(laidOut(main.findViewById(R.id.rv_media_cloud_list)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_background));
        // Idling the main looper runs the pending transaction so that the tag lookup finds the
        // detail.
        shadowOf(Looper.getMainLooper()).idle();
        MediaCloudDetailFragment detail = (MediaCloudDetailFragment) main.getSupportFragmentManager().findFragmentByTag("MediaCloudDetailFragment");
        assertEquals("Company overview for customers", ((TextView) detail.getView().findViewById(R.id.tv_note)).getText().toString());
        assertTrue(Screen.shows(main, "File Properties") && Screen.shows(main, "Notes"));
        Screen.settle();
        // The note is the last row of the detail; a person scrolls down to it.
        View note = detail.getView().findViewById(R.id.tv_note);
        ((View) note.getParent().getParent()).scrollTo(0, note.getBottom());
        // Screen.seen asks whether a person would see the note, which is why the scroll comes
        // first.
        Screen.settle();
        assertTrue(Screen.seen(note));

        tap(detail.getView().findViewById(R.id.iv_download));
        // The download runs off the main thread; the loop idles the looper until delete shows,
        // gives up after ten seconds, and leaves a timeout for the next assertion to report.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && detail.getView().findViewById(R.id.iv_delete).getVisibility() != View.VISIBLE; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, detail.getView().findViewById(R.id.iv_delete).getVisibility());
        // the copy is on the phone's storage
        assertTrue(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "SkyFamily/Company_profile.pdf").isFile());
        // a person closes the "downloaded" notice over the screen first
        tap(main, "OK");

        // Delete asks for confirmation in DialogTwoButton; its right button confirms, and the
        // download button then returns.
        tap(detail.getView().findViewById(R.id.iv_delete));
        shadowOf(Looper.getMainLooper()).idle();
        tap(((android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("DialogTwoButton")).getView()
                .findViewById(R.id.btn_dialog_two_button_right));
        waitForRequests();
        assertEquals(View.VISIBLE, detail.getView().findViewById(R.id.iv_download).getVisibility());

        // onPageClicked is called directly; the shadow records the viewer activity it starts
        // instead of launching it.
        detail.onPageClicked();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaViewPageActivity.class.getName(), viewer.getComponent().getClassName());
    }

    @Test
    public void filesSortByNameOrTimeEitherWay() {
        MainActivity main = openMediaCloud();
        // A dot matches each of these file names, so the sort buttons act on the files.
        RecyclerView rv = search(main, ".");
        assertEquals("Company profile.pdf", name(rv, 0));
        // After the name sort, Pump X200.jpg, last in alphabetical order, moves to the top ahead
        // of Company profile.pdf.
        click(main, R.id.iv_name_sort);
        assertEquals("Pump X200.jpg", name(laidOut(main.findViewById(R.id.rv_media_cloud_list)), 0));
        // The time sort gives Company, then Install guide.mp4 third, an order that matches neither
        // name order (C,I,P or P,I,C).
        click(main, R.id.iv_time_sort);
        rv = laidOut(main.findViewById(R.id.rv_media_cloud_list));
        assertEquals("Company profile.pdf", name(rv, 0));
        assertEquals("Install guide.mp4", name(rv, 2));
    }
}
