/*
 * Binds a bill row: it shows the bill's title and a date line made of a resource label followed by
 * the payment date, and sends row clicks to a BillSelectListener. setBill sets dirty bit 1 and
 * setHandler sets bit 2, and each reports its id and requests a rebind. executeBindings takes and
 * clears the bits, rebuilds both texts when the bill or the full-refresh bit 4 is set, and
 * attaches the click listener on a full refresh only.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

public class PaymentItemBinding2 extends PaymentBaseBinding implements PositionClickListener.OnPositionClickCallback {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views With Id
    private static final SparseIntArray sViewsWithIds = null;

    // View
    @NonNull
    private final FrameLayout root;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final TextView tvTitle;

    // Listener
    private final View.OnClickListener mCallback;
    // Field
    private long mDirtyFlags = -1L;

    public PaymentItemBinding2(@NonNull final DataBindingComponent bindings, @NonNull final View root) {
        // Four slots: root frame, item layout, title and date, found through their binding tags
        // since no id map is given.
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }

    private PaymentItemBinding2(@NonNull final DataBindingComponent bindings,
        @NonNull final View root,
        @NonNull final Object[] bindings_array) {
        // Slot 3 is passed up as the date view; the other three slots are kept in this class.
        super(bindings, root, 0, (TextView) bindings_array[3]);
        this.root = (FrameLayout) bindings_array[0];
        this.root.setTag(null);
        this.itemLayout = (LinearLayout) bindings_array[1];
        this.itemLayout.setTag(null);
        this.tvTitle = (TextView) bindings_array[2];
        this.tvTitle.setTag(null);
        // The date view is set by the base constructor, so its tag is cleared here, after super
        // returns.
        this.tvDate.setTag(null);
        setRootTag(root);
        // This binding is the listener's callback, so clicks on itemLayout can lead to
        // onPositionClick.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The position and view are ignored; the bill held at click time, possibly null, goes to
     * onBillSelected.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        final BillApartModel bill = this.bill;
        final BillSelectListener handler = this.paymentHandler;
        // With no handler set, the click is dropped.
        final boolean result = handler != null;
        if (result) {
            handler.onBillSelected(bill);

        }
    }


    @Override
    public void setHandler(@Nullable final BillSelectListener handler) {
        this.paymentHandler = handler;
        synchronized (this) {
            // Bit 2 is outside the 0x5 text mask, so a new handler changes no text; the click path
            // reads the handler directly.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setBill(@Nullable final BillApartModel bill) {
        this.bill = bill;
        synchronized (this) {
            // Bit 1 marks the bill, which the 0x5 mask picks up on the next pass.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 27 routes to the handler and id 24 to the bill; any other id returns false.
        if (27 == variableId) {
            setHandler((BillSelectListener) variable);
        } else if (24 == variableId) {
            setBill((BillApartModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String tvDateStringValue = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final BillApartModel data = this.bill;
        final BillSelectListener handler = this.paymentHandler;
        String billTitle = null, billPaymentTimeDate = null;
        // 0x5 is the bill bit 1 plus the full-refresh bit 4. For example, after setBill the flags
        // are 0x1 and 0x1 & 0x5 is 1, so both texts are rebuilt.
        long billTitleAndBillPaymentTimeAndBillPaymentTimeDateAndBill = (dirtyFlags & 0x5L);
        if (billTitleAndBillPaymentTimeAndBillPaymentTimeDateAndBill != 0) {
            if (data != null) {
                // read bill.titleBill
                billTitle = data.getTitleBill();
                // read bill.paymentTimeDate
                billPaymentTimeDate = data.getPaymentTimeDate();
            }
            // The label and the date are joined by string concatenation, so when the bill or its
            // date is null the date line becomes the label followed by the text "null".
            tvDateStringValue = this.tvDate.getResources().getString(R.string.ngay_thanh_toan) + billPaymentTimeDate;
        }
        // The listener is attached only when bit 4 is set, which happens through invalidateAll in
        // the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLayout.setOnClickListener(this.mCallback);
        }
        if (billTitleAndBillPaymentTimeAndBillPaymentTimeDateAndBill != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, billTitle);
            TextViewBindingAdapter.setText(this.tvDate, tvDateStringValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which alone redoes the texts and the listener.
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
