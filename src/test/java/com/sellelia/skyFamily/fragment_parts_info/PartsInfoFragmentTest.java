/*
 * Drives the parts search screen end to end. Each test logs in, opens the parts entry of the
 * navigation menu and waits for the list to load, then checks which part names are on screen. The
 * checks cover keyword search, the filter panel, the detail page and its attachment. The openParts
 * helper must come first in every test, because every assertion reads the list it leaves behind.
 */
package com.sellelia.skyFamily.fragment_parts_info;


import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.fragment_parts_info.list.FilterSearchFragment;

import org.junit.Test;

import static com.sellelia.skyFamily.Screen.shows;
import static com.sellelia.skyFamily.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so whole lists are laid out. */
public class PartsInfoFragmentTest extends AppTestCase {

    /**
     * Returns only after the list's requests have finished, so callers can assert on the loaded
     * rows without waiting again.
     */
    private MainActivity openParts() {
        MainActivity main = login("admin", "admin123").get();
        menu(main, R.id.cl_navigation_partsSearch);
        waitForRequests();
        return main;
    }

    @Test
    public void partsAreListedAndSearchedByKeyword() {
        MainActivity main = openParts();
        assertTrue(shows(main, "Seal kit"));
        assertTrue(shows(main, "Controller board"));
        // The keyword "board" matches only the controller board, so the seal kit row must drop
        // out. The wait lets the filtered result replace the list before the assertions read it.
        search(main, R.id.et_searchField, "board");
        waitForRequests();
        assertTrue(shows(main, "Controller board"));
        assertFalse(shows(main, "Seal kit"));
    }

    @Test
    public void partDetailShowsItsFields() {
        MainActivity main = openParts();
        tap(main, "Controller board");
        // The detail page is checked by its visible texts. Tapping Back must then remove the page,
        // so its unit text no longer shows anywhere.
        assertTrue(shows(main, "Rev B"));
        assertTrue(shows(main, "900"));
        assertTrue(shows(main, "pc"));
        tap(main, "Back");
        assertFalse(shows(main, "pc"));
    }

    @Test
    public void blankKeywordShowsEveryPartAgain() {
        MainActivity main = openParts();
        search(main, R.id.et_searchField, "board");
        // After the list is narrowed to "board", a keyword made only of spaces must count as empty
        // and bring every part back.
        search(main, R.id.et_searchField, "  ");
        assertTrue(shows(main, "Seal kit"));
        assertTrue(shows(main, "Controller board"));
    }

    @Test
    public void filterByPartTypeKeepsTheMatchingParts() {
        MainActivity main = openParts();
        click(main, R.id.ibtn_filterController);
        // The filter panel's own view is looked up, so its rows and confirm button are tapped
        // inside it and not where the same text shows elsewhere.
        android.view.View filter = Screen.fragment(main, FilterSearchFragment.class).getView();
        tap(filter.findViewById(R.id.ll_part_type_choose));
        tap(main, "Electronic");
        // The picked type must already be written into the panel's type label before confirming.
        // Confirming reloads the list, hence the wait that follows.
        assertEquals("Electronic", ((android.widget.TextView) filter.findViewById(R.id.tv_part_type)).getText().toString());
        tap(filter.findViewById(R.id.tv_confirm));
        waitForRequests();
        assertTrue(shows(main, "Controller board"));
        assertFalse(shows(main, "Seal kit"));
    }

    @Test
    public void filterByPartOfANameKeepsTheMatchingParts() {
        MainActivity main = openParts();
        click(main, R.id.ibtn_filterController);
        android.view.View filter = Screen.fragment(main, FilterSearchFragment.class).getView();
        ((android.widget.TextView) filter.findViewById(R.id.et_part_name)).setText("Controller");
        tap(filter.findViewById(R.id.tv_confirm));
        waitForRequests();
        assertTrue(shows(main, "Controller board"));
        assertFalse(shows(main, "Seal kit"));
    }

    @Test
    public void partAttachmentOpensInTheViewer() {
        MainActivity main = openParts();
        tap(main, "Controller board");
        click(main, R.id.iv_page_preview_media_image);
        // Tapping the preview image on the detail must start the media viewer. This is checked
        // through the component of the next started intent.
        assertEquals(MediaViewPageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
