/*
 * Keeps the loading overlay of the web-view layout in step with the fragment's ObservableBoolean
 * loading field. Setting the fragment, or a change in loading, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the flags under the lock, re-registers the
 * listener on the current loading object and writes its value into the visible property of the
 * included loading binding. Only after that does it run the include's own bindings.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.webview.BaseWebViewFragment;

public class FragmentBaseWebviewBindingImpl extends com.dravibex.chungcu.databinding.BaseWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private final FrameLayout mboundView0;

    private final VisibilityBaseBinding mboundView1;

    // 0x1: loading changed, 0x2: fragment set, 0x4: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Four slots in all: 0 is the root LinearLayout and 1 is the FrameLayout hosting the
        // layout_loading include. That include's binding lands in slot 2, and the WebView, found
        // by id, sits in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"layout_loading"}, new int[]{2}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 3);
    }

    public FragmentBaseWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBaseWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the observable-field table to a single slot, slot 0, which
        // updateRegistration uses for loading.
        super(bindingComponent, root, 1
                , (WebView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (VisibilityBaseBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs the loading branch even before
        // any fragment is set and shows visible as false.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Assigns rather than ORs; 0x4 alone is enough because executeBindings tests the whole
            // mask 0x7. The include is invalidated too, so both refresh in one pass.
            mDirtyFlags = 4;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 87 is accepted and routed to setWebViewFragment. Any other id returns
        // false, telling the caller nothing was applied.
        if (87 == variableId) {
            setWebViewFragment((BaseWebViewFragment) variable);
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
        // ObservableBoolean.set notifies with fieldId 0, which marks bit 0x1. Returning true makes
        // the base class schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setWebViewFragment(@Nullable BaseWebViewFragment webViewFragment) {
        this.webViewFragment = webViewFragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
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
        BaseWebViewFragment webViewFragment = this.webViewFragment;
        boolean loadingLoadingInt = false;
        ObservableBoolean loading = null;
        // Each of the three bits leads to the same work. For example, only 0x2 after
        // setWebViewFragment gives 0x2 & 0x7 = 2, so loading is read again and re-registered.
        if ((dirtyFlags & 0x7L) != 0) {
                if (webViewFragment != null) {
                    // read webViewFragment.loading
                    loading = webViewFragment.loading;
                }
                // Runs even when loading is null, so a listener left on an earlier fragment's flag
                // is dropped. In that case the visibility falls back to false.
                updateRegistration(0, loading);

                if (loading != null) {
                    // read webViewFragment.loading.get()
                    loadingLoadingInt = loading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisible(loadingLoadingInt);
        }
        // Must come after setVisible so the include applies the value just written in this same
        // pass.
        executeBindingsOn(mboundView1);
    }
}
