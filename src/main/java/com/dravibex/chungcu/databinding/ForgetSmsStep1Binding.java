/*
 * Abstract binding for the fragment_forget_sms_step_1 layout, holding a title text view, an
 * EditTextFocus phone input and a PhonePresenter view model. Subclasses implement setViewModel,
 * and the static bind methods attach an already inflated view.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.forgetpass.presenter.PhonePresenter;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

public abstract class ForgetSmsStep1Binding extends ViewDataBinding {

    public final TextView titleText;
    public final EditTextFocus phoneInput;

    protected PhonePresenter viewModel;

    protected ForgetSmsStep1Binding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText, EditTextFocus phoneInput) {
            super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.phoneInput = phoneInput;

        }

    public abstract void setViewModel(PhonePresenter viewModel);

    /**
     * Binds the view as layout fragment_forget_sms_step_1 and casts the result to this type.
     */
    public static ForgetSmsStep1Binding bind(View view, DataBindingComponent bindingComponent) {
            return (ForgetSmsStep1Binding)bind(bindingComponent, view, R.layout.fragment_forget_sms_step_1);
    }

    /**
     * Same, with the default DataBindingComponent from DataBindingUtil.
     */
    public static ForgetSmsStep1Binding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
