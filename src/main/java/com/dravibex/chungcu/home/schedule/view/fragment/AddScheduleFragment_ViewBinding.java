/*
 * Butter Knife binder for AddScheduleFragment. The constructor looks up each required view in the
 * inflated source view and throws if one is missing or has the wrong type. It assigns the
 * fragment's fields and wires seven clickable views to target.onClick through debouncing
 * listeners. The two time fields are both bound fields and click targets. unbind removes every
 * listener and drops the view references; it must run only once.
 */
package com.dravibex.chungcu.home.schedule.view.fragment;

import android.view.View;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class AddScheduleFragment_ViewBinding implements Unbinder {
    private AddScheduleFragment target;

    /**
     * Held only so unbind can detach their listeners.
     */
    private View timeFromView;
    private View timeToView;
    private View backView;
    private View exitView;
    private View saveTimeView;
    private View submitView;
    private View policyView;

    public AddScheduleFragment_ViewBinding(final AddScheduleFragment target, View source) {
        this.target = target;

        View view;
        // The picker panel, form and time picker that applyTime switches between.
        target.ll_spicker = Utils.findRequiredViewAsType(source, R.id.ll_spicker, "field 'll_spicker'", LinearLayout.class);
        target.ll_form_add_schedule = Utils.findRequiredViewAsType(source, R.id.ll_form_add_schedule, "field 'll_form_add_schedule'", LinearLayout.class);
        target.tpk_schedule = Utils.findRequiredViewAsType(source, R.id.tpk_schedule, "field 'tpk_schedule'", TimePicker.class);
        // This view is both a field and a click target, so it is found once, then cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.txt_time_from, "field 'txt_time_from' and method 'onClick'");
        target.txt_time_from = Utils.castView(view, R.id.txt_time_from, "field 'txt_time_from'", TextView.class);
        this.timeFromView = view;
        // The debouncing listener drops clicks in the same frame as an accepted one, so a double
        // tap does not open the time dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_time_to, "field 'txt_time_to' and method 'onClick'");
        target.txt_time_to = Utils.castView(view, R.id.txt_time_to, "field 'txt_time_to'", TextView.class);
        this.timeToView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The calendar, spinner, checkbox and description box are fields only; the fragment
        // attaches its own listeners to the calendar and spinner.
        target.cld_schedule = Utils.findRequiredViewAsType(source, R.id.cld_schedule, "field 'cld_schedule'", CalendarView.class);
        target.sp_service = Utils.findRequiredViewAsType(source, R.id.sp_service, "field 'sp_service'", Spinner.class);
        target.ckb_schedule = Utils.findRequiredViewAsType(source, R.id.ckb_schedule, "field 'ckb_schedule'", CheckBox.class);
        target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Buttons that have no field are bound for clicks only.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'");
        this.backView = view;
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
        // The save-time button is routed to the same onClick as every other button.
        view = Utils.findRequiredView(source, R.id.btn_save_time, "method 'onClick'");
        this.saveTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit_schedule, "method 'onClick'");
        this.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_policy, "method 'onClick'");
        this.policyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {

        // The listeners capture the constructor's final target, not this field, so only clearing
        // them below releases the fragment from the views.
        this.target = null;


        // These fields are nulled below, so a second unbind would throw a NullPointerException.
        this.timeFromView.setOnClickListener(null);
        this.timeFromView = null;
        this.timeToView.setOnClickListener(null);
        this.timeToView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.exitView.setOnClickListener(null);
        this.exitView = null;
        this.saveTimeView.setOnClickListener(null);
        this.saveTimeView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        this.policyView.setOnClickListener(null);
        this.policyView = null;
    }
}
