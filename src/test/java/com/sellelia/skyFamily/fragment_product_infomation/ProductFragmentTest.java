package com.sellelia.skyFamily.fragment_product_infomation;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static com.sellelia.skyFamily.Screen.shows;
import static com.sellelia.skyFamily.Screen.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A tall screen, so whole lists are laid out. */
@Config(qualifiers = "w360dp-h1600dp")
public class ProductFragmentTest extends AppTestCase {

    private MainActivity openProducts() {
        MainActivity main = login("admin", "admin123").get();
        click(main, R.id.cl_navigation_productInfo);
        waitForRequests();
        return main;
    }

    @Test
    public void categoryTreeShowsTopCategoriesAndOpensToProducts() {
        MainActivity main = openProducts();
        assertTrue(shows(main, "Pumps"));
        assertFalse(shows(main, "Small pumps"));
        tap(main, "Pumps");
        assertTrue(shows(main, "Small pumps"));
        assertTrue(shows(main, "Pump A100"));
    }

    @Test
    public void productDetailShowsItsInformation() {
        MainActivity main = openProducts();
        tap(main, "Pumps");
        tap(main, "Pump A100");
        assertTrue(shows(main, "Quiet stainless pump"));
        assertTrue(shows(main, "2 weeks"));
    }

    @Test
    public void bookmarkIsStoredAndRemoved() {
        MainActivity main = openProducts();
        tap(main, "Pumps");
        tap(main, "Pump A100");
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
        MainActivity main = openProducts();
        tap(main, "Pumps");
        tap(main, "Pump A100");
        click(main, R.id.cl_spec);
        assertTrue(shows(main, "Power"));
        assertTrue(shows(main, "1.5"));
    }
}
