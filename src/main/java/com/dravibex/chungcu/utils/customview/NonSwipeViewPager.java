/*
 * Gates ViewPager's touch handling on pagingEnabled. When it is false, both touch methods return
 * false without calling the superclass, so drags never reach the pager's scrolling.
 */
package com.dravibex.chungcu.utils.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off; pages then change only through setCurrentItem.
 */
public class NonSwipeViewPager extends ViewPager {
    /**
     * Swiping is on by default.
     */
    private boolean pagingEnabled = true;

    public NonSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting leaves touches to the child pages, which can still handle their own
        // clicks.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }
}
