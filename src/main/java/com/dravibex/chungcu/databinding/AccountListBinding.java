/*
 * Abstract data-binding class for a layout that holds one RecyclerView. A subclass supplies the
 * list view and implements setAccountItem to store a HouseListPresenter and rebind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.account.manager.house.viewmodel.HouseListPresenter;

public abstract class AccountListBinding extends ViewDataBinding {

    public final RecyclerView rvList;

    /**
     * Bound presenter, assigned through setAccountItem in a subclass.
     */
    protected HouseListPresenter accountItem;

    protected AccountListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView rvList) {
        super(bindingComponent, root, localFieldCount);
        this.rvList = rvList;
    }

    public abstract void setAccountItem(HouseListPresenter accountItem);
}
