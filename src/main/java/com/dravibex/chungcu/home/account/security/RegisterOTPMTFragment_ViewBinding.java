/*
 * Links the fragment's layout to its field and click handler. The constructor looks up edAmount,
 * tvXoa and btnOTP in the source view and routes both clicks through debouncing listeners to
 * target.onClick. unbind reverses this once, clearing the field and the listeners so the views no
 * longer call back into the fragment.
 */
package com.dravibex.chungcu.home.account.security;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class RegisterOTPMTFragment_ViewBinding implements Unbinder {
    private RegisterOTPMTFragment target;

    private View viewTvXoa;

    private View viewBtnOtp;

    public RegisterOTPMTFragment_ViewBinding(final RegisterOTPMTFragment target, final View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // or the view is not an EditText.
        target.edAmount = Utils.findRequiredViewAsType(source, R.id.edAmount, "field 'edAmount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvXoa, "method 'onClick'");
        viewTvXoa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOTP, "method 'onClick'");
        viewBtnOtp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        final RegisterOTPMTFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind call hit the exception above.
        this.target = null;

        target.edAmount = null;

        viewTvXoa.setOnClickListener(null);
        viewTvXoa = null;
        viewBtnOtp.setOnClickListener(null);
        viewBtnOtp = null;
    }
}
