/*
 * Binds the automatic bill-payment layout with three included bindings: the loading overlay, the
 * bill-payment section and the reminder section. Change callbacks for the two section includes set
 * their own bits in mDirtyFlags. executeBindings clears the flags and then flushes all three
 * includes, so the includes' bindings run with this one. invalidateAll cascades into every
 * include.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;

public class FragmentBillAutoPaymentBindingImpl extends com.dravibex.chungcu.databinding.FragmentBillAutoPaymentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout rootLayout;

    private final VisibilityBaseBinding mboundView0;

    private final FrameLayout mboundView1;

    // 0x1: reminder layout changed, 0x2: bill payment layout changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Eight slots: the root at 0 includes layout_loading at 4. The FrameLayout at 1 includes
        // layout_auto_bill_payment at 2 and layout_auto_reminder at 3. Slots 5 to 7 hold
        // tvBalance, recyclerView and btnNextStep, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{4}, new int[]{R.layout.layout_loading});
        sIncludes.setIncludes(1, new String[]{"layout_auto_bill_payment", "layout_auto_reminder"}, new int[]{2, 3}, new int[]{R.layout.layout_auto_bill_payment, R.layout.layout_auto_reminder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBalance, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.btnNextStep, 7);
    }

    public FragmentBillAutoPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentBillAutoPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 and 1, matching the autoReminderLayout and autoBillPaymentLayout
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[7]
                , (LayoutAutoBillPaymentBinding) bindings[2]
                , (LayoutAutoReminderBinding) bindings[3]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView0 = (VisibilityBaseBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks run in order: this binding's flags, then bill payment, reminder and loading. The
        // first pending one returns true.
        if (autoBillPaymentLayout.hasPendingBindings()) {
            return true;
        }
        if (autoReminderLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit. Invalidating the three includes as well means the next
            // pass rebinds the whole tree.
            mDirtyFlags = 4;
        }
        autoBillPaymentLayout.invalidateAll();
        autoReminderLayout.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the reminder include and slot 1 the bill-payment include; any other
                // slot returns false.
                return onChangeAutoReminderLayout((LayoutAutoReminderBinding) object, fieldId);
            case 1:
                return onChangeAutoBillPaymentLayout((LayoutAutoBillPaymentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAutoReminderLayout(LayoutAutoReminderBinding AutoReminderLayout, int fieldId) {
        // fieldId 0 marks 0x1 and returns true so the base class schedules a rebind. Other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAutoBillPaymentLayout(LayoutAutoBillPaymentBinding AutoBillPaymentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 belongs to the bill-payment include, in the same way 0x1 belongs to the
                // reminder include.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are cleared but not tested, so each pass flushes all three includes in this
        // order whichever bit was set.
        executeBindingsOn(autoBillPaymentLayout);
        executeBindingsOn(autoReminderLayout);
        executeBindingsOn(mboundView0);
    }
}
