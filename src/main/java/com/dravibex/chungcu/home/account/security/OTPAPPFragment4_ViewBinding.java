/*
 * Resolves OTPAPPFragment4's seven annotated views from the layout and wires two buttons,
 * btnHuyOTP to onClick and btnOtpApp to onClickOpenApp, each behind a debouncing listener. The
 * local variable view is reused for both button lookups, and each result is saved in its own field
 * before it is overwritten. unbind runs once, nulling all seven view fields and detaching both
 * listeners.
 */
package com.dravibex.chungcu.home.account.security;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class OTPAPPFragment4_ViewBinding implements Unbinder {
    private OTPAPPFragment4 target;

    private View btnHuyOTP;

    private View btnOtpApp;

    public OTPAPPFragment4_ViewBinding(final OTPAPPFragment4 target, View source) {
        this.target = target;

        View view;
        target.tvHuongDan = Utils.findRequiredViewAsType(source, R.id.tvHuongDan, "field 'tvHuongDan'", TextView.class);
        target.tvHuongDan2 = Utils.findRequiredViewAsType(source, R.id.tvHuongDan2, "field 'tvHuongDan2'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvOtpApp = Utils.findRequiredViewAsType(source, R.id.tvOtpApp, "field 'tvOtpApp'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
        target.layoutNhapMa = Utils.findRequiredViewAsType(source, R.id.layoutNhapMa, "field 'layoutNhapMa'", LinearLayout.class);
        // findRequiredView throws if btnHuyOTP is missing, so every id listed here must exist in
        // the fragment's layout.
        view = Utils.findRequiredView(source, R.id.btnHuyOTP, "method 'onClick'");
        btnHuyOTP = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // view is reassigned here; the first button stays reachable through btnHuyOTP.
        view = Utils.findRequiredView(source, R.id.btnOtpApp, "method 'onClickOpenApp'");
        btnOtpApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOpenApp();
            }
        });
    }

    @Override
    public void unbind() {
        OTPAPPFragment4 target = this.target;
        // A second call throws IllegalStateException, because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHuongDan = null;
        target.tvHuongDan2 = null;
        target.tvAmount = null;
        target.tvOtpApp = null;
        target.tvCode = null;
        target.edCode = null;
        target.layoutNhapMa = null;

        // Listeners are set to null so the buttons no longer reference the fragment through the
        // anonymous listener classes.
        btnHuyOTP.setOnClickListener(null);
        btnHuyOTP = null;
        btnOtpApp.setOnClickListener(null);
        btnOtpApp = null;
    }
}
