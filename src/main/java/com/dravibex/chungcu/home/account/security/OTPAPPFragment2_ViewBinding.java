/*
 * Fills OTPAPPFragment2's three text-view fields from the layout by id and clears them on unbind.
 * The fragment reads these fields in onActivityCreated, so binding must happen before then. A
 * missing id fails at once with an exception naming the field.
 */
package com.dravibex.chungcu.home.account.security;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class OTPAPPFragment2_ViewBinding implements Unbinder {
    private OTPAPPFragment2 target;

    public OTPAPPFragment2_ViewBinding(OTPAPPFragment2 target, View source) {
        this.target = target;

        target.tvHuongDan = Utils.findRequiredViewAsType(source, R.id.tvHuongDan, "field 'tvHuongDan'", TextView.class);
        target.tvHuongDan2 = Utils.findRequiredViewAsType(source, R.id.tvHuongDan2, "field 'tvHuongDan2'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        OTPAPPFragment2 target = this.target;
        // unbind can run only once, because target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHuongDan = null;
        target.tvHuongDan2 = null;
        target.tvAmount = null;
    }
}
