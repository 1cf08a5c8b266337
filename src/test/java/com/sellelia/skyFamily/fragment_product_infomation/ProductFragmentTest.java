/*
 * Tests the product information screens. openProducts logs in, opens the product menu entry and
 * waits for the category tree. openPumpA100 goes one step further, expanding the pumps category
 * and opening that product. The tests check how the tree expands and collapses, the detail's text,
 * bookmark, spec table, PDF list and media buttons, and comparing two products. They also check
 * the list's notice badge and opening a product after the data locale stored in Realm is changed.
 */
package com.sellelia.skyFamily.fragment_product_infomation;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.LocaleSettings;
import com.sellelia.skyFamily.R;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.fragment_product_infomation.detail.ProductDetailFragment;
import com.sellelia.skyFamily.fragment_product_infomation.list.ProductInfoListFragment;
import com.sellelia.skyFamily.fragment_product_infomation.detail.sub.compare.ChoseProductFragment;
import com.sellelia.skyFamily.fragment_product_infomation.detail.sub.compare.StartCompareFragment;

import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;

import io.realm.Realm;

import org.junit.Test;

import static com.sellelia.skyFamily.Screen.shows;
import static com.sellelia.skyFamily.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so whole lists are laid out. */
public class ProductFragmentTest extends AppTestCase {

    private MainActivity openProducts() {
        MainActivity main = login("admin", "admin123").get();
        menu(main, R.id.cl_navigation_productInfo);
        waitForRequests();
        return main;
    }

    private MainActivity openPumpA100() {
        MainActivity main = openProducts();
        tap(main, "Pumps");
        tap(main, "Pump A100");
        return main;
    }

    @Test
    public void categoryTreeShowsTopCategoriesAndOpensToProducts() {
        MainActivity main = openProducts();
        // Subcategories stay hidden until their parent is tapped, and then show with the parent's
        // products.
        assertTrue(shows(main, "Pumps"));
        assertFalse(shows(main, "Small pumps"));
        tap(main, "Pumps");
        assertTrue(shows(main, "Small pumps"));
        assertTrue(shows(main, "Pump A100"));
    }

    @Test
    public void openingAnotherCategoryClosesTheOpenOneAfterItsSubcategoryClosed() {
        MainActivity main = openProducts();
        tap(main, "Pumps");
        // The first tap opens the subcategory and the second closes it. Opening another top
        // category must then collapse the pumps branch, so the subcategory disappears.
        tap(main, "Small pumps");
        tap(main, "Small pumps");
        tap(main, "Valves");
        assertFalse(shows(main, "Small pumps"));
    }

    @Test
    public void productDetailShowsItsInformation() {
        MainActivity main = openPumpA100();
        assertTrue(shows(main, "Quiet stainless pump"));
        assertTrue(shows(main, "2 weeks"));
    }

    @Test
    public void bookmarkIsStoredAndRemoved() {
        MainActivity main = openPumpA100();
        // After each toggle and its requests, the product is tapped again. The icon's selected
        // state must match the stored bookmark: set after the first toggle, cleared after the
        // second.
        click(main, R.id.img_favorate);
        waitForRequests();
        tap(main, "Pump A100");
        assertTrue(main.findViewById(R.id.img_favorate).isSelected());
        click(main, R.id.img_favorate);
        waitForRequests();
        tap(main, "Pump A100");
        assertFalse(main.findViewById(R.id.img_favorate).isSelected());
    }

    @Test
    public void specificationTableListsTheItemSpecs() {
        MainActivity main = openPumpA100();
        // Opening the spec table must show a spec name together with its value.
        click(main, R.id.cl_spec);
        assertTrue(shows(main, "Power"));
        assertTrue(shows(main, "1.5"));
    }

    @Test
    public void pdfOfTheProductOpensInTheViewer() {
        MainActivity main = openPumpA100();
        click(main, R.id.img_PDF);
        // The PDF button lists the product's documents. Tapping one must start the media viewer.
        tap(main, "A100 manual");
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaViewPageActivity.class.getName(), viewer.getComponent().getClassName());
    }

    @Test
    public void mediaTypeWithoutFilesOpensNoList() {
        MainActivity main = openPumpA100();
        click(main, R.id.img_video);
        // This product has no videos, so the video button must not add a list fragment to the
        // detail's child manager.
        assertNull(Screen.fragment(main, ProductDetailFragment.class).getChildFragmentManager().findFragmentByTag("TopBarFragment"));
    }

    /** Taps the text inside one fragment's view, where the same text may show elsewhere too. */
    private static void tapIn(View root, String text) {
        // Settling first lays out the view, so Screen.find can reach every row inside root.
        Screen.settle();
        tap(Screen.find(root, text));
    }

    @Test
    public void twoProductsAreComparedSpecBySpec() {
        MainActivity main = openPumpA100();
        click(main, R.id.cl_compare);
        click(main, R.id.cl_addItem);
        View chooser = Screen.fragment(main, ChoseProductFragment.class).getView();
        // The chooser repeats the category tree, so taps are scoped to its view to avoid hitting
        // the same text on the detail behind it.
        tapIn(chooser, "Pumps");
        tapIn(chooser, "Small pumps");
        tapIn(chooser, "Pump Mini");
        click(main, R.id.tv_start);
        View result = Screen.fragment(main, StartCompareFragment.class).getView();
        Screen.settle();
        // The result must name the added product and show spec values from both products.
        assertTrue(Screen.find(result, "Pump Mini") != null);
        assertTrue(Screen.find(result, "0.75") != null);
        assertTrue(Screen.find(result, "1.5") != null);
    }
    @Test
    public void theListsBadgeCountsMyNotices() {
        MainActivity main = openProducts();
        TextView badge = Screen.fragment(main, ProductInfoListFragment.class).requireView().findViewById(R.id.tv_notice_num);
        // The badge must be visible and read "3", the count of notices in the fixture.
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
    }

    @Test
    public void productWithoutDataInTheChosenLanguageOpens() {
        MainActivity main = openProducts();
        Realm realm = Realm.getDefaultInstance();
        LocaleSettings settings = SkyRealmUtils.readFirst(realm, LocaleSettings.class, true);
        // Realm writes need a transaction. The instance is closed once the locale is stored.
        realm.beginTransaction();
        settings.setDataLocale("zh-tw");
        realm.commitTransaction();
        realm.close();
        tap(main, "Pumps");
        tap(main, "Small pumps");
        tap(main, "Pump Mini");
        // After the data locale is switched, the product must still open and show its detail text.
        assertTrue(shows(main, "1 week"));
    }
}
