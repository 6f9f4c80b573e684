/*
 * Binds a history layout to a History365ViewModel, whose tagItems and monthTags
 * ObservableArrayLists feed the nested tag filter as selected and all tags. Setting the model, or
 * a change in either list, sets a bit in mDirtyFlags and requests a rebind. executeBindings() then
 * takes a snapshot of the bits, re-reads and re-registers only the affected lists and pushes them
 * to tagFilter. It then runs the nested tagFilter and loading bindings.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.history.viewmodel.History365ViewModel;

public class HistoryBindingImpl extends HistoryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 18 slots: 0 to 2 are tagged layouts, 3 and 4 are the filter and loading
        // includes, and 5 to 17 are the id-only views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // layout_loading is included under slot 1 and its binding lands at slot 4;
        // layout_history_fillter is included under slot 2 and lands at slot 3.
        sIncludes.setIncludes(
            1
            , new String[] {"layout_loading"}
            , new int[] {4}
            , new int[] {R.layout.layout_loading});
        sIncludes.setIncludes(
            2
            , new String[] {"layout_history_fillter"}
            , new int[] {3}
            , new int[] {R.layout.layout_history_fillter});
        // These views are only located by id for the superclass fields; nothing here binds data to
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.LinearLayout layoutTopBar;
    private final com.dravibex.chungcu.databinding.VisibilityBaseBinding layoutLoading;
    private final android.widget.FrameLayout containerFrame;

    /**
     * mapBindings walks root once and fills the 18-slot array that the private constructor
     * unpacks.
     */
    public HistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the localFieldId cases 0 to 2 in onFieldChange(int, Object, int), and the casts follow the
        // HistoryBinding parameter order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dravibex.chungcu.databinding.TagFilterBaseBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Slots 0, 1 and 2 are the root FrameLayout, the top bar and the frame holding the filter
        // include; they are kept privately and have their tags cleared.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutTopBar = (android.widget.LinearLayout) bindings[1];
        this.layoutTopBar.setTag(null);
        this.layoutLoading = (com.dravibex.chungcu.databinding.VisibilityBaseBinding) bindings[4];
        // Only layoutLoading is registered here, because the HistoryBinding constructor already
        // registered tagFilter.
        setContainedBinding(layoutLoading);
        this.containerFrame = (android.widget.FrameLayout) bindings[2];
        this.containerFrame.setTag(null);
        setRootTag(root);
        // This runs last because it touches tagFilter and layoutLoading, which must already be
        // assigned. It sets the full-pass bit 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if any own bit is set or either nested binding has pending work.
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (tagFilter.hasPendingBindings()) {
                return true;
            }
            if (layoutLoading.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // It replaces rather than ORs pending bits, since 0x10 alone satisfies every mask
                // in executeBindings.
                mDirtyFlags = 0x10L;
            }
        tagFilter.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public void setHistoryItem(History365ViewModel HistoryItem) {
        // Bit 0x8 lies inside both 0x19 and 0x1c, so a new model re-reads both lists on the next
        // pass.
        this.mHistoryItem = HistoryItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 is the id that setHistoryItem passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (26 == variableId) {
            setHistoryItem((History365ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is tagItems and 2 is monthTags, matching the ids passed to
        // updateRegistration, and 1 is tagFilter. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTagItems((androidx.databinding.ObservableArrayList<com.dravibex.chungcu.utils.customview.tagview.TagItem>) object, fieldId);
            case 1 :
                return onChangeTagFilter((com.dravibex.chungcu.databinding.TagFilterBaseBinding) object, fieldId);
            case 2 :
                return onChangeMonthTags((androidx.databinding.ObservableArrayList<com.dravibex.chungcu.utils.customview.tagview.TagItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; any other fieldId leaves the flags unchanged,
     * and the two handlers below follow the same rule.
     */
    private boolean onChangeTagItems(androidx.databinding.ObservableArrayList<com.dravibex.chungcu.utils.customview.tagview.TagItem> tagItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagFilter(com.dravibex.chungcu.databinding.TagFilterBaseBinding TagFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonthTags(androidx.databinding.ObservableArrayList<com.dravibex.chungcu.utils.customview.tagview.TagItem> monthTags, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes that arrive during the pass
        // wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.dravibex.chungcu.utils.customview.tagview.TagItem> historyItemTagItems = null;
        androidx.databinding.ObservableArrayList<com.dravibex.chungcu.utils.customview.tagview.TagItem> historyItemMonthTags = null;
        com.dravibex.chungcu.home.history.viewmodel.History365ViewModel historyItem = mHistoryItem;

        // 0x1d is the union of the two inner masks: 0x19 covers tagItems, the model or a full
        // pass, and 0x1c covers monthTags, the model or a full pass. For example, a monthTags
        // change sets 0x4, so only the monthTags branch and setAllTags run.
        if ((dirtyFlags & 0x1dL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (historyItem != null) {
                            // read historyItem.tagItems
                            historyItemTagItems = historyItem.tagItems;
                        }
                        // Re-registering with the list the current model holds keeps change events
                        // tied to that list after the model is swapped; a null model registers
                        // null.
                        updateRegistration(0, historyItemTagItems);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (historyItem != null) {
                            // read historyItem.monthTags
                            historyItemMonthTags = historyItem.monthTags;
                        }
                        updateRegistration(2, historyItemMonthTags);
                }
        }
        // A null model or list sends null to setSelectedTags, and the same holds for setAllTags
        // below.
        if ((dirtyFlags & 0x19L) != 0) {

            this.tagFilter.setSelectedTags(historyItemTagItems);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tagFilter.setAllTags(historyItemMonthTags);
        }
        // Nested bindings run after the tag lists are pushed, so tagFilter renders them in this
        // pass.
        executeBindingsOn(this.tagFilter);
        executeBindingsOn(this.layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): historyItem.tagItems
        flag 1 (0x2L): tagFilter
        flag 2 (0x4L): historyItem.monthTags
        flag 3 (0x8L): historyItem
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
