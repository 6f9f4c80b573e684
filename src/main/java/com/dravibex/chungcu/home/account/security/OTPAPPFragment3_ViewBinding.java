/*
 * Binds OTPAPPFragment3's two guide texts and its amount text, and routes btnDKOTP clicks to
 * onClick through a debouncing listener. unbind reverses the wiring once: it clears the target,
 * nulls the text fields and detaches the button's listener so the layout no longer holds the
 * fragment.
 */
package com.dravibex.chungcu.home.account.security;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class OTPAPPFragment3_ViewBinding implements Unbinder {
    private OTPAPPFragment3 target;

    private View btnDKOTP;

    public OTPAPPFragment3_ViewBinding(final OTPAPPFragment3 target, View source) {
        this.target = target;

        View view;
        target.tvHuongDan = Utils.findRequiredViewAsType(source, R.id.tvHuongDan, "field 'tvHuongDan'", TextView.class);
        target.tvHuongDan2 = Utils.findRequiredViewAsType(source, R.id.tvHuongDan2, "field 'tvHuongDan2'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnDKOTP, "method 'onClick'");
        // The button is kept so unbind can remove its listener. The anonymous listener captures
        // target, which is why the constructor parameter is final.
        btnDKOTP = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        OTPAPPFragment3 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHuongDan = null;
        target.tvHuongDan2 = null;
        target.tvAmount = null;

        btnDKOTP.setOnClickListener(null);
        btnDKOTP = null;
    }
}
