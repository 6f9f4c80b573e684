/*
 * Binds a layout holding a WebView and an included loading indicator, with no variables or
 * observables of its own. Its dirty flag only schedules rebinds, and each pass just runs the
 * included loading binding, which is invalidated and checked for pending work along with this one.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class WebLoadingBinding extends WebBinding{

    /**
     * Four slots: the root and frameContainer are tagged views 0 and 1, the layout_loading include
     * inside frameContainer fills slot 2, and the WebView is found by the webView1 id into slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts layoutLoadingIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEW_IDS;

    static {
        layoutLoadingIncludes.setIncludes(1, new String[]{"layout_loading"}, new int[]{2}, new int[]{R.layout.layout_loading});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.webView1, 3);
    }

    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.FrameLayout frameContainer;
    @androidx.annotation.NonNull
    private final com.dravibex.chungcu.databinding.VisibilityBaseBinding layoutLoading;

    public WebLoadingBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, layoutLoadingIncludes, VIEW_IDS));
    }
    private WebLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed; the WebView from slot 3 goes to
        // WebBinding.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.layoutLoading = (com.dravibex.chungcu.databinding.VisibilityBaseBinding) bindings[2];
        setContainedBinding(this.layoutLoading);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        layoutLoading.invalidateAll();
        requestRebind();
    }
    /**
     * No variable is declared, so the id and value are ignored and true is returned for any id.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is ever registered here.
        return false;
    }
    @Override
    protected void executeBindings() {
        // The flags are cleared but tested nowhere, so every pass does the same thing and runs the
        // loading binding.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLoading);
    }
}
