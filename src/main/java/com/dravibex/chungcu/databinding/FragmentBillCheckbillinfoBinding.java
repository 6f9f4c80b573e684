/*
 * Abstract binding for the bill check-info layout. It exposes a logo, name and discount rows with
 * their text views, a continue row, a second container and three included bindings: normal check
 * info, VTC check info and a horizontal progress bar. The constructor links each include to this
 * binding so they rebind with it. The static bind methods get the binding for an already inflated
 * view, checked against R.layout.fragment_bill_checkbillinfo.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public abstract class FragmentBillCheckbillinfoBinding extends ViewDataBinding {

    public final LinearLayout btnTiepTuc;

    public final FrameLayout container2;

    public final ImageView imgLogo;

    /**
     * Row that hosts the progress-bar include; its binding tag is cleared in the subclass
     * constructor.
     */
    public final LinearLayout discountLayout;

    public final LinearLayout nameLayout;

    /**
     * Binding of the layout_bill_checkbillinfo_normal include.
     */
    public final CheckBillNormalBinding checkbillNormal;

    /**
     * Binding of the layout_bill_checkbillinfo_vtc include, placed in the same parent as
     * checkbillNormal.
     */
    public final CheckBillVtcBinding checkbillVtc;

    public final AbstractProgressInfoBinding progressBar;

    public final TextView txtDiscount;

    public final TextView txtName;

    protected FragmentBillCheckbillinfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnTiepTuc
        , FrameLayout container2
        , ImageView imgLogo
        , LinearLayout discountLayout
        , LinearLayout nameLayout
        , CheckBillNormalBinding checkbillNormal
        , CheckBillVtcBinding checkbillVtc
        , AbstractProgressInfoBinding progressBar
        , TextView txtDiscount
        , TextView txtName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTiepTuc = btnTiepTuc;
        this.container2 = container2;
        this.imgLogo = imgLogo;
        this.discountLayout = discountLayout;
        this.nameLayout = nameLayout;
        this.checkbillNormal = checkbillNormal;
        // Each setContainedBinding call makes this binding the include's parent, so rebind
        // requests from checkbillNormal, checkbillVtc and progressBar go through it.
        setContainedBinding(this.checkbillNormal);
        this.checkbillVtc = checkbillVtc;
        setContainedBinding(this.checkbillVtc);
        this.progressBar = progressBar;
        setContainedBinding(this.progressBar);
        this.txtDiscount = txtDiscount;
        this.txtName = txtName;
    }

    public static FragmentBillCheckbillinfoBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent when none is supplied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBillCheckbillinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentBillCheckbillinfoBinding)bind(component, view, R.layout.fragment_bill_checkbillinfo);
    }
}
