/*
 * Concrete binding that hands the presenter's observable shop list to ShopAdsPresenter.setupGrid
 * for the RecyclerView. Three dirty bits drive it: 0x1 when the observed list changes, 0x2 when
 * setShop is called and 0x4 from invalidateAll. Each pass registers the current list as observed
 * field 0, so later list changes come back through onFieldChange and onListChanged and mark the
 * binding for another pass.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.payment.shop.ads.ShopAdsPresenter;
import com.dravibex.chungcu.utils.service.function.model.AdShopModel;

public class ShopFragmentBindingImpl extends ShopFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout root;

    // variables
    private long dirtyFlags;

    public ShopFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is needed, because the two slots hold only the root layout and the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ShopFragmentBindingImpl(DataBindingComponent component
            , View root
            , Object[] bindings) {
        // A local field count of 1 reserves field 0 for the list registered in executeBindings.
        super(component, root, 1
                , (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.shopList.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setShop(@Nullable ShopAdsPresenter shop) {
        this.shop = shop;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        // 49 is the same id that setVariable routes to setShop.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setShop((ShopAdsPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object obj, int bindingID) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the only registered field, and it always holds the presenter's shop
                // list, so the cast matches.
                return onListChanged((ObservableArrayList<AdShopModel>) obj, bindingID);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ShopAdsPresenter shopVM = shop;
        ObservableArrayList<AdShopModel> shops = null;
        if ((dirtyFlags & 0x7L) != 0) {

            if (shopVM != null) {
                shops = shopVM.shops;
            }

            // Runs on any pass with a pending bit and registers the current list, possibly null,
            // as field 0.
            updateRegistration(0, shops);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // setupGrid gets the list and the presenter even when the presenter is null, in which
            // case the list is null too.
            ShopAdsPresenter.setupGrid(this.shopList, shops, shopVM);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    private boolean onListChanged(ObservableArrayList<AdShopModel> shops, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true so a rebind follows. Other ids
        // return false and cause no pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
}
