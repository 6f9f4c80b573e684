package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

/**
 * Holds the views shared by payment-category layouts. Subclasses choose which view slot fills each
 * field, so a field name need not match its view id.
 */
public abstract class FragmentPhonePincodeBinding extends ViewDataBinding {

    public final LinearLayout mainLayout;
    public final TextView titleText;
    public final ImageView logoImage;
    public final AbstractProductListBinding layoutPaymentList;
    public final AbstractQuantityBinding layoutPaymentAddQuality;
    public final TextView textTotal;
    public final TextView textLabel;

    protected FragmentPhonePincodeBinding(DataBindingComponent bindingComponent, View root, int localFieldId,
            LinearLayout mainLayout, TextView titleText, ImageView logoImage,
            AbstractProductListBinding layoutPaymentList,
            AbstractQuantityBinding layoutPaymentAddQuality,
            TextView textTotal,
            TextView textLabel) {
        super(bindingComponent, root, localFieldId);
        this.mainLayout = mainLayout;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.layoutPaymentList = layoutPaymentList;
        // Registering each included binding lets this binding execute and invalidate it along with
        // its own views.
        setContainedBinding(this.layoutPaymentList);

        this.layoutPaymentAddQuality = layoutPaymentAddQuality;
        setContainedBinding(this.layoutPaymentAddQuality);
        this.textTotal = textTotal;
        this.textLabel = textLabel;
    }

    public static FragmentPhonePincodeBinding bind(View rootView, DataBindingComponent bindingComponent) {
        // Throws ClassCastException if the view was bound to a different binding type.
        return (FragmentPhonePincodeBinding) bind(bindingComponent, rootView, R.layout.fragment_phone_pincode);
    }

    public static FragmentPhonePincodeBinding bindWithDefaults(View convertView) {
        return bind(convertView, DataBindingUtil.getDefaultComponent());
    }
}
