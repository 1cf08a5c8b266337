// The device's stand-in: runs the app under Robolectric (sdk 35, native graphics) and takes a person's commands from standard input.
package device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.app.Notification;
import android.appwidget.AppWidgetProvider;
import android.content.IntentFilter;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.sellelia.skyFamily.activity_login.LoginActivity;
import com.sellelia.skyFamily.fcm.MyFirebaseMessagingService;
import com.sellelia.skyFamily.widget.HotkeyWidgetProvider;
import com.sellelia.skyFamily.api.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h731dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceSession {

    public static final String API_URL_PROPERTY = "skyfamily.api.url";

    /** An activity on the stack, with the request code its parent started it with (-1: none). */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();

    /** The barcode scanner's start, while it is open: its camera is the person's, who gives what it reads with "scan". */
    private Intent scanner;

    /**
     * Android hands a broadcast that names its receiver to that receiver alone; Robolectric also hands it to every
     * receiver whose filter takes its action, so each widget would answer the others' updates. The widget providers
     * are registered again to take only the broadcasts that name them.
     */
    public static void deliverNamedBroadcastsOnly() {
        Context app = RuntimeEnvironment.getApplication();
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof AppWidgetProvider) {
                app.unregisterReceiver(wrapper.broadcastReceiver);
                app.registerReceiver(wrapper.broadcastReceiver, new IntentFilter(wrapper.broadcastReceiver.getClass().getName()), Context.RECEIVER_NOT_EXPORTED);
            }
        }
    }

    @Test
    public void run() throws Exception {
        deliverNamedBroadcastsOnly();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        stack.push(new Entry(Robolectric.buildActivity(LoginActivity.class, launcher).setup(), -1));
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        System.out.println("ready");
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String[] parts = line.split(" ", 3);
            try {
                switch (parts[0]) {
                    case "type":
                        TextView field = (TextView) find(parts[1]);
                        field.setText(parts.length > 2 ? parts[2] : "");
                        break;
                    case "click":
                        View view = find(parts[1]);
                        if (!view.performClick()) view.callOnClick();
                        break;
                    case "back":
                        top().onBackPressed();
                        break;
                    case "screen":
                        screen();
                        break;
                    case "shot":
                        shot(parts[1]);
                        break;
                    case "wait":
                        frames(500);
                        waitForRequests();
                        break;
                    case "widget":
                        widget(parts[1], parts.length > 2 ? parts[2] : null);
                        break;
                    case "push":
                        push(parts[1], parts.length > 2 ? parts[2] : "");
                        break;
                    case "scan":
                        if (scanner == null) throw new IllegalStateException("the scanner is not open");
                        // zxing's answer: the text read and its format, to the request code the app started it with
                        shadowOf(top()).receiveResult(scanner, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                                .putExtra(Intents.Scan.RESULT, line.substring(5)).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
                        scanner = null;
                        break;
                    case "quit":
                        return;
                    default:
                        System.out.println("unknown command: " + parts[0]);
                }
                settle();
                System.out.println("ok");
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
    }

    private Activity top() {
        return stack.peek().activity();
    }

    /** Runs what the main looper holds, starts the activities the app asked for and closes the finished ones. */
    private void settle() {
        boolean changed = true;
        while (changed) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            ShadowActivity shadow = shadowOf(top());
            // Robolectric logs each start in two queues at once; take it from both.
            Intent plain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
            Intent next = forResult != null ? forResult.intent : plain;
            if (next != null) {
                startActivity(next, forResult != null ? forResult.requestCode : -1);
                changed = true;
            }
            if (top().isFinishing() && stack.size() > 1) {
                Entry done = stack.pop();
                ShadowActivity finished = shadowOf(done.activity());
                done.controller.pause().stop().destroy();
                if (done.requestCode >= 0) {
                    shadowOf(top()).receiveResult(done.activity().getIntent(), finished.getResultCode(), finished.getResultIntent());
                }
                stack.peek().controller.restart().start().resume();
                changed = true;
            } else if (top().isFinishing()) {
                System.out.println("the app closed its last screen");
                System.exit(0);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void startActivity(Intent intent, int requestCode) {
        if (intent.getComponent() == null) {
            System.out.println("intent for another app: " + intent);
            return;
        }
        if (intent.getComponent().getClassName().equals(CaptureActivity.class.getName())) {
            scanner = intent;
            System.out.println("the barcode scanner is open (it needs a camera): give what it reads with scan TEXT");
            return;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.peek().controller.pause().stop();
            stack.push(new Entry(Robolectric.buildActivity(cls, intent).setup(), requestCode));
            System.out.println("started " + cls.getSimpleName());
        } catch (ClassNotFoundException e) {
            System.out.println("no such activity: " + intent.getComponent());
        }
    }

    /** The root views a person sees, the top-most first: the showing dialogs, then the activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.getWindow() != null) roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    private View find(String idName) {
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        for (View root : roots()) {
            View found = findShown(root, id);
            if (found != null) return found;
        }
        throw new IllegalArgumentException("no visible view " + idName);
    }

    private static View findShown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void screen() {
        System.out.println("screen " + top().getClass().getSimpleName());
        for (View root : roots()) print(root, "  ");
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view.getId() != View.NO_ID || !text.isEmpty()) {
            String name = "-";
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (Exception ignored) {
            }
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            System.out.println(indent + name + " " + view.getClass().getSimpleName() + text
                    + " [" + at[0] + "," + at[1] + "][" + (at[0] + view.getWidth()) + "," + (at[1] + view.getHeight()) + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    /** Lets time pass as a screen does, a drawn frame each 16 ms: delayed steps run and animations (the drawer's) move on. */
    private void frames(int millis) {
        Canvas scratch = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int passed = 0; passed < millis; passed += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (View root : roots()) root.draw(scratch);
        }
    }

    private void shot(String file) throws Exception {
        List<View> roots = roots();
        View decor = roots.get(roots.size() - 1);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            canvas.save();
            canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f * (i == roots.size() - 1 ? 0 : 1));
            root.draw(canvas);
            canvas.restore();
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(Paths.get(file), png.toByteArray());
    }

    /**
     * The home screen's side of the shortcut widget: a tap on one of its shortcuts (CALENDAR, WORKLOG,
     * REPAIR, CUSTOMER, CUSTOMER_CONTACT, SALES, PROJECT), or "update" for a refresh of it.
     */
    private void widget(String name, String data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotkeyWidgetProvider.class);
        intent.setAction(name.equals("update") ? HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE
                : ".widget.HotkeyWidgetProvider.ACTION_WIDGET_" + name.toUpperCase(Locale.US));
        if (data != null) intent.putExtra(HotkeyWidgetProvider.WIDGET_EXTRA_DATA, data);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        settle();
        // The provider hands the action on half a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** A push message arriving: its data type (calendar, repair, worklog, ...), title and body. */
    private void push(String type, String text) {
        String[] titleBody = text.split("\\|", 2);
        RemoteMessage message = new RemoteMessage.Builder("skyfamily@push")
                .addData("type", type)
                .addData("title", titleBody[0])
                .addData("body", titleBody.length > 1 ? titleBody[1] : "")
                .build();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            System.out.println("notification \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + "\" \"" + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
        }
    }

    /** Idles the main looper until no Api request runs (30 s at most). */
    private void waitForRequests() throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            int active = 0;
            for (Api.REQUEST request : Api.REQUEST.values()) active += Api.getActiveRequest(request);
            if (active == 0) {
                settle();
                return;
            }
            Thread.sleep(50);
        }
        System.out.println("requests still running");
    }
}
