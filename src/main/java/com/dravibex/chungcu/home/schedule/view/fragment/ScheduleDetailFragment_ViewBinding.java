/*
 * Connects a ScheduleDetailFragment to its layout. The constructor finds the title TextView and
 * the back and exit buttons, and sends clicks on both buttons to the fragment's onClick through
 * debouncing listeners. The two button views are kept so unbind can detach them. unbind clears the
 * title field and the listeners once, and a second call throws.
 */
package com.dravibex.chungcu.home.schedule.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class ScheduleDetailFragment_ViewBinding implements Unbinder {
    private ScheduleDetailFragment target;
    private View viewBtnBack;
    private View viewBtnExit;

    public ScheduleDetailFragment_ViewBinding(final ScheduleDetailFragment target, View source) {
        this.target = target;

        View view;
        // The lookup fails if the id is missing or the view is not a TextView, and the quoted text
        // names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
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
        ScheduleDetailFragment target = this.target;
        // target serves as the bound flag, so a repeated unbind is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        // Removing the listeners means the buttons stop calling into the fragment after unbinding.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnExit.setOnClickListener(null);
        viewBtnExit = null;

    }
}
