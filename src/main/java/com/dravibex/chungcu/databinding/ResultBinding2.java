/*
 * Declares a result layout binding with a container layout, five text views and a ResultViewModel
 * variable. The implementation supplies setModel and drives the text views from the model's
 * observable fields.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.base.request.ResultViewModel;

public abstract class ResultBinding2 extends ViewDataBinding {

    public final LinearLayout layoutContainer;

    public final TextView textFifth;

    public final TextView textFirst;

    public final TextView textFourth;

    public final TextView textSecond;

    public final TextView textThird;

    protected ResultViewModel model;

    /**
     * localFieldCount is the number of observable slots the subclass may register;
     * ResultBindingImpl passes 5, one for each model field it watches. The five TextViews are
     * positional and all of the same type.
     */
    protected ResultBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount,
                            LinearLayout layoutContainer, TextView textFirst, TextView textSecond,
                            TextView textThird, TextView textFourth, TextView textFifth) {
        super(bindingComponent, root, localFieldCount);
        this.layoutContainer = layoutContainer;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }

    public abstract void setModel(ResultViewModel model);
}
