/*
 * Shows three observable strings of a MoneySecurityCode, amountText1, amountText2 and totalText,
 * in the amount, fee and total views. setModel and field changes set bits in mDirtyFlags and
 * request a rebind. executeBindings clears them and updates each view whose mask matches,
 * re-registering the field it read.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.utils.base.securitycode.MoneySecurityCode;

/**
 * Binding for layout_security_code_type_money: amount, fee and total of a money transfer, each
 * watched on the MoneySecurityCode.
 */
public class MoneySecurityCodeBinding extends ViewDataBinding {
    private final TextView tvAmount;
    private final TextView tvFee;
    private final TextView tvTotal;

    @Bindable
    protected MoneySecurityCode model;

    // bits 0x1-0x4: the model's fields (local field ids 0-2), 0x8 model, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public MoneySecurityCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three TextViews at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MoneySecurityCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each registration id 0 to 2.
        super(bindingComponent, root, 3);
        this.tvAmount = (TextView) bindings[1];
        this.tvFee = (TextView) bindings[2];
        this.tvTotal = (TextView) bindings[3];
        root.setTag(null);
        this.tvAmount.setTag(null);
        this.tvFee.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Sets only 0x10, which all three masks (0x19, 0x1a, 0x1c) include, so the first pass
        // fills every view.
        invalidateAll();
    }

    public void setModel(MoneySecurityCode model) {
        this.model = model;
        synchronized (this) {
            // 0x8 is also in each mask, so a new model rereads and re-registers all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (84 == variableId) {
            setModel((MoneySecurityCode) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
            // Only field id 0, the id ObservableField.set reports, counts. A set on totalText
            // (local id 2) gives 0x4 and reruns only the 0x1c block.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are cleared under the lock, so changes made during binding set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoneySecurityCode model = this.model;
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> field = model != null ? model.amountText1 : null;
            // Moves the registration to the current model's field; a null model clears it and the
            // view gets null text.
            updateRegistration(0, field);
            TextViewBindingAdapter.setText(this.tvAmount, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> field = model != null ? model.amountText2 : null;
            updateRegistration(1, field);
            TextViewBindingAdapter.setText(this.tvFee, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> field = model != null ? model.totalText : null;
            updateRegistration(2, field);
            TextViewBindingAdapter.setText(this.tvTotal, field != null ? field.get() : null);
        }
    }
}
