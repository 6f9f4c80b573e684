/*
 * Abstract view holder for a bill payment-info screen. It exposes its plain views and three
 * included child bindings (normal and VTC check-bill layouts and a progress bar), and holds two
 * bindable variables, clickHandler and imageUrl. The constructor registers each included child as
 * a contained binding so the parent can drive its rebinding. Subclasses such as
 * BillCheckInfoBinding implement the setters and read the variables in executeBindings.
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
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;

public abstract class BillPaymentInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnContinue;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final LinearLayout layoutBody;

    @Nullable
    public final CheckBillNormalBinding checkBillNormal;

    @Nullable
    public final CheckBillVtcBinding checkBillVtc;

    @Nullable
    public final AbstractProgressInfoBinding progressBar;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvName;

    @Nullable
    protected PaymentViewModel clickHandler;

    @Nullable
    protected String imageUrl;

    protected BillPaymentInfoBinding(DataBindingComponent component, View rootView, int nLabels
            , LinearLayout btnContinue
            , FrameLayout container
            , ImageView image
            , LinearLayout layoutInfo
            , LinearLayout layoutBody
            , CheckBillNormalBinding checkBillNormal
            , CheckBillVtcBinding checkBillVtc
            , AbstractProgressInfoBinding progressBar
            , TextView tvDiscount
            , TextView tvName
    ) {
        super(component, rootView, nLabels);
        this.btnContinue = btnContinue;
        this.container = container;
        this.image = image;
        this.layoutInfo = layoutInfo;
        this.layoutBody = layoutBody;
        this.checkBillNormal = checkBillNormal;
        // Each child is registered immediately after it is assigned, so the contained-binding call
        // always receives the final field value.
        setContainedBinding(this.checkBillNormal);
        this.checkBillVtc = checkBillVtc;
        setContainedBinding(this.checkBillVtc);
        this.progressBar = progressBar;
        setContainedBinding(this.progressBar);
        this.tvDiscount = tvDiscount;
        this.tvName = tvName;
    }

    /**
     * Implementations must set their own dirty bit and request a rebind; storing the field alone
     * does not update the views.
     */
    public abstract void setClickHandler(@Nullable PaymentViewModel clickHandler);

    public abstract void setImageUrl(@Nullable String imageUrl);
}
