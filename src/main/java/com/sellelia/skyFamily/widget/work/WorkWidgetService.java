/*
 * Feeds the rows of the widget's work-log list. The system calls onDataSetChanged, which snapshots
 * all WorkLog records from Realm into a list. getViewAt then turns each entry into a row with
 * dates, names, looked-up status text and a fill-in intent carrying the work id. The list is
 * capped at ten rows, and positions serve as stable ids.
 */
package com.sellelia.skyFamily.widget.work;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.WorkLog;
import com.sellelia.skyFamily.skyUtils.DateFormat;

import io.realm.Realm;

import java.util.ArrayList;

public class WorkWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WorkRemoteFactory(getApplicationContext(), intent);
    }

    /**
     * Holds its own copy of the work logs between reloads, so row building does not need a live
     * query.
     */
    class WorkRemoteFactory implements RemoteViewsFactory {
        private Context mContext;
        private ArrayList<WorkLog> workLogArrayList = new ArrayList<>();

        private WorkRemoteFactory(Context context, Intent intent) {
            mContext = context;
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDataSetChanged() {
            Realm realm = Realm.getDefaultInstance();
            // refresh brings this instance up to date with writes made elsewhere, such as the
            // provider saving new search results, before copying them.
            realm.refresh();
            workLogArrayList.clear();
            workLogArrayList.addAll(WorkLog.getAllArrayList(realm));
            realm.close();
        }

        @Override
        public void onDestroy() {
            workLogArrayList.clear();
        }

        @Override
        public int getCount() {
            // At most ten rows are shown even if more logs are stored.
            return Math.min(workLogArrayList.size(), 10);
        }

        @Override
        public RemoteViews getViewAt(int position) {
            // Positions outside the snapshot return null rather than throwing, because the list
            // may have changed between the count and this call.
            if (position >= 0 && position < workLogArrayList.size()) {
                Realm realm = Realm.getDefaultInstance();
                RemoteViews mRemoteViews = new RemoteViews(mContext.getPackageName(), R.layout.list_widget_worklog);
                WorkLog workLog = workLogArrayList.get(position);
                if (workLog == null) {
                    realm.close();
                    return null;
                }
                String status = "";
                String id = "";
                if (workLog.getNature_id() != null) {
                    id = workLog.getNature_id();
                }
                mRemoteViews.setTextViewText(R.id.tv_date, DateFormat.dateToDayformat(workLog.getVisit_start_date()));
                mRemoteViews.setTextViewText(R.id.tv_work_owner_name, workLog.getWork_owner_name());
                mRemoteViews.setTextViewText(R.id.tv_company_name, workLog.getCompany_name());
                mRemoteViews.setTextViewText(R.id.tv_contact_name, workLog.getContact_name());

                // Nature ids may be a comma-separated list; show each looked-up value joined by commas
                if (id.contains(",")) {
                    String[] statusArray = id.split(",");
                    for (String aStatusArray : statusArray) {
                        // Each part gets a leading comma; for example, id "a,b" with lookups X and
                        // Y builds ",X,Y", and substring(1) trims it to "X,Y".
                        status += "," + RealmLov.getValue(realm, "4", "1", aStatusArray);
                    }
                    mRemoteViews.setTextViewText(R.id.tv_status, status.substring(1));
                } else {
                    mRemoteViews.setTextViewText(R.id.tv_status, RealmLov.getValue(realm, "4", "1", id));
                }
                mRemoteViews.setTextViewText(R.id.tv_remark, workLog.getContent());
                Intent fillInIntent = new Intent();
                // This extra is merged into the template PendingIntent set on the list in
                // WorkWidget.
                fillInIntent.putExtra("data_from_widget", workLog.getWork_id());
                mRemoteViews.setOnClickFillInIntent(R.id.rl_background, fillInIntent);
                realm.close();
                return mRemoteViews;
            } else {
                return null;
            }
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null lets the system use its default loading row.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Ids are only positions, so they stay stable only while the snapshot's order does not
            // change.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }
}
