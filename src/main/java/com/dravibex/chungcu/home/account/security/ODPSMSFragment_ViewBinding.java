/*
 * Looks up three text views, tvHuongDan, tvHuongDan0 and tvAmount, in the given layout and stores
 * them in ODPSMSFragment's fields, then nulls them on unbind. Each lookup fails with an exception
 * naming the field if the id is absent or the view is not a TextView.
 */
package com.dravibex.chungcu.home.account.security;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class ODPSMSFragment_ViewBinding implements Unbinder {
    private ODPSMSFragment target;

    public ODPSMSFragment_ViewBinding(ODPSMSFragment target, View source) {
        this.target = target;

        target.tvHuongDan = Utils.findRequiredViewAsType(source, R.id.tvHuongDan, "field 'tvHuongDan'", TextView.class);
        target.tvHuongDan0 = Utils.findRequiredViewAsType(source, R.id.tvHuongDan0, "field 'tvHuongDan0'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        ODPSMSFragment target = this.target;
        // Checking target first means unbind can run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHuongDan = null;
        target.tvHuongDan0 = null;
        target.tvAmount = null;
    }
}
