/*
 * Feeds two tag lists into two TagView widgets through HistoryPayViewModel.bindTags. setAllTags
 * and setSelectedTags store their list, set a dirty bit and request a rebind; executeBindings
 * snapshots and clears the bits and calls bindTags only for the view whose input changed. Nothing
 * is observed, so a list edited in place is not bound again until a setter or invalidateAll runs.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.history.viewmodel.HistoryPayViewModel;
import com.dravibex.chungcu.utils.customview.ExpandableLayout;
import com.dravibex.chungcu.utils.customview.tagview.TagItem;
import com.dravibex.chungcu.utils.customview.tagview.TagView;

import java.util.ArrayList;

public class TagFilterBinding extends TagFilterBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The ExpandableLayout and the filter row have ids but no expressions; they take slots 3 and
     * 4, after the root at 0 and the tag views at 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.expandableLayout, 3);
        sViewsWithIds.put(R.id.lineViewFilter, 4);
    }

    /**
     * Bits: 0x1 setAllTags, 0x2 setSelectedTags, 0x4 invalidateAll; -1 marks all for the first
     * pass.
     */
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;

    public TagFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TagFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 because no observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (ExpandableLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (TagView) bindings[1]
                , (TagView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagViewMonths.setTag(null);
        this.tagViewServices.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one sent by notifyPropertyChanged in the setter it calls; other ids
        // return false.
        if (52 == variableId) {
            setSelectedTags((ArrayList<TagItem>) variable);
        } else if (5 == variableId) {
            setAllTags((ArrayList<TagItem>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int propertyId) {
        return false;
    }

    @Override
    public void setSelectedTags(ArrayList<TagItem> selectedTags) {
        this.selectedTags = selectedTags;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setAllTags(ArrayList<TagItem> allTags) {
        this.allTags = allTags;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArrayList<TagItem> allTags = this.allTags;
        ArrayList<TagItem> selectedTags = this.selectedTags;

        // Mask 0x5 is setAllTags or invalidateAll, so a lone setSelectedTags (0x2) leaves
        // tagViewMonths untouched; a null list is passed to bindTags as is.
        if ((dirtyFlags & 0x5L) != 0) {

            HistoryPayViewModel.bindTags(this.tagViewMonths, allTags);
        }
        // Mask 0x6 is setSelectedTags or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

            HistoryPayViewModel.bindTags(this.tagViewServices, selectedTags);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone re-runs both bindTags calls because both masks include it.
            dirtyFlags = 0x4L;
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
