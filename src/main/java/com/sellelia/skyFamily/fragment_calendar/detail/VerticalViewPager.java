/*
 * Makes a ViewPager page vertically. A page transformer moves each page along the y axis instead
 * of the x axis, and touch coordinates are swapped before the base class sees them, so a vertical
 * swipe turns the pages.
 */
package com.sellelia.skyFamily.fragment_calendar.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(@NonNull Context context) {
        super(context);
        init();

    }

    public VerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPageTransformer(true,new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer{

        @Override
        public void transformPage(@NonNull View page, float position) {
            // Pages more than one page away are hidden. Within one page, translationX cancels the
            // pager's own sideways offset, and translationY places the page by position times its
            // height; for example, a position of 0.5 moves the page half a page down.
            if (position < -1){
                page.setAlpha(0);
            }else if(position <= 1){
                page.setAlpha(1);
                page.setTranslationX(page.getWidth() * -position);
                float yPosition = position * page.getHeight();
                page.setTranslationY(yPosition );
            }else
                page.setAlpha(0);
        }
    }

    /**
     * Scales y into the width range and x into the height range, and writes both back into ev
     * itself. Applying it twice gives back the original point.
     */
    private MotionEvent swapXY(MotionEvent ev){
        float width = getWidth();
        float height = getHeight();

        float newX = (ev.getY()/height) * width;
        float newY = (ev.getX() / width ) * height;

        ev.setLocation(newX,newY);
        return ev;

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Restores the event's coordinates after the base class has read them, because swapXY
        // changes the event in place.
        swapXY(ev);
        return intercepted;

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
