/*
 * Links UpdateOTPMTFragment to its layout. edAmount, edCode, tvDoima and viewAmount become fields,
 * and tvDoima, tvXoa and btnOTP each get a debouncing listener that passes the clicked view to
 * target.onClick, which switches on its id. unbind clears the target reference first so only the
 * first call succeeds, then nulls the four fields and detaches the three listeners.
 */
package com.dravibex.chungcu.home.account.security;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class UpdateOTPMTFragment_ViewBinding implements Unbinder {
    private UpdateOTPMTFragment target;

    private View viewTvXoa;

    private View viewTvDoima;

    private View viewBtnOtp;

    public UpdateOTPMTFragment_ViewBinding(final UpdateOTPMTFragment target, final View source) {
        this.target = target;

        View view;
        target.edAmount = Utils.findRequiredViewAsType(source, R.id.edAmount, "field 'edAmount'", EditText.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
        // tvDoima is looked up once and serves both as a field, after a checked cast to TextView,
        // and as a click source; the message names both uses for the missing-view error.
        view = Utils.findRequiredView(source, R.id.tvDoima, "field 'tvDoima' and method 'onClick'");
        target.tvDoima = Utils.castView(view, R.id.tvDoima, "field 'tvDoima'", TextView.class);
        viewTvDoima = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                target.onClick(clicked);
            }
        });
        // viewAmount is bound as a plain View with no cast, since the fragment only changes its
        // visibility.
        target.viewAmount = Utils.findRequiredView(source, R.id.viewAmount, "field 'viewAmount'");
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
        final UpdateOTPMTFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edAmount = null;
        target.edCode = null;
        target.tvDoima = null;
        target.viewAmount = null;

        // Listeners are removed so the views no longer reference this binder or the fragment.
        viewTvDoima.setOnClickListener(null);
        viewTvDoima = null;
        viewTvXoa.setOnClickListener(null);
        viewTvXoa = null;
        viewBtnOtp.setOnClickListener(null);
        viewBtnOtp = null;
    }
}
