/*
 * Keeps the five apartment text views as public final fields filled by a concrete subclass, and
 * holds a HouseInfoFragment as the bindable mViewModel that setViewModel receives.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.account.manager.house.HouseInfoFragment;

/**
 * Base for fragment_account_house_info: the five text rows of an apartment and the fragment that
 * handles the feedback button.
 */
public abstract class HouseInfoBinding extends ViewDataBinding {
    public final TextView tvApartNum;
    public final TextView tvApartName;
    public final TextView tvKeyCode;
    public final TextView tvMobile;
    public final TextView tvOwnerName;

    /**
     * Protected and bindable so the concrete subclass can bind from it; it is null until set.
     */
    @Bindable
    protected HouseInfoFragment mViewModel;

    protected HouseInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvApartNum, TextView tvApartName, TextView tvKeyCode, TextView tvMobile, TextView tvOwnerName) {
        super(bindingComponent, root, localFieldCount);
        this.tvApartNum = tvApartNum;
        this.tvApartName = tvApartName;
        this.tvKeyCode = tvKeyCode;
        this.tvMobile = tvMobile;
        this.tvOwnerName = tvOwnerName;
    }

    /**
     * Left to the concrete subclass; the value passed is a HouseInfoFragment, not a separate view
     * model type.
     */
    public abstract void setViewModel(HouseInfoFragment viewModel);
}
