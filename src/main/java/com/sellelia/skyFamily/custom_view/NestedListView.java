/*
 * A ListView that takes part in nested scrolling as a child by handing every NestedScrollingChild
 * call to one NestedScrollingChildHelper. The helper finds a cooperating parent when a scroll
 * starts and forwards scroll and fling distances to it, so the parent can take part of each
 * gesture.
 */
package com.sellelia.skyFamily.custom_view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ListView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

//리스트뷰 nested scrollview 안에서 scroll 할 수 있게 하는 class
public class NestedListView extends ListView implements NestedScrollingChild{
    /**
     * Holds the enabled flag and the current nested scrolling parent; the constructor creates it
     * before calling setNestedScrollingEnabled, which depends on it.
     */
    private final NestedScrollingChildHelper mScrollingChildHelper;
    public NestedListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.mScrollingChildHelper = new NestedScrollingChildHelper(this);
        // Below API 21 nested scrolling is not enabled here.
        if (Build.VERSION.SDK_INT >= 21) {
            setNestedScrollingEnabled(true);
        }
    }

    public void setNestedScrollingEnabled(boolean enabled)
    {
        this.mScrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    public boolean isNestedScrollingEnabled()
    {
        return this.mScrollingChildHelper.isNestedScrollingEnabled();
    }

    /**
     * Returns true when an ancestor accepts the scroll on the given axes; the dispatch calls below
     * report to that parent only while one is attached.
     */
    public boolean startNestedScroll(int axes)
    {
        return this.mScrollingChildHelper.startNestedScroll(axes);
    }

    public void stopNestedScroll()
    {
        this.mScrollingChildHelper.stopNestedScroll();
    }

    public boolean hasNestedScrollingParent()
    {
        return this.mScrollingChildHelper.hasNestedScrollingParent();
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow)
    {
        return this.mScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    /**
     * consumed receives the part the parent takes before the list scrolls, and offsetInWindow
     * receives how far the view moved.
     */
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow)
    {
        return this.mScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed)
    {
        return this.mScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    public boolean dispatchNestedPreFling(float velocityX, float velocityY)
    {
        return this.mScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
