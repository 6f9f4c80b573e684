/*
 * Fills the bill summary views, held in fields of the DetailBinding base, from seven observable
 * strings of a BillSecurityCode: customer name and address, four amount texts and the total.
 * setModel and field changes set bits in mDirtyFlags and request a rebind. executeBindings clears
 * them and reruns only the blocks whose mask matches, re-registering each field it reads.
 * textEighth gets its tag cleared, but no block writes to it.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.utils.base.securitycode.BillSecurityCode;

/**
 * Binding for layout_security_code_type_bill: customer, the four bill amounts and their total, each
 * watched on the BillSecurityCode. textEighth is the static title.
 */
public class LayoutSecurityCodeTypeBillBinding extends DetailBinding {
    // bits 0x1-0x40: the model's fields (local field ids 0-6), 0x80 model, 0x100 full rebind
    private long mDirtyFlags = -1L;

    public LayoutSecurityCodeTypeBillBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the LinearLayout root at index 0 and eight TextViews at 1 to 8, which are
        // passed by index to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private LayoutSecurityCodeTypeBillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 7 matches the registration ids 0 to 6 used in executeBindings.
        super(bindingComponent, root, 7, (LinearLayout) bindings[0], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        this.layoutRoot.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        this.textSixth.setTag(null);
        this.textSeventh.setTag(null);
        this.textEighth.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones flags with 0x100, the full-rebind bit that every mask
        // includes, so the first pass writes all seven texts.
        invalidateAll();
    }

    @Override
    public void setModel(BillSecurityCode model) {
        this.model = model;
        synchronized (this) {
            // 0x80 is also in every mask, so a new model rereads all seven fields and moves each
            // registration to it.
            mDirtyFlags |= 0x80L;
        }
        // 84 is the same property id that setVariable accepts for the model.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (84 == variableId) {
            setModel((BillSecurityCode) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The local id becomes the bit: a set on amountText3 (id 4) gives 0x10, which only
            // mask 0x190 contains, so only textFifth is rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillSecurityCode model = this.model;
        if ((dirtyFlags & 0x181L) != 0) {
            ObservableField<String> field = model != null ? model.customerName : null;
            // Registers on the current model's field, replacing any earlier one; a null model
            // clears the registration and sets null text.
            updateRegistration(0, field);
            TextViewBindingAdapter.setText(this.textFirst, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ObservableField<String> field = model != null ? model.customerAddress : null;
            updateRegistration(1, field);
            TextViewBindingAdapter.setText(this.textSecond, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ObservableField<String> field = model != null ? model.amountText1 : null;
            updateRegistration(2, field);
            TextViewBindingAdapter.setText(this.textThird, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ObservableField<String> field = model != null ? model.amountText2 : null;
            updateRegistration(3, field);
            TextViewBindingAdapter.setText(this.textFourth, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ObservableField<String> field = model != null ? model.amountText3 : null;
            updateRegistration(4, field);
            TextViewBindingAdapter.setText(this.textFifth, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ObservableField<String> field = model != null ? model.amountText4 : null;
            updateRegistration(5, field);
            TextViewBindingAdapter.setText(this.textSixth, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ObservableField<String> field = model != null ? model.totalText : null;
            updateRegistration(6, field);
            TextViewBindingAdapter.setText(this.textSeventh, field != null ? field.get() : null);
        }
    }
}
