/*
 * Binds SecurityLoginFragment's three fields (tvStatus, layoutNoInstall, recyclerView) and
 * attaches a debouncing listener to btnRegisterSecure that calls the no-argument target.onClick.
 * unbind can run once: it clears target first, nulls the three fields, then detaches the listener,
 * so a second call throws IllegalStateException.
 */
package com.dravibex.chungcu.home.account.security;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class SecurityLoginFragment_ViewBinding implements Unbinder {
    private SecurityLoginFragment target;

    private View viewBtnRegisterSecure;

    public SecurityLoginFragment_ViewBinding(final SecurityLoginFragment target, final View source) {
        this.target = target;

        View view;
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.layoutNoInstall = Utils.findRequiredViewAsType(source, R.id.layoutNoInstall, "field 'layoutNoInstall'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnRegisterSecure, "method 'onClick'");
        viewBtnRegisterSecure = view;
        // DebouncingOnClickListener ignores clicks until the main thread has run the re-enable it
        // posts after handling one, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                // The clicked view is not forwarded because this onClick takes no argument.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        final SecurityLoginFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvStatus = null;
        target.layoutNoInstall = null;
        target.recyclerView = null;

        viewBtnRegisterSecure.setOnClickListener(null);
        viewBtnRegisterSecure = null;
    }
}
