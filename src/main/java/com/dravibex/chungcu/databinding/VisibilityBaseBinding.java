/*
 * Base for a binding whose only variable is a visible flag; subclasses keep it in the protected
 * field and apply it to the public layoutRoot.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class VisibilityBaseBinding extends ViewDataBinding {

    public final LinearLayout layoutRoot;

    protected VisibilityBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout layoutRoot) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
    }

    public abstract void setVisible(boolean visible);

    protected boolean visible;
}
