/*
 * Keeps four bindable values, each with a setter that ORs its bit into mDirtyFlags, notifies its
 * id and requests a rebind, and setVariable sends the same ids to those setters. executeBindings
 * takes and clears the flags under the lock and updates only the views tied to a set bit; the 0x10
 * from invalidateAll covers all of them once. The row's click listener is attached on that first
 * full pass and reads listener and apartModel at tap time, so changing either needs no rebind to
 * take effect.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.account.manager.house.adapter.HouseListAdapter;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;

/**
 * Binding for item_house_info: the apartment name, and its owner and key code unless the row is
 * compact. A tap on the row hands the apartment to the listener.
 */
public class HouseItemBinding extends ViewDataBinding implements PositionClickListener.OnPositionClickCallback {
    private final TextView tvApartName;
    private final LinearLayout layoutDetail;
    private final TextView tvHomeOwner;
    private final TextView tvKeyCode;
    private final View.OnClickListener mCallback1;

    @Bindable
    protected String tenCanHoDD;
    @Bindable
    protected ApartModel apartModel;
    @Bindable
    protected boolean isCompact;
    @Bindable
    protected HouseListAdapter.OnHouseClickListener listener;

    // 0x1 tenCanHoDD, 0x2 apartModel, 0x4 isCompact, 0x8 listener, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public HouseItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped and slots 1 to 4 become the fields; the root itself is the click
        // target, not a stored field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private HouseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        this.tvApartName = (TextView) bindings[1];
        this.tvApartName.setTag(null);
        this.layoutDetail = (LinearLayout) bindings[2];
        this.layoutDetail.setTag(null);
        this.tvHomeOwner = (TextView) bindings[3];
        this.tvHomeOwner.setTag(null);
        this.tvKeyCode = (TextView) bindings[4];
        this.tvKeyCode.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, and onPositionClick ignores it, so any tap on the root goes
        // to the house listener.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void setTenCanHoDD(String tenCanHoDD) {
        this.tenCanHoDD = tenCanHoDD;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public void setApartModel(ApartModel apartModel) {
        this.apartModel = apartModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * isCompact is a primitive that starts false, so the detail rows show until this is called
     * with true.
     */
    public void setIsCompact(boolean isCompact) {
        this.isCompact = isCompact;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public void setListener(HouseListAdapter.OnHouseClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (36 == variableId) {
            setTenCanHoDD((String) variable);
        } else if (25 == variableId) {
            setApartModel((ApartModel) variable);
        } else if (43 == variableId) {
            // The value is unboxed, so it must be a non-null Boolean; null throws
            // NullPointerException.
            setIsCompact((Boolean) variable);
        } else if (48 == variableId) {
            setListener((HouseListAdapter.OnHouseClickListener) variable);
        } else {
            return false;
        }
        return true;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setApartModel sets 0x2; 0x2 & 0x12 is nonzero while 0x2 & 0x11 and 0x2 & 0x14
        // are zero, so only owner and key code are rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvApartName, tenCanHoDD);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ApartModel apartModel = this.apartModel;
            // A null apartModel sets both rows to null text instead of leaving the values from an
            // earlier model.
            TextViewBindingAdapter.setText(this.tvHomeOwner, apartModel != null ? apartModel.getHomeOwner() : null);
            TextViewBindingAdapter.setText(this.tvKeyCode, apartModel != null ? apartModel.getKeyCode() : null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // GONE rather than INVISIBLE, so a compact row takes up no space for the detail block.
            this.layoutDetail.setVisibility(isCompact ? View.GONE : View.VISIBLE);
        }
        // Only the full-rebind bit attaches the listener, and the same PositionClickListener then
        // stays for the binding's life.
        if ((dirtyFlags & 0x10L) != 0) {
            getRoot().setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onPositionClick(int sourceId, View view) {
        HouseListAdapter.OnHouseClickListener listener = this.listener;
        if (listener != null) {
            // Passes apartModel as it is at tap time, which is null if no model was set; without a
            // listener the tap does nothing.
            listener.onHouseClick(apartModel);
        }
    }
}
