/*
 * Butter Knife binder for AddRepairFragment. The constructor looks up tvTitle and the two buttons
 * in the inflated source view and fails if any is absent. Both buttons are wired to target.onClick
 * through debouncing listeners. unbind detaches those listeners and drops the references.
 */
package com.dravibex.chungcu.home.schedule.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class AddRepairFragment_ViewBinding implements Unbinder {
    private AddRepairFragment target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    private View backView;
    private View exitView;

    public AddRepairFragment_ViewBinding(final AddRepairFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or has another type; the description string names the
        // field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'");
        this.backView = view;
        // Drops clicks that arrive in the same frame as an accepted one, so a double tap calls
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnExit, "method 'onClick'");
        this.exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {

        this.target = null;


        // The fields are nulled here, so a second unbind call would throw a NullPointerException.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.exitView.setOnClickListener(null);
        this.exitView = null;
    }
}
