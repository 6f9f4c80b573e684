/*
 * Exposes the card container, the recycler view and the MountCardViewModel slot of a card list
 * layout. The concrete binding finds both views by id and binds only the loading overlay from the
 * model.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.home.account.viewmodel.MountCardViewModel;

public abstract class AbstractMountCardBinding extends ViewDataBinding {
    public final LinearLayout layoutHaveCard;
    public final RecyclerView recyclerView;
    protected MountCardViewModel viewModel;

    protected AbstractMountCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutHaveCard, RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHaveCard = layoutHaveCard;
        this.recyclerView = recyclerView;
    }
    /**
     * BillPaymentBindingImpl's counterpart here stores the model and requests a rebind; a null
     * model makes the loading include receive false.
     */
    public abstract void setViewModel(MountCardViewModel viewModel);
}
