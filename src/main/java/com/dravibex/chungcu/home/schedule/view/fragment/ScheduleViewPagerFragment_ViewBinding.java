/*
 * Connects a ScheduleViewPagerFragment to its layout. The constructor finds the tab layout, the
 * ViewPager and the title TextView and stores them in the fragment's fields. It also sends back
 * and exit button clicks to the fragment's onClick through debouncing listeners. The fragment
 * needs these fields before its onActivityCreated, because setupViewPager and the title use them.
 * unbind clears all three fields and both listeners once, and a second call throws.
 */
package com.dravibex.chungcu.home.schedule.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.athbk.ultimatetablayout.UltimateTabLayout;
import com.dravibex.chungcu.R;

public class ScheduleViewPagerFragment_ViewBinding implements Unbinder {
    private ScheduleViewPagerFragment target;
    private View viewBtnBack;
    private View viewBtnExit;

    public ScheduleViewPagerFragment_ViewBinding(final ScheduleViewPagerFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is missing or the view has another type, and the quoted text
        // names the field in that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", UltimateTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'");
        viewBtnBack = view;
        // The debouncing listener drops a second click that follows quickly on the first, so one
        // tap triggers onClick only once.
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
        ScheduleViewPagerFragment target = this.target;
        // target acts as the bound flag, so a repeated unbind is caught here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.tvTitle = null;

        // Detaching the listeners before dropping the view references stops the buttons from
        // calling into the unbound fragment.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnExit.setOnClickListener(null);
        viewBtnExit = null;

    }
}
