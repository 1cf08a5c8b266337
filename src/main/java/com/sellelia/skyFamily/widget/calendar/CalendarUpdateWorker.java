/*
 * Background job that asks every placed CalendarWidget to refresh. `doWork` collects that
 * provider's current widget ids and broadcasts them to the provider with a custom update action,
 * then reports success.
 */
package com.sellelia.skyFamily.widget.calendar;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * 背景工作：通知所有 CalendarWidget 重新整理。
 * */
public class CalendarUpdateWorker extends Worker {
    public CalendarUpdateWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * 發送更新廣播給所有 CalendarWidget。
     * */
    @Override
    public Result doWork() {
        Intent intent = new Intent(getApplicationContext(), CalendarWidget.class);
        intent.setAction(".widget.HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE");

        AppWidgetManager widgetManager = AppWidgetManager.getInstance(getApplicationContext());
        ComponentName componentname = new ComponentName(getApplicationContext(), CalendarWidget.class);
        // The ids array may be empty when no widget is placed; the broadcast is still sent.
        int [] appWidgetIds = widgetManager.getAppWidgetIds(componentname);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);

        getApplicationContext().sendBroadcast(intent);
        // Success is reported once the broadcast is sent, without waiting for the widgets to
        // update.
        return Result.success();
    }
}
