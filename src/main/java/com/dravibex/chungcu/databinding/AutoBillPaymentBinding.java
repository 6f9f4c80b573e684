/*
 * Binds a layout with a root LinearLayout, one included loading layout and nine views located by
 * id. It passes the nine views to the AutoInputInfoBinding constructor and keeps the included
 * binding for itself. No variables are bound here, so setVariable and onFieldChange always return
 * false. A rebind therefore only forwards to the included loading binding. invalidateAll marks
 * this binding and that child dirty, and hasPendingBindings stays true while either one has work
 * left.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class AutoBillPaymentBinding extends AutoInputInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;
    private final VisibilityBaseBinding layoutLoading;
    private final LinearLayout rootLayout;

    static {
        // The array has 11 slots: slot 0 is the root, slot 1 is the included layout_loading
        // (declared as an include of slot 0), and slots 2 to 10 are the id-keyed views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{1}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtName, 2);
        sViewsWithIds.put(R.id.txtCode, 3);
        sViewsWithIds.put(R.id.layoutSelectPayType, 4);
        sViewsWithIds.put(R.id.spPayment, 5);
        sViewsWithIds.put(R.id.layoutSelectCard, 6);
        sViewsWithIds.put(R.id.spCard, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.btnTiepTuc, 9);
        sViewsWithIds.put(R.id.tvNextAutoBill, 10);
    }

    public AutoBillPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the 11-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AutoBillPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameter order: slot 8 (btnCancel id) comes
        // first and slot 2 (txtName id) comes last. A wrong index gives a ClassCastException or a
        // swapped field. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[4]
                , (AppCompatSpinner) bindings[7]
                , (AppCompatSpinner) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.layoutLoading = (VisibilityBaseBinding) bindings[1];
        setContainedBinding(this.layoutLoading);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first executeBindings pass reach the included loading binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the lock so that a concurrent invalidateAll is
            // not lost between the read and the reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The included binding runs its own pending bindings here, so it is refreshed together
        // with its parent.
        executeBindingsOn(this.layoutLoading);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The child is invalidated too, because hasPendingBindings also reports the child's
        // pending work.
        this.layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutLoading.hasPendingBindings()) {
            return true;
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
