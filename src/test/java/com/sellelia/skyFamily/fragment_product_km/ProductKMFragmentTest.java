/*
 * Exercises the knowledge base screen. openKm logs in, opens the menu entry and waits for the
 * knowledge data to download, after which categories are listed. Tests walk from a category
 * through a product, part, symptom and solution to the solution's steps. They also search products
 * by name and solutions by keyword. keywordSearch reaches one product's keyword field and focuses
 * it.
 */
package com.sellelia.skyFamily.fragment_product_km;

import android.widget.EditText;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;

import org.junit.Test;

import device.DeviceSession;

import static com.sellelia.skyFamily.Screen.shows;
import static com.sellelia.skyFamily.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A tall screen, so whole lists are laid out. */
public class ProductKMFragmentTest extends AppTestCase {

    private MainActivity openKm() {
        MainActivity main = login("admin", "admin123").get();
        menu(main, R.id.cl_navigation_knowledgeBase);
        waitForRequests();
        return main;
    }

    @Test
    public void kmDataIsDownloadedAndProductsListedByCategory() {
        MainActivity main = openKm();
        assertTrue(shows(main, "Air conditioners"));
        // The empty-data placeholder must be gone once the download has filled the list.
        assertFalse(shows(main, "No Data To Display"));
        tap(main, "Air conditioners");
        assertTrue(shows(main, "AC Model X"));
    }

    @Test
    public void partSolutionsLeadToTheirSteps() {
        MainActivity main = openKm();
        tap(main, "Air conditioners");
        tap(main, "AC Model X");
        tap(main, "Compressor");
        tap(main, "Noise");
        tap(main, "Replace fan bearing");
        assertTrue(shows(main, "Switch off the unit"));
        assertTrue(shows(main, "Remove the fan cover"));
    }

    @Test
    public void productsAreSearchedByName() {
        MainActivity main = openKm();
        // Before searching, the product is hidden inside its closed category. The lowercase
        // keyword "ac" must still find "AC Model X".
        assertFalse(shows(main, "AC Model X"));
        search(main, R.id.et_searchField, "ac");
        assertTrue(shows(main, "AC Model X"));
    }

    @Test
    public void solutionsAreFoundByKeywordAndOpenTheirSteps() {
        MainActivity main = openKm();
        EditText keyword = keywordSearch(main);
        keyword.setText("bearing");
        // Typing a keyword must list the matching solution, which then opens to its steps.
        assertTrue(shows(main, "Replace fan bearing"));
        tap(main, "Replace fan bearing");
        assertTrue(shows(main, "Switch off the unit"));
    }

    @Test
    public void removingAKeywordChipKeepsTheOtherKeywordsWhole() {
        MainActivity main = openKm();
        EditText keyword = keywordSearch(main);
        keyword.setText("air repair");
        // Enter turns the typed words into chips. Tapping the "air" chip must leave exactly
        // "repair" in the field, not a piece of it.
        DeviceSession.enter(keyword);
        tap(main, "air");
        assertEquals("repair", keyword.getText().toString());
    }

    /** The AC Model X's solution keyword field, focused. */
    private static EditText keywordSearch(MainActivity main) {
        tap(main, "Air conditioners");
        tap(main, "AC Model X");
        EditText keyword = main.findViewById(R.id.edt_keyword_search);
        // The field is focused and the screen settled so typed text and the enter key reach it.
        keyword.requestFocus();
        Screen.settle();
        return keyword;
    }
}
