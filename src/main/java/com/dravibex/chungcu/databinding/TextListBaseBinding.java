/*
 * Base for a binding over a list of ten TextViews inside a FrameLayout, all kept as public final
 * fields set once by a subclass constructor, with one AmountInputViewModel variable that
 * subclasses store in baseItem through setBaseItem.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.base.moneyinput.AmountInputViewModel;

public abstract class TextListBaseBinding extends ViewDataBinding {

    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tv5;
    public final TextView tv6;
    public final TextView tv7;
    public final TextView tv8;
    public final TextView tv9;
    public final TextView tv10;
    public final FrameLayout layoutList;

    /**
     * All ten TextViews share one type, so a subclass passing them in the wrong order would still
     * compile and mix up the fields.
     */
    protected TextListBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tv10, FrameLayout layoutList) {
        super(bindingComponent, root, localFieldCount);
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tv10 = tv10;
        this.layoutList = layoutList;
    }

    public abstract void setBaseItem(AmountInputViewModel baseItem);

    protected AmountInputViewModel baseItem;
}
