/*
 * Adapts WeekView's SimpleAdapter callbacks to listeners set from outside. Empty-space taps, event
 * taps and range changes are passed to the listener set with the matching setter, while long
 * clicks reach only the base class. The forwarded listeners must be set before the week view
 * delivers those callbacks, since each is called without a null check.
 */
package com.sellelia.skyFamily.fragment_calendar;

import android.graphics.RectF;

import com.alamkanak.weekview.WeekView;

import java.util.Calendar;

public class WeekviewAdapter extends WeekView.SimpleAdapter {

    private onEmptyViewClickListener onEmptyViewClickListener;
    private onEmptyViewLongClickListener onEmptyViewLongClickListener;
    private onEventClickListener onEventClickListener;
    private onEventLongClickListener onEventLongClickListener;
    private onRangeChangedListener onRangeChangedListener;

    @Override
    public void onEmptyViewClick(Calendar time) {
        // SimpleAdapter handles the tap first, then the tapped time goes to the listener.
        super.onEmptyViewClick(time);
        onEmptyViewClickListener.onEmptyViewClick(time);
    }

    @Override
    public void onEmptyViewLongClick(Calendar time) {
        super.onEmptyViewLongClick(time);
    }

    @Override
    public void onEventClick(Object data) {
        super.onEventClick(data);
        onEventClickListener.onEventClick(data);
    }

    @Override
    public void onEventClick(Object data, RectF eventRect) {
        // The form with the rectangle goes only to the listener, not to SimpleAdapter.
        onEventClickListener.onEventClick(data, eventRect);
    }

    @Override
    public void onEventLongClick(Object data) {
        super.onEventLongClick(data);
    }

    @Override
    public void onEventLongClick(Object data, RectF eventRect) {
        super.onEventLongClick(data, eventRect);
    }

    @Override
    public void onRangeChanged(Calendar startDate, Calendar endDate) {
        // The listener receives the new start and end dates whenever the visible range changes.
        onRangeChangedListener.onRangeChanged(startDate, endDate);
    }

    /**
     * These listener types are package-private, so only classes in fragment_calendar can implement
     * them, even though the setters are public.
     */
    interface onEmptyViewClickListener {
        void onEmptyViewClick(Calendar time);
    }

    interface onEmptyViewLongClickListener {
        void onEmptyViewLongClick(Calendar time);
    }

    /**
     * Implementers must supply both forms, although each adapter override calls only one.
     */
    interface onEventClickListener {
        void onEventClick(Object data);

        void onEventClick(Object data, RectF eventRect);
    }

    interface onEventLongClickListener {
        void onEventLongClick(Object data);

        void onEventLongClick(Object data, RectF eventRect);
    }

    interface onRangeChangedListener {
        void onRangeChanged(Calendar startDate, Calendar endDate);
    }

    /**
     * Each setter replaces any earlier listener; a null here makes the next empty-space tap throw
     * NullPointerException.
     */
    public void setOnEmptyViewClickListener(onEmptyViewClickListener onEmptyViewClickListener) {
        this.onEmptyViewClickListener = onEmptyViewClickListener;
    }

    public void setOnEmptyViewLongClickListener(onEmptyViewLongClickListener onEmptyViewLongClickListener) {
        this.onEmptyViewLongClickListener = onEmptyViewLongClickListener;
    }

    /**
     * A null here makes the next event tap throw NullPointerException, through either onEventClick
     * form.
     */
    public void setOnEventClickListener(onEventClickListener onEventClickListener) {
        this.onEventClickListener = onEventClickListener;
    }

    public void setOnEventLongClickListener(onEventLongClickListener onEventLongClickListener) {
        this.onEventLongClickListener = onEventLongClickListener;
    }

    /**
     * Must be set before the week view first reports its range, or onRangeChanged throws
     * NullPointerException.
     */
    public void setOnRangeChangedListener(onRangeChangedListener onRangeChangedListener) {
        this.onRangeChangedListener = onRangeChangedListener;
    }

}
