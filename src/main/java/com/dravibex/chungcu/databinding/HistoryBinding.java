/*
 * Abstract base that holds public final references to a history screen's views and a nested
 * TagFilterBaseBinding, all handed in by a subclass through the constructor. It also keeps the
 * History365ViewModel that a subclass receives in setHistoryItem. The subclass decides how that
 * model's values reach the views.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravibex.chungcu.home.history.viewmodel.History365ViewModel;

public abstract class HistoryBinding extends ViewDataBinding {
    /**
     * HistoryBindingImpl writes this field in setHistoryItem, and it stays null until that call.
     */
    protected History365ViewModel mHistoryItem;
    public final TextView btnFilter;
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
    protected HistoryBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnFilter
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
        // _localFieldCount sizes the base class's table of observed fields; a subclass passes the
        // number of localFieldIds its onFieldChange handles, 3 in HistoryBindingImpl.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFilter = btnFilter;
        this.btnRemoveService = btnRemoveService;
        this.btnRemoveTime = btnRemoveTime;
        this.clickOption = clickOption;
        this.layoutCollapse = layoutCollapse;
        this.tagFilter = tagFilter;
        // Registers this binding as the container of the nested tag filter binding right after the
        // field is assigned.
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
     * HistoryBindingImpl stores the model, sets its dirty bit, notifies id 26 and requests a
     * rebind.
     */
    public abstract void setHistoryItem(History365ViewModel HistoryItem);
}
