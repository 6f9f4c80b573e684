/*
 * Abstract base with the same view set as HistoryBinding, except that a tvTitle TextView stands
 * where btnFilter does and the variable is a HistoryPayViewModel set through setHistoryFilter. A
 * subclass maps the views, passes them to the constructor and decides how the model's values reach
 * them.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravibex.chungcu.home.history.viewmodel.HistoryPayViewModel;

public abstract class HistoryListBinding extends ViewDataBinding {
    /**
     * This field is protected so a subclass can store and read the model passed to
     * setHistoryFilter.
     */
    protected HistoryPayViewModel mHistoryFilter;
    public final TextView tvTitle;
    public final FrameLayout btnRemoveService;
    public final FrameLayout btnRemoveTime;
    public final FrameLayout clickOption;
    public final LinearLayout layoutCollapse;
    public final TagFilterBaseBinding tagFilter;
    public final LinearLayout layoutNoTransaction;
    public final TextView lblService;
    public final TextView lblTime;
    public final LinearLayout lineOption;
    public final RecyclerView recycleView;
    public final SwipeRefreshLayout swipeRefresh;
    public final FrameLayout viewService;
    public final FrameLayout viewTime;
    protected HistoryListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        , FrameLayout btnRemoveService
        , FrameLayout btnRemoveTime
        , FrameLayout clickOption
        , LinearLayout layoutCollapse
        , TagFilterBaseBinding tagFilter
        , LinearLayout layoutNoTransaction
        , TextView lblService
        , TextView lblTime
        , LinearLayout lineOption
        , RecyclerView recycleView
        , SwipeRefreshLayout swipeRefresh
        , FrameLayout viewService
        , FrameLayout viewTime
    ) {
        // _localFieldCount sizes the base class's table of observed fields and is chosen by the
        // subclass to match its onFieldChange cases.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.btnRemoveService = btnRemoveService;
        this.btnRemoveTime = btnRemoveTime;
        this.clickOption = clickOption;
        this.layoutCollapse = layoutCollapse;
        this.tagFilter = tagFilter;
        // The nested tag filter binding is registered with this binding as its container as soon
        // as it is assigned.
        setContainedBinding(this.tagFilter);
        this.layoutNoTransaction = layoutNoTransaction;
        this.lblService = lblService;
        this.lblTime = lblTime;
        this.lineOption = lineOption;
        this.recycleView = recycleView;
        this.swipeRefresh = swipeRefresh;
        this.viewService = viewService;
        this.viewTime = viewTime;
    }
    /**
     * The subclass's implementation decides how the model is stored and when the views rebind.
     */
    public abstract void setHistoryFilter(HistoryPayViewModel HistoryFilter);
}
