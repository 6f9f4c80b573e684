/*
 * Fills eleven text views of the payment-detail layout from ten observable fields of a
 * BillListViewModel. Each observable owns one dirty bit, 0x1 through 0x200, in the order of its
 * registration slot 0 to 9. The view-model setter adds 0x400 and invalidateAll sets 0x800.
 * executeBindings snapshots and clears the bits, then re-registers and reads each observable whose
 * own bit or either shared bit is set, and a second pass writes only the affected views.
 * onFieldChange maps a slot back to its bit, so a single field change rewrites just its own views.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.detail.viewmodel.BillListViewModel;
import com.dravibex.chungcu.utils.AppUtils;

public class PaymentDetailBindingImpl extends PaymentDetailBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views that carry a binding expression but are not exposed by the superclass are held
     * privately for executeBindings.
     */
    private final LinearLayout rootLayout;
    private final TextView textViewTitle;
    private final TextView textViewSummary;
    private final TextView textViewStatus;
    private final TextView textViewSummaryAlt;
    private final TextView textViewPayDeadline;
    private final TextView textViewOwnerName;
    private final TextView textViewApartmentLabel;
    private final TextView textViewApartmentCode;
    private final TextView textViewReference;
    private final TextView textViewDescription;

    // 0x1-0x200: observed view model fields, 0x400: view model, 0x800: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The RecyclerView has an id but no binding expression, so mapBindings finds it by id and
        // puts it in slot 12 instead of finding it by a binding tag. This is also why the
        // constructor leaves its tag alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewBill, 12);
    }

    public PaymentDetailBindingImpl(DataBindingComponent bindingComponent, View root_) {
        // Thirteen slots: 0 is the root, 1 to 11 are the bound text views, and 12 is the
        // RecyclerView.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 13, sIncludes, sViewsWithIds));
    }
    private PaymentDetailBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Ten local field slots, matching registrations 0 to 9 and the cases in onFieldChange.
        super(bindingComponent, root_, 10
            , (RecyclerView) bindings[12]
            , (TextView) bindings[11]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewTitle = (TextView) bindings[1];
        this.textViewTitle.setTag(null);
        // Slot 10 holds a second view that receives the same yearText value as textViewSummaryAlt.
        this.textViewSummary = (TextView) bindings[10];
        this.textViewSummary.setTag(null);
        this.textViewStatus = (TextView) bindings[2];
        this.textViewStatus.setTag(null);
        this.textViewSummaryAlt = (TextView) bindings[3];
        this.textViewSummaryAlt.setTag(null);
        this.textViewPayDeadline = (TextView) bindings[4];
        this.textViewPayDeadline.setTag(null);
        this.textViewOwnerName = (TextView) bindings[5];
        this.textViewOwnerName.setTag(null);
        this.textViewApartmentLabel = (TextView) bindings[6];
        this.textViewApartmentLabel.setTag(null);
        this.textViewApartmentCode = (TextView) bindings[7];
        this.textViewApartmentCode.setTag(null);
        this.textViewReference = (TextView) bindings[8];
        this.textViewReference.setTag(null);
        this.textViewDescription = (TextView) bindings[9];
        this.textViewDescription.setTag(null);
        // textViewTotalAmount was found by tag and passed through the superclass arguments, so its
        // tag is cleared here as well.
        this.textViewTotalAmount.setTag(null);
        setRootTag(root_);
        // Sets only 0x800, replacing the initial -1, so the first pass runs every block.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by a change during the pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable is read once into a local, so the whole pass works on one view model even
        // if the setter runs in the meantime.
        BillListViewModel paymentDetailViewModel = this.paymentDetailViewModel;
        androidx.databinding.ObservableField<java.lang.String> paymentDetailViewModelDescription = null;
        java.lang.String paymentDetailViewModelDescriptionGet = null;
        long paymentDetailViewModelAmountGet = 0L;
        androidx.databinding.ObservableLong paymentDetailViewModelAmount = null;
        androidx.databinding.ObservableField<java.lang.String> paymentDetailViewModelTitle = null;
        java.lang.String paymentDetailViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> paymentDetailViewModelReference = null;
        java.lang.String paymentDetailViewModelReferenceGet = null;
        androidx.databinding.ObservableField<java.lang.String> paymentDetailViewModelApartmentCode = null;
        androidx.databinding.ObservableField<java.lang.String> paymentDetailViewModelDeadline = null;
        androidx.databinding.ObservableField<java.lang.String> paymentDetailViewModelOwnerName = null;
        androidx.databinding.ObservableField<java.lang.String> paymentDetailViewModelSummary = null;
        java.lang.String paymentDetailViewModelSummaryGet = null;
        androidx.databinding.ObservableField<java.lang.String> paymentDetailViewModelStatus = null;
        java.lang.String paymentDetailViewModelStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> paymentDetailViewModelApartmentLabel = null;

        // 0xfff is the union of all twelve bits; when no bit is set, nothing is read or written.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is 0xc00 plus the field's own bit, for example 0xc01 = 0x800 | 0x400 |
            // 0x1. This block therefore runs on a full rebind, on a new view model, or on a change
            // of paymentContent alone.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (paymentDetailViewModel != null) {
                        // read paymentDetailViewModel.description
                        paymentDetailViewModelDescription = paymentDetailViewModel.paymentContent;
                    }
                    // Registering in slot 0 moves the listener from the previous observable to the
                    // current one, and a null argument removes it, so an old view model stops
                    // triggering updates.
                    updateRegistration(0, paymentDetailViewModelDescription);


                    if (paymentDetailViewModelDescription != null) {
                        // read paymentDetailViewModel.description.get()
                        paymentDetailViewModelDescriptionGet = paymentDetailViewModelDescription.get();
                    }
            }

            // Example: if only the total changed, the flags are 0x2. 0x2 & 0xc02 is nonzero while
            // 0x2 & 0xc01 is zero, so only this read and the total-amount write below run.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (paymentDetailViewModel != null) {
                        // read paymentDetailViewModel.amount
                        paymentDetailViewModelAmount = paymentDetailViewModel.total;
                    }
                    updateRegistration(1, paymentDetailViewModelAmount);


                    // With no view model or no total the long stays 0, and the formatted zero is
                    // still written below.
                    if (paymentDetailViewModelAmount != null) {
                        // read paymentDetailViewModel.amount.get()
                        paymentDetailViewModelAmountGet = paymentDetailViewModelAmount.get();
                    }
            }

            if ((dirtyFlags & 0xc04L) != 0) {

                    if (paymentDetailViewModel != null) {
                        // read paymentDetailViewModel.title
                        paymentDetailViewModelTitle = paymentDetailViewModel.title;
                    }
                    updateRegistration(2, paymentDetailViewModelTitle);


                    if (paymentDetailViewModelTitle != null) {
                        // read paymentDetailViewModel.title.get()
                        paymentDetailViewModelTitleGet = paymentDetailViewModelTitle.get();
                    }
            }

            // billId feeds textViewReference without a prefix; with no view model the reference
            // view is given null text.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (paymentDetailViewModel != null) {
                        // read paymentDetailViewModel.reference
                        paymentDetailViewModelReference = paymentDetailViewModel.billId;
                    }
                    updateRegistration(3, paymentDetailViewModelReference);


                    if (paymentDetailViewModelReference != null) {
                        // read paymentDetailViewModel.reference.get()
                        paymentDetailViewModelReferenceGet = paymentDetailViewModelReference.get();
                    }
            }

            // For apartmentCode, expiryDate, ownerName and apartment only the listener is
            // registered here. get() is called in the matching write block, which uses the same
            // mask.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (paymentDetailViewModel != null) {
                        // read paymentDetailViewModel.apartmentCode
                        paymentDetailViewModelApartmentCode = paymentDetailViewModel.apartmentCode;
                    }
                    updateRegistration(4, paymentDetailViewModelApartmentCode);


            }

            if ((dirtyFlags & 0xc20L) != 0) {

                    if (paymentDetailViewModel != null) {
                        // read paymentDetailViewModel.deadline
                        paymentDetailViewModelDeadline = paymentDetailViewModel.expiryDate;
                    }
                    updateRegistration(5, paymentDetailViewModelDeadline);


            }

            if ((dirtyFlags & 0xc40L) != 0) {

                    if (paymentDetailViewModel != null) {
                        // read paymentDetailViewModel.ownerName
                        paymentDetailViewModelOwnerName = paymentDetailViewModel.ownerName;
                    }
                    updateRegistration(6, paymentDetailViewModelOwnerName);


            }

            if ((dirtyFlags & 0xc80L) != 0) {

                    // The summary value comes from yearText and is later written to two views.
                    if (paymentDetailViewModel != null) {
                        // read paymentDetailViewModel.summary
                        paymentDetailViewModelSummary = paymentDetailViewModel.yearText;
                    }
                    updateRegistration(7, paymentDetailViewModelSummary);


                    if (paymentDetailViewModelSummary != null) {
                        // read paymentDetailViewModel.summary.get()
                        paymentDetailViewModelSummaryGet = paymentDetailViewModelSummary.get();
                    }
            }

            // 0xd00 is 0x800 | 0x400 | 0x100, the monthText bit; 0xe00 below carries the apartment
            // bit 0x200.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (paymentDetailViewModel != null) {
                        // read paymentDetailViewModel.status
                        paymentDetailViewModelStatus = paymentDetailViewModel.monthText;
                    }
                    updateRegistration(8, paymentDetailViewModelStatus);


                    if (paymentDetailViewModelStatus != null) {
                        // read paymentDetailViewModel.status.get()
                        paymentDetailViewModelStatusGet = paymentDetailViewModelStatus.get();
                    }
            }

            // apartment is registered in slot 9, and its value is read in the write block for
            // textViewApartmentLabel.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (paymentDetailViewModel != null) {
                        // read paymentDetailViewModel.apartmentLabel
                        paymentDetailViewModelApartmentLabel = paymentDetailViewModel.apartment;
                    }
                    updateRegistration(9, paymentDetailViewModelApartmentLabel);


            }
        }
        // Second pass: each write uses the same mask as its read, so a view is touched only when
        // one of its inputs could have changed. TextViewBindingAdapter.setText also leaves the
        // view alone when the text is unchanged.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, paymentDetailViewModelTitleGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // One read of yearText feeds both summary views, so they always show the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSummary, paymentDetailViewModelSummaryGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSummaryAlt, paymentDetailViewModelSummaryGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStatus, paymentDetailViewModelStatusGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The deadline is read here rather than in the first pass, because only this write
            // uses it.
            java.lang.String paymentDetailViewModelDeadlineGet = null;
            java.lang.String textViewPayDeadlineJavaLangStringHanThanhToanHaiChamPaymentDetailViewModelDeadline = null;

            // When the view model or expiryDate is null the value stays null, and Java string
            // concatenation then appends the text null after the label.
            if (paymentDetailViewModelDeadline != null) {
                // read paymentDetailViewModel.deadline.get()
                paymentDetailViewModelDeadlineGet = paymentDetailViewModelDeadline.get();
            }


            // read (@string/han_thanh_toan_hai_cham) + (paymentDetailViewModel.deadline.get())
            textViewPayDeadlineJavaLangStringHanThanhToanHaiChamPaymentDetailViewModelDeadline = textViewPayDeadline.getResources().getString(R.string.han_thanh_toan_hai_cham)
                + paymentDetailViewModelDeadlineGet;

            // The label is fetched from the view's resources on each pass, so the prefix follows
            // the current configuration. The result is the label followed directly by the value,
            // with nothing inserted between them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPayDeadline, textViewPayDeadlineJavaLangStringHanThanhToanHaiChamPaymentDetailViewModelDeadline);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            java.lang.String paymentDetailViewModelOwnerNameGet = null;
            java.lang.String textViewOwnerNameJavaLangStringTenChuHoPaymentDetailViewModelOwnerName = null;

            if (paymentDetailViewModelOwnerName != null) {
                // read paymentDetailViewModel.ownerName.get()
                paymentDetailViewModelOwnerNameGet = paymentDetailViewModelOwnerName.get();
            }


            // read (@string/ten_chu_ho) + (paymentDetailViewModel.ownerName.get())
            textViewOwnerNameJavaLangStringTenChuHoPaymentDetailViewModelOwnerName = textViewOwnerName.getResources().getString(R.string.ten_chu_ho)
                + paymentDetailViewModelOwnerNameGet;

            // Same pattern as the deadline: the ten_chu_ho string followed by ownerName's value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOwnerName, textViewOwnerNameJavaLangStringTenChuHoPaymentDetailViewModelOwnerName);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // This one variable first holds the apartment value and is then overwritten with the
            // can_ho label plus that value.
            java.lang.String javaLangStringCanHoPaymentDetailViewModelApartmentLabel = null;

            if (paymentDetailViewModelApartmentLabel != null) {
                // read paymentDetailViewModel.apartmentLabel.get()
                javaLangStringCanHoPaymentDetailViewModelApartmentLabel = paymentDetailViewModelApartmentLabel.get();
            }


            // read (@string/can_ho) + (paymentDetailViewModel.apartmentLabel.get())
            javaLangStringCanHoPaymentDetailViewModelApartmentLabel = textViewApartmentLabel.getResources().getString(R.string.can_ho)
                + javaLangStringCanHoPaymentDetailViewModelApartmentLabel;

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewApartmentLabel, javaLangStringCanHoPaymentDetailViewModelApartmentLabel);
        }
        // Example: after setPaymentDetailViewModel the flags hold 0x400, and 0x400 & 0xc10 is
        // nonzero, so this view is rewritten along with every other one.
        if ((dirtyFlags & 0xc10L) != 0) {

            java.lang.String paymentDetailViewModelApartmentCodeGet = null;
            java.lang.String textViewApartmentCodeJavaLangStringMaCanHoPaymentDetailViewModelApartmentCode = null;

            if (paymentDetailViewModelApartmentCode != null) {
                // read paymentDetailViewModel.apartmentCode.get()
                paymentDetailViewModelApartmentCodeGet = paymentDetailViewModelApartmentCode.get();
            }


            // read (@string/ma_can_ho) + (paymentDetailViewModel.apartmentCode.get())
            textViewApartmentCodeJavaLangStringMaCanHoPaymentDetailViewModelApartmentCode = textViewApartmentCode.getResources().getString(R.string.ma_can_ho)
                + paymentDetailViewModelApartmentCodeGet;

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewApartmentCode, textViewApartmentCodeJavaLangStringMaCanHoPaymentDetailViewModelApartmentCode);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // billId and paymentContent are shown as they are, with no prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReference, paymentDetailViewModelReferenceGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, paymentDetailViewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            java.lang.String javaLangStringPaymentDetailViewModelAmountGet = null;

                // Formatting is delegated to AppUtils.formatCurrency, and this line runs even when
                // the total is the default 0.
                javaLangStringPaymentDetailViewModelAmountGet = AppUtils.formatCurrency(paymentDetailViewModelAmountGet);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTotalAmount, javaLangStringPaymentDetailViewModelAmountGet);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them. 0x800 alone matches every
                // mask, so any pending field bits are covered anyway.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, which includes the time between a setter call and the
            // next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPaymentDetailViewModel(BillListViewModel PaymentDetailViewModel) {
        this.paymentDetailViewModel = PaymentDetailViewModel;
        synchronized(this) {
            // 0x400 appears in every mask, so a new view model rereads and rewrites all ten
            // fields.
            mDirtyFlags |= 0x400L;
        }
        // 39 is the id that setVariable routes to this setter, so listeners on this binding hear
        // about the change.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which signals that this layout has no such variable.
        if (39 == variableId) {
            setPaymentDetailViewModel((BillListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones given to updateRegistration, and a true result causes the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentDetailViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePaymentDetailViewModelAmount((androidx.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangePaymentDetailViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePaymentDetailViewModelReference((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePaymentDetailViewModelApartmentCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePaymentDetailViewModelDeadline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePaymentDetailViewModelOwnerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePaymentDetailViewModelSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePaymentDetailViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePaymentDetailViewModelApartmentLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change that set() on these
     * observables reports, and ORs in the bit for its slot: here 0x1 for paymentContent.
     */
    private boolean onChangePaymentDetailViewModelDescription(androidx.databinding.ObservableField<java.lang.String> PaymentDetailViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The total is an ObservableLong, but the same whole-value rule applies; its bit 0x2 selects
     * the read and format of the amount.
     */
    private boolean onChangePaymentDetailViewModelAmount(androidx.databinding.ObservableLong PaymentDetailViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailViewModelTitle(androidx.databinding.ObservableField<java.lang.String> PaymentDetailViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailViewModelReference(androidx.databinding.ObservableField<java.lang.String> PaymentDetailViewModelReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailViewModelApartmentCode(androidx.databinding.ObservableField<java.lang.String> PaymentDetailViewModelApartmentCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailViewModelDeadline(androidx.databinding.ObservableField<java.lang.String> PaymentDetailViewModelDeadline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailViewModelOwnerName(androidx.databinding.ObservableField<java.lang.String> PaymentDetailViewModelOwnerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailViewModelSummary(androidx.databinding.ObservableField<java.lang.String> PaymentDetailViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailViewModelStatus(androidx.databinding.ObservableField<java.lang.String> PaymentDetailViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, the highest field bit, is for the apartment value; together with 0x400 and 0x800
     * it completes the 0xfff union checked at the start of executeBindings.
     */
    private boolean onChangePaymentDetailViewModelApartmentLabel(androidx.databinding.ObservableField<java.lang.String> PaymentDetailViewModelApartmentLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
}
