/*
 * Supplies the rows of the repair widget's list. onCreate and onDataSetChanged copy every
 * RepairWidgetData from Realm into an in-memory list, and getCount and getViewAt serve rows from
 * that copy, so no Realm stays open between calls. Each row shows the record's fields, turns the
 * area and type IDs into text through RealmLov, and carries a fill-in intent with the repair ID,
 * which the provider's click template picks up.
 */
package com.sellelia.skyFamily.widget.repair;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RepairWidgetData;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;

import io.realm.Realm;

import java.util.ArrayList;

public class RepairWidgetRemotesViewFactory implements RemoteViewsService.RemoteViewsFactory {
    private final String TAG = "RepairWidgetFactory";
    /**
     * In-memory copy of the Realm records. Row lookups index into it, so it must be reloaded
     * whenever the records change.
     */
    private ArrayList<RepairWidgetData> repairWidgetDataArrayList = new ArrayList<>();
    private Context context;

    public RepairWidgetRemotesViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate() {
        Realm realm = Realm.getDefaultInstance();
        //讀取 Realm 中的預載資料
        repairWidgetDataArrayList.clear();
        repairWidgetDataArrayList.addAll(RepairWidgetData.getAll(realm));
        realm.close();
    }

    @Override
    public void onDataSetChanged() {
        Realm realm = Realm.getDefaultInstance();

        // Brings this instance up to the latest committed data, such as records just written by
        // the provider's onSuccess, before they are read.
        realm.refresh();
        //讀取 Realm 中的預載資料
        repairWidgetDataArrayList.clear();
        repairWidgetDataArrayList.addAll(RepairWidgetData.getAll(realm));
        realm.close();
    }

    @Override
    public void onDestroy() {
        repairWidgetDataArrayList.clear();
    }

    @Override
    public int getCount() {
        return repairWidgetDataArrayList.size();
    }

    @Override
    public RemoteViews getViewAt(int i) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_repair_list_item);
        RepairWidgetData repairWidgetData = repairWidgetDataArrayList.get(i);

        remoteViews.setTextViewText(R.id.tv_repair_id, repairWidgetData.getRepair_id());
        // The request date is reformatted with SkyDateUtils.DATE_FORMAT before display.
        remoteViews.setTextViewText(R.id.tv_date, SkyDateUtils.stringDateFormat(repairWidgetData.getRequest_date(), SkyDateUtils.DATE_FORMAT));
        Realm realm = Realm.getDefaultInstance();
        // The Realm opened for the lookups is closed in finally, even if a lookup throws.
        try {
            // RealmLov.getValue maps the stored area type ID to display text, using the fixed
            // arguments passed here.
            remoteViews.setTextViewText(R.id.tv_area_type, RealmLov.getValue(realm,"6", "1", repairWidgetData.getArea_type_id()));
            remoteViews.setTextViewText(R.id.tv_company, repairWidgetData.getCompany_name());
            remoteViews.setTextViewText(R.id.tv_machine, repairWidgetData.getModel_name());
            remoteViews.setTextViewText(R.id.tv_fix_user, repairWidgetData.getFix_user_name());
            remoteViews.setTextViewText(R.id.tv_type, RealmLov.getValue(realm,"5", "1", repairWidgetData.getType_id()));
        } finally {
            realm.close();
        }
        remoteViews.setTextViewText(R.id.tv_content, repairWidgetData.getIssue_description());

        Intent itemClick = new Intent();
        // Under the same key that RepairWidgetProvider.onReceive reads for
        // ACTION_REPAIR_LIST_CLICK.
        itemClick.putExtra("data_from_widget", repairWidgetData.getRepair_id());
        remoteViews.setOnClickFillInIntent(R.id.ll_repair_bg, itemClick);

        return remoteViews;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int i) {
        // The position is the ID, so the IDs follow rows, not records, and hasStableIds is false.
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
