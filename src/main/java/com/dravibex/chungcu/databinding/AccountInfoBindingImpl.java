/*
 * Wires a layout holding a button and five text views to a HouseInfoFragment, and binds no text.
 * The first binding pass attaches a click listener to the button, and each click calls
 * openPaymentFeedback on whatever view model is set at that moment. The constructor finds the text
 * views through sViewsWithIds and hands them to the HouseInfoBinding constructor. setViewModel and
 * invalidateAll set dirty bits under the object lock and request a rebind, and executeBindings
 * reads and clears those bits.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.manager.house.HouseInfoFragment;
import com.dravibex.chungcu.listeners.PositionClickListener;

public class AccountInfoBindingImpl extends HouseInfoBinding implements PositionClickListener.OnPositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final Button mboundView1;
    private final View.OnClickListener mCallback2;

    public AccountInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 7 slots: slot 0 is the root LinearLayout, slot 1 is the button, and
        // slots 2–6 are the text views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and the button are found by their layout tags, which are cleared once the views
        // are located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created once and reused; executeBindings attaches it to the button only on the first
        // pass, when bit 0x2 is set.
        mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Views that have ids are mapped to their binding slots here; the superclass receives them
        // in slot order 3, 5, 4, 6, 2.
        sViewsWithIds.put(R.id.tvTenChuHo, 2);
        sViewsWithIds.put(R.id.tvChuHo, 3);
        sViewsWithIds.put(R.id.tvMaCanHo, 4);
        sViewsWithIds.put(R.id.tvChungCuCanHo, 5);
        sViewsWithIds.put(R.id.tvSoDienThoai, 6);
    }

    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        // mViewModel is read when the button is clicked, so a view model set after binding is used
        // without a rebind; if none is set, the click does nothing.
        HouseInfoFragment viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.openPaymentFeedback();
        }
    }

    @Override
    public void setViewModel(HouseInfoFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so it replaces any pending bits with the
            // first-bind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 85 is the only variable id this layout accepts; any other id returns false and changes
        // nothing.
        if (85 == variableId) {
            setViewModel((HouseInfoFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so bits set by another thread during
        // this pass remain for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }

    // 0x1 viewModel, 0x2 first bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
