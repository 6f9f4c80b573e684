/*
 * Abstract binding for the house-member layout, with one RecyclerView and one MemberViewModel
 * variable. The static bind methods attach to a view already inflated from fragment_house_member
 * and cast the result to this type.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.house.viewmodel.MemberViewModel;

public abstract class HouseMemberBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected MemberViewModel memberViewModel;

    protected HouseMemberBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setMemberViewModel(MemberViewModel memberViewModel);

    public static HouseMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the layout id lets the data-binding lookup pick the binding class for that layout,
     * and the one-argument overload uses the app's default component.
     */
    public static HouseMemberBinding bind(View view, DataBindingComponent bindingComponent) {
        return (HouseMemberBinding)bind(bindingComponent, view, R.layout.fragment_house_member);
    }
}
