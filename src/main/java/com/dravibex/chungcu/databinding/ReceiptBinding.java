/*
 * Abstract base for bindings driven by a KeyCodeViewModel: construction goes straight to
 * ViewDataBinding, and subclasses implement setReceipt, with mReceipt as the protected slot for
 * the model.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.payment.manager.viewmodel.KeyCodeViewModel;

public abstract class ReceiptBinding extends ViewDataBinding {

    protected ReceiptBinding(DataBindingComponent paramF, View paramView, int paramInt) {
        super(paramF, paramView, paramInt);
    }

    public abstract void setReceipt(KeyCodeViewModel key);

    protected KeyCodeViewModel mReceipt;
}
