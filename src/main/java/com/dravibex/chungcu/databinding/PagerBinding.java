/*
 * Declares the view fields and two bindable variables for a pager layout's binding. A concrete
 * subclass maps the layout, passes the six views to the constructor and implements both setters to
 * store into the protected fields. The constructor only forwards the binding component, root and
 * observable count to ViewDataBinding and keeps the view references.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravibex.chungcu.utils.PagerContainer;
import com.dravibex.chungcu.utils.base.request.BasePincodeFragment;
import com.dravibex.chungcu.utils.base.request.ResultViewModel;

public abstract class PagerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final PagerContainer pagerContainer;
    @NonNull
    public final TextView tvPageTitle;
    @NonNull
    public final TextView tvPageSubtitle;
    @NonNull
    public final TextView tvPageAction;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Protected so subclass bindings can read them while rebinding; both may be null, as the
     * setters accept null.
     */
    protected BasePincodeFragment pagerViewModel;
    protected ResultViewModel resultViewModel;

    public abstract void setPagerViewModel(@Nullable BasePincodeFragment pagerViewModel);
    public abstract void setResultViewModel(@Nullable ResultViewModel resultViewModel);

    /**
     * localFieldCount is the number of observables the subclass registers, and the views passed in
     * back final fields marked non-null.
     */
    protected PagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout layoutContainer
        , PagerContainer pagerContainer
        , TextView tvPageTitle
        , TextView tvPageSubtitle
        , TextView tvPageAction
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutContainer = layoutContainer;
        this.pagerContainer = pagerContainer;
        this.tvPageTitle = tvPageTitle;
        this.tvPageSubtitle = tvPageSubtitle;
        this.tvPageAction = tvPageAction;
        this.viewPager = viewPager;
    }
}
