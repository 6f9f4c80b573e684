/*
 * Binds a card list layout to a MountCardViewModel; the only view driven by data is the loading
 * include, which follows viewModel.isLoading. setViewModel and isLoading callbacks set dirty bits
 * and request a rebind. executeBindings then re-registers isLoading in slot 0 and passes its value
 * to the include. The container and recycler view are only located by id and exposed through the
 * abstract base.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.account.viewmodel.MountCardViewModel;

public class MountCardBindingImpl extends AbstractMountCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are: root 0, container 1, loading include 2 under the root, and the
        // id-only views in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_loading"}, new int[] {2}, new int[] {R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutHaveCard, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    private final FrameLayout mRoot;
    private final VisibilityBaseBinding mLoadingInclude;
    private final LinearLayout mLayoutContainer;

    public MountCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MountCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLoadingInclude = (VisibilityBaseBinding) bindings[2];
        setContainedBinding(this.mLoadingInclude);
        this.mLayoutContainer = (LinearLayout) bindings[1];
        this.mLayoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside mask 0x7, so the first pass sets the loading state.
                mDirtyFlags = 0x4L;
        }
        mLoadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLoadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MountCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every branch of executeBindings tests 0x7, so this bit, the isLoading bit and the
            // invalidate bit all lead to the same re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 73 is the id that setViewModel also announces.
        if (73 == variableId) {
            setViewModel((MountCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        // Field id 0 is the whole-value change an ObservableBoolean reports when it is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MountCardViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // Mask 0x7 holds all three bits, so every pass with dirty bits re-registers isLoading; a
        // null model unregisters slot 0 and passes false to setVisible.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading;
                }
            updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mLoadingInclude.setVisible(viewModelLoadingGet);
        }
        // Flushes the include in the same pass.
        executeBindingsOn(mLoadingInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
