/*
 * Checks the user-role screens of system administration against the app's stored roles. Each test
 * first calls openRoles to log in as admin and walk the menus to the role list, then drives the
 * list, the role edit form and its pickers. The results are read back in three ways: from the
 * Realm default instance, from the text shown on screen, or from the on-screen positions of views.
 * pick is used by newRoleIsCreated to choose from a picker that opens over the list.
 */
package com.sellelia.skyFamily.fragment_system_admin;


import android.view.View;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_system_admin.detail.SystemAdminDetailMenuFragment;
import com.sellelia.skyFamily.fragment_system_admin.detail.role.SystemRoleEditFragment;
import com.sellelia.skyFamily.fragment_system_admin.select.SystemAdminSelectFragment;
import com.sellelia.skyFamily.realm.model.system_admin.user.Role;

import org.junit.Test;

import device.DeviceSession;

import io.realm.Realm;

import static com.sellelia.skyFamily.Screen.fragment;
import static com.sellelia.skyFamily.Screen.shows;
import static com.sellelia.skyFamily.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SystemAdminFragmentTest extends AppTestCase {

    /**
     * Leaves the activity on the role list, reached by the system admin menu and then the "User"
     * and "User Role" entries, tapped in that order.
     */
    private MainActivity openRoles() {
        MainActivity main = login("admin", "admin123").get();
        menu(main, R.id.cl_navigation_system_admin);
        tap(main, "User");
        tap(main, "User Role");
        return main;
    }

    @Test
    public void rolesAreListedAndAnEditedNameIsSaved() {
        MainActivity main = openRoles();
        assertTrue(shows(main, "General Manager"));

        tap(main, "Sales Manager");
        SystemRoleEditFragment edit = fragment(main, SystemRoleEditFragment.class);
        click(edit, R.id.iv_edit);
        enter(edit, R.id.edt_role_name, "Regional Sales Manager");
        click(edit, R.id.iv_save);

        // The fixture gives "Sales Manager" the id 2, so the saved name is read back from that
        // stored record as well as from the list.
        assertEquals("Regional Sales Manager", Role.getDataById(Realm.getDefaultInstance(), 2).getRole_name());
        assertTrue(shows(main, "Regional Sales Manager"));
    }

    @Test
    public void aRoleWithAnEmptyNameCannotBeSaved() {
        MainActivity main = openRoles();
        tap(main, "Sales Manager");
        SystemRoleEditFragment edit = fragment(main, SystemRoleEditFragment.class);
        click(edit, R.id.iv_edit);
        enter(edit, R.id.edt_role_name, "  ");
        // A name of two spaces counts as empty: the save button is hidden and its disabled image
        // shows in its place.
        assertFalse(edit.getView().findViewById(R.id.iv_save).isShown());
        assertTrue(edit.getView().findViewById(R.id.iv_save_dis).isShown());
    }

    @Test
    public void newRoleIsCreated() {
        MainActivity main = openRoles();
        // The add button sits on the list fragment, not on the edit form, and opens an empty edit
        // form.
        click(fragment(main, SystemAdminDetailMenuFragment.class), R.id.ibtn_add);
        SystemRoleEditFragment edit = fragment(main, SystemRoleEditFragment.class);
        enter(edit, R.id.edt_role_name, "Field Supervisor");
        // The main role and the group are each chosen by opening a picker and then tapping one of
        // its options.
        click(edit, R.id.cl_main_role);
        pick(main, "General Manager");
        click(edit, R.id.cl_group);
        pick(main, "Sales");
        click(edit, R.id.iv_save);
        assertTrue(shows(main, "Field Supervisor"));
        // The new role is expected to take the next id, 4, and "Sales" is expected to be stored as
        // department 2.
        assertEquals(2, Role.getDataById(Realm.getDefaultInstance(), 4).getDepartment_id());
    }

    @Test
    public void aRolesValuesStandOnOneLineUnderTheirHeads() {
        // Compares screen positions taken from getLocationOnScreen, where index 0 is x and index 1
        // is y.
        View list = fragment(openRoles(), SystemAdminDetailMenuFragment.class).getView();
        int[] role = at(Screen.find(list, "Sales Manager")), group = at(Screen.find(list, "Sales"));
        // A role name must start at the same x as the middle column head, and its group at the
        // same x as the right head.
        assertEquals(at(list.findViewById(R.id.tv_list_title_middle))[0], role[0]);
        assertEquals(at(list.findViewById(R.id.tv_list_title_right))[0], group[0]);
        // The same y for both values means they sit on one row.
        assertEquals(role[1], group[1]);
    }

    /**
     * Returns the view's top-left corner on screen as {x, y}.
     */
    private static int[] at(View v) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        return xy;
    }

    /**
     * The tap goes to the picker's own row, found inside SystemAdminSelectFragment; the wait then
     * lets any request started by the choice finish before the test reads the form.
     */
    private static void pick(MainActivity main, String text) {
        // a finger on the picker's row, which lies over the list
        DeviceSession.tap(main, Screen.find(fragment(main, SystemAdminSelectFragment.class).getView(), text));
        waitForRequests();
    }
}
