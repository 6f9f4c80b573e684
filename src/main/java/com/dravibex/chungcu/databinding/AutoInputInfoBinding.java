/*
 * Abstract view holder for the fragment_bill_house_auto_input_info layout. It exposes nine views
 * as final public fields: two button containers, two selector containers, two spinners and three
 * text views. A concrete subclass locates the inflated views and passes them to the constructor in
 * a fixed order. The static bind methods cast the binding that ViewDataBinding builds for this
 * layout id to this type.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public abstract class AutoInputInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnCancel;

    @NonNull
    public final LinearLayout btnContinue;

    @NonNull
    public final LinearLayout layoutSelectCard;

    @NonNull
    public final LinearLayout layoutSelectPayType;

    @NonNull
    public final AppCompatSpinner spinnerCard;

    @NonNull
    public final AppCompatSpinner spinnerPayment;

    @NonNull
    public final TextView tvNextAutoBill;

    @NonNull
    public final TextView txtCode;

    @NonNull
    public final TextView txtName;

    protected AutoInputInfoBinding(DataBindingComponent component, View rootView, int nLabels
            , LinearLayout btnCancel
            , LinearLayout btnContinue
            , LinearLayout layoutSelectCard
            , LinearLayout layoutSelectPayType
            , AppCompatSpinner spinnerCard
            , AppCompatSpinner spinnerPayment
            , TextView tvNextAutoBill
            , TextView txtCode
            , TextView txtName
    ) {
        // nLabels is the number of observable fields the subclass listens to;
        // AutoBillPaymentBinding passes 0.
        super(component, rootView, nLabels);
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.layoutSelectCard = layoutSelectCard;
        this.layoutSelectPayType = layoutSelectPayType;
        this.spinnerCard = spinnerCard;
        this.spinnerPayment = spinnerPayment;
        this.tvNextAutoBill = tvNextAutoBill;
        this.txtCode = txtCode;
        this.txtName = txtName;
    }

    @NonNull
    public static AutoInputInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast works only if the binding registered for fragment_bill_house_auto_input_info is
        // a subclass of this type, as AutoBillPaymentBinding is.
        return (AutoInputInfoBinding)bind(bindingComponent, view, R.layout.fragment_bill_house_auto_input_info);
    }

    @NonNull
    public static AutoInputInfoBinding bind(@NonNull View view) {
        // DataBindingUtil.getDefaultComponent returns null when no default component has been set,
        // and the other overload accepts null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
