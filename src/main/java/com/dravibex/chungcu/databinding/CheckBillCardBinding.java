/*
 * Binds a card bill-check screen with a RelativeLayout root, eleven exposed views, an included
 * bill summary and an included horizontal progress bar. checkBillInfo supplies four texts taken
 * from its nested KhachHang, and clickHandler is handed to the progress bar. The setters and the
 * observed summary child set bits in one dirtyFlags word. executeBindings takes that word under
 * the lock, computes the texts only when their bits are set, applies them, and then runs both
 * children's pending bindings.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckBillInfo;

public class CheckBillCardBinding extends BillCheckCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 summary child changed, 0x2 checkBillInfo, 0x4 clickHandler, 0x8 everything; the
     * initial -1 sets every bit.
     */
    private long dirtyFlags = -1;

    private final RelativeLayout rootLayout;
    /**
     * Held only by this subclass; the superclass has no progress bar field.
     */
    private final AbstractProgressInfoBinding progressBar;

    static {
        // The array has 13 slots. Slot 5 holds the item_bill_checkbillinfo include (slot 7). Slot
        // 6 holds the progress bar include (slot 8). Slots 9 to 12 are views located by id, and
        // slots 1 to 4 are text views that receive bound values.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5, new String[]{"item_bill_checkbillinfo"}, new int[]{7}, new int[]{R.layout.item_bill_checkbillinfo});
        sIncludes.setIncludes(6, new String[]{"layout_progress_bar_horizontal"}, new int[]{8}, new int[]{R.layout.layout_progress_bar_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSoThe, 9);
        sViewsWithIds.put(R.id.spinnerChannel, 10);
        sViewsWithIds.put(R.id.tvMenhGia, 11);
        sViewsWithIds.put(R.id.btnTiepTuc, 12);
    }

    public CheckBillCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CheckBillCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: 12 btnContinue, 7 itemCheckBill, 6 layoutContact, 5 layoutAmount,
        // 10 spinnerChannel, 3 tvAddress, 4 tvSubtype, 1 tvSubNumber, 11 tvAmount, 9 tvCardNumber,
        // 2 tvContactName. The 1 reserves local field id 0 for the summary child.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[12]
                , (BillSummaryBinding) bindings[7]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (Spinner) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
        );
        setContainedBinding(this.itemCheckBill);
        this.layoutContact.setTag(null);
        this.layoutAmount.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (AbstractProgressInfoBinding) bindings[8];
        // Registered so that executeBindingsOn and invalidateAll treat the progress bar as a child
        // binding.
        setContainedBinding(this.progressBar);
        this.tvAddress.setTag(null);
        this.tvSubtype.setTag(null);
        this.tvSubNumber.setTag(null);
        this.tvContactName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The four strings start as null and stay null when the info or its KhachHang is null, so
        // setText then shows blank views instead of keeping old text.
        java.lang.String tvAddress = null;
        com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckBillInfo checkBillInfo = this.checkBillInfo;
        java.lang.String subtypeName = null;
        java.lang.String subNumber = null;
        java.lang.String tvContactName = null;
        com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckBillInfo.KhachHang checkBillInfoKhachHang = null;
        com.dravibex.chungcu.utils.base.payment.PaymentViewModel clickHandler = this.clickHandler;

        // 0xa is checkBillInfo or everything. After only setCheckBillInfo, the flags are 0x2, 0x2
        // & 0xa is nonzero, and the texts are recomputed; 0x2 & 0xc is 0, so the progress bar is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            if (checkBillInfo != null) {
                // read checkBillInfo.khachHang
                checkBillInfoKhachHang = checkBillInfo.getKhachHang();
            }


            if (checkBillInfoKhachHang != null) {
                // read checkBillInfo.khachHang.contactname
                tvContactName = checkBillInfoKhachHang.getContactname();
                // read checkBillInfo.khachHang.subtypename
                subtypeName = checkBillInfoKhachHang.getSubtypename();
                // read checkBillInfo.khachHang.contactaddress
                tvAddress = checkBillInfoKhachHang.getContactaddress();
                // The sub number is read together with the three other fields, so all four texts
                // always come from the same KhachHang.
                subNumber = checkBillInfoKhachHang.getSubnum();
            }
        }
        // 0xc is clickHandler or everything; the handler may be null and is passed on as is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.progressBar.setItem(clickHandler);
        }
        // The same mask as the read step guarantees that the setText calls use values computed in
        // this pass, not the null defaults.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, tvAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtype, subtypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubNumber, subNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, tvContactName);
        }
        // Children run last, so the progress bar's own pass sees the item that was set above.
        executeBindingsOn(this.itemCheckBill);
        executeBindingsOn(this.progressBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The everything bit alone satisfies both 0xa and 0xc, so a full pass refreshes every
            // text and the progress bar.
            dirtyFlags = 0x8L;
        }
        this.itemCheckBill.invalidateAll();
        this.progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemCheckBill.hasPendingBindings()) {
            return true;
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A variable of the wrong type makes the cast throw ClassCastException; any id other than
        // 90 or 61 returns false and stores nothing.
        if (90 == variableId) {
            setClickHandler((PaymentViewModel) variable);
        } else if (61 == variableId) {
            setCheckBillInfo((ResponseCheckBillInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the summary child, is observed; anything else is reported as
        // unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeItemCheckBill((BillSummaryBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemCheckBill(BillSummaryBinding ItemCheckBill, int fieldId) {
        // A change of the whole child (fieldId 0) sets bit 0x1. That bit is in neither mask in
        // executeBindings, so it only keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable PaymentViewModel clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setCheckBillInfo(@Nullable ResponseCheckBillInfo checkBillInfo) {
        // The field is assigned before the bit is set, so the scheduled pass reads the new info;
        // requestRebind defers the work instead of running it now.
        this.checkBillInfo = checkBillInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
}
