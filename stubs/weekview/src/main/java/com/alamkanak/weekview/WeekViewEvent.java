// Stand-in for Android-Week-View's WeekViewEvent: one event (times, texts, colour) carrying the caller's data.
package com.alamkanak.weekview;

import android.graphics.Color;

import java.util.Calendar;

public class WeekViewEvent<T> implements WeekViewDisplayable<T> {
    private final long id;
    private final CharSequence title;
    private final CharSequence location;
    private final Calendar startTime;
    private final Calendar endTime;
    private final boolean allDay;
    private final Style style;
    private final T data;

    private WeekViewEvent(Builder<T> b) {
        id = b.id;
        title = b.title;
        location = b.location;
        startTime = b.startTime;
        endTime = b.endTime;
        allDay = b.allDay;
        style = b.style == null ? new Style.Builder().build() : b.style;
        data = b.data;
    }

    @Override
    public WeekViewEvent<T> toWeekViewEvent() {
        return this;
    }

    /** The event id (the library's Kotlin module-internal getter, hence the name). */
    public long getId$core_release() {
        return id;
    }

    CharSequence getTitle() {
        return title;
    }

    CharSequence getLocation() {
        return location;
    }

    Calendar getStartTime() {
        return startTime;
    }

    Calendar getEndTime() {
        return endTime;
    }

    boolean isAllDay() {
        return allDay;
    }

    Style getStyle() {
        return style;
    }

    T getData() {
        return data;
    }

    public static class Builder<T> {
        private final T data;
        private long id;
        private CharSequence title = "";
        private CharSequence location;
        private Calendar startTime;
        private Calendar endTime;
        private boolean allDay;
        private Style style;

        public Builder(T data) {
            this.data = data;
        }

        public Builder<T> setId(long id) {
            this.id = id;
            return this;
        }

        public Builder<T> setTitle(CharSequence title) {
            this.title = title == null ? "" : title;
            return this;
        }

        public Builder<T> setLocation(CharSequence location) {
            this.location = location;
            return this;
        }

        public Builder<T> setStartTime(Calendar startTime) {
            this.startTime = (Calendar) startTime.clone();
            return this;
        }

        public Builder<T> setEndTime(Calendar endTime) {
            this.endTime = (Calendar) endTime.clone();
            return this;
        }

        public Builder<T> setAllDay(boolean allDay) {
            this.allDay = allDay;
            return this;
        }

        public Builder<T> setStyle(Style style) {
            this.style = style;
            return this;
        }

        /** Start and end are required; an end before the start is moved to the start. */
        public WeekViewEvent<T> build() {
            if (startTime == null || endTime == null) {
                throw new IllegalStateException("An event needs a start and an end time");
            }
            if (endTime.before(startTime)) {
                endTime = (Calendar) startTime.clone();
            }
            return new WeekViewEvent<>(this);
        }
    }

    /**
     * Only a background colour and strike-through exist in this stub; the library's style also
     * offers settings such as text colour and border, while here WeekView picks black or white
     * text from the background's brightness.
     */
    public static class Style {
        private final int backgroundColor;
        private final boolean textStrikeThrough;

        private Style(int backgroundColor, boolean textStrikeThrough) {
            this.backgroundColor = backgroundColor;
            this.textStrikeThrough = textStrikeThrough;
        }

        int getBackgroundColor() {
            return backgroundColor;
        }

        boolean isTextStrikeThrough() {
            return textStrikeThrough;
        }

        public static class Builder {
            private int backgroundColor = Color.rgb(59, 130, 196);
            private boolean textStrikeThrough;

            public Builder setBackgroundColor(int color) {
                backgroundColor = color;
                return this;
            }

            public Builder setTextStrikeThrough(boolean strikeThrough) {
                textStrikeThrough = strikeThrough;
                return this;
            }

            public Style build() {
                return new Style(backgroundColor, textStrikeThrough);
            }
        }
    }
}
