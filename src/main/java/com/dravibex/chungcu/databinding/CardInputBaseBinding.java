/*
 * Abstract binding for a card entry form: two buttons, card number and name inputs, a check icon
 * and a check text for each input, a payment name label, and a PaymentViewModel slot. A concrete
 * subclass maps these views from its layout, passes them to the constructor in this exact order,
 * and implements setViewModel to store the model and schedule a rebind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;

public abstract class CardInputBaseBinding extends ViewDataBinding {
    /**
     * Set only through the subclass's setViewModel; the subclass's executeBindings reads it and
     * hands it to the included progress bar.
     */
    protected PaymentViewModel viewModel;

    // views
    @NonNull
    public final Button btnLeft;
    @NonNull
    public final Button btnRight;
    @NonNull
    public final EditText edCardNumber;
    @NonNull
    public final EditText edNameUser;
    @NonNull
    public final ImageView imgCheckCard;
    @NonNull
    public final ImageView imgCheckName;
    @NonNull
    public final TextView tvCheckCard;
    @NonNull
    public final TextView tvCheckName;
    @NonNull
    public final TextView tvPayName;

    /**
     * Argument order must match the subclass call, because several arguments share a type and a
     * swap would still compile.
     */
    protected CardInputBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnLeft
            , Button btnRight
            ,EditText   edCardNumber
            ,EditText   edNameUser
            ,ImageView  imgCheckCard
            ,ImageView  imgCheckName
            ,TextView   tvCheckCard
            ,TextView   tvCheckName
            ,TextView   tvPayName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.edCardNumber = edCardNumber;
        this.edNameUser = edNameUser;
        this.imgCheckCard = imgCheckCard;
        this.imgCheckName = imgCheckName;
        this.tvCheckCard = tvCheckCard;
        this.tvCheckName = tvCheckName;
        this.tvPayName = tvPayName;

    }

    public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

}
