/*
 * Binds ODPSMSFragment4's guide and amount text views and routes btnCancelEmail clicks to onClick,
 * then reverses all of it in unbind.
 */
package com.dravibex.chungcu.home.account.security;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class ODPSMSFragment4_ViewBinding implements Unbinder {
    private ODPSMSFragment4 target;

    private View btnCancelEmail;

    public ODPSMSFragment4_ViewBinding(final ODPSMSFragment4 target, View source) {
        this.target = target;

        View view;
        target.tvHuongDan = Utils.findRequiredViewAsType(source, R.id.tvHuongDan, "field 'tvHuongDan'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnCancelEmail, "method 'onClick'");
        btnCancelEmail = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
        // start two transactions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ODPSMSFragment4 target = this.target;
        // target is cleared before the fields are nulled, so a second unbind call fails with
        // IllegalStateException instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHuongDan = null;
        target.tvAmount = null;

        btnCancelEmail.setOnClickListener(null);
        btnCancelEmail = null;
    }
}
