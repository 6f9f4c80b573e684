/*
 * Abstract binding for the fragment_forget_list_type layout, holding three LinearLayout fields for
 * call, email and SMS and declaring no variables. The static bind methods attach an already
 * inflated view of that layout to this binding type.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public abstract class ForgetListTypeBinding extends ViewDataBinding {

    public final LinearLayout callButton;
    public final LinearLayout emailButton;
    public final LinearLayout smsButton;

    protected ForgetListTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout callButton, LinearLayout emailButton, LinearLayout smsButton) {
            super(bindingComponent, root, localFieldCount);

        this.callButton = callButton;
        this.emailButton = emailButton;
        this.smsButton = smsButton;

        }

    /**
     * Binds the view as layout fragment_forget_list_type and casts the result to this type.
     */
    public static ForgetListTypeBinding bind(View view, DataBindingComponent bindingComponent) {
            return (ForgetListTypeBinding)bind(bindingComponent, view, R.layout.fragment_forget_list_type);
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static ForgetListTypeBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
