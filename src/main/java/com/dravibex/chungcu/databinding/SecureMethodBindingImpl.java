/*
 * Concrete binding for the secure-method layout that only maps views. Three ids go to slots 1 to 3
 * and the root to slot 0, and each is handed to the parent's fields. With no variables and no
 * observed fields, setVariable rejects every id, onFieldChange never reports a change, and
 * executeBindings only clears the dirty word.
 */
package com.dravibex.chungcu.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class SecureMethodBindingImpl extends SecureMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnSecureApp, 1);
        sViewsWithIds.put(R.id.btnSecureSMS, 2);
        sViewsWithIds.put(R.id.btnSecureEmail, 3);
    }

    @NonNull
    private final LinearLayout root;

    private long dirtyFlags = -1;

    public SecureMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover index 0 for the root and the three ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private SecureMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 1 is app, slot 3 is email and slot 2 is
        // SMS, matching the id map above.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object obj, int bindingID) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the word is the whole pass, so hasPendingBindings turns false after the first
        // run.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until the next pass.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

}
