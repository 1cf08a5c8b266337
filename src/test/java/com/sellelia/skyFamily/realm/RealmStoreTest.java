/*
 * Exercises the app's storage code against an in-process Realm under Robolectric. Before each test
 * the default Realm is emptied. Each test then loads JSON through a model's update helper or
 * SkyRealmUtils.update and reads it back through the model's query helpers. The tests cover
 * locale-driven translation lookup, replacement of notices and groups, lookup and deletion of
 * repair-map rows by repair id, and the rule that managed records change only inside a
 * transaction. The realm field is reassigned before every test and shared by all the calls within
 * it.
 */
package com.sellelia.skyFamily.realm;

import com.sellelia.skyFamily.LocaleSettings;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmGroup;
import com.sellelia.skyFamily.realm.model.RealmUser;
import com.sellelia.skyFamily.realm.model.RepairMap;
import com.google.gson.reflect.TypeToken;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

/** The app's own storage code (models, SkyRealmUtils, Translation) over the Realm stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RealmStoreTest {

    private Realm realm;

    @Before
    public void emptyStore() {
        realm = Realm.getDefaultInstance();
        // Deleting every table inside a transaction before each test keeps rows from an earlier
        // test from changing the counts asserted below, such as the single notice left after a
        // replacement.
        realm.executeTransaction(r -> r.deleteAll());
    }

    private static <T> List<T> fromJson(String json, Class<T> type) {
        // Builds the runtime type List of the given class, so Gson creates instances of that model
        // class rather than generic maps.
        return SkyGsonUtils.getGson().fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    @Test
    public void translationFollowsTheUiLocaleAndIsEmptyWhenMissing() {
        SkyRealmUtils.update(realm, fromJson("[{\"id\":177"
                + ",\"en\":\"OK\",\"ja\":\"はい\",\"zh-tw\":\"確定\",\"zh-cn\":\"确定\"}]", Translation.class), Translation.class, true);
        // Before any UI locale is set, the English value is expected for this key.
        assertEquals("OK", Translation.getUITranslation(realm, Translation.Key.OK_177));
        // The settings object read here is a managed record, so its locale setter is called inside
        // executeTransaction on the next line.
        LocaleSettings settings = SkyRealmUtils.readFirst(realm, LocaleSettings.class, true);
        realm.executeTransaction(r -> settings.setUILocale("ja"));
        assertEquals("はい", Translation.getUITranslation(realm, Translation.Key.OK_177));
        // A key with no stored translation yields the empty string rather than null.
        assertEquals("", Translation.getUITranslation(realm, Translation.Key.Message_262));
    }

    @Test
    public void noticesAreReplacedAndListedNewestFirst() {
        Notice.update(realm, "[{\"id\":\"1\",\"title\":\"old\",\"create_time\":\"2026-12-01 08:00:00\"},"
                + "{\"id\":\"2\",\"title\":\"new\",\"create_time\":\"2026-12-16 08:00:00\"}]", true);
        // The list is ordered by creation time, so the later notice comes first even though it was
        // second in the JSON.
        assertEquals("new", Notice.getAll(realm).get(0).getTitle());
        Notice.update(realm, "[{\"id\":\"3\",\"title\":\"only\",\"create_time\":\"2026-12-17 08:00:00\"}]", true);
        // With the last argument true, update replaces the stored notices, so one row is left
        // rather than three.
        assertEquals(1, Notice.getAll(realm).size());
        Notice.delete(realm, "3");
        assertEquals(0, Notice.getAll(realm).size());
    }

    @Test
    public void groupsReplaceOnlyGroups() {
        SkyRealmUtils.update(realm, fromJson("[{\"id\":\"7\",\"name\":\"Amy\"}]", RealmUser.class), RealmUser.class, true);
        RealmGroup.update(realm, "[{\"id\":\"g1\",\"name\":\"Service\"}]", true);
        // Replacing groups leaves the user saved before untouched: that table still holds its one
        // row.
        assertEquals(1, realm.where(RealmUser.class).findAll().size());
        assertEquals("Service", realm.where(RealmGroup.class).equalTo("id", "g1").findFirst().getName());
    }

    @Test
    public void repairMapRowIsFoundAndDeletedByItsRepairId() {
        RepairMap.update(realm, "[{\"repair_id\":\"R1\",\"company_name\":\"Acme\"},"
                + "{\"repair_id\":\"R2\",\"company_name\":\"Bolt\"}]");
        // getDataBySort finds a row by the value of its repair_id.
        assertEquals("Bolt", RepairMap.getDataBySort(realm, "R2").getCompany_name());
        RepairMap.delete(realm, "R2");
        // After the delete, the lookup returns null and only the other row remains.
        assertNull(RepairMap.getDataBySort(realm, "R2"));
        assertEquals(1, RepairMap.getAll(realm).size());
    }

    @Test
    public void managedRecordsChangeOnlyInsideATransaction() {
        RealmGroup.update(realm, "[{\"id\":\"g1\",\"name\":\"Service\"}]", true);
        RealmGroup group = realm.where(RealmGroup.class).equalTo("id", "g1").findFirst();
        // copyFromRealm gives a detached snapshot, so the rename made to the managed record below
        // does not reach it.
        RealmGroup copy = realm.copyFromRealm(group);
        realm.executeTransaction(r -> group.setName("Sales"));
        assertEquals("Sales", realm.where(RealmGroup.class).findFirst().getName());
        assertEquals("Service", copy.getName());
        try {
            // A delete outside executeTransaction must throw IllegalStateException; reaching fail
            // means it did not.
            realm.delete(RealmGroup.class);
            fail("a write outside a transaction must throw");
        } catch (IllegalStateException expected) {
        }
        // A query that matches nothing gives null from findFirst rather than throwing.
        assertNull(realm.where(RealmGroup.class).equalTo("id", "none").findFirst());
    }
}
