/*
 * Connects an OTPAPPFragment to its layout. tvAmount is looked up as a required TextView, and
 * btnDangKy forwards debounced clicks to the fragment's onClick; unbind undoes both.
 */
package com.dravibex.chungcu.home.account.security;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class OTPAPPFragment_ViewBinding implements Unbinder {
    private OTPAPPFragment target;

    private View btnDangKy;

    public OTPAPPFragment_ViewBinding(final OTPAPPFragment target, View source) {
        this.target = target;

        View view;
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnDangKy, "method 'onClick'");
        btnDangKy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        OTPAPPFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws here before touching any
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAmount = null;

        // The listener is removed before the field is nulled, because the field is still needed to
        // reach the view.
        btnDangKy.setOnClickListener(null);
        btnDangKy = null;
    }
}
