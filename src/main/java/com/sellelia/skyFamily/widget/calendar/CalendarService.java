/*
 * Supplies the rows of a calendar home-screen widget's list. The service returns one factory per
 * intent. On each data-set change, the factory rebuilds `calIDlist`, the ids of today's events,
 * and it turns each id into a row view on request. `dateSet` reads the logged-in user's events for
 * the current month from the default Realm. It sorts them by user name and then start time, keeps
 * those whose days cover `today`, and stores their ids. `getCount` and `getViewAt` read only what
 * the last `onDataSetChanged` left there. Each row reloads its event from Realm, formats a time
 * range clipped to `today`, and attaches fill-in intents that carry a mode number and the event id
 * for the three check-in icons and the text.
 */
package com.sellelia.skyFamily.widget.calendar;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.realm.model.CalendarDate;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CalendarService extends RemoteViewsService {
    private static final String TAG = CalendarService.class.getSimpleName();

    public CalendarService() {
    }

    /**
     * RemoteViewsFactory 接口會透過 Intent 設定的 Adapter 資訊，來建置最終要呈現在 ListView 上的資料內容</p>
     * 再呈現到行事曆小工具上。(抽象類別)
     * */
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Each call builds a fresh factory that reads its widget id from this intent and keeps the
        // application context for building views.
        return new CalendarRemoteFactory(getApplicationContext(), intent);
    }

    class CalendarRemoteFactory implements RemoteViewsFactory{
        private Context mContext;
        private int mAppWidgetId;
        /**
         * Current date string from `dateMethod.getDate`, set in `dateSet` and compared with event
         * day parts in `getViewAt`; it stays null until the first `onDataSetChanged`.
         */
        private String today;
        /**
         * Event ids in display order; filled only by `dateSet`, read by `getCount` and
         * `getViewAt`, and cleared in `onDestroy`.
         */
        private ArrayList<String>calIDlist = new ArrayList<>();

        public CalendarRemoteFactory(Context context, Intent intent) {
            mContext = context;
            // Falls back to `INVALID_APPWIDGET_ID` when the intent carries no widget id.
            mAppWidgetId = intent.getIntExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        @Override
        public void onCreate() {

        }

        /**
         * 當小工具已更新時，其中的事件項即會多次被重新整理。
         * */
        @Override
        public void onDataSetChanged() {
            Log.d(TAG, "onDataSetChanged");

            // The host calls `getCount` and `getViewAt` after this returns, so they see the
            // rebuilt id list.
            dateSet();
        }

        @Override
        public void onDestroy() {
            calIDlist.clear();
        }

        @Override
        public int getCount() {
            return calIDlist.size();
        }

        /**
         * 整個作業幾乎是由此函式主導，此函式會回傳一個 RemoteViews 型件，可以想成這就是把一個設計好的 Layout XML 佈局，拿過來顯示在小工具上的ListView.</P>
         * (在這裡可以簡單做些判斷式動態更改RemoteView 上的 UI，來達成動態配置的需求。)
         * */
        @Override
        public RemoteViews getViewAt(int position) {
            // A position outside the current list gets a null row instead of an index exception.
            if (position < 0 || position >= calIDlist.size()) {
                return null;
            }

            RemoteViews rv = new RemoteViews(mContext.getPackageName(),
                    R.layout.list_widget_calendar_event);
            // Every row opens its own Realm instance, so each return path below must close it.
            final io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            final CalendarData data = CalendarData.getDataById(realm,
                    calIDlist.get(position));
            // An event removed since `dateSet`, or one without date info, yields a null row.
            if (data==null || data.getDate()==null) {
                realm.close();
                return null;
            }
            CalendarDate date = data.getDate();
            Intent intentEvent;
            Intent intentAdd;
            String calId = calIDlist.get(position);
            String contentText;

            // An `all_day` value of 1 shows the full-day range whatever the stored times are.
            if (date.getAll_day()==1) {
                contentText = "00:00 - 23:59 "+data.getSubject();
            }else {
                String from = dateMethod.date2String(date.getFrom_time()); /* example "yyyy-MM-dd HH:mm" */
                String to = dateMethod.date2String(date.getTo_time());
                String fromDay;
                String toDay;
                // The day part is the text before the first space. For example, "D 09:00" to "D
                // 17:30" on the same day D gives "09:00 - 17:30 subject".
                fromDay = from.substring(0, from.indexOf(" "));
                toDay = to.substring(0, to.indexOf(" "));

                if (fromDay.equals(toDay)) {
                    /* 時間範圍 + 主題 */
                    from = from.substring(from.indexOf(" ") + 1);
                    to = to.substring(to.indexOf(" ") + 1);
                    contentText = from + " - " + to + " " + data.getSubject();
                } else {
                    // For a multi-day event, its first day runs from its start time to 23:59 and
                    // its last day from 00:00 to its end time. Days in between show the full day.
                    if (today.equals(fromDay)) {
                        from = from.substring(from.indexOf(" ") + 1); /* 時間 */
                        contentText = from + " - " + "23:59 "+data.getSubject();
                    } else if (today.equals(toDay)) {
                        to = to.substring(to.indexOf(" ") + 1);
                        contentText = "00:00" + " - " + to + " "+data.getSubject();
                    } else {
                        contentText = "00:00 - 23:59 "+data.getSubject();
                    }
                }
            }

            /* 外出打卡 */
            if (data.getGo_time().length()>0) {
                rv.setImageViewResource(R.id.img_start_checkIn, R.drawable.ic_check_in_red);
            }else {
                // With no go time but a later arrival or leave time, the start icon shows its
                // disabled variant and gets no click. It is clickable, with mode 1, only when all
                // three times are empty.
                if (data.getArrival_time().length()>0 || data.getLeave_time().length()>0) {
                    rv.setImageViewResource(R.id.img_start_checkIn, R.drawable.ic_check_in_start_n);
                } else {
                    rv.setImageViewResource(R.id.img_start_checkIn, R.drawable.ic_check_in_start);
                    // This fill-in intent is merged into the list's pending-intent template. The
                    // receiver tells the actions apart by mode: 1, 2 and 3 for the check-in stages
                    // and 4 for the text, each with the event id.
                    intentAdd = new Intent();
                    Bundle extras = new Bundle();
                    extras.putInt("mode", 1);
                    extras.putString("id", calId);
                    intentAdd.setAction(".widget.CalendarWidget.ACTION_CLICK");
                    intentAdd.putExtras(extras);
                    rv.setOnClickFillInIntent(R.id.img_start_checkIn, intentAdd);
                }
            }
            /* 抵達打卡 */
            if (data.getArrival_time().length()>0) {
                rv.setImageViewResource(R.id.img_end_checkIn, R.drawable.ic_check_in_red);
            }else {
                // The arrival icon is disabled once a leave time exists. It is clickable, with
                // mode 2, only while both arrival and leave are empty.
                if (data.getLeave_time().length()>0) {
                    rv.setImageViewResource(R.id.img_end_checkIn, R.drawable.ic_check_in_arrived_n);
                } else {
                    rv.setImageViewResource(R.id.img_end_checkIn, R.drawable.ic_check_in_arrived);
                    intentAdd = new Intent();
                    Bundle extras = new Bundle();
                    extras.putInt("mode", 2);
                    extras.putString("id", calId);
                    intentAdd.setAction(".widget.CalendarWidget.ACTION_CLICK");
                    intentAdd.putExtras(extras);
                    rv.setOnClickFillInIntent(R.id.img_end_checkIn, intentAdd);
                }
            }
            /* 離開打卡 */
            if (data.getLeave_time().length()>0) {
                rv.setImageViewResource(R.id.img_leave_checkIn, R.drawable.ic_check_in_red);
            }else {
                // Leave stays clickable, with mode 3, whenever no leave time is recorded,
                // regardless of the earlier stages.
                rv.setImageViewResource(R.id.img_leave_checkIn, R.drawable.ic_leave_check_in);
                intentAdd = new Intent();
                Bundle extras = new Bundle();
                extras.putInt("mode", 3);
                extras.putString("id", calId);
                intentAdd.setAction(".widget.CalendarWidget.ACTION_CLICK");
                intentAdd.putExtras(extras);
                rv.setOnClickFillInIntent(R.id.img_leave_checkIn, intentAdd);
            }
            /* 編輯事行曆 */
            intentEvent = new Intent();
            Bundle extras = new Bundle();
            extras.putInt("mode", 4);
            extras.putString("id", calId);
            intentEvent.setAction(".widget.CalendarWidget.ACTION_CLICK");
            intentEvent.putExtras(extras);
            rv.setTextViewText(R.id.tv_content, contentText);
            // The text is clickable on every row that reaches this point.
            rv.setOnClickFillInIntent(R.id.tv_content, intentEvent);
            realm.close();
            return rv;
        }

        /**
         * 快速的呈現效果</br>
         * 來讓使用者體驗更好的呈現。
         * */
        @Override
        public RemoteViews getLoadingView() {
            // Returning null lets the host show its default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, which matches `hasStableIds` returning false.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        private void dateSet() {
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            // `refresh` brings this instance up to the latest committed data before querying.
            realm.refresh();
            // When nobody is logged in, the query runs with `create_by` left empty.
            String create_by = "";
            if (RealmLogin.getLogin()!=null) {
                create_by += RealmLogin.getLogin().getUser_id();
            }
            /* 1.查詢當月的所有事件 */
            today = dateMethod.getDate();
            // The month key is `today` up to its last '-', so a date "Y-M-D" queries month "Y-M".
            RealmList<CalendarData> dataList = CalendarData.getDataByCreateId(realm,
                    today.substring(0, today.lastIndexOf("-")), create_by);

            /* 2.將getFrom_time()時間排序 */
            try {
                // Sorts by user name and then by start time. A null name, date or start time
                // throws, which is caught below so the list is still built.
                Collections.sort(dataList, new Comparator<CalendarData>() {
                    @Override
                    public int compare(CalendarData s1, CalendarData s2) {
                        int last = s1.getUser_name().compareTo(s2.getUser_name());
                        return last == 0 ? s1.getDate().getFrom_time().compareTo(s2.getDate().getFrom_time()) : last;
                    }
                });
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            /* 2.新增至今日list */
            List<CalendarData> todayList = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                String from = dataList.get(i).getFrom_date();
                String fromDay;
                String toDay;
                // Only the day part before the first space is compared with `today`.
                fromDay = from.substring(0, from.indexOf(" "));
                toDay = dataList.get(i).getTo_date().substring(0, from.indexOf(" "));
                if (fromDay.equals(toDay)) {
                    /* 開始時間 == 結束時間*/
                    if (fromDay.equals(today)) {
                        todayList.add(dataList.get(i));
                    }
                } else {
                    /* 計算此行程在幾天內 */
                    List<?> days = dateMethod.getDateRange(fromDay, toDay);
                    for (int j = 0; j < days.size(); j++) {
                        if (today.equals(days.get(j) + "")) {
                            todayList.add(dataList.get(i));
                        }
                    }
                }
            }

            /* MAIN: add calendar event id list */
            calIDlist.clear();
            for (CalendarData data : todayList) {
                calIDlist.add(data.getId());
            }
            // Realm is closed after the ids are copied; `getViewAt` reloads each event by id.
            realm.close();
        }

    }
}
