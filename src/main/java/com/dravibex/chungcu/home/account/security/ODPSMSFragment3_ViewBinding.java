/*
 * Connects ODPSMSFragment3's annotated fields and click handler to views found in the layout, and
 * undoes that on unbind. The constructor fills the three text fields and wires btnOtpApp to
 * target.onClick through a debouncing listener. unbind must run only once, and afterwards the
 * fragment's view references are null.
 */
package com.dravibex.chungcu.home.account.security;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class ODPSMSFragment3_ViewBinding implements Unbinder {
    private ODPSMSFragment3 target;

    private View btnOtpApp;

    public ODPSMSFragment3_ViewBinding(final ODPSMSFragment3 target, View source) {
        this.target = target;

        View view;
        target.tvHuongDan = Utils.findRequiredViewAsType(source, R.id.tvHuongDan, "field 'tvHuongDan'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvOtpApp = Utils.findRequiredViewAsType(source, R.id.tvOtpApp, "field 'tvOtpApp'", TextView.class);
        // The button is kept in a field so unbind can detach its listener; findRequiredView throws
        // when the id is missing from the layout.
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
        ODPSMSFragment3 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHuongDan = null;
        target.tvAmount = null;
        target.tvOtpApp = null;

        btnOtpApp.setOnClickListener(null);
        btnOtpApp = null;
    }
}
