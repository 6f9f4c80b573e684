/*
 * Shows one apartment's name and building name in a list row by copying two ApartModel getters
 * into two text views. setApartModel, or setVariable with id 25, stores the model, marks bit 0x1,
 * notifies id 25 and schedules a rebind. executeBindings then reads and clears the dirty bits
 * under the lock and writes both texts. A null model leaves both text views with null text.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.utils.service.function.model.ApartModel;

/**
 * Binding for item_house: an apartment row with its name and building. ApartAdapter listens for
 * taps on itemContainer, the row itself.
 */
public class ItemHouseBinding extends ViewDataBinding {
    public final LinearLayout itemContainer;
    private final TextView tvApartName;
    private final TextView tvBuilding;

    @Bindable
    protected ApartModel apartModel;

    // 0x1 apartModel, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ItemHouseBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the row's three tagged views into a three-slot array, which the
        // private constructor unpacks in order as container, name and building.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemHouseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemContainer = (LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.tvApartName = (TextView) bindings[1];
        this.tvApartName.setTag(null);
        this.tvBuilding = (TextView) bindings[2];
        this.tvBuilding.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setApartModel(ApartModel apartModel) {
        this.apartModel = apartModel;
        synchronized (this) {
            // Marks only the model bit. Right after construction, before the first pass runs, this
            // gives 0x3, because the full-rebind bit 0x2 is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (25 == variableId) {
            setApartModel((ApartModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter that marks a bit after
            // the clear keeps that bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either a new model (0x1) or a full rebind (0x2) rewrites both texts together.
        if ((dirtyFlags & 0x3L) != 0) {
            ApartModel apartModel = this.apartModel;
            TextViewBindingAdapter.setText(this.tvApartName, apartModel != null ? apartModel.getTenCanHoDD() : null);
            TextViewBindingAdapter.setText(this.tvBuilding, apartModel != null ? apartModel.getTenToaNhaChungCu() : null);
        }
    }
}
