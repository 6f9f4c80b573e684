/*
 * Abstract base for a time-picker layout binding: it exposes the title, subtitle, hour and minute
 * NumberPickers and the confirm text as public final fields, so callers can read and configure
 * those views directly.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TimePickerBinding extends ViewDataBinding {

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final NumberPicker pickerHour;

    public final NumberPicker pickerMinute;

    public final TextView tvConfirm;

    /**
     * Subclasses pass in the views they have already mapped, and paramInt goes to ViewDataBinding
     * unchanged.
     */
    protected TimePickerBinding(DataBindingComponent paramF, View paramView, int paramInt,
            TextView tvTitle,
            TextView tvSubtitle,
            NumberPicker pickerHour,
            NumberPicker pickerMinute,
            TextView tvConfirm) {
        super(paramF, paramView, paramInt);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.pickerHour = pickerHour;
        this.pickerMinute = pickerMinute;
        this.tvConfirm = tvConfirm;
    }
}
