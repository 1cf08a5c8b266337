/*
 * A WorkManager job that asks the repair widget to refresh. It builds a broadcast aimed at
 * RepairWidgetProvider with the update action and the IDs of every placed instance of that widget.
 * It sends the broadcast and reports success at once, without waiting for the refresh.
 */
package com.sellelia.skyFamily.widget.repair;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class RepairUpdateWorker extends Worker {
    public RepairUpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        //更新widget資料
        Intent intent = new Intent(getApplicationContext(), RepairWidgetProvider.class);
        // This action string must match the one RepairWidgetProvider.onReceive checks before it
        // starts a repair list fetch.
        intent.setAction(".widget.HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE");
        int[] ids = AppWidgetManager.getInstance(getApplicationContext())
                .getAppWidgetIds(new ComponentName(getApplicationContext(), RepairWidgetProvider.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        getApplicationContext().sendBroadcast(intent);
        return Result.success();
    }
}
