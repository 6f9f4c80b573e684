/*
 * Keeps the add and minus image buttons and the count text view of a quantity layout, set once by
 * a subclass constructor. Nothing here reacts to clicks or holds a count, so listeners and
 * tvQuality's text are set from outside.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractQuantityBinding extends ViewDataBinding {

    public final ImageView btnAdd;
    public final ImageView btnMinus;
    public final TextView tvQuality;

    protected AbstractQuantityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView btnAdd
        , ImageView btnMinus
        , TextView tvQuality
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAdd = btnAdd;
        this.btnMinus = btnMinus;
        this.tvQuality = tvQuality;
    }

}
