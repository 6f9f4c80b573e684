/*
 * Holds references to the views of a layout as public final fields: five EditTextFocus boxes, four
 * ImageViews, and several text and frame views, plus protected viewModel and presenter slots. A
 * subclass constructor passes in the views; this class only stores them and has no binding logic
 * of its own.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.account.resigter.viewmodel.RegisterFieldState;
import com.dravibex.chungcu.account.resigter.viewmodel.RegisterViewModel;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

public abstract class OtpVerifyBindingBase extends ViewDataBinding{
    /**
     * viewModel and presenter have no setter in this class; subclasses assign and read them.
     */
    protected RegisterViewModel viewModel;
    /**
     * Typed as RegisterFieldState; nothing in this class reads it.
     */
    protected RegisterFieldState presenter;
    public final TextView actionText;
    public final FrameLayout layoutContainer;
    public final FrameLayout layoutFrame;
    public final EditTextFocus otpBox1;
    public final EditTextFocus otpBox2;
    public final EditTextFocus otpBox3;
    public final EditTextFocus otpBox4;
    public final EditTextFocus otpBox5;
    public final ImageView indicatorIcon1;
    public final ImageView indicatorIcon2;
    public final ImageView indicatorIcon3;
    public final ImageView indicatorIcon4;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observable registrations
     * from it; each view argument is stored as given, with no null check.
     */
    protected OtpVerifyBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView actionText
            , FrameLayout layoutContainer
            , FrameLayout layoutFrame
            , EditTextFocus otpBox1
            , EditTextFocus otpBox2
            , EditTextFocus otpBox3
            , EditTextFocus otpBox4
            , EditTextFocus otpBox5
            , ImageView indicatorIcon1
            , ImageView indicatorIcon2
            , ImageView indicatorIcon3
            , ImageView indicatorIcon4
            , TextView titleText
            , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.layoutContainer = layoutContainer;
        this.layoutFrame = layoutFrame;
        this.otpBox1 = otpBox1;
        this.otpBox2 = otpBox2;
        this.otpBox3 = otpBox3;
        this.otpBox4 = otpBox4;
        this.otpBox5 = otpBox5;
        this.indicatorIcon1 = indicatorIcon1;
        this.indicatorIcon2 = indicatorIcon2;
        this.indicatorIcon3 = indicatorIcon3;
        this.indicatorIcon4 = indicatorIcon4;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
