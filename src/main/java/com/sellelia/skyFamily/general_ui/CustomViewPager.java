package com.sellelia.skyFamily.general_ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off (while a page is being edited), and which shows
 * every touch to a listener, even the ones its pages take.
 */
public class CustomViewPager extends ViewPager {

    public interface OnTouchListener {
        void onTouch(MotionEvent event);
    }

    private boolean scrollDisabled = false;
    private OnTouchListener customOnTouchListener;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True stops paging by swipe; setCurrentItem still pages. */
    public void disableScroll(boolean disable) {
        scrollDisabled = disable;
    }

    public void setCustomOnTouchListener(OnTouchListener listener) {
        customOnTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (customOnTouchListener != null) customOnTouchListener.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !scrollDisabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !scrollDisabled && super.onTouchEvent(ev);
    }
}
