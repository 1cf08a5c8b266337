package com.sellelia.skyFamily.fragment_system_admin;

import android.view.View;
import android.widget.EditText;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_system_admin.detail.SystemAdminDetailMenuFragment;
import com.sellelia.skyFamily.fragment_system_admin.detail.role.SystemRoleEditFragment;
import com.sellelia.skyFamily.fragment_system_admin.select.SystemAdminSelectFragment;
import com.sellelia.skyFamily.realm.model.system_admin.user.Role;

import org.junit.Test;

import io.realm.Realm;

import static com.sellelia.skyFamily.Screen.fragment;
import static com.sellelia.skyFamily.Screen.shows;
import static com.sellelia.skyFamily.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SystemAdminFragmentTest extends AppTestCase {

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
        View edit = fragment(main, SystemRoleEditFragment.class).getView();
        edit.findViewById(R.id.iv_edit).performClick();
        ((EditText) edit.findViewById(R.id.edt_role_name)).setText("Regional Sales Manager");
        edit.findViewById(R.id.iv_save).performClick();
        waitForRequests();

        assertEquals("Regional Sales Manager", Role.getDataById(Realm.getDefaultInstance(), 2).getRole_name());
        assertTrue(shows(main, "Regional Sales Manager"));
    }

    @Test
    public void aRoleWithAnEmptyNameCannotBeSaved() {
        MainActivity main = openRoles();
        tap(main, "Sales Manager");
        View edit = fragment(main, SystemRoleEditFragment.class).getView();
        edit.findViewById(R.id.iv_edit).performClick();
        ((EditText) edit.findViewById(R.id.edt_role_name)).setText("  ");
        assertFalse(edit.findViewById(R.id.iv_save).isShown());
        assertTrue(edit.findViewById(R.id.iv_save_dis).isShown());
    }

    @Test
    public void newRoleIsCreated() {
        MainActivity main = openRoles();
        fragment(main, SystemAdminDetailMenuFragment.class).getView().findViewById(R.id.ibtn_add).performClick();
        View edit = fragment(main, SystemRoleEditFragment.class).getView();
        ((EditText) edit.findViewById(R.id.edt_role_name)).setText("Field Supervisor");
        edit.findViewById(R.id.cl_main_role).performClick();
        pick(main, "General Manager");
        edit.findViewById(R.id.cl_group).performClick();
        pick(main, "Sales");
        edit.findViewById(R.id.iv_save).performClick();
        waitForRequests();
        assertTrue(shows(main, "Field Supervisor"));
        assertEquals(2, Role.getDataById(Realm.getDefaultInstance(), 4).getDepartment_id());
    }

    private static void pick(MainActivity main, String text) {
        View option = Screen.find(fragment(main, SystemAdminSelectFragment.class).getView(), text);
        while (!option.hasOnClickListeners()) option = (View) option.getParent();
        option.performClick();
        waitForRequests();
    }
}
