/*
 * Binds the two text views of ODPEmailFragment4 and gives btnCancelMatrix and btnRegisterEmail
 * separate debouncing listeners. Both listeners call onClick with the clicked view, so the
 * fragment tells them apart by id. Each button is held here only for unbind, which detaches both
 * listeners and clears the text fields; a second unbind throws IllegalStateException.
 */
package com.dravibex.chungcu.home.account.security;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.dravibex.chungcu.R;

@SuppressWarnings("ALL")
public class ODPEmailFragment4_ViewBinding implements Unbinder {
  private ODPEmailFragment4 target;

  private View cancelMatrixView;

  private View registerEmailView;

  @UiThread
  public ODPEmailFragment4_ViewBinding(final ODPEmailFragment4 target, View source) {
    this.target = target;

    View view;
    target.tvHuongDan = Utils.findRequiredViewAsType(source, R.id.tvHuongDan, "field 'tvHuongDan'", TextView.class);
    target.tvHuongDan2 = Utils.findRequiredViewAsType(source, R.id.tvHuongDan2, "field 'tvHuongDan2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancelMatrix, "method 'onClick'");
    cancelMatrixView = view;
    // Passing p0 rather than a fixed view lets the single onClick switch on getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reuses the local view variable, since cancelMatrixView already keeps the first button for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btnRegisterEmail, "method 'onClick'");
    registerEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ODPEmailFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHuongDan = null;
    target.tvHuongDan2 = null;

    cancelMatrixView.setOnClickListener(null);
    cancelMatrixView = null;
    registerEmailView.setOnClickListener(null);
    registerEmailView = null;
  }
}
