/*
 * Declares an abstract binding base that holds a CategoryViewModel and a PaymentViewModel as
 * protected fields. A subclass's setters assign them and its executeBindings reads them, as
 * FragmentCategoryListBinding does.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.payment.pincode.viewmodel.CategoryViewModel;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;

public abstract class PaymentPinCodeBindingBase extends ViewDataBinding {

    protected CategoryViewModel pinCodeViewModel;
    protected PaymentViewModel baseViewModel;

    protected PaymentPinCodeBindingBase(DataBindingComponent bindingComponent, View root,
            int localFieldId) {
        super(bindingComponent, root, localFieldId);
    }
    public abstract void setPinCodeViewModel(CategoryViewModel viewModel);
    public abstract void setBaseViewModel(PaymentViewModel viewModel);
}
