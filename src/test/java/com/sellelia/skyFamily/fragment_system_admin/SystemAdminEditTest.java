/*
 * Drives the system administration screens as an admin: helpers log in, walk the menu to a
 * category and open an item's form, where tests edit, copy, add, delete or reorder entries. Most
 * tests then read the stored state back through serverAnswer over an Api getter and match
 * substrings or regular expressions in its JSON text. Others check what a user sees: text
 * contrast, drawable bitmaps, password masking, which save icon shows, and the drawer of a later
 * login. DeviceSession gives real touches and frames where a picker row lies over list text or a
 * pressed state must show. openAccountToRecreate keeps the ActivityController, so a test can
 * recreate the activity and check that the restored fragments still work.
 */
package com.sellelia.skyFamily.fragment_system_admin;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_system_admin.detail.SystemAdminDetailMenuFragment;
import com.sellelia.skyFamily.fragment_system_admin.detail.account.SystemAccountEditFragment;
import com.sellelia.skyFamily.fragment_system_admin.detail.account.permission.ApplyPermissionFragment;
import com.sellelia.skyFamily.fragment_system_admin.detail.account.permission.SystemAccountPermissionFragment;
import com.sellelia.skyFamily.fragment_system_admin.detail.env.SystemEnvEditFragment;
import com.sellelia.skyFamily.fragment_system_admin.detail.group.SystemGroupEditFragment;
import com.sellelia.skyFamily.fragment_system_admin.detail.lov.SystemLovEditFragment;
import com.sellelia.skyFamily.fragment_system_admin.detail.policy.SystemPolicyEditFragment;
import com.sellelia.skyFamily.fragment_system_admin.menu.SystemAdminMenuFragment;
import com.sellelia.skyFamily.fragment_system_admin.select.SystemAdminSelectFragment;
import com.sellelia.skyFamily.fragment_worklog.detail.WorklogEditFragment;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import device.DeviceSession;


