/*
 * Binds a layout with a LinearLayout root and one DragPhotoView found by id, and passes the photo
 * view to the DragPhotoBinding constructor. There are no includes, variables or observed fields.
 * setVariable and onFieldChange always return false, and executeBindings only clears the dirty
 * flag, so the binding is pending just from construction or invalidateAll until the next pass.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.wingsofts.dragphotoview.DragPhotoView;

public class ImageViewBinding extends DragPhotoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // A null includes table tells mapBindings that this layout has no included layouts.
        sIncludes = null;
        // Slot 0 is the root LinearLayout and slot 1 the photo view, the only view located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }

    public ImageViewBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots match the two views this binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DragPhotoView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Taking and resetting the flag under the lock is the whole pass; no view is written.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only makes hasPendingBindings report true until executeBindings runs.
            dirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
