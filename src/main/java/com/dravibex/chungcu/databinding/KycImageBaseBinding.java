/*
 * Abstract binding for a card image screen. It holds two buttons, a card image and a delete image,
 * three layouts, a card number label, and a PaymentViewModel slot that the concrete binding reads
 * when its bindings execute.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;

public abstract class KycImageBaseBinding extends ViewDataBinding {
    /**
     * Read by the concrete binding's executeBindings and handed to its included progress bar.
     */
    protected PaymentViewModel viewModel;

    // views
    @NonNull
    public final Button btnLeft;
    @NonNull
    public final Button btnRight;
    @NonNull
    public final ImageView imgCard;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout layoutButton;
    @NonNull
    public final FrameLayout layoutImage;
    @NonNull
    public final TextView tvCardNumber;

    /**
     * Arguments must come in this order; the two Buttons, the two ImageViews and the two
     * LinearLayouts each share a type, so a swap compiles unnoticed.
     */
    protected KycImageBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnLeft
            , Button btnRight
            , ImageView imgCard
            , ImageView imgDelete
            , LinearLayout layout
            , LinearLayout layoutButton
            , FrameLayout layoutImage
            , TextView tvCardNumber
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.imgCard = imgCard;
        this.imgDelete = imgDelete;
        this.layout = layout;
        this.layoutButton = layoutButton;
        this.layoutImage = layoutImage;
        this.tvCardNumber = tvCardNumber;

    }
}
