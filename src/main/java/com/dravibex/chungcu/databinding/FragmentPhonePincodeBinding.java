/*
 * Holds the views and nested bindings shared by payment-category layouts, and offers static
 * factories that bind an existing view tree. The constructor stores each view a subclass passes in
 * and registers both nested bindings as contained by this one.
 */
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
 * field.
 */
public abstract class FragmentPhonePincodeBinding extends ViewDataBinding {

    public final LinearLayout btnCategory;
    public final TextView btnNextStep;
    public final ImageView imgLogo;
    public final AbstractProductListBinding layoutPaymentList;
    public final AbstractQuantityBinding layoutPaymentAddQuality;
    public final TextView tvCategory;
    public final TextView tvDiscount;

    protected FragmentPhonePincodeBinding(DataBindingComponent bindingComponent, View root, int localFieldId,
            LinearLayout btnCategory, TextView btnNextStep, ImageView imgLogo,
            AbstractProductListBinding layoutPaymentList,
            AbstractQuantityBinding layoutPaymentAddQuality,
            TextView tvCategory,
            TextView tvDiscount) {
        super(bindingComponent, root, localFieldId);
        this.btnCategory = btnCategory;
        this.btnNextStep = btnNextStep;
        this.imgLogo = imgLogo;
        this.layoutPaymentList = layoutPaymentList;
        // Only the two nested bindings are registered as contained; the plain views are just
        // stored.
        setContainedBinding(this.layoutPaymentList);

        this.layoutPaymentAddQuality = layoutPaymentAddQuality;
        setContainedBinding(this.layoutPaymentAddQuality);
        this.tvCategory = tvCategory;
        this.tvDiscount = tvDiscount;
    }

    public static FragmentPhonePincodeBinding bind(View rootView, DataBindingComponent bindingComponent) {
        // Lets the data-binding library choose the binding class for fragment_phone_pincode from
        // the view tree. The cast throws ClassCastException if the returned binding is of another
        // type.
        return (FragmentPhonePincodeBinding) bind(bindingComponent, rootView, R.layout.fragment_phone_pincode);
    }

    public static FragmentPhonePincodeBinding bindWithDefaults(View convertView) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return bind(convertView, DataBindingUtil.getDefaultComponent());
    }
}
