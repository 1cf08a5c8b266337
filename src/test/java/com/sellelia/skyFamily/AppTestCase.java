package com.sellelia.skyFamily;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellelia.skyFamily.activity_login.LoginActivity;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import device.DeviceSession;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import io.realm.Realm;
import stubserver.CompanyServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The base of the app's tests: a fresh server stand-in (seed data) and an empty Realm for each test,
 * the app pointed at that server, and the steps a person takes to get in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** Requests an earlier test left unfinished (its looper is gone): not waited for. */
    private static final Set<Object> leftOver = Collections.newSetFromMap(new IdentityHashMap<>());

    @Before
    public void startServer() throws Exception {
        int port = CompanyServer.start(0);
        System.setProperty("skyfamily.api.url", "http://127.0.0.1:" + port);
        System.setProperty("skyfamily.connectivity.host", "127.0.0.1");
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.deleteAll());
        Api.init(RuntimeEnvironment.getApplication());
        DeviceSession.phone();
        leftOver.clear();
        leftOver.addAll(requests());
        // FileProvider keeps the roots of the first test's data folder in a static cache; each test has its own folder.
        Field fileProviderRoots = FileProvider.class.getDeclaredField("sCache");
        fileProviderRoots.setAccessible(true);
        ((Map<?, ?>) fileProviderRoots.get(null)).clear();
    }

    /** Api's list of running requests; it drops the finished ones while counting. */
    @SuppressWarnings("unchecked")
    private static List<Object> requests() {
        Api.getActiveRequest(Api.REQUEST.LOGIN);
        try {
            Field list = Api.class.getDeclaredField("arrRequest");
            list.setAccessible(true);
            return new ArrayList<>((List<Object>) list.get(null));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Requests this test started that are still running. */
    protected static int activeRequests() {
        int active = 0;
        for (Object request : requests()) if (!leftOver.contains(request)) active++;
        return active;
    }

    /**
     * Stops the server; the requests still running then fail at once, and their answers land here (2 s at most), not on
     * the next test's screens. Glide's loads are stopped too, so that none posts its image into the next test's start.
     */
    @After
    public void stopServer() throws InterruptedException {
        CompanyServer.stop();
        for (long end = System.currentTimeMillis() + 2_000; activeRequests() > 0 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Glide.tearDown();
    }

    /** Runs the main looper until no request this test started is running (30 s at most). */
    protected static void waitForRequests() {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (activeRequests() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Takes the steps with the requests they start held back, as on a slow network, and returns those requests; the
     * test runs them when the server is to answer.
     */
    protected static List<Runnable> holdingRequests(Runnable steps) {
        List<Runnable> held = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        try {
            steps.run();
        } finally {
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
        return held;
    }

    /** The server's answer to a request the test makes itself, e.g. {@code serverAnswer(listener -> Api.getUsers(listener))}. */
    protected static String serverAnswer(Consumer<Api.OnApiRequestListener> request) {
        final String[] body = {""};
        request.accept(new Api.OnApiRequestListener() {
            @Override
            public void onSuccess(Object tag, Api.REQUEST req, String url, String response) {
                body[0] = response;
            }

            @Override
            public void onFail(Object tag, Api.REQUEST req, String url, Api.Error error) {
            }
        });
        waitForRequests();
        return body[0];
    }

    /** Taps the field (it takes focus) and types the text, as the device's type does. */
    protected static void type(Activity activity, int id, String text) {
        TextView field = (TextView) view(activity, id);
        scrollTo(field, id);
        DeviceSession.type(activity, field, text);
    }

    /** Types the text into the search field and presses the keyboard's action key (the field's IME action). */
    protected static void search(Activity activity, int id, String text) {
        type(activity, id, text);
        DeviceSession.enter((TextView) view(activity, id));
    }

    /** Taps the fragment's view and, unlike the activity's click, waits for the requests it starts. */
    protected static void click(Fragment fragment, int id) {
        View view = fragment.getView().findViewById(id);
        scrollTo(view, id);
        DeviceSession.tap(fragment.requireActivity(), view);
        waitForRequests();
    }

    /** Taps the fragment's field and types the text. */
    protected static void enter(Fragment fragment, int id, String text) {
        TextView field = fragment.getView().findViewById(id);
        scrollTo(field, id);
        DeviceSession.type(fragment.requireActivity(), field, text);
    }

    /** A finger's tap on the view, through the device's touch: it reaches what is on top there. */
    protected static void click(Activity activity, int id) {
        View view = view(activity, id);
        scrollTo(view, id);
        DeviceSession.tap(activity, view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on that very view (a list row's, a dialog's), scrolled onto the screen first; waits for the requests it starts. */
    protected static void tap(View view) {
        Screen.settle();
        scrollTo(view, view.getId());
        DeviceSession.tap(activity(view), view);
        waitForRequests();
    }

    /** A finger's tap on the row at that position of the list, as it lies on the screen; the loading sign goes before a person taps on. */
    protected static void tapRow(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        tap(row);
        DeviceSession.frames(activity(row), 500);
        waitForRequests();
    }

    /**
     * The finger swipes the list's row to the left, then taps the button it uncovers at the row's right end. It starts
     * slowly, a few px a frame, as a finger does: the row takes the swipe before a pager round it turns the page.
     */
    protected static void swipeAndTapItsButton(RecyclerView list, int position) {
        Activity main = activity(list);
        Rect row = new Rect();
        list.findViewHolderForAdapterPosition(position).itemView.getGlobalVisibleRect(row);
        float[] swipe = new float[32];
        for (int i = 0; i < 16; i++) {
            swipe[2 * i] = i < 6 ? row.right - 10 - 6 * i : row.right - 40 - (row.width() - 50) * (i - 5) / 10f;
            swipe[2 * i + 1] = row.exactCenterY();
        }
        DeviceSession.touch(main, 0, swipe);
        DeviceSession.frames(main, 500);
        DeviceSession.tap(main, row.right - 20, row.exactCenterY());
        waitForRequests();
        DeviceSession.frames(main, 500);
        waitForRequests();
    }

    private static Activity activity(View view) {
        android.content.Context context = view.getContext();
        while (!(context instanceof Activity)) context = ((android.content.ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }

    /** Taps the text a person sees (Screen.tap; named here too, since tap(View) hides its static import). */
    protected static void tap(Activity activity, String text) {
        Screen.tap(activity, text);
    }

    /** Opens the drawer as a person does and taps the entry; the drawer closes as the module opens. */
    protected static void menu(Activity main, int entry) {
        drawer(main);
        click(main, entry);
        DeviceSession.frames(main, 500);
        waitForRequests();
    }

    /** Closes the greeting shown over the first screen with the back key, as a person does; nothing when none shows. */
    protected static void closeGreeting(Activity main) {
        androidx.fragment.app.Fragment hello = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("DialogHello");
        if (hello instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) hello).getDialog() != null
                && ((androidx.fragment.app.DialogFragment) hello).getDialog().isShowing()) DeviceSession.back(main);
    }

    /** Waits (5 s at most) until the view shows, as a button does once a background upload is done. */
    protected static void waitUntilShown(View view) throws InterruptedException {
        for (int i = 0; i < 250 && !view.isShown(); i++) {
            Thread.sleep(20);
            waitForRequests();
        }
    }

    /** Taps the fragment's gallery button; the gallery answers with a picture of that name. */
    protected static void pickAGalleryPicture(Fragment fragment, String name) throws java.io.IOException {
        tap(fragment.requireView().findViewById(R.id.iv_gallery));
        java.io.File photo = new java.io.File(fragment.requireActivity().getCacheDir(), name);
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(fragment.requireActivity()).receiveResult(shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
    }

    /** Opens the drawer: the greeting closed with the back key, then the menu button where it shows, else a finger drawn in from the left edge. */
    protected static void drawer(Activity main) {
        closeGreeting(main);
        if (DeviceSession.seen(main, R.id.ibtn_menu).isEmpty()) DeviceSession.touch(main, 0, 2, 400, 40, 400, 80, 400, 140, 400, 200, 400, 260, 400, 320, 400);
        else click(main, R.id.ibtn_menu);
        DeviceSession.frames(main, 500);
    }

    /** The first view with that id a person sees (dialogs first, then in screen order), else the first in the layout. */
    private static View view(Activity activity, int id) {
        List<View> seen = DeviceSession.seen(activity, id);
        return seen.isEmpty() ? activity.findViewById(id) : seen.get(0);
    }

    /** Scrolls the view onto the screen as a person does; fails when a person can't see it. */
    private static void scrollTo(View view, int id) {
        String name = id == View.NO_ID ? String.valueOf(view) : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        assertNotNull("not on screen: " + name, view);
        if (!DeviceSession.seen(view)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("not on screen: " + name, DeviceSession.seen(view));
    }

    /** Starts the launcher activity and logs in as a person does; returns the login screen. */
    protected static LoginActivity submitLogin(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_activity_login_id, account);
        type(login, R.id.et_activity_login_password, password);
        click(login, R.id.btn_activity_login_confirm);
        waitForRequests();
        return login;
    }

    /** Logs in and starts the main screen the login asked for. */
    protected static ActivityController<MainActivity> login(String account, String password) {
        LoginActivity login = submitLogin(account, password);
        Intent next = shadowOf(login).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || !MainActivity.class.getName().equals(next.getComponent().getClassName()))) {
            next = shadowOf(login).getNextStartedActivity();
        }
        assertNotNull("the login opened no main screen", next);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        waitForRequests();
        return main;
    }

    /** Sends a widget's broadcast and follows the app as it starts: the login screen it asks for, then the main screen. */
    protected static MainActivity startFromWidget(Intent broadcast) {
        RuntimeEnvironment.getApplication().sendBroadcast(broadcast);
        waitForRequests();
        Robolectric.buildActivity(LoginActivity.class, next(LoginActivity.class)).setup();
        waitForRequests();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(MainActivity.class)).setup().get();
        waitForRequests();
        return main;
    }

    /** The last activity of that class that the app asked to start. */
    private static Intent next(Class<?> activity) {
        Intent next, found = null;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && activity.getName().equals(next.getComponent().getClassName())) found = next;
        }
        assertNotNull("not started: " + activity.getSimpleName(), found);
        return found;
    }
}
