/*
 * Base for result-screen bindings: it exposes the result TextView and holds a presenter and a view
 * model that subclasses such as ResultDetailBinding set and bind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.base.request.BaseResultFragment;
import com.dravibex.chungcu.utils.base.request.ResultViewModel;

public abstract class ResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvResult;
    /**
     * Protected so ResultDetailBinding can read both in executeBindings; either may be null.
     */
    protected BaseResultFragment resultPresenter;
    protected ResultViewModel resultViewModel;

    public abstract void setResultPresenter(@Nullable BaseResultFragment resultPresenter);
    public abstract void setResultViewModel(@Nullable ResultViewModel resultViewModel);

    protected ResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvResult) {
        super(bindingComponent, root, localFieldCount);
        this.tvResult = tvResult;
    }
}
