/*
 * Abstract binding for the bill input-info layout. It exposes nine views: two selector rows
 * (layoutSelectPayType and layoutSelectCard) with their spinners spPayment and spCard, the
 * btnCancel and btnTiepTuc rows, and three text views. The subclass fills every field from the
 * inflated tree. The static bind methods get the binding for an already inflated view, checked
 * against R.layout.fragment_bill_auto_input_info.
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

public abstract class FragmentBillAutoInputInfoBinding extends ViewDataBinding {

    public final LinearLayout btnCancel;

    public final LinearLayout btnTiepTuc;

    public final LinearLayout layoutSelectCard;

    public final LinearLayout layoutSelectPayType;

    /**
     * Spinner placed inside the layoutSelectCard row; slot 6 in the subclass's mapped array.
     */
    public final AppCompatSpinner spCard;

    /**
     * Spinner placed inside the layoutSelectPayType row; slot 4 in the subclass's mapped array.
     */
    public final AppCompatSpinner spPayment;

    public final TextView tvGuidePaymentRemember;

    public final TextView tvNextAutoBill;

    public final TextView txtCode;

    protected FragmentBillAutoInputInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnCancel
        , LinearLayout btnTiepTuc
        , LinearLayout layoutSelectCard
        , LinearLayout layoutSelectPayType
        , AppCompatSpinner spCard
        , AppCompatSpinner spPayment
        , TextView tvGuidePaymentRemember
        , TextView tvNextAutoBill
        , TextView txtCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnTiepTuc = btnTiepTuc;
        this.layoutSelectCard = layoutSelectCard;
        this.layoutSelectPayType = layoutSelectPayType;
        this.spCard = spCard;
        this.spPayment = spPayment;
        this.tvGuidePaymentRemember = tvGuidePaymentRemember;
        this.tvNextAutoBill = tvNextAutoBill;
        this.txtCode = txtCode;
    }

    public static FragmentBillAutoInputInfoBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent when none is passed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBillAutoInputInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentBillAutoInputInfoBinding)bind(component, view, R.layout.fragment_bill_auto_input_info);
    }
}
