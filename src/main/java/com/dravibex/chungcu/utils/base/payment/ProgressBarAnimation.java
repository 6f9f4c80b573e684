/*
 * Animation that moves a ProgressBar's value from one number to another as the animation time
 * advances.
 */
package com.dravibex.chungcu.utils.base.payment;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class ProgressBarAnimation extends Animation {
    private ProgressBar progressBar;
    private float from;
    private float to;

    public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
        super();
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Linear interpolation truncated to int: from 0 to 80 at time 0.33 gives 26.4, which is
        // set as 26.
        float value = from + (to - from) * interpolatedTime;
        progressBar.setProgress((int) value);
    }

}
