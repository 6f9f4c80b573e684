/*
 * Wires FingerPrintsFragment's annotated views and click handlers to a view tree. The constructor
 * looks up each required view, assigns the typed ones to the fragment's fields, and attaches click
 * listeners that call the fragment's handler methods. unbind reverses this once: it nulls the
 * fragment's fields, removes the listeners and forgets the target.
 */
package com.dravibex.chungcu.account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class FingerPrintsFragment_ViewBinding implements Unbinder {
  private FingerPrintsFragment target;

  private View btnNextView;
  private View btnCancelView;

  @UiThread
  public FingerPrintsFragment_ViewBinding(final FingerPrintsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type, so the layout must
    // contain all these views.
    target.tvFingerDes = Utils.findRequiredViewAsType(source, R.id.tvFingerDes, "field 'tvFingerDes'", TextView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cbAgree, "field 'cbAgree'", AppCompatCheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener drops clicks that arrive too soon after the previous one, which
    // guards against a double tap enabling twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // btnCancel has no field on the fragment; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onViewClickedCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerPrintsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFingerDes = null;
    target.cbAgree = null;
    target.btnNext = null;

    // Removing the listeners drops their hold on the fragment through the captured target.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
