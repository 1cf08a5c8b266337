// Stand-in for Android-Week-View's DateTimeInterpreter: the WeekView's day header and hour label texts.
package com.alamkanak.weekview;

import java.util.Calendar;

public interface DateTimeInterpreter {
    /** Header text of a day; a '\n' starts a second line. */
    String interpretDate(Calendar date);

    /** Label of an hour, 0 to 23. */
    String interpretTime(int hour);

    /** Told how many days the view shows when the interpreter is set. */
    void onSetNumberOfDays(int numberOfVisibleDays);
}
