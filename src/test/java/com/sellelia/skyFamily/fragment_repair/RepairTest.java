package com.sellelia.skyFamily.fragment_repair;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.realm.model.Repair;

import org.junit.Test;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RepairTest extends AppTestCase {

    private static MainActivity openRepairs() {
        MainActivity main = login("admin", "admin123").get();
        main.showRepairFragment("");
        waitForRequests();
        return main;
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && String.valueOf(((TextView) v).getText()).contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void listShowsTheServersRepairs() {
        MainActivity main = openRepairs();
        assertEquals(2, Realm.getDefaultInstance().where(Repair.class).findAll().size());
        assertTrue(shows(main.getWindow().getDecorView(), "Acme Tools"));
        assertTrue(shows(main.getWindow().getDecorView(), "Globex Plastics"));
    }
}
