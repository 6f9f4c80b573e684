/*
 * Declares the typed holder for a money-transfer screen: two buttons, four text views, an amount
 * input and a TransferViewModel variable. A subclass finds the views, hands them to the
 * constructor in field order, and implements setModel.
 */
package com.dravibex.chungcu.databinding;

public abstract class AbstractTransferBinding extends androidx.databinding.ViewDataBinding {
    protected com.dravibex.chungcu.payment.transfer.ui.viewmodel.TransferViewModel model;

    /**
     * The int goes straight to ViewDataBinding as its count of observable slots; TransferBinding
     * passes 1 because it observes one field.
     */
    protected AbstractTransferBinding(androidx.databinding.DataBindingComponent androidDatabindingC, android.view.View androidViewView, int durationSelectedPosition
            , android.widget.Button androidWidgetButtonConfirmButton
            , android.widget.Button androidWidgetButtonSecondButton
            , android.widget.TextView androidWidgetTextViewTitleView
            , android.widget.TextView androidWidgetTextViewFeeView
            , android.widget.TextView androidWidgetTextViewNameView
            , android.widget.TextView androidWidgetTextViewAccountView
            , android.widget.EditText androidWidgetEditTextAmountInput
    ) {
        super(androidDatabindingC, androidViewView, durationSelectedPosition);
        this.confirmButton = androidWidgetButtonConfirmButton;
        this.secondButton = androidWidgetButtonSecondButton;
        this.titleView = androidWidgetTextViewTitleView;
        this.feeView = androidWidgetTextViewFeeView;
        this.nameView = androidWidgetTextViewNameView;
        this.accountView = androidWidgetTextViewAccountView;
        this.amountInput = androidWidgetEditTextAmountInput;
    }

    public abstract void setModel(com.dravibex.chungcu.payment.transfer.ui.viewmodel.TransferViewModel model);

    /**
     * Final references set once in the constructor, so widgets are reached without lookups.
     */
    public final android.widget.Button confirmButton;
    public final android.widget.Button secondButton;
    public final android.widget.TextView titleView;
    public final android.widget.TextView feeView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView accountView;
    public final android.widget.EditText amountInput;
}
