/*
 * Keeps the views of a layout with two option buttons and a toolbar. A subclass constructor hands
 * them in once, and callers reach them through the final public fields.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractOptionsBinding extends ViewDataBinding {

    public final AppCompatButton btnOption1;
    public final AppCompatButton btnOption2;
    public final View toolbar;

    /**
     * Passes the binding component, root view and observed-field count straight to
     * ViewDataBinding, then stores the three views.
     */
    protected AbstractOptionsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatButton btnOption1
        , AppCompatButton btnOption2
        , View toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnOption1 = btnOption1;
        this.btnOption2 = btnOption2;
        this.toolbar = toolbar;
    }

}
