/*
 * Declares the views and the two bindable variables of the OTP and new-password form. A subclass
 * implements setViewModel and setRegisterViewModel by storing into the protected fields and
 * scheduling a rebind. The constructor only stores the views it is handed. inflate resolves the
 * concrete binding through bind with the fragment_forget_sms_step_2 layout id, and the
 * one-argument bind supplies the default DataBindingComponent.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.forgetpass.presenter.OtpPresenter;
import com.dravibex.chungcu.account.resigter.viewmodel.RegisterFieldState;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

public abstract class ForgetSmsStep2Binding extends ViewDataBinding {

    public final TextView title;
    public final FrameLayout phoneContainer;
    public final FrameLayout codeContainer;
    public final EditTextFocus passwordInput;
    public final EditTextFocus confirmPasswordInput;
    public final EditTextFocus codeInput;
    public final ImageView eyeIcon;
    public final ImageView eyeAgainIcon;
    public final ImageView rule1Icon;
    public final ImageView rule2Icon;
    public final TextView rule1Text;
    public final TextView rule2Text;
    /**
     * Read by the subclass's executeBindings; it is assigned only through setViewModel.
     */
    protected OtpPresenter viewModel;
    protected RegisterFieldState registerViewModel;

    /**
     * localFieldCount is how many observable slots the subclass registers through
     * updateRegistration.
     */
    protected ForgetSmsStep2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView title
            , FrameLayout phoneContainer, FrameLayout codeContainer
            , EditTextFocus passwordInput, EditTextFocus confirmPasswordInput
            , EditTextFocus codeInput
            , ImageView eyeIcon, ImageView eyeAgainIcon, ImageView rule1Icon, ImageView rule2Icon
            , TextView rule1Text, TextView rule2Text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.phoneContainer = phoneContainer;
        this.codeContainer = codeContainer;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.codeInput = codeInput;
        this.eyeIcon = eyeIcon;
        this.eyeAgainIcon = eyeAgainIcon;
        this.rule1Icon = rule1Icon;
        this.rule2Icon = rule2Icon;
        this.rule1Text = rule1Text;
        this.rule2Text = rule2Text;
    }


    /**
     * Binds an already inflated root view against the layout id rather than inflating one, and
     * casts the result to this type.
     */
    public static ForgetSmsStep2Binding inflate(View rootView, DataBindingComponent bindingComponent) {
        return (ForgetSmsStep2Binding) bind(bindingComponent, rootView, R.layout.fragment_forget_sms_step_2);
    }

    public static ForgetSmsStep2Binding bind(View rootView) {
        return ForgetSmsStep2Binding.inflate(rootView, DataBindingUtil.getDefaultComponent());
    }


    public abstract void setViewModel(OtpPresenter viewModel);


    public abstract void setRegisterViewModel(RegisterFieldState viewModel);

}
