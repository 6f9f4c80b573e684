/*
 * Concrete binding for the notifications list. Two views are mapped with no id table: the
 * container in slot 0 and the RecyclerView in slot 1. Setting a NotifyPresenter raises bit 2 and
 * schedules a rebind; executeBindings then watches the presenter's notifications list as field 0
 * and hands the RecyclerView, that list and the presenter to NotifyPresenter.setupList. A change
 * with id 0 reported by that list raises bit 1 and runs the same step again.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.account.notify.viewmodel.NotifyPresenter;
import com.dravibex.chungcu.utils.service.function.model.NotifyModel;

public class NotifyBinding extends AccountRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    private final LinearLayout container;

    // dirty flag
    private long dirtyFlags = -1;
    static {
        // With no includes and no id table, both slots are filled from the views' binding tags,
        // which the constructor then clears.
        sIncludes = null;
        sViewsWithIds = null;

    }


    public NotifyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotifyBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // One local field is watched: id 0, the notification list.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only change id 0 counts; it sets bit 1, so the next pass runs setupList again.
     */
    private boolean onChangeList(ObservableArrayList<NotifyModel> List, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |=1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NotifyPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(57);
        // Request to re-bind the UI with new variable data.
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 57 is the one setViewModel reports; any other id returns false.
        if (57 == variableId) {
            setViewModel((NotifyPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0: {
                return onChangeList((ObservableArrayList<NotifyModel>) object,i);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotifyPresenter viewModel = this.viewModel;
        ObservableArrayList<NotifyModel> List = null;

        // Mask 7 is bits 1, 2 and 4 (list change, new presenter, full invalidate), so any of them
        // runs this block again. A null presenter leaves the list null, which unregisters field 0,
        // and setupList is still called with the nulls.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                List = viewModel.notifications;

            }
            updateRegistration(0, List);
            NotifyPresenter.setupList(this.recyclerView, List, viewModel);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 marks a full refresh; there are no included bindings to invalidate.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

}
