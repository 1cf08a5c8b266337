// Stand-in for Android-Week-View's WeekView: seven day columns with an hour grid and the adapter's events.
package com.alamkanak.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The first column is today until the view is moved. A vertical drag scrolls the hours, a horizontal
 * drag moves by days; taps and long presses go to the adapter (event or empty slot), and each new
 * visible range is reported to it once.
 */
public class WeekView extends View {
    private static final int NUMBER_OF_VISIBLE_DAYS = 7;

    private final float density;
    private final float hourHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private Calendar firstVisibleDay = today();
    private Calendar lastReportedDay;
    private SimpleAdapter<?> adapter;
    private DateTimeInterpreter interpreter;
    private boolean showNowLine;
    private float scrollY;
    private float dragX;
    private Boolean dragHorizontal;
    /** Event rectangles of the last draw, for taps. */
    private final List<RectF> eventRects = new ArrayList<>();
    private final List<WeekViewEvent<?>> rectEvents = new ArrayList<>();

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The attrs reach only View; this stub reads no WeekView XML attributes, while the library
        // takes settings such as hour height, visible days and colours from them.
        density = getResources().getDisplayMetrics().density;
        // Hour height is fixed at 48dp here with no pinch zoom, unlike the library, whose hour
        // height can be set and zoomed by the user.
        hourHeight = 48f * density;
        // Only scroll, tap and long press are handled, so a sideways drag jumps to whole days on
        // release with no fling or animation, whereas the library flings and scrolls smoothly
        // between days.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                dragHorizontal = null;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (dragHorizontal == null) {
                    dragHorizontal = Math.abs(dx) > Math.abs(dy);
                }
                if (dragHorizontal) {
                    dragX -= dx;
                } else {
                    scrollY += dy;
                    clampScroll();
                }
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY(), false);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                onTap(e.getX(), e.getY(), true);
            }
        });
    }

    /** Events come from this adapter; a new adapter is told the visible range. */
    public void setAdapter(SimpleAdapter<?> adapter) {
        if (this.adapter != adapter) {
            if (this.adapter != null) {
                this.adapter.view = null;
            }
            this.adapter = adapter;
            lastReportedDay = null;
        }
        if (adapter != null) {
            adapter.view = this;
        }
        invalidate();
        reportRange();
    }

    public void setDateTimeInterpreter(DateTimeInterpreter interpreter) {
        this.interpreter = interpreter;
        if (interpreter != null) {
            interpreter.onSetNumberOfDays(NUMBER_OF_VISIBLE_DAYS);
        }
        invalidate();
    }

    public void setShowNowLine(boolean show) {
        showNowLine = show;
        invalidate();
    }

    /** Scrolls so that this hour is at the top of the grid. */
    public void goToHour(int hour) {
        scrollY = Math.max(0, Math.min(24, hour)) * hourHeight;
        clampScroll();
        invalidate();
    }

    /** Makes today the first visible day. */
    public void goToToday() {
        firstVisibleDay = today();
        invalidate();
        reportRange();
    }

    /** The first visible day, at midnight. */
    public Calendar getFirstVisibleDate() {
        return (Calendar) firstVisibleDay.clone();
    }

    /** The last visible day, at midnight. */
    public Calendar getLastVisibleDate() {
        Calendar last = (Calendar) firstVisibleDay.clone();
        last.add(Calendar.DAY_OF_MONTH, NUMBER_OF_VISIBLE_DAYS - 1);
        return last;
    }

    private static Calendar today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private void reportRange() {
        if (adapter != null && (lastReportedDay == null || !lastReportedDay.equals(firstVisibleDay))) {
            lastReportedDay = (Calendar) firstVisibleDay.clone();
            adapter.onRangeChanged(getFirstVisibleDate(), getLastVisibleDate());
        }
    }

    private String dateText(Calendar day) {
        if (interpreter != null) {
            return interpreter.interpretDate((Calendar) day.clone());
        }
        return String.format(Locale.getDefault(), "%ta\n%<td", day);
    }

    private String timeText(int hour) {
        return interpreter != null ? interpreter.interpretTime(hour) : String.format(Locale.ROOT, "%02d:00", hour);
    }

    private float timeColumnWidth() {
        paint.setTextSize(12f * density);
        float w = 0;
        for (int h = 0; h < 24; h++) {
            w = Math.max(w, paint.measureText(timeText(h)));
        }
        return w + 12f * density;
    }

    private float headerHeight() {
        paint.setTextSize(12f * density);
        int lines = 1;
        for (int d = 0; d < NUMBER_OF_VISIBLE_DAYS; d++) {
            lines = Math.max(lines, dateText(dayAt(d)).split("\n").length);
        }
        return lines * paint.getFontSpacing() + 8f * density;
    }

    private boolean hasAllDayEvents() {
        for (WeekViewEvent<?> e : events()) {
            if (e.isAllDay() && overlapsRange(e)) {
                return true;
            }
        }
        return false;
    }

    private float allDayHeight() {
        return hasAllDayEvents() ? 22f * density : 0f;
    }

    private float gridTop() {
        return headerHeight() + allDayHeight();
    }

    private float dayWidth() {
        return (getWidth() - timeColumnWidth()) / NUMBER_OF_VISIBLE_DAYS;
    }

    private Calendar dayAt(int index) {
        Calendar c = (Calendar) firstVisibleDay.clone();
        c.add(Calendar.DAY_OF_MONTH, index);
        return c;
    }

    private void clampScroll() {
        float max = Math.max(0f, 24 * hourHeight - (getHeight() - gridTop()));
        scrollY = Math.max(0f, Math.min(max, scrollY));
    }

    private List<WeekViewEvent<?>> events() {
        return adapter == null ? Collections.<WeekViewEvent<?>>emptyList() : adapter.events;
    }

    private boolean overlapsRange(WeekViewEvent<?> e) {
        Calendar end = dayAt(NUMBER_OF_VISIBLE_DAYS);
        return e.getStartTime().before(end) && !e.getEndTime().before(firstVisibleDay);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clampScroll();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        eventRects.clear();
        rectEvents.clear();
        float timeWidth = timeColumnWidth();
        float header = headerHeight();
        float top = gridTop();
        float dayWidth = dayWidth();
        Calendar today = today();
        paint.setStrikeThruText(false);

        // Hour lines and labels.
        canvas.save();
        canvas.clipRect(0, top, getWidth(), getHeight());
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(12f * density);
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int h = 0; h <= 24; h++) {
            float y = top + h * hourHeight - scrollY;
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(timeWidth, y, getWidth(), y, paint);
            if (h > 0 && h < 24) {
                paint.setColor(Color.DKGRAY);
                canvas.drawText(timeText(h), timeWidth - 6f * density, y + paint.getTextSize() / 3f, paint);
            }
        }
        canvas.restore();

        // Day columns, shifted while dragged sideways.
        canvas.save();
        canvas.clipRect(timeWidth, 0, getWidth(), getHeight());
        for (int d = -1; d <= NUMBER_OF_VISIBLE_DAYS; d++) {
            Calendar day = dayAt(d);
            float left = timeWidth + d * dayWidth + dragX;
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(left, 0, left, getHeight(), paint);
            boolean isToday = day.equals(today);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(isToday ? Color.rgb(33, 150, 243) : Color.DKGRAY);
            paint.setFakeBoldText(isToday);
            String[] lines = dateText(day).split("\n");
            for (int i = 0; i < lines.length; i++) {
                canvas.drawText(lines[i], left + dayWidth / 2f, 4f * density + (i + 1) * paint.getFontSpacing() - paint.descent(), paint);
            }
            paint.setFakeBoldText(false);
            drawDayEvents(canvas, day, left, dayWidth, header, top);
            if (showNowLine && isToday) {
                Calendar now = Calendar.getInstance();
                float y = top + (now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) / 60f) * hourHeight - scrollY;
                if (y >= top) {
                    // The now line here is always red and 2dp thick; the library lets its colour
                    // and thickness be set.
                    paint.setColor(Color.RED);
                    paint.setStrokeWidth(2f * density);
                    canvas.drawLine(left, y, left + dayWidth, y, paint);
                    paint.setStrokeWidth(0f);
                }
            }
        }
        canvas.restore();
        paint.setTextAlign(Paint.Align.LEFT);
    }

    /** Draws one day's events: all-day ones in the strip under the header, the rest by time in lanes. */
    private void drawDayEvents(Canvas canvas, Calendar day, float left, float dayWidth, float header, float top) {
        Calendar dayEnd = (Calendar) day.clone();
        dayEnd.add(Calendar.DAY_OF_MONTH, 1);
        List<WeekViewEvent<?>> allDay = new ArrayList<>();
        List<WeekViewEvent<?>> timed = new ArrayList<>();
        for (WeekViewEvent<?> e : events()) {
            boolean overlaps = e.getStartTime().before(dayEnd)
                    && (e.getEndTime().after(day) || e.getStartTime().equals(e.getEndTime()) && !e.getStartTime().before(day));
            if (overlaps) {
                (e.isAllDay() ? allDay : timed).add(e);
            }
        }
        float stripHeight = allDayHeight();
        for (int i = 0; i < allDay.size(); i++) {
            float w = dayWidth / allDay.size();
            RectF r = new RectF(left + i * w + 1, header + 1, left + (i + 1) * w - 1, header + stripHeight - 1);
            drawEvent(canvas, allDay.get(i), r);
        }
        Collections.sort(timed, new Comparator<WeekViewEvent<?>>() {
            @Override
            public int compare(WeekViewEvent<?> a, WeekViewEvent<?> b) {
                return a.getStartTime().compareTo(b.getStartTime());
            }
        });
        // Each event takes the first lane whose last event has ended; all lanes share the width.
        List<Calendar> laneEnds = new ArrayList<>();
        int[] lanes = new int[timed.size()];
        for (int i = 0; i < timed.size(); i++) {
            WeekViewEvent<?> e = timed.get(i);
            int lane = 0;
            while (lane < laneEnds.size() && laneEnds.get(lane).after(e.getStartTime())) {
                lane++;
            }
            if (lane == laneEnds.size()) {
                laneEnds.add(e.getEndTime());
            } else {
                laneEnds.set(lane, e.getEndTime());
            }
            lanes[i] = lane;
        }
        canvas.save();
        canvas.clipRect(left, top, left + dayWidth, getHeight());
        for (int i = 0; i < timed.size(); i++) {
            WeekViewEvent<?> e = timed.get(i);
            float startHours = e.getStartTime().before(day) ? 0f : hoursInto(day, e.getStartTime());
            float endHours = e.getEndTime().before(dayEnd) ? hoursInto(day, e.getEndTime()) : 24f;
            endHours = Math.max(endHours, startHours + 0.25f);
            float w = dayWidth / laneEnds.size();
            RectF r = new RectF(left + lanes[i] * w + 1, top + startHours * hourHeight - scrollY + 1,
                    left + (lanes[i] + 1) * w - 1, top + endHours * hourHeight - scrollY - 1);
            drawEvent(canvas, e, r);
        }
        canvas.restore();
    }

    private static float hoursInto(Calendar day, Calendar time) {
        return (time.getTimeInMillis() - day.getTimeInMillis()) / 3600000f;
    }

    private void drawEvent(Canvas canvas, WeekViewEvent<?> e, RectF r) {
        WeekViewEvent.Style style = e.getStyle();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(style.getBackgroundColor());
        canvas.drawRect(r, paint);
        int bg = style.getBackgroundColor();
        boolean dark = Color.red(bg) * 299 + Color.green(bg) * 587 + Color.blue(bg) * 114 < 128000;
        paint.setColor(dark ? Color.WHITE : Color.BLACK);
        paint.setTextSize(11f * density);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStrikeThruText(style.isTextStrikeThrough());
        canvas.save();
        canvas.clipRect(r);
        float y = r.top + paint.getFontSpacing();
        canvas.drawText(String.valueOf(e.getTitle()), r.left + 3f * density, y, paint);
        if (e.getLocation() != null) {
            canvas.drawText(String.valueOf(e.getLocation()), r.left + 3f * density, y + paint.getFontSpacing(), paint);
        }
        canvas.restore();
        paint.setStrikeThruText(false);
        eventRects.add(r);
        rectEvents.add(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            float dayWidth = dayWidth();
            int days = dayWidth > 0 ? Math.round(-dragX / dayWidth) : 0;
            dragX = 0;
            if (days != 0) {
                firstVisibleDay.add(Calendar.DAY_OF_MONTH, days);
                reportRange();
            }
            invalidate();
        }
        return handled || super.onTouchEvent(event);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void onTap(float x, float y, boolean longPress) {
        if (adapter == null) {
            return;
        }
        SimpleAdapter raw = adapter;
        float timeWidth = timeColumnWidth();
        float top = gridTop();
        for (int i = eventRects.size() - 1; i >= 0; i--) {
            // Timed events scrolled under the header count only where they show.
            boolean shown = x >= timeWidth && (y >= top || rectEvents.get(i).isAllDay());
            if (shown && eventRects.get(i).contains(x, y)) {
                Object data = rectEvents.get(i).getData();
                RectF rect = new RectF(eventRects.get(i));
                if (longPress) {
                    raw.onEventLongClick(data, rect);
                    raw.onEventLongClick(data);
                } else {
                    raw.onEventClick(data, rect);
                    raw.onEventClick(data);
                }
                return;
            }
        }
        if (x < timeWidth || y < top) {
            return;
        }
        // The empty slot's time: the tapped day at the start of the tapped hour.
        Calendar time = dayAt((int) ((x - timeWidth) / dayWidth()));
        time.set(Calendar.HOUR_OF_DAY, Math.min(23, (int) ((y - top + scrollY) / hourHeight)));
        if (longPress) {
            adapter.onEmptyViewLongClick(time);
        } else {
            adapter.onEmptyViewClick(time);
        }
    }

    /** Holds the submitted events and receives the view's callbacks; override the ones needed. */
    public static class SimpleAdapter<T> {
        private WeekView view;
        private List<WeekViewEvent<?>> events = new ArrayList<>();

        /** Replaces the shown events with these. */
        public void submit(List<? extends WeekViewDisplayable<T>> items) {
            List<WeekViewEvent<?>> converted = new ArrayList<>();
            for (WeekViewDisplayable<T> item : items) {
                converted.add(item.toWeekViewEvent());
            }
            events = converted;
            if (view != null) {
                view.invalidate();
            }
        }

        public void onEmptyViewClick(Calendar time) {
        }

        public void onEmptyViewLongClick(Calendar time) {
        }

        public void onEventClick(T data) {
        }

        public void onEventClick(T data, RectF eventRect) {
        }

        public void onEventLongClick(T data) {
        }

        public void onEventLongClick(T data, RectF eventRect) {
        }

        /** Told the first and last visible day each time the visible days change. */
        public void onRangeChanged(Calendar firstVisibleDate, Calendar lastVisibleDate) {
        }
    }
}
