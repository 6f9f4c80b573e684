/*
 * Holds the six views of an OTP input layout as public final fields, set once from a subclass
 * constructor that has already located them, and passes the root and observer slot count on to
 * ViewDataBinding.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OtpBaseBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final EditText edOtp;
    public final ImageView imageView;
    public final RelativeLayout layoutOtp;
    public final TextView tvSuggest;
    public final TextView tvDescription;

    /**
     * Views are passed by position; a swapped pair of TextViews would still compile and would put
     * one view's reference into the other field.
     */
    protected OtpBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  TextView tvTitle, EditText edOtp, ImageView imageView, RelativeLayout layoutOtp,
                                  TextView tvSuggest, TextView tvDescription) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.edOtp = edOtp;
        this.imageView = imageView;
        this.layoutOtp = layoutOtp;
        this.tvSuggest = tvSuggest;
        this.tvDescription = tvDescription;
    }
}
