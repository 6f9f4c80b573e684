/*
 * Abstract base binding for a layout with two text views, a progress bar and one included binding,
 * each exposed as a final public field. The constructor passes the component, root and observable
 * count to ViewDataBinding and then stores each view reference.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBaseBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final OtpBaseBinding loadingInclude;
    public final ProgressBar progressBar;

    protected FeedbackBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, OtpBaseBinding loadingInclude, ProgressBar progressBar) {
                super(bindingComponent, root, localFieldCount);
                this.titleText = titleText;
                this.subtitleText = subtitleText;
                this.loadingInclude = loadingInclude;
                // Marks the included binding as contained by this one, so it is tied to this
                // binding and not treated as a separate root.
                this.setContainedBinding(this.loadingInclude);
                this.progressBar = progressBar;
    }
}
