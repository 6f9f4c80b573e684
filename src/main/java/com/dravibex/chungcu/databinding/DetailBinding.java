/*
 * Declares a detail layout binding that holds a root LinearLayout, eight TextViews and a
 * BillSecurityCode model variable. The views arrive through the constructor, and subclasses
 * implement setModel to supply the model.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.base.securitycode.BillSecurityCode;

public abstract class DetailBinding extends ViewDataBinding {

    public final LinearLayout layoutRoot;

    public final TextView textEighth;

    public final TextView textFifth;

    public final TextView textFirst;

    public final TextView textFourth;

    public final TextView textSecond;

    public final TextView textSeventh;

    public final TextView textSixth;

    public final TextView textThird;

    protected BillSecurityCode model;

    /**
     * Text views are taken in first-to-eighth order, which differs from the alphabetical order of
     * the field declarations. Callers must therefore pass them positionally in this sequence;
     * because all eight are TextView, a misordered call still compiles.
     */
    protected DetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                          LinearLayout layoutRoot, TextView textFirst, TextView textSecond,
                          TextView textThird, TextView textFourth, TextView textFifth,
                          TextView textSixth, TextView textSeventh, TextView textEighth) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
    }

    public abstract void setModel(BillSecurityCode model);
}
