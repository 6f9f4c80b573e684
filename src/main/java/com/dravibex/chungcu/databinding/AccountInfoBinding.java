/*
 * Holds one title TextView and a UserAccountInfo variable for a data-bound layout. The
 * ViewDataBinding superclass does the rebinding, using the component, root view and local field
 * count passed to the constructor.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.account.login.model.UserAccountInfo;

public abstract class AccountInfoBinding extends ViewDataBinding {

    public final TextView textTitle;

    protected UserAccountInfo accountInfo;

    protected AccountInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.textTitle = textTitle;
    }
}
