/*
 * Abstract binding for the fragment_forget_email layout, holding a title text, a next button, an
 * EditTextFocus email input and an EmailPresenter view model. Subclasses supply setViewModel, and
 * the static bind methods attach an already inflated view to this binding type.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.forgetpass.presenter.EmailPresenter;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

public abstract class ForgetEmailBinding extends ViewDataBinding {

    public final TextView titleText;
    public final Button nextButton;
    public final EditTextFocus emailInput;

    /**
     * Set by the subclass's setViewModel and read when bindings run and by the input's text
     * watcher.
     */
    protected EmailPresenter viewModel;

    protected ForgetEmailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText, Button nextButton, EditTextFocus emailInput) {
            super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.nextButton = nextButton;
        this.emailInput = emailInput;

        }

    public abstract void setViewModel(EmailPresenter viewModel);

    /**
     * Asks ViewDataBinding to bind the view as layout fragment_forget_email and casts the result
     * to this type.
     */
    public static ForgetEmailBinding bind(View view, DataBindingComponent bindingComponent) {
            return (ForgetEmailBinding)bind(bindingComponent, view, R.layout.fragment_forget_email);
    }

    /** Binds an existing view, using the default DataBindingComponent. */
    public static ForgetEmailBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
