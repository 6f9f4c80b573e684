package com.dravibex.chungcu.home.schedule.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b;

import com.dravibex.chungcu.R;

/**
 * Binds tvTitle and sends both button clicks to AddRepairFragment.onClick, which tells them apart
 * by view id.
 */
public class AddRepairFragment_ViewBinding implements Unbinder {
    private AddRepairFragment target;

    private View backView;
    private View exitView;

    public AddRepairFragment_ViewBinding(final AddRepairFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = b.a(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = b.a(source, R.id.btnBack, "method 'onClick'");
        this.backView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        view = b.a(source, R.id.btnExit, "method 'onClick'");
        this.exitView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {

        this.target = null;


        this.backView.setOnClickListener(null);
        this.backView = null;
        this.exitView.setOnClickListener(null);
        this.exitView = null;
    }
}
