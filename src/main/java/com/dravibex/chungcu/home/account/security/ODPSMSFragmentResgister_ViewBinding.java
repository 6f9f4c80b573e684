/*
 * Assigns the fragment's single text field from the layout view tvHuongDan2 and clears it again on
 * unbind; no click handlers are wired.
 */
package com.dravibex.chungcu.home.account.security;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class ODPSMSFragmentResgister_ViewBinding implements Unbinder {
    private ODPSMSFragmentResgister target;

    public ODPSMSFragmentResgister_ViewBinding(ODPSMSFragmentResgister target, View source) {
        this.target = target;

        target.tvHuongDan = Utils.findRequiredViewAsType(source, R.id.tvHuongDan2, "field 'tvHuongDan'", TextView.class);
    }

    @Override
    public void unbind() {
        ODPSMSFragmentResgister target = this.target;
        // A second unbind throws because target is already null; the field is nulled only on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHuongDan = null;
    }
}
