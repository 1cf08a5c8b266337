// Stand-in for Android-Week-View's WeekViewDisplayable: anything the WeekView can show as an event.
package com.alamkanak.weekview;

public interface WeekViewDisplayable<T> {
    WeekViewEvent<T> toWeekViewEvent();
}
