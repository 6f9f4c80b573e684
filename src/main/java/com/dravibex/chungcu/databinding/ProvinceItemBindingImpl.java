/*
 * Binds one ProvinceModel to a row by writing the model's location name into the text view.
 * setProvince, reached directly or through setVariable, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the object's lock, and updates the text
 * only when bit 0x1 or 0x2 is present. The binding does not observe field changes inside the
 * model, so the row refreshes only when setProvince is called again or everything is invalidated.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.payment.topup.model.ProvinceModel;

public class ProvinceItemBindingImpl extends ProvinceBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means a new province was set and 0x2 means full invalidation. The -1 start value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ProvinceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of mapped views: index 0 is the row layout and index 1 is the
        // location text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProvinceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.locationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 14 is accepted. Any other id returns false, which tells the caller this layout
        // has no such variable. A value that is not a ProvinceModel fails the cast with a
        // ClassCastException.
        if (14 == variableId) {
            setProvince((ProvinceModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProvince(ProvinceModel Province) {
        this.mProvince = Province;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Reports the change under the same id 14 that setVariable routes here.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProvinceModel Province = mProvince;
        java.lang.String provinceLocationNameProvinceNull = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null province the name stays null and is passed to setText that way,
                // which leaves the label empty instead of throwing.
                if (Province != null) {
                    // read Province.locationName
                    provinceLocationNameProvinceNull = Province.getLocationName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, provinceLocationNameProvinceNull);
        }
    }
}
