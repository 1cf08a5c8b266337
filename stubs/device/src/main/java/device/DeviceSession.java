// The device's stand-in: runs the app under Robolectric (sdk 35, native graphics) and takes a person's commands from standard input.
package device;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.sellelia.skyFamily.activity_login.LoginActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fcm.MyFirebaseMessagingService;
import com.sellelia.skyFamily.widget.HotkeyWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.Function;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

@RunWith(DeviceSession.Phone.class)
@Config(sdk = 35, qualifiers = "w411dp-h731dp", shadows = DeviceSession.HomeScreen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceSession {

    public static final String API_URL_PROPERTY = "skyfamily.api.url";

    /**
     * Robolectric with the phone's clock: the framework reads the real time from System.currentTimeMillis(), as the
     * app does (Robolectric hands the framework its looper's uptime, so a date picker opened on 1 Jan 1970).
     */
    public static class Phone extends RobolectricTestRunner {
        public Phone(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected Collection<Interceptor> findInterceptors() {
            List<Interceptor> interceptors = new ArrayList<>(super.findInterceptors());
            // the last interceptor of a method is the one that holds
            interceptors.add(new RealTime());
            return interceptors;
        }
    }

    /** System.currentTimeMillis() in the framework's code: the real one (the sandbox makes its own, by the class's name). */
    public static class RealTime extends Interceptor {
        public RealTime() {
            super(new MethodRef(System.class, "currentTimeMillis"));
        }

        @Override
        public Function<Object, Object> handle(MethodSignature methodSignature) {
            return (theClass, value, params) -> System.currentTimeMillis();
        }

        @Override
        public MethodHandle getMethodHandle(String methodName, MethodType type) throws NoSuchMethodException, IllegalAccessException {
            return MethodHandles.lookup().findStatic(System.class, "currentTimeMillis", MethodType.methodType(long.class));
        }
    }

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

    /** Another app's screen the app opened for a result (gallery, file chooser, camera), and the activity that asked. */
    private Intent otherApp;
    private Activity otherAppAsker;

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

    /** The services the app has started, by class, and how many starts were handed on. */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private static int servicesStarted;

    /**
     * The phone's own state, as on a real phone, for the device and the tests alike: the manifest's permissions
     * granted, a location provider on with a fix ({@code -Ddevice.location=LAT,LNG}), an ANDROID_ID, external storage
     * mounted with its public folders, WorkManager, the services the app started running, and broadcasts only to the receiver named.
     */
    public static void phone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        deliverNamedBroadcastsOnly();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(locations).setProviderEnabled(provider, true);
            shadowOf(locations).setLastKnownLocation(provider, fix(provider));
        }
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a phone's storage is mounted (Robolectric's starts "removed")
        for (String folder : new String[]{Environment.DIRECTORY_DOWNLOADS, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES,
                Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOCUMENTS}) {
            Environment.getExternalStoragePublicDirectory(folder).mkdirs();
            new File(Environment.getExternalStorageDirectory(), folder).mkdirs();
        }
        // a phone's shared storage ignores the case of names: "download" is the Download folder
        new File(Environment.getExternalStorageDirectory(), "download").mkdirs();
        scanMedia();
        // a video read through its file descriptor (as Glide reads one) is the file the descriptor names, whose frames film() gave
        org.robolectric.shadows.util.DataSource.setFileDescriptorTransform((fd, offset) -> {
            try {
                if (offset == 0) return Files.readSymbolicLink(Paths.get("/proc/self/fd/" + ReflectionHelpers.getField(fd, "fd"))).toString();
            } catch (Exception noFile) {
            }
            return fd.toString() + offset;
        });
        try { // what the manifest's WorkManagerInitializer does when the app starts; Robolectric starts no providers
            WorkManager.initialize(app, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyStarted) {
        }
        services.clear();
        servicesStarted = 0;
        startServices();
        // a view's animation runs as the screen draws the view (Robolectric's own runs it undrawn: the view's onAnimationEnd never comes)
        ShadowView.setUseRealViewAnimations(true);
    }

    /**
     * The phone's media scanner: the pictures and videos in DCIM, Pictures and Movies that the media store doesn't hold
     * yet go into it under their own path, as when a person copies them onto a phone.
     */
    public static void scanMedia() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentProviderClient media = resolver.acquireContentProviderClient(MediaStore.AUTHORITY);
        if (!(media.getLocalContentProvider() instanceof PhoneMedia)) {
            PhoneMedia.store = media.getLocalContentProvider();
            Robolectric.setupContentProvider(PhoneMedia.class, MediaStore.AUTHORITY);
        }
        media.close();
        List<String> known = new ArrayList<>();
        for (Uri collection : new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI}) {
            try (Cursor rows = resolver.query(collection, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                while (rows != null && rows.moveToNext()) known.add(rows.getString(0));
            }
        }
        Map<String, String> types = Map.of("jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "gif", "image/gif", "webp", "image/webp",
                "mp4", "video/mp4", "3gp", "video/3gpp", "webm", "video/webm");
        for (String folder : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES}) {
            File top = Environment.getExternalStoragePublicDirectory(folder);
            if (!top.isDirectory()) continue;
            List<File> files;
            try (java.util.stream.Stream<java.nio.file.Path> all = Files.walk(top.toPath())) {
                files = all.map(java.nio.file.Path::toFile).filter(File::isFile).collect(java.util.stream.Collectors.toList());
            }
            for (File file : files) {
                String type = types.get(file.getName().replaceAll(".*\\.", "").toLowerCase(Locale.US));
                if (type == null || known.contains(file.getPath())) continue;
                boolean video = type.startsWith("video");
                if (folder.equals(video ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES)) continue;
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                values.put(MediaStore.MediaColumns.MIME_TYPE, type);
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder + "/" + top.toPath().relativize(file.getParentFile().toPath()) + "/");
                if (video) film(file);
                Uri row = resolver.insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                ContentValues where = new ContentValues();
                where.put(MediaStore.MediaColumns.DATA, file.getPath());
                where.put(MediaStore.MediaColumns.DATE_ADDED, file.lastModified() / 1000);
                resolver.update(row, where, null, null);
            }
        }
    }

    /**
     * The phone's video decoder for a video file it holds: its size, length and frames, which a phone reads from the file
     * (Robolectric's retriever has none, so the app's thumbnail of it, ThumbnailUtils' or MediaMetadataRetriever's, was
     * null). No decoder runs here: every frame is a plain dark picture of a phone's small video's size (480x270, 4 s).
     */
    public static void film(File video) {
        String path = video.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "480");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "270");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        Bitmap frame = Bitmap.createBitmap(480, 270, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xFF263238);
        // Robolectric's retriever answers a frame at the very time asked: the first (-1, 0, and 1 as its getFrameAtTime()
        // asks), and the middle one that ThumbnailUtils asks for
        for (long us : new long[]{-1, 0, 1, 2_000_000}) ShadowMediaMetadataRetriever.addFrame(path, us, frame);
    }

    /** The phone's media store: Robolectric's, whose pictures and videos also list each other's kind; a phone's list only their own. */
    public static class PhoneMedia extends ContentProvider {
        static ContentProvider store;
        private final ContentProvider all = store;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String kind = uri.getPathSegments().contains("images") ? "image/%" : uri.getPathSegments().contains("video") ? "video/%" : null;
            if (kind != null && "media".equals(uri.getLastPathSegment())) {
                selection = (selection == null ? "" : "(" + selection + ") AND ") + MediaStore.MediaColumns.MIME_TYPE + " LIKE '" + kind + "'";
            }
            return all.query(uri, projection, selection, selectionArgs, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return all.getType(uri);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return all.insert(uri, values);
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return all.delete(uri, selection, selectionArgs);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return all.update(uri, values, selection, selectionArgs);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return all.openFile(uri, mode);
        }
    }

    /** Where the phone stands: -Ddevice.location=LAT,LNG (default 25.03,121.56), from that provider, now. */
    private static Location fix(String provider) {
        String[] latLng = System.getProperty("device.location", "25.03,121.56").split(",");
        Location location = new Location(provider);
        location.setLatitude(Double.parseDouble(latLng[0].trim()));
        location.setLongitude(Double.parseDouble(latLng[1].trim()));
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** Creates each service the app started since the last look (once a class) and hands it the start. */
    private static void startServices() {
        List<Intent> started = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices();
        for (Intent intent : started.subList(servicesStarted, started.size())) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                ServiceController<? extends Service> service = services.get(cls.getName());
                if (service == null) {
                    service = Robolectric.buildService(cls, intent).create();
                    services.put(cls.getName(), service);
                }
                service.withIntent(intent).startCommand(0, ++servicesStarted);
            } catch (ClassNotFoundException e) {
                System.out.println("no such service: " + intent.getComponent());
                servicesStarted++;
            }
        }
    }

    /**
     * The home screen's side of AppWidgetManager: each placed widget shows what its provider's latest RemoteViews say
     * (also when the provider updates it by name), and a tap on it sends its PendingIntent (a list row's with the
     * row's fill-in), as a launcher does.
     */
    @Implements(AppWidgetManager.class)
    public static class HomeScreen extends ShadowAppWidgetManager {
        static final Map<Integer, View> shown = new HashMap<>();
        static final Map<Integer, RemoteViews> views = new HashMap<>();

        @Override
        @Implementation
        protected void updateAppWidget(int appWidgetId, RemoteViews remoteViews) {
            Context app = RuntimeEnvironment.getApplication();
            shown.put(appWidgetId, remoteViews.apply(app, new FrameLayout(app), HomeScreen::send));
            views.put(appWidgetId, remoteViews);
        }

        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews remoteViews) {
            updateAppWidget(getAppWidgetIds(provider), remoteViews);
        }

        /** A partial update changes only what its views set, on what the widget shows and in what it keeps. */
        @Implementation
        protected void partiallyUpdateAppWidget(int[] appWidgetIds, RemoteViews remoteViews) {
            for (int id : appWidgetIds) {
                if (!shown.containsKey(id)) continue;
                remoteViews.reapply(RuntimeEnvironment.getApplication(), shown.get(id), HomeScreen::send);
                views.get(id).mergeRemoteViews(remoteViews);
            }
        }

        private static boolean send(View view, PendingIntent pendingIntent, RemoteViews.RemoteResponse response) {
            try {
                pendingIntent.send(view.getContext(), 0, response.getLaunchOptions(view).first);
                return true;
            } catch (PendingIntent.CanceledException e) {
                return false;
            }
        }
    }

    /** The widgets on the home screen, by name (the provider's class without "Widget"/"Provider"), and their ids. */
    private final Map<String, Integer> widgets = new LinkedHashMap<>();

    /** Places every widget of the manifest on the home screen, as a launcher does: bound, enabled, updated. */
    private void placeWidgets() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        for (ActivityInfo receiver : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS | PackageManager.GET_META_DATA).receivers) {
            if (receiver.metaData == null || !receiver.metaData.containsKey(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)) continue;
            ComponentName provider = new ComponentName(app.getPackageName(), receiver.name);
            int id = widgets.size() + 1;
            shadowOf(manager).bindAppWidgetId(id, provider);
            String name = provider.getShortClassName().replaceAll(".*\\.", "").replace("Widget", "").replace("Provider", "");
            widgets.put(Character.toLowerCase(name.charAt(0)) + name.substring(1), id);
            app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider));
            app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        }
    }

    /** What the widget shows, at the phone's width, its lists holding the rows of their RemoteViewsService. */
    private View widgetView(int id) throws Exception {
        View view = HomeScreen.shown.get(id);
        if (view == null) return null;
        List<View> lists = new ArrayList<>();
        collect(view, AdapterView.class, lists);
        for (View list : lists) {
            Intent adapter = null;
            for (Object action : (List<?>) field(RemoteViews.class, "mActions").get(HomeScreen.views.get(id))) {
                if (action.getClass().getSimpleName().equals("SetRemoteViewsAdapterIntent")
                        && (int) field(action.getClass().getSuperclass(), "mViewId").get(action) == list.getId()) {
                    adapter = (Intent) field(action.getClass(), "mIntent").get(action);
                }
            }
            if (adapter == null) continue;
            @SuppressWarnings("unchecked")
            Class<? extends RemoteViewsService> service = (Class<? extends RemoteViewsService>) Class.forName(adapter.getComponent().getClassName());
            RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(service).onGetViewFactory(adapter);
            factory.onCreate();
            factory.onDataSetChanged();
            List<View> rows = new ArrayList<>();
            for (int i = 0; i < factory.getCount(); i++) {
                RemoteViews row = factory.getViewAt(i);
                row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
                rows.add(row.apply(RuntimeEnvironment.getApplication(), (ViewGroup) list, HomeScreen::send));
            }
            ((AdapterView<?>) list).setAdapter(null);
            setRows((AdapterView<?>) list, rows);
        }
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        view.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, screen.widthPixels, screen.heightPixels);
        return view;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void setRows(AdapterView list, List<View> rows) {
        list.setAdapter(new BaseAdapter() {
            public int getCount() {
                return rows.size();
            }

            public Object getItem(int position) {
                return rows.get(position);
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                return rows.get(position);
            }
        });
    }

    private static Field field(Class<?> cls, String name) throws NoSuchFieldException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void collect(View view, Class<?> cls, List<View> found) {
        if (cls.isInstance(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), cls, found);
        }
    }

    @Test
    public void run() throws Exception {
        // the phone's storage: phone-storage beside where the run started, kept after quit, emptied at the next start
        File storage = personFile("phone-storage");
        if (storage.exists()) {
            try (java.util.stream.Stream<java.nio.file.Path> all = Files.walk(storage.toPath())) {
                all.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).filter(f -> !f.equals(storage)).forEach(File::delete);
            }
        }
        storage.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        phone();
        placeWidgets();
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
                    case "type": {
                        // type ID [N] TEXT: a tap on the field gives it focus, then the text
                        String[] rest = parts.length > 2 ? parts[2].split(" ", 2) : new String[]{""};
                        boolean numbered = rest.length > 1 && rest[0].matches("\\d+");
                        type(top(), (TextView) find(parts[1], numbered ? rest[0] : null), numbered ? rest[1] : parts.length > 2 ? parts[2] : "");
                        break;
                    }
                    case "click":
                        tap(top(), find(parts[1], parts.length > 2 ? parts[2] : null));
                        break;
                    case "tap":
                        tap(top(), Float.parseFloat(parts[1]), Float.parseFloat(parts[2]));
                        break;
                    case "enter":
                        enter((TextView) find(parts[1], parts.length > 2 ? parts[2] : null));
                        break;
                    case "back":
                        back(top());
                        break;
                    case "screen":
                        if (parts.length > 1) {
                            // the power key: the screen's broadcasts (on: the screen on, then the user present)
                            boolean on = parts[1].equals("on");
                            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(on ? Intent.ACTION_SCREEN_ON : Intent.ACTION_SCREEN_OFF));
                            if (on) RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
                        } else {
                            screen();
                        }
                        break;
                    case "alarm":
                        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
                        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                            System.out.println("alarm: " + (alarm.operation != null ? shadowOf(alarm.operation).getSavedIntent() : alarm.getTag()));
                            alarms.fireAlarm(alarm);
                        }
                        break;
                    case "shot":
                        shot(parts[1]);
                        break;
                    case "wait": {
                        // half a second passes, on the looper's clock and on the phone's (real) one
                        long start = System.nanoTime();
                        // the location providers report where the phone stands
                        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
                        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                            shadowOf(locations).simulateLocation(fix(provider));
                        }
                        frames(500);
                        scanMedia();
                        Thread.sleep(Math.max(0, 500 - (System.nanoTime() - start) / 1_000_000));
                        waitForRequests();
                        break;
                    }
                    case "widget":
                        widget(parts[1], parts.length > 2 ? parts[2] : null);
                        break;
                    case "widgets": {
                        List<View> shownWidgets = new ArrayList<>();
                        for (Map.Entry<String, Integer> placed : widgets.entrySet()) {
                            System.out.println("widget " + placed.getKey());
                            View shown = widgetView(placed.getValue());
                            if (shown != null) {
                                print(shown, "  ");
                                shownWidgets.add(shown);
                            }
                        }
                        if (parts.length > 1) widgetsShot(shownWidgets, parts[1]);
                        break;
                    }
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
                    case "swipe":
                    case "drag": {
                        // a finger moved along a line in 10 frames; a drag holds it first, as a long press
                        float[] ends = numbers(line);
                        float[] points = new float[22];
                        for (int i = 0; i <= 10; i++) {
                            points[2 * i] = ends[0] + (ends[2] - ends[0]) * i / 10;
                            points[2 * i + 1] = ends[1] + (ends[3] - ends[1]) * i / 10;
                        }
                        touch(top(), parts[0].equals("drag") ? 600 : 0, points);
                        frames(500); // what the finger set moving comes to rest
                        break;
                    }
                    case "draw":
                        touch(top(), 0, numbers(line));
                        frames(500);
                        break;
                    case "pick":
                        pick(personFile(line.substring(5).trim()));
                        break;
                    case "share": {
                        // another app shares into this one: ACTION_SEND to the activity of this app that takes the type
                        Intent send = new Intent(Intent.ACTION_SEND).setType(parts[1]);
                        if (parts[1].startsWith("text/")) send.putExtra(Intent.EXTRA_TEXT, parts[2]);
                        else send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(personFile(parts[2])));
                        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(send, 0);
                        if (target == null) throw new IllegalArgumentException("nothing here takes " + parts[1]);
                        startActivity(send.setClassName(target.activityInfo.packageName, target.activityInfo.name), -1);
                        break;
                    }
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
            startServices();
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
            System.out.println("intent for another app: " + intent.toInsecureString());
            if (requestCode >= 0) {
                otherApp = intent;
                otherAppAsker = top();
                System.out.println("another app's screen is open for a result: answer it with pick FILE");
            }
            return;
        }
        if (intent.getComponent().getClassName().equals(CaptureActivity.class.getName())) {
            scanner = intent;
            System.out.println("the barcode scanner is open (it needs a camera): give what it reads with scan TEXT");
            return;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // the manifest's launch mode: a singleTask activity already running is brought up (those above it close),
            // a singleTop one on top stays; either takes the intent through onNewIntent
            int launchMode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
            // FLAG_ACTIVITY_CLEAR_TASK (a logout's login screen): the task's screens close, the new one starts alone
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) stack.pop().controller.pause().stop().destroy();
                stack.push(new Entry(Robolectric.buildActivity(cls, intent).setup(), requestCode));
                System.out.println("started " + cls.getSimpleName() + " (task cleared)");
                return;
            }
            // FLAG_ACTIVITY_NEW_TASK with the intent that started the running task (a widget's launcher intent): no
            // activity starts, the task comes to the front as it was
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && intent.filterEquals(stack.peekLast().activity().getIntent())) {
                stack.peek().controller.pause().stop().restart().start().resume();
                System.out.println("brought the task to the front (" + stack.peek().activity().getClass().getSimpleName() + ")");
                return;
            }
            for (Entry running : stack) {
                if (running.activity().getClass() != cls) continue;
                boolean onTop = running == stack.peek();
                if (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                        || (launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && onTop)) {
                    while (stack.peek() != running) stack.pop().controller.pause().stop().destroy();
                    if (onTop) running.controller.pause();
                    running.controller.newIntent(intent);
                    if (onTop) running.controller.resume();
                    else running.controller.restart().start().resume();
                    System.out.println("brought up " + cls.getSimpleName() + " (onNewIntent)");
                    return;
                }
                break;
            }
            stack.peek().controller.pause().stop();
            stack.push(new Entry(Robolectric.buildActivity(cls, intent).setup(), requestCode));
            System.out.println("started " + cls.getSimpleName());
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            System.out.println("no such activity: " + intent.getComponent());
        }
    }

    private static float[] numbers(String line) {
        String[] words = line.trim().split(" +");
        float[] numbers = new float[words.length - 1];
        for (int i = 1; i < words.length; i++) numbers[i - 1] = Float.parseFloat(words[i]);
        return numbers;
    }

    /** A file a person names in a command: from the folder they started the device in (device.dir), as their shell would. */
    private static File personFile(String name) {
        return Paths.get(System.getProperty("device.dir", "")).resolve(name).toAbsolutePath().toFile();
    }

    /**
     * Answers the other app's screen as that app would: a gallery or file chooser with the file's Uri, a camera with
     * the picture or video written where the app's EXTRA_OUTPUT asks (without it, a camera's small picture).
     */
    private void pick(File file) throws Exception {
        if (otherApp == null) throw new IllegalStateException("no other app's screen is open");
        Intent asked = Intent.ACTION_CHOOSER.equals(otherApp.getAction()) ? otherApp.getParcelableExtra(Intent.EXTRA_INTENT) : otherApp;
        Intent answer = new Intent().setData(Uri.fromFile(file));
        if (file.getName().matches("(?i).*\\.(mp4|3gp|webm|mov|mkv)")) film(file);
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction()) || MediaStore.ACTION_VIDEO_CAPTURE.equals(asked.getAction())) {
            Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                    Files.copy(file.toPath(), out);
                }
                if (MediaStore.ACTION_VIDEO_CAPTURE.equals(asked.getAction())) {
                    // the file the app's provider gave for the Uri (the resolver hands on a copy that doesn't name it)
                    try (ContentProviderClient provider = RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient(output);
                         ParcelFileDescriptor written = provider.getLocalContentProvider().openFile(output, "r")) {
                        film(ReflectionHelpers.getField(org.robolectric.shadow.api.Shadow.extract(written), "origFile"));
                    }
                }
                answer.setData(output);
            } else {
                answer = new Intent().putExtra("data", BitmapFactory.decodeFile(file.getPath()));
            }
        }
        shadowOf(otherAppAsker).receiveResult(otherApp, Activity.RESULT_OK, answer);
        otherApp = null;
    }

    /** The windows a person sees over the activity, the top-most first: its dialogs and pop-ups, then its own. */
    public static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            Context context = window.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
            if (window != decor && window.isShown() && context == activity) windows.add(0, window);
        }
        windows.add(decor);
        return windows;
    }

    /** Whether a person sees the view: shown, with a size, and inside its window. */
    public static boolean seen(View v) {
        Rect inWindow = new Rect();
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(inWindow)
                && inWindow.intersect(0, 0, v.getRootView().getWidth(), v.getRootView().getHeight());
    }

    /** The seen views with that id, the top-most window's first, each window's in screen order (top, then left). */
    public static List<View> seen(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        for (View window : windows(activity)) {
            List<View> inWindow = new ArrayList<>();
            collect(window, id, inWindow);
            inWindow.sort(Comparator.comparingInt((View v) -> onScreen(v).top).thenComparingInt(v -> onScreen(v).left));
            found.addAll(inWindow);
        }
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id && seen(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /** The part of the view a person sees, on the screen. */
    private static Rect onScreen(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        Rect window = windowOnScreen(view.getRootView());
        rect.offset(window.left, window.top);
        return rect;
    }

    /** Where Android puts the window on the screen, by its gravity (a dialog centred, a pop-up at its x, y); Robolectric puts all at 0, 0. */
    private static Rect windowOnScreen(View window) {
        if (!(window.getLayoutParams() instanceof WindowManager.LayoutParams)) return new Rect(0, 0, window.getWidth(), window.getHeight());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        DisplayMetrics screen = window.getResources().getDisplayMetrics();
        Rect frame = new Rect();
        Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, screen.widthPixels, screen.heightPixels), params.x, params.y, frame);
        return frame;
    }

    /** A finger's tap at the centre of what a person sees of the view. */
    public static void tap(Activity activity, View view) {
        Rect rect = onScreen(view);
        tap(activity, rect.exactCenterX(), rect.exactCenterY());
    }

    /** A tap on the field (it takes focus, as a tap does), then the text; a field the tap doesn't reach (a pane over it) or a disabled one takes none. */
    public static void type(Activity activity, TextView field, String text) {
        tap(activity, field);
        if (field.isFocusableInTouchMode() && !field.isFocused()) {
            throw new IllegalStateException("the field takes no text: it is covered (the tap reached what is on top of it) or disabled");
        }
        field.setText(text);
    }

    /**
     * The keyboard's action key on the field: its IME action (Android's own default when it names none) through
     * onEditorAction, which sends KEYCODE_ENTER when no listener takes the action.
     */
    public static void enter(TextView field) {
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        if (action == EditorInfo.IME_ACTION_UNSPECIFIED) {
            action = field.focusSearch(View.FOCUS_FORWARD) != null ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE;
        }
        field.onEditorAction(action);
    }

    /** The back key, to the top-most window: a shown dialog, else the activity (onKeyDown, onKeyUp, then onBackPressed). */
    public static void back(Activity activity) {
        View window = windows(activity).get(0);
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            window.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, KeyEvent.KEYCODE_BACK, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap at a point of the screen (px). */
    public static void tap(Activity activity, float x, float y) {
        touch(activity, 50, x, y);
    }

    /**
     * A finger put on the screen at the first point (x, y in px), held there holdMillis, moved along the other points
     * a frame (16 ms) each, and lifted: touch events to the top-most window at the first point, as Android sends them.
     */
    public static void touch(Activity activity, int holdMillis, float... points) {
        View window = windowAt(activity, points[0], points[1]);
        Rect frame = windowOnScreen(window);
        int[] at = {frame.left, frame.top};
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // the screen draws a frame as the finger moves (a list's swipe draws what it uncovers)
            if (i > 0) frames(activity, 16);
            touchEvent(window, down, action, points[i] - at[0], points[i + 1] - at[1]);
            if (i == 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        }
        touchEvent(window, down, MotionEvent.ACTION_UP, points[points.length - 2] - at[0], points[points.length - 1] - at[1]);
        // a list's tap runs once its pressed state has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void touchEvent(View window, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The window a touch at that point goes to: the top-most touchable one holding it, or a modal one above it. */
    private static View windowAt(Activity activity, float x, float y) {
        for (View window : windows(activity)) {
            int flags = ((WindowManager.LayoutParams) window.getLayoutParams()).flags;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0
                    && (windowOnScreen(window).contains((int) x, (int) y)
                    // a window that takes no focus (text handles, a selection bar) lets touches outside it through
                    || (flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0)) return window;
        }
        return activity.getWindow().getDecorView();
    }

    /** The Nth (default 1) seen view with that id. */
    private View find(String idName, String n) {
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        // Android's own ids, as screen lists them (a list dialog's text1, a time wheel's numberpicker_input)
        if (id == 0) id = top().getResources().getIdentifier(idName, "id", "android");
        List<View> found = seen(top(), id);
        int index = n == null ? 1 : Integer.parseInt(n);
        if (index < 1 || index > found.size()) throw new IllegalArgumentException("no seen view " + idName + (n == null ? "" : " " + n));
        return found.get(index - 1);
    }

    private void screen() {
        System.out.println("screen " + top().getClass().getSimpleName());
        for (View root : windows(top())) print(root, "  ");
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
            view.getLocationInWindow(at);
            Rect window = windowOnScreen(view.getRootView());
            at[0] += window.left;
            at[1] += window.top;
            List<View> same = view.getId() == View.NO_ID ? new ArrayList<>() : seen(top(), view.getId());
            String number = same.size() > 1 && same.contains(view) ? " " + (same.indexOf(view) + 1) : "";
            System.out.println(indent + name + number + " " + view.getClass().getSimpleName() + text
                    + " [" + at[0] + "," + at[1] + "][" + (at[0] + view.getWidth()) + "," + (at[1] + view.getHeight()) + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    /** Lets time pass as a screen does, a drawn frame each 16 ms: delayed steps run and animations (the drawer's) move on. */
    public static void frames(Activity activity, int millis) {
        // a screen-sized frame: on a smaller one the views outside it are left undrawn
        View screen = activity.getWindow().getDecorView();
        Canvas scratch = new Canvas(Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888));
        for (int passed = 0; passed < millis; passed += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (View root : windows(activity)) {
                // the frame's time, which the window sets before each draw: a view's animation moves on by it
                ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
                root.draw(scratch);
            }
        }
    }

    private void frames(int millis) {
        frames(top(), millis);
    }

    private void shot(String file) throws Exception {
        List<View> roots = windows(top());
        View decor = roots.get(roots.size() - 1);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            canvas.save();
            Rect frame = windowOnScreen(root);
            canvas.translate(frame.left, frame.top);
            root.draw(canvas);
            canvas.restore();
        }
        savePicture(bitmap, file);
    }

    private void savePicture(Bitmap bitmap, String file) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(personFile(file).toPath(), png.toByteArray());
    }

    /** Saves a picture of the placed widgets' views, each at its own height, stacked on white. */
    private void widgetsShot(List<View> shown, String file) throws Exception {
        int width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        int height = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        int total = 0;
        for (View view : shown) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, width, view.getMeasuredHeight());
            total += view.getMeasuredHeight() + 8;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, total), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xffffffff);
        for (View view : shown) {
            view.draw(canvas);
            canvas.translate(0, view.getHeight() + 8);
        }
        savePicture(bitmap, file);
    }

    /**
     * The home screen's side of the shortcut widget: a tap on one of its shortcuts (CALENDAR, WORKLOG,
     * REPAIR, CUSTOMER, CUSTOMER_CONTACT, SALES, PROJECT), or "update" for a refresh of it.
     */
    private void widget(String name, String data) throws Exception {
        if (widgets.containsKey(name) && data != null && data.startsWith("row ")) {
            // a tap on row N of the widget's list: on the row's own part that listens, else on the row
            View shown = widgetView(widgets.get(name));
            List<View> lists = new ArrayList<>();
            collect(shown, AdapterView.class, lists);
            AdapterView<?> list = (AdapterView<?>) lists.get(0);
            int n = Integer.parseInt(data.substring(4).trim());
            View row = (View) list.getItemAtPosition(n - 1);
            List<View> parts = new ArrayList<>();
            collect(row, View.class, parts);
            for (View part : parts) {
                if (part != row && part.hasOnClickListeners()) {
                    part.performClick();
                    handOn();
                    return;
                }
            }
            list.performItemClick(row, n - 1, n - 1);
            handOn();
            return;
        }
        String shortcut = name.equals("update") ? HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE
                : ".widget.HotkeyWidgetProvider.ACTION_WIDGET_" + name.toUpperCase(Locale.US);
        boolean isShortcut = false;
        for (Field constant : HotkeyWidgetProvider.class.getFields()) {
            isShortcut |= Modifier.isStatic(constant.getModifiers()) && shortcut.equals(constant.get(null));
        }
        // a tap on a view of a widget (its buttons, a row's parts): the Nth with that id, counted over the widgets in turn
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> found = new ArrayList<>();
        for (int placed : isShortcut || id == 0 ? new ArrayList<Integer>() : widgets.values()) {
            View shown = widgetView(placed);
            if (shown != null) collect(shown, View.class, found);
        }
        found.removeIf(v -> v.getId() != id || !visible(v));
        if (!found.isEmpty()) {
            found.get(data == null ? 0 : Integer.parseInt(data) - 1).performClick();
            handOn();
            return;
        }
        if (!isShortcut) throw new IllegalArgumentException("no widget view or shortcut " + name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotkeyWidgetProvider.class);
        intent.setAction(shortcut);
        if (data != null) intent.putExtra(HotkeyWidgetProvider.WIDGET_EXTRA_DATA, data);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        handOn();
    }

    /** Whether the view and those holding it are visible (a widget's views hang in no window). */
    private static boolean visible(View view) {
        for (; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    /** The widget providers hand a tap's action on half a second later. */
    private void handOn() {
        settle();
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

    /** Idles the main looper until no Api request runs (30 s at most), also none that an answer handled in settling starts. */
    private void waitForRequests() throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (activeRequests() == 0) {
                settle();
                if (activeRequests() == 0) return;
            }
            Thread.sleep(50);
        }
        System.out.println("requests still running");
    }

    private static int activeRequests() {
        int active = 0;
        for (Api.REQUEST request : Api.REQUEST.values()) active += Api.getActiveRequest(request);
        return active;
    }
}
