/*
 * Binds one bill row: the bill model fills a title and an expiry line, and a tap on the pay button
 * passes the current bill to a selection handler. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits and
 * updates only the views whose inputs changed. Bit 0x1 is the bill, 0x2 the handler and 0x4 a full
 * invalidation.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.payment.manager.adapter.BillSelectListener;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;

public class BillApartItemBinding extends BillApartBaseBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout btnPay;
    @NonNull
    private final TextView tvExpDate;
    @NonNull
    private final TextView tvTitle;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with just 0x4,
     * so the first pass binds the listener and both texts.
     */
    private long mDirtyFlags = -1L;

    public BillApartItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // All three views come from binding tags and none is looked up by id, so both static
        // tables stay null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BillApartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnPay = (LinearLayout) bindings[0];
        this.btnPay.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvExpDate = (TextView) bindings[2];
        this.tvExpDate.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    // callback impls
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // billApart
        BillApartModel billApart = mBillApart;
        // paymentHandler
        BillSelectListener paymentHandler = mPaymentHandler;
        // paymentHandler != null
        boolean paymentHandlerJavaLangObjectNull = false;

        // paymentHandler::onBillSelected
        paymentHandlerJavaLangObjectNull = (paymentHandler) != (null);
        // With no handler the click does nothing; the bill passed on may itself be null if none
        // was set.
        if (paymentHandlerJavaLangObjectNull) {
            if (paymentHandler != null) {
                paymentHandler.onBillSelected(billApart);
            }
        }
    }

    // setters
    @Override
    public void setPaymentHandler(@Nullable BillSelectListener paymentHandler) {
        this.mPaymentHandler = paymentHandler;
        synchronized (this) {
            // Bit 0x2 falls outside both masks in executeBindings, so no view is redrawn; the
            // callback picks up the new handler on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setBillApart(@Nullable BillApartModel billApart) {
        this.mBillApart = billApart;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout does not declare it.
        if (27 == variableId) {
            setPaymentHandler((BillSelectListener) variable);
        } else if (24 == variableId) {
            setBillApart((BillApartModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observable, so no field change ever asks for a rebind.
        return false;
    }

    // executeBindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs during the pass sets fresh bits for
        // the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // billApart
        BillApartModel billApart = mBillApart;

        String billApartTitleBill = null;
        String tvExpDateAndroidStringHanThanhToanBillApartExpDate = null;
        String billApartExpDate = null;

        // 0x5 means bill or full invalidation. For example, after setBillApart alone the flags are
        // 0x1, so both texts are rebuilt but the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {

            if (billApart != null) {
                // read billApart.titleBill
                billApartTitleBill = billApart.getTitleBill();
                // read billApart.expDate
                billApartExpDate = billApart.getExpDate();
            }


            // read @string/han_thanh_toan + billApart.expDate
            tvExpDateAndroidStringHanThanhToanBillApartExpDate = this.tvExpDate.getResources().getString(
                    R.string.han_thanh_toan) + billApartExpDate;
        }

        // Only a full invalidation attaches the listener, and it is the same object each time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnPay.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, billApartTitleBill);
            TextViewBindingAdapter.setText(this.tvExpDate, tvExpDateAndroidStringHanThanhToanBillApartExpDate);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending setter bits are dropped; 0x4 satisfies
            // both masks anyway.
            mDirtyFlags = 0x4L;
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
}
