/*
 * Fills nine views of the card-purchase summary from nine observable strings of a
 * PinCodeSecurityCode. Each view has its own local field id from 0 to 8 and the bit 1 << id.
 * setModel and field changes set bits in mDirtyFlags and request a rebind. executeBindings clears
 * them and reruns only the blocks whose mask matches, re-registering each field it reads.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.utils.base.securitycode.PinCodeSecurityCode;

/**
 * Binding for layout_security_code_type_pincode: the phone, card code, price, quantity and discount
 * of a card purchase and its totals, each watched on the PinCodeSecurityCode.
 */
public class PinCodeSecurityCodeBinding extends ViewDataBinding {
    private final TextView tvPhone;
    private final TextView tvCode;
    private final TextView tvPrice;
    private final TextView tvQuantity;
    private final TextView tvPercent;
    private final TextView tvValue;
    private final TextView tvTotal;
    private final TextView tvDiscount;
    private final TextView tvPayable;

    @Bindable
    protected PinCodeSecurityCode model;

    // bits 0x1-0x100: the model's fields (local field ids 0-8), 0x200 model, 0x400 full rebind
    private long mDirtyFlags = -1L;

    public PinCodeSecurityCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 and the nine TextViews at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private PinCodeSecurityCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, one for each registration id 0 to 8; together with 0x200 and 0x400
        // above them, eleven bits of the long are in use.
        super(bindingComponent, root, 9);
        this.tvPhone = (TextView) bindings[1];
        this.tvCode = (TextView) bindings[2];
        this.tvPrice = (TextView) bindings[3];
        this.tvQuantity = (TextView) bindings[4];
        this.tvPercent = (TextView) bindings[5];
        this.tvValue = (TextView) bindings[6];
        this.tvTotal = (TextView) bindings[7];
        this.tvDiscount = (TextView) bindings[8];
        this.tvPayable = (TextView) bindings[9];
        root.setTag(null);
        this.tvPhone.setTag(null);
        this.tvCode.setTag(null);
        this.tvPrice.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvPercent.setTag(null);
        this.tvValue.setTag(null);
        this.tvTotal.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPayable.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x400, which every mask includes, so the first
        // pass writes all nine views.
        invalidateAll();
    }

    public void setModel(PinCodeSecurityCode model) {
        this.model = model;
        synchronized (this) {
            // 0x200 is in every mask too, so a new model rereads and re-registers all nine fields.
            mDirtyFlags |= 0x200L;
        }
        // 84 is the model's property id, the same one setVariable accepts.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (84 == variableId) {
            setModel((PinCodeSecurityCode) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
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
            // A set on amountText6 (local id 5) gives 1 << 5 = 0x20. Of the nine masks, only 0x620
            // holds that bit, so only tvValue is rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change made while the
            // views update gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PinCodeSecurityCode model = this.model;
        // The amount fields do not follow view order: tvPhone reads amountText1, tvCode
        // amountText5, tvPrice amountText2, tvQuantity amountText3, tvPercent amountText4 and
        // tvValue amountText6. Registration ids follow the views, not the field numbers.
        if ((dirtyFlags & 0x601L) != 0) {
            ObservableField<String> field = model != null ? model.amountText1 : null;
            // Registers on the current model's field and drops the previous one; a null model
            // clears the registration and the view gets null text.
            updateRegistration(0, field);
            TextViewBindingAdapter.setText(this.tvPhone, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ObservableField<String> field = model != null ? model.amountText5 : null;
            updateRegistration(1, field);
            TextViewBindingAdapter.setText(this.tvCode, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ObservableField<String> field = model != null ? model.amountText2 : null;
            updateRegistration(2, field);
            TextViewBindingAdapter.setText(this.tvPrice, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ObservableField<String> field = model != null ? model.amountText3 : null;
            updateRegistration(3, field);
            TextViewBindingAdapter.setText(this.tvQuantity, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ObservableField<String> field = model != null ? model.amountText4 : null;
            updateRegistration(4, field);
            TextViewBindingAdapter.setText(this.tvPercent, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ObservableField<String> field = model != null ? model.amountText6 : null;
            updateRegistration(5, field);
            TextViewBindingAdapter.setText(this.tvValue, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ObservableField<String> field = model != null ? model.totalText : null;
            updateRegistration(6, field);
            TextViewBindingAdapter.setText(this.tvTotal, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ObservableField<String> field = model != null ? model.discountText : null;
            updateRegistration(7, field);
            TextViewBindingAdapter.setText(this.tvDiscount, field != null ? field.get() : null);
        }
        // 0x700 combines the field bit 0x100 (id 8) with the model bit and the full-rebind bit.
        if ((dirtyFlags & 0x700L) != 0) {
            ObservableField<String> field = model != null ? model.payableText : null;
            updateRegistration(8, field);
            TextViewBindingAdapter.setText(this.tvPayable, field != null ? field.get() : null);
        }
    }
}
