/*
 * Connects SecurityInfoFragment to its layout with ButterKnife helpers: the constructor looks up
 * each view by id, stores seven of them in fields on the fragment, and gives seven views a
 * debounced click listener that forwards to the fragment's onClick. Click-only views are kept in
 * this object's own fields so that unbind can detach their listeners later. The constructor must
 * run on an inflated view containing every id, and unbind may be called once.
 */
package com.dravibex.chungcu.home.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class SecurityInfoFragment_ViewBinding implements Unbinder {
    private SecurityInfoFragment target;

    /**
     * Views kept only so unbind can remove their listeners; the fragment has no fields for
     * btnODPSMS, btnOTPMT, btnOTPAPP, btnEdit and btnSecurityLogin.
     */
    private View viewBtnOdpEmail;

    private View viewImgCheckFingerPrints;

    private View viewBtnODPSMS;

    private View viewBtnOTPMT;

    private View viewBtnOTPAPP;

    private View viewBtnEdit;

    private View viewBtnSecurityLogin;

    public SecurityInfoFragment_ViewBinding(final SecurityInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw when an id is missing, and the
        // description string names the field in that error.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvHanMuc = Utils.findRequiredViewAsType(source, R.id.tvHanMuc, "field 'tvHanMuc'", TextView.class);
        target.tvHuongdan = Utils.findRequiredViewAsType(source, R.id.tvHuongdan, "field 'tvHuongdan'", TextView.class);
        target.layoutHuongdan = Utils.findRequiredViewAsType(source, R.id.layoutHuongdan, "field 'layoutHuongdan'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnOdpEmail, "field 'btnOdpEmail' and method 'onClick'");
        target.btnOdpEmail = Utils.castView(view, R.id.btnOdpEmail, "field 'btnOdpEmail'", LinearLayout.class);
        viewBtnOdpEmail = view;
        // DebouncingOnClickListener ignores further clicks on debounced views until the main
        // thread has re-enabled it, so quick double taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.btnSecurityTouchID = Utils.findRequiredViewAsType(source, R.id.btnSecurityTouchID, "field 'btnSecurityTouchID'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.imgCheckFingerPrints, "field 'imgCheckFingerPrints' and method 'onClick'");
        target.imgCheckFingerPrints = Utils.castView(view, R.id.imgCheckFingerPrints, "field 'imgCheckFingerPrints'", ImageView.class);
        viewImgCheckFingerPrints = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These ids are wired for clicks only; every listener calls the same target.onClick, which
        // must tell the views apart by the View it is given.
        view = Utils.findRequiredView(source, R.id.btnODPSMS, "method 'onClick'");
        viewBtnODPSMS = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOTPMT, "method 'onClick'");
        viewBtnOTPMT = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOTPAPP, "method 'onClick'");
        viewBtnOTPAPP = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnEdit, "method 'onClick'");
        viewBtnEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSecurityLogin, "method 'onClick'");
        viewBtnSecurityLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SecurityInfoFragment target = this.target;
        // target is cleared before anything else, so a second unbind fails at once with
        // IllegalStateException instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvType = null;
        target.tvHanMuc = null;
        target.tvHuongdan = null;
        target.layoutHuongdan = null;
        target.btnOdpEmail = null;
        target.btnSecurityTouchID = null;
        target.imgCheckFingerPrints = null;

        // Detaching listeners drops their references to the fragment, so the views can outlive it
        // without keeping it alive.
        viewBtnOdpEmail.setOnClickListener(null);
        viewBtnOdpEmail = null;
        viewImgCheckFingerPrints.setOnClickListener(null);
        viewImgCheckFingerPrints = null;
        viewBtnODPSMS.setOnClickListener(null);
        viewBtnODPSMS = null;
        viewBtnOTPMT.setOnClickListener(null);
        viewBtnOTPMT = null;
        viewBtnOTPAPP.setOnClickListener(null);
        viewBtnOTPAPP = null;
        viewBtnEdit.setOnClickListener(null);
        viewBtnEdit = null;
        viewBtnSecurityLogin.setOnClickListener(null);
        viewBtnSecurityLogin = null;
    }
}
