package com.sellelia.skyFamily.fragment_repair;

import android.content.Intent;
import android.view.View;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.pdf.OnPdfCreateListener;
import com.sellelia.skyFamily.pdf.RepairFormPdfCreator;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.Repair;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.realm.model.RepairWidgetData;
import com.sellelia.skyFamily.widget.repair.RepairWidgetProvider;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class RepairTest extends AppTestCase {

    private static MainActivity openRepairs() {
        MainActivity main = login("admin", "admin123").get();
        main.showRepairFragment("");
        waitForRequests();
        return main;
    }

    /** Repair statuses and the tax rate are list-of-values; nothing on the repair path fetches them, the LOV screen does. */
    private static void loadLovs() {
        Api.getListOfValue(new Api.OnApiRequestListener() {
            public void onSuccess(Object tag, Api.REQUEST request, String url, String response) {
                RealmLov.update(Realm.getDefaultInstance(), response);
            }

            public void onFail(Object tag, Api.REQUEST request, String url, Api.Error error) {
            }
        });
        waitForRequests();
    }

    @Test
    public void createSavesTheRequestOnTheServerOnceTheIssueIsFilled() {
        MainActivity main = openRepairs();
        loadLovs();
        click(main, R.id.ibtn_new);
        waitForRequests();
        // the issue description is a required field (front item require): no save without it
        assertEquals(View.GONE, main.findViewById(R.id.iv_save).getVisibility());
        main.findViewById(R.id.et_content).requestFocus();
        type(main, R.id.et_content, "Pump makes noise");
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_save).getVisibility());
        click(main, R.id.iv_save);
        waitForRequests();
        Repair saved = Realm.getDefaultInstance().where(Repair.class).equalTo("issue_description", "Pump makes noise").findFirst();
        assertNotNull(saved);
        assertEquals("3", saved.getRepair_id());
    }

    @Test
    public void widgetListsTheRecentRepairs() {
        login("admin", "admin123");
        Intent update = new Intent(RuntimeEnvironment.getApplication(), RepairWidgetProvider.class);
        update.setAction(".widget.HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE");
        new RepairWidgetProvider().onReceive(RuntimeEnvironment.getApplication(), update);
        waitForRequests();
        assertEquals(2, RepairWidgetData.getAll(Realm.getDefaultInstance()).size());
    }

    @Test
    public void serviceFormPdfIsWritten() throws Exception {
        login("admin", "admin123");
        RepairLocal form = new RepairLocal();
        form.setRepair_id("7");
        form.setCompany_name("Acme Tools");
        form.setIssue_description("Hydraulic leak");
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "repair.pdf");
        final boolean[] done = {false};
        new RepairFormPdfCreator("", "", "Sky Service", "1", "2", "a@b.c", "Main St", null, pdf, form,
                RealmLogin.getLogin(), false, true, true, new OnPdfCreateListener() {
            public void onPdfCreated() { done[0] = true; }
            public void onPdfCreatedFile(File file) { }
            public void onPdfCreateFail() { }
        }).run();
        assertTrue(done[0]);
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }
}
