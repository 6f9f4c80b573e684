/*
 * Connects an OTPAPPFragmentResgister to its layout. The constructor writes two required TextViews
 * into the fragment's fields and makes btnOtpApp call the fragment's onClick with debouncing.
 * unbind clears the fields and the listener, and it may run only once.
 */
package com.dravibex.chungcu.home.account.security;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class OTPAPPFragmentResgister_ViewBinding implements Unbinder {
    private OTPAPPFragmentResgister target;

    private View btnOtpApp;

    public OTPAPPFragmentResgister_ViewBinding(final OTPAPPFragmentResgister target, View source) {
        this.target = target;

        View view;
        target.tvHuongDan = Utils.findRequiredViewAsType(source, R.id.tvHuongDan, "field 'tvHuongDan'", TextView.class);
        target.tvOtpApp = Utils.findRequiredViewAsType(source, R.id.tvOtpApp, "field 'tvOtpApp'", TextView.class);
        // The quoted text goes into the exception message if the id is missing from source.
        view = Utils.findRequiredView(source, R.id.btnOtpApp, "method 'onClick'");
        btnOtpApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        OTPAPPFragmentResgister target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHuongDan = null;
        target.tvOtpApp = null;

        // Removing the listener cuts the view's path to the fragment, which the anonymous listener
        // holds.
        btnOtpApp.setOnClickListener(null);
        btnOtpApp = null;
    }
}
