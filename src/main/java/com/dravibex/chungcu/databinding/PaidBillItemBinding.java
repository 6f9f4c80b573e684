/*
 * Fills a paid bill row from its model. Payment time and amount are formatted through AppUtils,
 * while the receipt code and payment type text are shown as given. setPaidBill stores the model,
 * sets bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings copies and clears
 * the bits and, when either is set, recomputes and writes all four texts together.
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
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.service.function.model.PaidBillModel;

public class PaidBillItemBinding extends PaidBillBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container is the only view found by id, at index 5. Indexes 0 to 4 are the tagged
        // root and the four text views, which is why mapBindings is sized for 6.
        sViewsWithIds.put(R.id.lnBillPaid, 5);
    }

    // views
    @NonNull
    private final FrameLayout root;
    @NonNull
    private final TextView tvAmount;
    @NonNull
    private final TextView tvPayTime;
    @NonNull
    private final TextView tvPaymentType;
    @NonNull
    private final TextView tvReceiptCode;
    private long mDirtyFlags = -1L;

    public PaidBillItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PaidBillItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the container is passed to the base class; the four text views are private fields
        // here, and only executeBindings writes to them.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.tvPayTime = (TextView) bindings[1];
        this.tvPayTime.setTag(null);
        this.tvAmount = (TextView) bindings[2];
        this.tvAmount.setTag(null);
        this.tvReceiptCode = (TextView) bindings[3];
        this.tvReceiptCode.setTag(null);
        this.tvPaymentType = (TextView) bindings[4];
        this.tvPaymentType.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // setters
    @Override
    public void setPaidBill(@Nullable PaidBillModel paidBill) {
        this.mPaidBill = paidBill;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout does not declare it.
        if (24 == variableId) {
            setPaidBill((PaidBillModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executeBindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // paidBill
        PaidBillModel paidBill = mPaidBill;

        // These are primitive defaults: with a null model the time and amount stay 0 and are still
        // formatted, while the two plain strings stay null.
        long paidBillEndPayTime = 0;
        long paidBillAmount = 0;
        String paidBillReceiptCode = null;
        String paidBillPaymentTypeText = null;
        String appUtilsFormatDateTimePaidBillEndPayTime = null;
        // This holds the currency text from AppUtils.formatCurrency, not an unboxed number.
        String androidxDatabindingViewDataBindingSafeUnboxPaidBillAmount = null;

        // 0x3 means model or full invalidation. A model change always rebuilds all four values,
        // since they come from the same object.
        if ((dirtyFlags & 0x3L) != 0) {

            if (paidBill != null) {
                // read paidBill.endPayTime
                paidBillEndPayTime = paidBill.getEndPayTime();
                // read paidBill.receiptCode
                paidBillReceiptCode = paidBill.getReceiptCode();
                // read paidBill.paymentTypeText
                paidBillPaymentTypeText = paidBill.getPaymentTypeText();
                // read paidBill.amount
                paidBillAmount = paidBill.getAmount();
            }


            // read AppUtils.formatDateTime(paidBill.endPayTime)
            appUtilsFormatDateTimePaidBillEndPayTime = AppUtils.formatDateTime(
                    paidBillEndPayTime);
            // read AppUtils.formatCurrency(paidBill.amount)
            androidxDatabindingViewDataBindingSafeUnboxPaidBillAmount = AppUtils.formatCurrency(
                    paidBillAmount);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvPayTime, appUtilsFormatDateTimePaidBillEndPayTime);
            TextViewBindingAdapter.setText(this.tvAmount, androidxDatabindingViewDataBindingSafeUnboxPaidBillAmount);
            TextViewBindingAdapter.setText(this.tvReceiptCode, paidBillReceiptCode);
            TextViewBindingAdapter.setText(this.tvPaymentType, paidBillPaymentTypeText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment drops any pending 0x1; 0x2 alone still passes the 0x3 mask.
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
}
