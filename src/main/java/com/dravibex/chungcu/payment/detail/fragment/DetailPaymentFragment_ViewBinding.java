/*
 * Connects DetailPaymentFragment to its inflated layout. The constructor stores the total-amount
 * TextView in the fragment and routes taps on the payment button to onViewClick through a
 * debouncing listener that drops rapid repeat taps. unbind clears both links once.
 */
package com.dravibex.chungcu.payment.detail.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class DetailPaymentFragment_ViewBinding implements Unbinder {
    private DetailPaymentFragment target;

    private View btnPayment;

    public DetailPaymentFragment_ViewBinding(final DetailPaymentFragment target, View source) {
        this.target = target;

        View view;
        target.tvTongTien = Utils.findRequiredViewAsType(source, R.id.tvTongTien, "field 'tvTongTien'", TextView.class);
        // Both lookups are required, so a missing view throws at bind time rather than leaving a
        // null field.
        view = Utils.findRequiredView(source, R.id.btnPayment, "method 'onViewClick'");
        btnPayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailPaymentFragment target = this.target;
        // A second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTongTien = null;

        btnPayment.setOnClickListener(null);
        btnPayment = null;
    }
}
