/*
 * Keeps a progress bar and three text views of a progress layout, handed in once by a subclass
 * constructor. No data variable is declared, so the views are reached only through the final
 * public fields.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final TextView tvProgress1;
    public final TextView tvProgress2;
    public final TextView tvProgress3;

    /**
     * Arguments after localFieldCount are stored in the same order as the fields.
     */
    protected AbstractProgressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar
        , TextView tvProgress1
        , TextView tvProgress2
        , TextView tvProgress3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.tvProgress1 = tvProgress1;
        this.tvProgress2 = tvProgress2;
        this.tvProgress3 = tvProgress3;
    }

}
