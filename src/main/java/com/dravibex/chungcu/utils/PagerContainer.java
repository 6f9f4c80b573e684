package com.dravibex.chungcu.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Hosts a ViewPager (its first child) narrower than itself, so the neighbouring pages show at the
 * sides; touches anywhere in the container drive the pager.
 */
public class PagerContainer extends FrameLayout {
    private ViewPager pager;

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        pager = (ViewPager) getChildAt(0);
    }

    public ViewPager getViewPager() {
        return pager;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Shifted so that a touch in the container lands on the pager's centre page.
        event.offsetLocation(-pager.getLeft(), -pager.getTop());
        return pager.dispatchTouchEvent(event);
    }
}
