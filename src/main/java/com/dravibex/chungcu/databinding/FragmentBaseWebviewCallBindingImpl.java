/*
 * Drives the loading overlay of the phone web-view layout, which also carries a ripple view and a
 * call image, from the view model's ObservableBoolean loading. setViewModel and changes to loading
 * OR bits into mDirtyFlags and request a rebind. executeBindings swaps the flags to zero under the
 * lock, re-registers slot 0 on the current loading object and copies its boolean into the included
 * loading binding's visible property. It then flushes that include.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.webview.PhoneWebViewFragment;

public class FragmentBaseWebviewCallBindingImpl extends com.dravibex.chungcu.databinding.FragmentBaseWebviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private final FrameLayout mboundView0;

    private final VisibilityBaseBinding mboundView1;

    // 0x1: loading changed, 0x2: view model set, 0x4: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Six slots: 0 is the root and 1 is the FrameLayout holding the layout_loading include,
        // whose binding goes in slot 2. The WebView, ripple and imgCall are found by id and go in
        // slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_loading"}, new int[]{2}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.ripple, 4);
        sViewsWithIds.put(R.id.imgCall, 5);
    }

    public FragmentBaseWebviewCallBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBaseWebviewCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot is the one executeBindings registers for loading. The views
        // are handed up in the abstract class's parameter order: slot 5, then slot 4, then slot 3.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (ShapeRipple) bindings[4]
                , (WebView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (VisibilityBaseBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root view so DataBindingUtil can look it up later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. When the flags are zero, the included loading binding
            // is checked as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, and the include is invalidated alongside it so the next
            // pass redraws both.
            mDirtyFlags = 4;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 87, casting it to PhoneWebViewFragment. Every other id returns
        // false.
        if (87 == variableId) {
            setViewModel((PhoneWebViewFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        // Only fieldId 0, the value ObservableBoolean sends on set, marks 0x1. The true return
        // lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PhoneWebViewFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear id 87 before the rebind is scheduled.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneWebViewFragment viewModel = this.mViewModel;
        boolean loadingLoadingInt = false;
        ObservableBoolean loading = null;
        // For example, after a loading change alone the flags are 0x1, and 0x1 & 0x7 = 1, so the
        // view model is read again and its current value is pushed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.loading;
                }
                // Called even with a null loading so any earlier registration is released. visible
                // then stays at its default false.
                updateRegistration(0, loading);

                if (loading != null) {
                    // read viewModel.loading.get()
                    loadingLoadingInt = loading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisible(loadingLoadingInt);
        }
        // Flushes the include after its visible property is set, so the new value reaches its
        // views in this pass.
        executeBindingsOn(mboundView1);
    }
}
