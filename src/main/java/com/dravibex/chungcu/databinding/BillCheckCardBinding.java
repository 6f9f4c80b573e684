/*
 * Abstract view holder for a card bill-check screen. It exposes eleven views plus one included
 * BillSummaryBinding, and holds two bindable variables: a PaymentViewModel click handler and a
 * ResponseCheckBillInfo. The setters for these variables are abstract. A subclass such as
 * CheckBillCardBinding stores each value, flags it dirty and reads it back in executeBindings to
 * fill the text views and the progress bar.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckBillInfo;

public abstract class BillCheckCardBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnContinue;

    @Nullable
    public final BillSummaryBinding itemCheckBill;

    @NonNull
    public final LinearLayout layoutContact;

    @NonNull
    public final LinearLayout layoutAmount;

    @NonNull
    public final Spinner spinnerChannel;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvSubtype;

    @NonNull
    public final TextView tvSubNumber;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCardNumber;

    @NonNull
    public final TextView tvContactName;

    @Nullable
    protected PaymentViewModel clickHandler;

    @Nullable
    protected ResponseCheckBillInfo checkBillInfo;

    protected BillCheckCardBinding(DataBindingComponent component, View rootView, int nLabels
            , LinearLayout btnContinue
            , BillSummaryBinding itemCheckBill
            , LinearLayout layoutContact
            , LinearLayout layoutAmount
            , Spinner spinnerChannel
            , TextView tvAddress
            , TextView tvSubtype
            , TextView tvSubNumber
            , TextView tvAmount
            , TextView tvCardNumber
            , TextView tvContactName
    ) {
        super(component, rootView, nLabels);
        this.btnContinue = btnContinue;
        this.itemCheckBill = itemCheckBill;
        // Registering the summary as a contained binding makes it a child binding that the parent
        // rebinds along with itself.
        setContainedBinding(this.itemCheckBill);
        this.layoutContact = layoutContact;
        this.layoutAmount = layoutAmount;
        this.spinnerChannel = spinnerChannel;
        this.tvAddress = tvAddress;
        this.tvSubtype = tvSubtype;
        this.tvSubNumber = tvSubNumber;
        this.tvAmount = tvAmount;
        this.tvCardNumber = tvCardNumber;
        this.tvContactName = tvContactName;
    }

    /**
     * Implementations must flag the value dirty and request a rebind; the new value reaches the
     * views only on the next executeBindings pass.
     */
    public abstract void setClickHandler(@Nullable PaymentViewModel clickHandler);

    public abstract void setCheckBillInfo(@Nullable ResponseCheckBillInfo checkBillInfo);
}
