/*
 * Binds a quantity layout with no data variables. The constructor maps the root, btnMinus,
 * tvQuality and btnAdd into a four-slot array, passes them to AbstractQuantityBinding in that
 * class's own order, and schedules a rebind that only clears the dirty flag.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class QuantityBinding extends AbstractQuantityBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots follow the order here (minus at 1, text at 2, add at 3), and the constructor below
        // must read the same slots.
        viewsWithIds.put(R.id.btnMinus, 1);
        viewsWithIds.put(R.id.tvQuality, 2);
        viewsWithIds.put(R.id.btnAdd, 3);
    }
    // views
    private final LinearLayout layoutRoot;
    private long dirtyFlags = -1L;

    public QuantityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private QuantityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the add button first, so slot 3 comes before slots 1 and 2;
        // swapping the two ImageView casts would still compile but exchange the buttons.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, any id returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    }
