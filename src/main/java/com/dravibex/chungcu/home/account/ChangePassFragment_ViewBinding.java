/*
 * Connects ChangePassFragment's annotated fields to views found by id in the inflated source view,
 * and routes five clickable views to the fragment's handlers through debouncing listeners. The
 * constructor must run after the layout exists, because each lookup requires its view. unbind
 * undoes all of it and can run only once.
 */
package com.dravibex.chungcu.home.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.dravibex.chungcu.R;

public class ChangePassFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value means the bindings have already been cleared.
   */
  private ChangePassFragment target;

  /**
   * The click-target views are kept only so that unbind can remove their listeners.
   */
  private View btnEyeView;

  private View btnEyeOldView;

  private View btnEye2View;

  private View btnNhanLaiView;

  private View btnChangePassView;

  public ChangePassFragment_ViewBinding(final ChangePassFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has the wrong type. The quoted
    // description names the field or method in that error.
    target.edPassOld = Utils.findRequiredViewAsType(source, R.id.edPassOld, "field 'edPassOld'", EditText.class);
    target.imgEyeOld = Utils.findRequiredViewAsType(source, R.id.imgEyeOld, "field 'imgEyeOld'", ImageView.class);
    target.edPassNew = Utils.findRequiredViewAsType(source, R.id.edPassNew, "field 'edPassNew'", EditText.class);
    target.imgEye = Utils.findRequiredViewAsType(source, R.id.imgEye, "field 'imgEye'", ImageView.class);
    target.edPassNewRe = Utils.findRequiredViewAsType(source, R.id.edPassNewRe, "field 'edPassNewRe'", EditText.class);
    target.imgEye2 = Utils.findRequiredViewAsType(source, R.id.imgEye2, "field 'imgEye2'", ImageView.class);
    target.imgTick1 = Utils.findRequiredViewAsType(source, R.id.imgTick1, "field 'imgTick1'", ImageView.class);
    target.imgTick2 = Utils.findRequiredViewAsType(source, R.id.imgTick2, "field 'imgTick2'", ImageView.class);
    target.tvTich1 = Utils.findRequiredViewAsType(source, R.id.tvTich1, "field 'tvTich1'", TextView.class);
    target.tvTich2 = Utils.findRequiredViewAsType(source, R.id.tvTich2, "field 'tvTich2'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.viewStep1 = Utils.findRequiredView(source, R.id.viewStep1, "field 'viewStep1'");
    target.viewStep2 = Utils.findRequiredView(source, R.id.viewStep2, "field 'viewStep2'");
    target.exLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'exLayout'", ExpandableRelativeLayout.class);
    target.edOTP = Utils.findRequiredViewAsType(source, R.id.edOTP, "field 'edOTP'", EditText.class);
    // btnNhanLai is both a bound field and a click target, so it is looked up once, cast for the
    // field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btnNhanLai, "field 'btnNhanLai' and method 'onClickNhanLai'");
    target.btnNhanLai = Utils.castView(view, R.id.btnNhanLai, "field 'btnNhanLai'", TextView.class);
    btnNhanLaiView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling the fragment
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNhanLai();
      }
    });
    target.viewDivier1 = Utils.findRequiredView(source, R.id.viewDivier1, "field 'viewDivier1'");
    target.viewDivier2 = Utils.findRequiredView(source, R.id.viewDivier2, "field 'viewDivier2'");
    target.viewDivier3 = Utils.findRequiredView(source, R.id.viewDivier3, "field 'viewDivier3'");
    // The three eye buttons and the submit button have no fields on the fragment; they are kept
    // here only as listener holders.
    view = Utils.findRequiredView(source, R.id.btnEyeOld, "method 'onTouchEyeOld'");
    btnEyeOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTouchEyeOld();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEye, "method 'onTouchEye'");
    btnEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTouchEye();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEye2, "method 'onTouchEye2'");
    btnEye2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTouchEye2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChangePass, "method 'onClick'");
    btnChangePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  /**
   * Clears target first, so a second call throws. It then nulls every bound field, which the
   * fragment's focus callbacks check for, and removes each click listener.
   */
  @Override
  public void unbind() {
    ChangePassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPassOld = null;
    target.imgEyeOld = null;
    target.edPassNew = null;
    target.imgEye = null;
    target.edPassNewRe = null;
    target.imgEye2 = null;
    target.imgTick1 = null;
    target.imgTick2 = null;
    target.tvTich1 = null;
    target.tvTich2 = null;
    target.tvDescription = null;
    target.viewStep1 = null;
    target.viewStep2 = null;
    target.exLayout = null;
    target.edOTP = null;
    target.btnNhanLai = null;
    target.viewDivier1 = null;
    target.viewDivier2 = null;
    target.viewDivier3 = null;

    btnEyeView.setOnClickListener(null);
    btnEyeView = null;
    btnEyeOldView.setOnClickListener(null);
    btnEyeOldView = null;
    btnEye2View.setOnClickListener(null);
    btnEye2View = null;
    btnNhanLaiView.setOnClickListener(null);
    btnNhanLaiView = null;
    btnChangePassView.setOnClickListener(null);
    btnChangePassView = null;
  }
}
