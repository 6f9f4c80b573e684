/*
 * Sends clicks on the back and exit buttons of a RepairDetailFragment layout to the fragment's
 * onClick, each through a debouncing listener. It keeps both views so unbind can detach those
 * listeners. It sets no view fields on the fragment. unbind works once and throws if called again.
 */
package com.dravibex.chungcu.home.schedule.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class RepairDetailFragment_ViewBinding implements Unbinder {
    private RepairDetailFragment target;
    private View viewBtnBack;
    private View viewBtnExit;

    public RepairDetailFragment_ViewBinding(final RepairDetailFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'");
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnExit, "method 'onClick'");
        viewBtnExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RepairDetailFragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnExit.setOnClickListener(null);
        viewBtnExit = null;

    }
}