import static com.sellelia.skyFamily.Screen.fragment;
import static com.sellelia.skyFamily.Screen.shows;
import static com.sellelia.skyFamily.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SystemAdminEditTest extends AppTestCase {

    /**
     * Each call starts with its own admin login; a null group skips the group tap.
     */
    private static MainActivity open(String group, String category) {
        MainActivity main = login("admin", "admin123").get();
        menu(main, R.id.cl_navigation_system_admin);
        if (group != null) tap(main, group);
        tap(main, category);
        return main;
    }

    /** Logs in and opens the item's form from the category's list. */
    private static <F extends Fragment> F openForm(String group, String category, String item, Class<F> form) {
        MainActivity main = open(group, category);
        tap(main, item);
        // The form is fetched by class, so the item tap must have opened exactly that fragment.
        return fragment(main, form);
    }

    /** Presses the form's button (edit or copy), types the text into the field and saves. */
    private static void change(Fragment form, int button, int field, String text) {
        // The button comes first because a field takes text only after edit or copy, as
        // aParameterTakesNoChangeBeforeEdit checks for one form.
        click(form, button);
        enter(form, field, text);
        click(form, R.id.iv_save);
    }

    /** A system settings' list (e.g. "system-general-setting"), far below the menu's fold. */
    private static MainActivity openSystemSetting(MainActivity main, String category) {
        menu(main, R.id.cl_navigation_system_admin);
        // Calls the menu fragment's onCategoryClick with the category key instead of scrolling to
        // its row; unlike open, it takes an already logged-in activity and returns it.
        fragment(main, SystemAdminMenuFragment.class).onCategoryClick(category);
        waitForRequests();
        return main;
    }

    private static MainActivity openAccount() {
        MainActivity main = open("User", "Account Management");
        // The keyword search narrows the account list, so the wanted row can be tapped by its
        // text.
        search(main, R.id.edt_keyword_search, "Carol");
        tap(main, "Carol Field");
        return main;
    }

    /** Opens Carol Field's account as openAccount does, kept by its controller so the system can recreate the screen. */
    private static ActivityController<MainActivity> openAccountToRecreate() {
        // Returns the controller, because only it can recreate the activity; after recreate,
        // callers must call screen.get() again to reach the new instance.
        ActivityController<MainActivity> screen = login("admin", "admin123");
        MainActivity main = screen.get();
        menu(main, R.id.cl_navigation_system_admin);
        tap(main, "User");
        tap(main, "Account Management");
        search(main, R.id.edt_keyword_search, "Carol");
        tap(main, "Carol Field");
        return screen;
    }

    @Test
    public void groupIsRenamed() {
        SystemGroupEditFragment edit = openForm("User", "Group", "Sales", SystemGroupEditFragment.class);
        change(edit, R.id.iv_edit, R.id.edt_group_name, "Sales East");
        // Both the screen and the server's group list must show the new name.
        assertTrue(shows(edit.getActivity(), "Sales East"));
        assertTrue(serverAnswer(Api::getSystemAdminGroup).contains("Sales East"));
    }

    @Test
    public void aGroupNameBeingTypedReadsOnTheWhiteForm() {
        SystemGroupEditFragment edit = openForm("User", "Group", "Sales", SystemGroupEditFragment.class);
        click(edit, R.id.iv_edit);
        enter(edit, R.id.edt_group_name, "Night Shift Crew");
        int color = ((TextView) edit.getView().findViewById(R.id.edt_group_name)).getCurrentTextColor();
        // 4.5 is the WCAG minimum contrast ratio for normal text, measured here while the field is
        // in edit mode with text typed.
        assertTrue(ColorUtils.calculateContrast(color, Color.WHITE) >= 4.5);
    }

    @Test
    public void groupCopyIsCreatedAsANewGroup() {
        SystemGroupEditFragment edit = openForm("User", "Group", "Sales", SystemGroupEditFragment.class);
        change(edit, R.id.iv_copy, R.id.edt_group_name, "Sales West");
        String stored = serverAnswer(Api::getSystemAdminGroup);
        // The original group must still be stored, and the copy's name must be followed directly
        // by color_code #4CAF50, so the check relies on that field order.
        assertTrue(stored, stored.contains("\"name\":\"Sales\"") && stored.contains("\"name\":\"Sales West\",\"color_code\":\"#4CAF50\""));
    }

    @Test
    public void accountIsEditedAndItsPermissionsSaved() {
        MainActivity main = openAccount();
        SystemAccountEditFragment edit = fragment(main, SystemAccountEditFragment.class);
        change(edit, R.id.iv_edit, R.id.edt_user_name, "Carol Fielding");
        assertTrue(serverAnswer(Api::getSystemAdminAccount).contains("Carol Fielding"));

        click(edit, R.id.iv_permission_setting);
        SystemAccountPermissionFragment permission = fragment(main, SystemAccountPermissionFragment.class);
        // Disables every permission and saves; the page is then reopened, so its rows are rebuilt
        // from the stored data.
        click(permission, R.id.btn_all_disable_permission);
        click(permission, R.id.iv_save);
        // the reopened permissions show their titles and the stored change
        click(edit, R.id.iv_permission_setting);
        View row = ((RecyclerView) fragment(main, SystemAccountPermissionFragment.class).getView().findViewById(R.id.rv_permission)).getChildAt(0);
        assertEquals("News (web)", ((TextView) row.findViewById(R.id.tv_permission_title)).getText().toString());
        assertEquals("No Permission", ((TextView) row.findViewById(R.id.tv_permission_name)).getText().toString());
    }

    @Test
    public void aCompanyPickedForAnAgentAccountLetsItBeSaved() {
        MainActivity main = openAccount();
        SystemAccountEditFragment edit = fragment(main, SystemAccountEditFragment.class);
        click(edit, R.id.iv_edit);
        click(edit, R.id.cl_account_type);
        tap(main, "Agent Account");
        click(edit, R.id.cl_connected_company);
        tap(main, "Acme Machinery");
        // Choosing the agent type brings up the company field; once a company is picked, the
        // enabled save icon must show.
        assertTrue(edit.getView().findViewById(R.id.iv_save).isShown());
    }

    @Test
    public void onlyTheChosenTabsPermissionsAreChanged() {
        MainActivity main = openAccount();
        click(fragment(main, SystemAccountEditFragment.class), R.id.iv_permission_setting);
        SystemAccountPermissionFragment permission = fragment(main, SystemAccountPermissionFragment.class);
        tap(main, "ServiceSky App");
        click(permission, R.id.btn_disable_permission);
        click(permission, R.id.iv_save);
        String stored = serverAnswer(l -> Api.getSystemAccountUserPermission("3", l));
        // (?s) lets the dot cross newlines, and [^}]* keeps each match inside one JSON object, so
        // each name and permission belong to one record: the tapped tab's entry becomes 1 while
        // the other tab's keeps 3.
        assertTrue(stored, stored.matches("(?s).*\"front_name\":\"servicesky_repair\"[^}]*\"permission\":\"1\".*")
                && stored.matches("(?s).*\"front_name\":\"skyfamily_news_web\"[^}]*\"permission\":\"3\".*"));
    }

    @Test
    public void eachLevelsTitleReadsOnBothPills() {
        MainActivity main = openAccount();
        click(fragment(main, SystemAccountEditFragment.class), R.id.iv_permission_setting);
        RecyclerView rows = fragment(main, SystemAccountPermissionFragment.class).getView().findViewById(R.id.rv_permission);
        // Row 0 is set to No Permission, then to Read, then all rows are enabled, and the title's
        // text colour is taken after each step, one colour per level.
        tapRow(rows, 0);
        tap(main, Translation.getUITranslation(Translation.Key.No_Permission_676));
        // the list's item is picked once its pressed state has shown
        DeviceSession.frames(main, 500);
        int none = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_permission_title)).getCurrentTextColor();
        tapRow(rows, 0);
        tap(main, Translation.getUITranslation(Translation.Key.Read_Permission_678));
        DeviceSession.frames(main, 500);
        int read = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_permission_title)).getCurrentTextColor();
        click(fragment(main, SystemAccountPermissionFragment.class), R.id.btn_enable_permission);
        int full = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_permission_title)).getCurrentTextColor();
        // the pills of Edit and of view
        for (int pill : new int[]{R.drawable.background_green_radius_border, R.drawable.background_timberwolf_grey_radius_border}) {
            // Each pill's background is sampled at one pixel of its bitmap, and all three title
            // colours must reach a 4:1 contrast against it, six checks in all.
            int back = ((BitmapDrawable) main.getResources().getDrawable(pill)).getBitmap().getPixel(24, 24);
            for (int title : new int[]{none, read, full})
                assertTrue(ColorUtils.calculateContrast(title, back) >= 4);
        }
    }

    @Test
    public void theBatchButtonsReadRoleAndGroup() {
        MainActivity main = openAccount();
        click(fragment(main, SystemAccountEditFragment.class), R.id.iv_permission_setting);
        View page = fragment(main, SystemAccountPermissionFragment.class).getView();
        Bitmap role = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.iv_batch_role_apply)).getDrawable()).getBitmap();
        Bitmap group = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.iv_batch_group_apply)).getDrawable()).getBitmap();
        // Bitmap.sameAs compares pixels, so the group button must show exactly the btn_word_group
        // drawable.
        assertTrue(group.sameAs(((BitmapDrawable) main.getResources().getDrawable(R.drawable.btn_word_group)).getBitmap()));
        // the role's own word: neither Group nor the Apply both showed
        assertFalse(role.sameAs(group) || role.sameAs(((BitmapDrawable) main.getResources().getDrawable(R.drawable.btn_word_apply)).getBitmap()));
    }

    /** The new account form filled as a person does, with that account name. */
    private static SystemAccountEditFragment newAccount(String account) {
        MainActivity main = open("User", "Account Management");
        click(fragment(main, SystemAdminDetailMenuFragment.class), R.id.ibtn_add);
        SystemAccountEditFragment add = fragment(main, SystemAccountEditFragment.class);
        enter(add, R.id.edt_user_account, account);
        enter(add, R.id.edt_user_name, "Dave Stone");
        enter(add, R.id.edt_email, "dave@example.com");
        enter(add, R.id.edt_enter_password, "secret1");
        enter(add, R.id.edt_confirm_password, "secret1");
        // The group picker opens over the account list, which is why its row is tapped through
        // DeviceSession below.
        click(add, R.id.cl_group);
        // a finger on the picker's row, which lies over the list's "Sales"
        DeviceSession.tap(main, Screen.find(fragment(main, SystemAdminSelectFragment.class).getView(), "Sales"));
        waitForRequests();
        click(add, R.id.cl_role);
        tap(main, "General Manager");
        // Returns the filled form unsaved, so each test decides whether and when to save.
        return add;
    }

    @Test
    public void accountIsCreated() {
        SystemAccountEditFragment add = newAccount("dave@example.com");
        assertTrue(add.getView().findViewById(R.id.iv_save).isShown());
        click(add, R.id.iv_save);
        String stored = serverAnswer(Api::getSystemAdminAccount);
        // Group and role are stored as ids, with group_id 2 directly followed by role_id 1, and
        // the substring depends on that order.
        assertTrue(stored, stored.contains("\"user_name\":\"Dave Stone\"") && stored.contains("\"group_id\":\"2\",\"role_id\":\"1\""));
        // the new account is listed under its group's name
        assertTrue(stored, stored.matches("(?s).*\"user_name\":\"Dave Stone\"[^}]*\"group_name\":\"Sales\".*"));
    }

    @Test
    public void aNewAccountLogsInWithItsPassword() {
        click(newAccount("dave@example.com"), R.id.iv_save);
        // The new credentials must log in, and the stored login then carries the name typed on the
        // form.
        login("dave@example.com", "secret1");
        assertEquals("Dave Stone", RealmLogin.getLogin().getName());
    }

    @Test
    public void aNewAccountsPasswordsShowAsDots() {
        MainActivity main = open("User", "Account Management");
        click(fragment(main, SystemAdminDetailMenuFragment.class), R.id.ibtn_add);
        View form = fragment(main, SystemAccountEditFragment.class).getView();
        for (int id : new int[]{R.id.edt_enter_password, R.id.edt_confirm_password})
            assertTrue(((TextView) form.findViewById(id)).getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void anAccountNameThatIsNoEmailCannotBeSaved() {
        // the account name is typed only for a new account: an existing one's field is disabled
        SystemAccountEditFragment add = newAccount("dave");
        // An account name without e-mail form leaves only the disabled icon iv_save_dis showing in
        // place of iv_save.
        assertFalse(add.getView().findViewById(R.id.iv_save).isShown());
        assertTrue(add.getView().findViewById(R.id.iv_save_dis).isShown());
    }

    @Test
    public void roleIsAppliedToAnAccountsPermissions() {
        MainActivity main = openAccount();
        click(fragment(main, SystemAccountEditFragment.class), R.id.iv_permission_setting);
        click(fragment(main, SystemAccountPermissionFragment.class), R.id.iv_batch_role_apply);
        ApplyPermissionFragment apply = fragment(main, ApplyPermissionFragment.class);
        click(apply, R.id.ll_confirm);
        // The two-button question is looked up on the framework fragment manager, the same place
        // applyTheServiceEngineerRole finds it.
        assertNull("nothing picked, nothing asked", main.getFragmentManager().findFragmentByTag("DialogTwoButton"));
        applyTheServiceEngineerRole(main, apply);
        // Once confirmed, the apply page is no longer added.
        assertFalse(apply.isAdded());
        // the role's permissions are now the account's: no news, all repairs
        String stored = serverAnswer(l -> Api.getSystemAccountUserPermission("3", l));
        assertTrue(stored, stored.contains("\"front_name\":\"skyfamily_news\",\"front_name_key\":\"42\",\"permission\":\"1\""));
    }

    /** Picks the role Service Engineer on the apply page, confirms it and answers yes. */
    private static void applyTheServiceEngineerRole(MainActivity main, ApplyPermissionFragment apply) {
        // Opens the role picker from the apply page's User Role row, searched for inside that page
        // only.
        tap(Screen.find(apply.getView(), "User Role"));
        // a finger on the picker's row (the account's job title reads the same)
        DeviceSession.tap(main, Screen.find(fragment(main, SystemAdminSelectFragment.class).getView(), "Service Engineer"));
        waitForRequests();
        // Confirming asks a two-button question; the right button answers yes, and the wait comes
        // before anything is read back from the server.
        click(apply, R.id.ll_confirm);
        DeviceSession.tap(main, main.getFragmentManager().findFragmentByTag("DialogTwoButton").getView().findViewById(R.id.btn_dialog_two_button_right));
        waitForRequests();
    }

    @Test
    public void anAccountsPermissionPageRecreatedByTheSystemShowsItsPermissions() {
        ActivityController<MainActivity> screen = openAccountToRecreate();
        click(fragment(screen.get(), SystemAccountEditFragment.class), R.id.iv_permission_setting);
        // recreate destroys and rebuilds the activity, so the permission page must come back from
        // saved state with its rows loaded again.
        screen.recreate();
        waitForRequests();
        View row = ((RecyclerView) fragment(screen.get(), SystemAccountPermissionFragment.class).getView().findViewById(R.id.rv_permission)).getChildAt(0);
        assertEquals("News (web)", ((TextView) row.findViewById(R.id.tv_permission_title)).getText().toString());
    }

    @Test
    public void aRoleApplyPageRecreatedByTheSystemStillAppliesTheRole() {
        ActivityController<MainActivity> screen = openAccountToRecreate();
        click(fragment(screen.get(), SystemAccountEditFragment.class), R.id.iv_permission_setting);
        click(fragment(screen.get(), SystemAccountPermissionFragment.class), R.id.iv_batch_role_apply);
        screen.recreate();
        waitForRequests();
        // main is taken from the controller only after recreate, since the earlier instance has
        // been destroyed.
        MainActivity main = screen.get();
        ApplyPermissionFragment apply = fragment(main, ApplyPermissionFragment.class);
        applyTheServiceEngineerRole(main, apply);
        String stored = serverAnswer(l -> Api.getSystemAccountUserPermission("3", l));
        assertTrue(stored, stored.contains("\"front_name\":\"skyfamily_news\",\"front_name_key\":\"42\",\"permission\":\"1\""));
    }

    @Test
    public void aLevelSetOnAnAccountsPageIsWhatItsNextLoginGives() {
        MainActivity main = open("User", "Account Management");
        // Opens another account straight from the unfiltered list.
        tap(main, "Bob User");
        click(fragment(main, SystemAccountEditFragment.class), R.id.iv_permission_setting);
        SystemAccountPermissionFragment permission = fragment(main, SystemAccountPermissionFragment.class);
        tap(main, "SkyFamily App");
        // The Calendar row is matched by its translated label inside the permission page.
        tap(Screen.find(permission.getView(), Translation.getUITranslation(Translation.Key.Calendar_54)));
        tap(main, Translation.getUITranslation(Translation.Key.No_Permission_676));
        DeviceSession.frames(main, 500);
        click(permission, R.id.iv_save);
        // Bob's next login: his drawer holds news, no calendar
        MainActivity bob = login("user", "user123").get();
        drawer(bob);
        assertTrue(bob.findViewById(R.id.cl_navigation_news).isShown());
        assertFalse(bob.findViewById(R.id.cl_navigation_caldendar).isShown());
    }

    @Test
    public void lovItemIsAddedAndReorderSaved() {
        MainActivity main = open("Work Log", "Work Nature");
        assertTrue(shows(main, "Phone Call"));
        SystemAdminDetailMenuFragment list = fragment(main, SystemAdminDetailMenuFragment.class);
        click(list, R.id.ibtn_add);
        SystemLovEditFragment add = fragment(main, SystemLovEditFragment.class);
        // The same text goes into all four language fields.
        for (int id : new int[]{R.id.edt_zh_tw, R.id.edt_zh_cn, R.id.edt_ja, R.id.edt_en}) enter(add, id, "Commissioning");
        click(add, R.id.iv_save);
        // The new item must appear in the stored work-nature list, read with the same arguments as
        // every later check in this file.
        assertTrue(serverAnswer(l -> Api.getSystemAdminLov("4", "1", l)).contains("Commissioning"));

        // back to the list; a finger drags the first row below the third, then the new first below the second, and taps the title's save
        click(add, R.id.cl_back);
        RecyclerView rows = list.getView().findViewById(R.id.rv_system_detail_list);
        // Rows A, B and C become B, C, A after the first drag and C, B, A after the second, so the
        // row that started third ends first, and tv_list_title_left then stores that order.
        drag(main, rows.findViewHolderForAdapterPosition(0).itemView, rows.findViewHolderForAdapterPosition(2).itemView);
        drag(main, rows.findViewHolderForAdapterPosition(0).itemView, rows.findViewHolderForAdapterPosition(1).itemView);
        click(list, R.id.tv_list_title_left);
        String stored = serverAnswer(l -> Api.getSystemAdminLov("4", "1", l));
        // The row now at the top must be stored with sort 0.
        assertTrue(stored, stored.contains("\"value\":\"Meeting\",\"color_code\":\"#4CAF50\",\"sort\":\"0\""));
        // read again, the list comes in its new order
        assertTrue(stored, stored.indexOf("Meeting") < stored.indexOf("Visit"));
    }

    @Test
    public void lovItemIsDeleted() {
        MainActivity main = open("Work Log", "Work Nature");
        // The add form also lists the existing items in rv_lov_list, which is where the row to
        // delete is found.
        click(fragment(main, SystemAdminDetailMenuFragment.class), R.id.ibtn_add);
        SystemLovEditFragment edit = fragment(main, SystemLovEditFragment.class);
        RecyclerView rows = edit.getView().findViewById(R.id.rv_lov_list);
        // Screen.find returns the view showing Demo, inside its row; the loop below climbs to the
        // row that is a direct child of the list, since only that view has an adapter position.
        View row = Screen.find(rows, "Demo");
        while (row.getParent() != rows) row = (View) row.getParent();
        // the row's swiped-out delete button
        ((SwipeHelper.UnderlayButtonClickListener) rows.getAdapter()).onClick(rows.getChildAdapterPosition(row));
        waitForRequests();
        // The delete asks first; the dialog's right button confirms it.
        DeviceSession.tap(main, main.getFragmentManager().findFragmentByTag("DialogTwoButton").getView().findViewById(R.id.btn_dialog_two_button_right));
        waitForRequests();
        String stored = serverAnswer(l -> Api.getSystemAdminLov("4", "1", l));
        // Meeting must remain, so only the chosen row was removed.
        assertTrue(stored, stored.contains("Meeting") && !stored.contains("Demo"));
    }

    @Test
    public void aWorkNatureAddedHereIsOfferedByTheWorkLogsNaturePicker() {
        MainActivity main = open("Work Log", "Work Nature");
        click(fragment(main, SystemAdminDetailMenuFragment.class), R.id.ibtn_add);
        SystemLovEditFragment add = fragment(main, SystemLovEditFragment.class);
        for (int id : new int[]{R.id.edt_zh_tw, R.id.edt_zh_cn, R.id.edt_ja, R.id.edt_en}) enter(add, id, "Site Survey");
        click(add, R.id.iv_save);
        click(add, R.id.cl_back);
        menu(main, R.id.cl_navigation_workLog);
        click(main, R.id.ibtn_new);
        // A new work log's nature field opens its picker from the outline view, and the picker
        // must offer the item saved above.
        tap(fragment(main, WorklogEditFragment.class).requireView().findViewById(R.id.cv_workNature).findViewById(R.id.outline));
        assertTrue(shows(main, "Site Survey"));
    }

    @Test
    public void aWorkNatureReopensWithItsNameInEachLanguage() {
        MainActivity main = open("Work Log", "Work Nature");
        click(fragment(main, SystemAdminDetailMenuFragment.class), R.id.ibtn_add);
        int[] fields = {R.id.edt_zh_tw, R.id.edt_zh_cn, R.id.edt_ja, R.id.edt_en};
        String[] names = {"現場勘查", "现场勘查", "現地調査", "Site Survey"};
        SystemLovEditFragment add = fragment(main, SystemLovEditFragment.class);
        // Pairs fields[i] with names[i], one language's name per field.
        for (int i = 0; i < 4; i++) enter(add, fields[i], names[i]);
        click(add, R.id.iv_save);
        // the list read again: the new item opens with its four names, a seed one with its one name in each
        menu(main, R.id.cl_navigation_system_admin);
        tap(main, "Work Log");
        tap(main, "Work Nature");
        // Reopening through the menu reloads the list, so the form shows stored values, not what
        // was just typed.
        tap(main, "Site Survey");
        SystemLovEditFragment edit = fragment(main, SystemLovEditFragment.class);
        for (int i = 0; i < 4; i++) assertEquals(names[i], ((TextView) edit.getView().findViewById(fields[i])).getText().toString());
        // A stored item reopens with the enabled save icon showing.
        assertTrue(edit.getView().findViewById(R.id.iv_save).isShown());
        // the seed one, from the editor's own list
        DeviceSession.tap(main, Screen.find(edit.getView().findViewById(R.id.rv_lov_list), "Phone Call"));
        waitForRequests();
        for (int field : fields) assertEquals("Phone Call", ((TextView) edit.getView().findViewById(field)).getText().toString());
    }

    @Test
    public void environmentValueIsSaved() {
        SystemEnvEditFragment edit = openForm("Work Log", "Parameter Setting", "Worklog_Edit_Time", SystemEnvEditFragment.class);
        // Edit enables the value field, and 5 must then be stored for Worklog_Edit_Time.
        change(edit, R.id.iv_edit, R.id.edt_option_text, "5");
        assertTrue(serverAnswer(Api::getSystemAdminEnvironment).contains("\"item\":\"Worklog_Edit_Time\",\"value\":\"5\""));
    }

    @Test
    public void aParameterOpensWithEditAlone() {
        View form = openForm("Work Log", "Parameter Setting", "Worklog_Edit_Time", SystemEnvEditFragment.class).getView();
        assertTrue(form.findViewById(R.id.iv_edit).isShown());
        // Until Edit is pressed, neither the enabled nor the disabled save icon may show.
        assertFalse(form.findViewById(R.id.iv_save).isShown() || form.findViewById(R.id.iv_save_dis).isShown());
    }

    @Test
    public void aParameterTakesNoChangeBeforeEdit() {
        MainActivity main = open("Work Log", "Parameter Setting");
        tap(main, "Worklog_Edit_Time");
        assertFalse(fragment(main, SystemEnvEditFragment.class).getView().findViewById(R.id.edt_option_text).isEnabled());
        // a pick-list parameter: no arrow, and a tap on its value picks nothing until Edit
        openSystemSetting(main, "system-general-setting");
        tap(main, "Push_Message");
        SystemEnvEditFragment edit = fragment(main, SystemEnvEditFragment.class);
        assertFalse(edit.getView().findViewById(R.id.iv_arrow).isShown());
        click(edit, R.id.tv_option_name);
        // Before Edit, tapping the value must not open the pick list, so its option No is not on
        // screen.
        assertFalse(shows(main, "No"));
        click(edit, R.id.iv_edit);
        click(edit, R.id.tv_option_name);
        tap(main, "No");
        click(edit, R.id.iv_save);
        // The option shown as No is stored as lowercase no.
        assertTrue(serverAnswer(Api::getSystemAdminEnvironment).contains("\"item\":\"Push_Message\",\"value\":\"no\""));
    }

    @Test
    public void theSetPushMessageFlagIsListedAsYes() {
        MainActivity main = openSystemSetting(login("admin", "admin123").get(), "system-general-setting");
        // The listing must show the flag's value as Yes without its form being opened.
        assertTrue(shows(main, "Push_Message") && shows(main, "Yes"));
    }

    @Test
    public void dataPolicyIsChanged() {
        MainActivity main = openSystemSetting(login("admin", "admin123").get(), "data-permission-setting");
        // Labels come through Translation, so the taps match the active UI language.
        tap(main, Translation.getUITranslation(Translation.Key.Work_Log_80));
        SystemPolicyEditFragment edit = fragment(main, SystemPolicyEditFragment.class);
        tap(edit.requireView().findViewById(R.id.tv_option_name));
        tap(main, Translation.getUITranslation(Translation.Key.Cannot_See_The_Data_Between_The_Same_Role_885));
        click(edit, R.id.iv_save);
        // After saving, the work_log entry must carry policy_id 2, matched together with its
        // content text and field order.
        assertTrue(serverAnswer(Api::getSystemAdminPolicyConfig).contains("{\"table_name\":\"work_log\",\"content\":\"Work log\",\"policy_id\":\"2\""));
    }

    /** A long press on one view's centre, then the finger moved a little past the other's centre in 10 frames, as the device's drag. */
    private static void drag(MainActivity main, View from, View to) {
        int[] a = new int[2], b = new int[2];
        from.getLocationOnScreen(a);
        to.getLocationOnScreen(b);
        // x stays at the source's centre, so the drag is vertical; the end lies 75% down the
        // target when moving down and 25% when moving up, past its centre either way. For example,
        // a source at y 100 and a target at y 260, both 80 high, give y1 140 and y2 320.
        float x = a[0] + from.getWidth() / 2f, y1 = a[1] + from.getHeight() / 2f, y2 = b[1] + to.getHeight() * (b[1] > a[1] ? 0.75f : 0.25f);
        float[] points = new float[22];
        // Eleven points, i from 0 to 10, fill the 22 floats as x,y pairs spaced evenly; with the
        // numbers above, y rises by 18 a step from 140 to 320.
        for (int i = 0; i <= 10; i++) {
            points[2 * i] = x;
            points[2 * i + 1] = y1 + (y2 - y1) * i / 10;
        }
        DeviceSession.touch(main, 600, points);
        // The frames after the touch let the list settle before the next drag reads row positions.
        DeviceSession.frames(main, 500);
    }
}
