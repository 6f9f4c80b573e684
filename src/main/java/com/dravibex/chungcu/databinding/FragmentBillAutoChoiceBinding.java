/*
 * Abstract binding for the bill-choice layout that exposes its two option rows, lnBillOther and
 * lnHouseFee. The subclass supplies both views from the inflated tree. The bind methods get the
 * binding for an already inflated view, checked against R.layout.fragment_bill_auto_choice.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public abstract class FragmentBillAutoChoiceBinding extends ViewDataBinding {

    public final LinearLayout lnBillOther;

    public final LinearLayout lnHouseFee;

    protected FragmentBillAutoChoiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout lnBillOther
        , LinearLayout lnHouseFee
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnBillOther = lnBillOther;
        this.lnHouseFee = lnHouseFee;
    }

    public static FragmentBillAutoChoiceBinding bind(@NonNull View view) {
        // Falls back to the default DataBindingComponent when the caller has none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBillAutoChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentBillAutoChoiceBinding)bind(component, view, R.layout.fragment_bill_auto_choice);
    }
}
