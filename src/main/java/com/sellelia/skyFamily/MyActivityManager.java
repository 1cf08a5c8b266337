package com.sellelia.skyFamily;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tracks the activity in front, for code that has no activity of its own (Api alerts, the
 * widgets). MainApplication registers it for the activities' lifecycle callbacks.
 */
public class MyActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final MyActivityManager instance = new MyActivityManager();

    private WeakReference<Activity> currentActivity;

    private MyActivityManager() {
    }

    public static MyActivityManager getInstance() {
        return instance;
    }

    /**
     * The activity created or resumed last, or null when it was destroyed.
     */
    public Activity getCurrentActivity() {
        return currentActivity != null ? currentActivity.get() : null;
    }

    private void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setCurrentActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (getCurrentActivity() == activity) {
            currentActivity = null;
        }
    }
}
