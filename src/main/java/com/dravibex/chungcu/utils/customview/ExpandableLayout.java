/*
 * Animates its own height between 0 and the children's full height. animateTo moves fraction
 * toward 0 or 1, and onMeasure scales the normal measured height by fraction. Visibility follows
 * fraction: GONE at 0 and VISIBLE otherwise.
 */
package com.dravibex.chungcu.utils.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container that slides open (expand) and shut (collapse). It starts collapsed.
 */
public class ExpandableLayout extends FrameLayout {
    /**
     * Holds the target state, set as each animation starts, so isExpanded and toggle see the new
     * state even mid-animation.
     */
    private boolean expanded;
    /** 0 when shut, 1 when open. */
    private float fraction;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, children measuring 200 px at a fraction of 0.25 give a height of 50.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * fraction));
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        if (expanded) collapse();
        else expand();
    }

    public void expand() {
        animateTo(true);
    }

    public void collapse() {
        animateTo(false);
    }

    private void animateTo(boolean expand) {
        expanded = expand;
        // The animation starts from the current fraction, so reversing mid-animation carries on
        // from the present height.
        ValueAnimator animator = ValueAnimator.ofFloat(fraction, expand ? 1f : 0f);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            setVisibility(fraction == 0f ? GONE : VISIBLE);
            requestLayout();
        });
        animator.start();
    }
}
