/*
 * Shows a bill's service group row by writing a name string and an amount string into two text
 * views; the checkbox and arrow are public fields for other code to drive. Each setter stores its
 * string, sets its dirty bit, notifies its property id and asks for a rebind. executeBindings then
 * writes only the text whose own bit, or the full-rebind bit 0x4, is set.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for item_service_payment, the group row of a bill's services: selection box, service
 * name, amount and the expand arrow.
 */
public class ItemServicePaymentBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ImageView arrow;
    private final TextView tvServiceName;
    private final TextView tvServiceAmount;

    @Bindable
    protected String serviceName;
    @Bindable
    protected String serviceAmount;

    // 0x1 serviceName, 0x2 serviceAmount, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ItemServicePaymentBinding(DataBindingComponent bindingComponent, View root) {
        // The array has five slots. The constructor reads slots 1 to 4, leaves slot 0 unused and
        // clears the root's tag directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemServicePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.tvServiceName = (TextView) bindings[2];
        this.tvServiceName.setTag(null);
        this.tvServiceAmount = (TextView) bindings[3];
        this.tvServiceAmount.setTag(null);
        this.arrow = (ImageView) bindings[4];
        this.arrow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            setServiceName((String) variable);
        } else if (56 == variableId) {
            setServiceAmount((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // A full rebind replaces the pending bits rather than adding to them; 0x4 is enough on its
        // own because executeBindings tests it in both masks.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setServiceAmount alone the bits are 0x2. 0x2 & 0x5 is zero, so the name
        // stays as it is, while 0x2 & 0x6 is non-zero, so the amount text is rewritten. A null
        // string clears its view's text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvServiceName, serviceName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvServiceAmount, serviceAmount);
        }
    }
}
