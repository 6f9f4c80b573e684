/*
 * Keeps a phone row's container layout and its text view, set once by a subclass constructor and
 * read by callers through final public fields.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPhoneBinding extends ViewDataBinding {

    public final LinearLayout layoutPhone;
    public final TextView tvPhone;

    /**
     * Forwards the first three arguments to ViewDataBinding before storing the two views.
     */
    protected AbstractPhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout layoutPhone
        , TextView tvPhone
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutPhone = layoutPhone;
        this.tvPhone = tvPhone;
    }

}
