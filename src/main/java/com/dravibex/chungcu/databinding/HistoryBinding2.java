/*
 * Concrete binding for the payment history layout. It maps 18 slots, passes the filter, remove,
 * label, list and refresh views plus an included tag filter binding to HistoryListBinding, and
 * keeps the root, a container, a content frame and an included loading binding. A
 * HistoryPayViewModel set as the history filter supplies two observable tag lists; executeBindings
 * watches them as fields 0 and 2 and pushes them into the tag filter as the selected tags and all
 * tags. Each source of change sets its own bit in dirtyFlags, and the masks in executeBindings
 * decide which list is re-read.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.history.viewmodel.HistoryPayViewModel;
import com.dravibex.chungcu.utils.customview.tagview.TagItem;

public class HistoryBinding2 extends HistoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    private final FrameLayout rootLayout;
    private final LinearLayout containerLayout;
    private final VisibilityBaseBinding loadingLayout;
    private final FrameLayout contentLayout;
    // dirty flag
    private long dirtyFlags = -1;
    static {
        // Slot 2, the content frame, includes the history filter layout into slot 3, and slot 1,
        // the container, includes the loading layout into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
                2, new String[]{"layout_history_fillter"}, new int[]{3}, new int[]{R.layout.layout_history_fillter});
        sIncludes.setIncludes(
                1, new String[]{"layout_loading"}, new int[]{4}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutCollape, 5);
        sViewsWithIds.put(R.id.clickOption, 6);
        sViewsWithIds.put(R.id.lineOption, 7);
        sViewsWithIds.put(R.id.btnFillter, 8);
        sViewsWithIds.put(R.id.viewTime, 9);
        sViewsWithIds.put(R.id.lblTime, 10);
        sViewsWithIds.put(R.id.btnRemoveTime, 11);
        sViewsWithIds.put(R.id.viewService, 12);
        sViewsWithIds.put(R.id.lblService, 13);
        sViewsWithIds.put(R.id.btnRemoveService, 14);
        sViewsWithIds.put(R.id.swiperefresh, 15);
        sViewsWithIds.put(R.id.recycleView, 16);
        sViewsWithIds.put(R.id.layoutNoTransaction, 17);
    }


    public HistoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));

    }

    private HistoryBinding2(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Three local fields are watched: id 0 is the selected tag list, id 1 is the tag filter
        // binding and id 2 is the month tag list, matching the cases in onFieldChange.
        super(bindingComponent, root, 3, (android.widget.TextView) bindings[8]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                // layoutCollape
                ,(TagFilterBaseBinding) bindings[3]
                ,(android.widget.LinearLayout) bindings[17]
                // layoutNoTransaction
                ,(android.widget.TextView) bindings[13]
                // lblService
                ,(android.widget.TextView) bindings[10]
                // lblTime
                ,(android.widget.LinearLayout) bindings[7]
                // line
                ,(RecyclerView) bindings[16]
                // recyclerview
                ,(SwipeRefreshLayout) bindings[15]
                // swipefresh
                ,(android.widget.FrameLayout) bindings[12]
                ,(android.widget.FrameLayout) bindings[9]);

        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);

        this.loadingLayout = (VisibilityBaseBinding) bindings[4];
        setContainedBinding(this.loadingLayout);

        this.contentLayout = (android.widget.FrameLayout) bindings[2];
        this.contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only change id 0 sets bit 1 and reports a change; any other id returns false and leaves the
     * flags alone.
     */
    private boolean onChangeTagItems(ObservableArrayList<TagItem> tagItems,int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |=1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is raised for field 1. It is in neither mask 25 nor mask 28, so on its own it leads
     * only to the executeBindingsOn calls that run every pass.
     */
    private boolean onChangeFilter(TagFilterBaseBinding tagFilterBaseBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |=2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 marks the month tag list as changed and is part of mask 28.
     */
    private boolean onChangeMonthTags(ObservableArrayList<TagItem> monthTags, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |=4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHistoryFilter(@Nullable HistoryPayViewModel historyFilter) {
        this.mHistoryFilter = historyFilter;
        // notify for variable change
        synchronized (this) {
            // Bit 8 marks a new model and is in both masks, so both lists are re-read and
            // registered again.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(26);
        // Request to re-bind the UI with new variable data.
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 26 is the one this method reports through notifyPropertyChanged; any other id returns
        // false.
        if (26 == variableId) {
            setHistoryFilter((HistoryPayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0: {
                return onChangeTagItems((ObservableArrayList<TagItem>) object,i);
            }
            case 1: {
                return onChangeFilter((TagFilterBaseBinding) object,i);
            }
            case 2: {
                return onChangeMonthTags((ObservableArrayList<TagItem>) object,i);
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
        HistoryPayViewModel historyFilter = mHistoryFilter;
        ObservableArrayList<TagItem> tagItems = null;
        ObservableArrayList<TagItem> monthTags = null;
        // Mask 29 is 16 + 8 + 4 + 1. Mask 25 (16, 8, 1) covers the selected tags and mask 28 (16,
        // 8, 4) covers the month tags. For example, a change to the month list alone gives 4: 4 &
        // 25 is 0 and 4 & 28 is 4, so only monthTags is re-read.
        if ((dirtyFlags & 29) != 0) {
            if ((dirtyFlags & 25) != 0) {
                // With no model the list stays null, and updateRegistration with null drops any
                // earlier listener on that field id.
                if (historyFilter != null) {
                    tagItems = historyFilter.tagItems;
                }
                // Registering the list makes its changes come back through onFieldChange as field
                // 0.
                updateRegistration(0, tagItems);
            }
            if ((dirtyFlags & 28) != 0) {
                if (historyFilter != null) {
                    monthTags = historyFilter.monthTags;
                }
                updateRegistration(2, monthTags);
            }
        }
        // The setters are guarded by the same masks as the reads above, so they receive the
        // freshly read lists, or null when no model is set.
        if ((dirtyFlags & 25) != 0) {
            this.tagFilter.setSelectedTags(tagItems);
        }
        if ((dirtyFlags & 28) != 0) {
            this.tagFilter.setAllTags(monthTags);
        }
        // Both included bindings run on every pass.
        executeBindingsOn(tagFilter);
        executeBindingsOn(loadingLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 marks a full refresh; it is in masks 25, 28 and 29, so the next bind re-reads
            // both lists.
            dirtyFlags = 16;
        }
        tagFilter.invalidateAll();
        loadingLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding keeps this one pending.
        if (tagFilter.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

}
