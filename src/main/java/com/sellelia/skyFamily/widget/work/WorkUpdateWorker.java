/*
 * Runs as the periodic job that WorkWidget schedules; each run broadcasts the widget update action
 * to WorkWidget with all of its current widget ids, which starts the provider's login-then-fetch
 * refresh, and the job reports success whether or not that refresh later works.
 */
package com.sellelia.skyFamily.widget.work;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class WorkUpdateWorker extends Worker {

    public WorkUpdateWorker(Context mContext, WorkerParameters workerParams) {
        super(mContext, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Intent intent = new Intent(getApplicationContext(), WorkWidget.class);
        // This string must equal the case label in WorkWidget.onReceive, or the broadcast is
        // received but does nothing.
        intent.setAction(".widget.HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE");
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(getApplicationContext(), WorkWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        getApplicationContext().sendBroadcast(intent);
        return Result.success();
    }
}
