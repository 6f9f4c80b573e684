/*
 * Holds the list view and the BankListFragment shared by account-list bindings, and leaves it to
 * subclasses to decide how setting the fragment updates the views.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.home.account.BankListFragment;

public abstract class BaseAccountListBinding extends ViewDataBinding {

    public final RecyclerView rvList;
    protected BankListFragment accountModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers through
     * updateRegistration.
     */
    protected BaseAccountListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , RecyclerView rvList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvList = rvList;
    }

    public abstract void setAccountModel(@Nullable BankListFragment AccountModel);

}
