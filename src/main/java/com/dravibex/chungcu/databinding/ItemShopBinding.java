/*
 * Exposes a shop row's container, icon, name and call button as public fields without binding any
 * data to them. The constructor maps the four tagged views and marks one full rebind.
 * executeBindings only clears that mark, since the binding holds no values to write.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_shop, a shop row with its icon, name and call button. It has no variables:
 * ShopAdapter fills the views and handles the taps.
 */
public class ItemShopBinding extends ViewDataBinding {
    public final LinearLayout itemContainer;
    public final ImageView imgIcon;
    public final TextView txtShopName;
    public final ImageView btnCall;

    private long mDirtyFlags = -1L;

    public ItemShopBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots, which the private constructor casts to the container,
        // icon, name text and call button in that order. A layout with a different view type in
        // one of those slots fails on the cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemContainer = (LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.imgIcon = (ImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.txtShopName = (TextView) bindings[2];
        this.txtShopName.setTag(null);
        this.btnCall = (ImageView) bindings[3];
        this.btnCall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so any id returns false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
