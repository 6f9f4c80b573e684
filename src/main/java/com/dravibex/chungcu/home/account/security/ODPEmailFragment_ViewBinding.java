/*
 * Wires btnChangeAmount and btnCancel of ODPEmailFragment to its onClick through debouncing
 * listeners, passing the clicked view so the fragment can switch on its id. The fragment has no
 * bound fields, so unbind drops only target and both listeners. Target is nulled first, so a
 * repeated unbind throws IllegalStateException.
 */
package com.dravibex.chungcu.home.account.security;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.dravibex.chungcu.R;

public class ODPEmailFragment_ViewBinding implements Unbinder {
  private ODPEmailFragment target;

  private View changeAmountView;

  private View cancelView;

  @UiThread
  public ODPEmailFragment_ViewBinding(final ODPEmailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the inflated layout, so both buttons
    // must exist.
    view = Utils.findRequiredView(source, R.id.btnChangeAmount, "method 'onClick'");
    changeAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    cancelView = view;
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
    ODPEmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;



    changeAmountView.setOnClickListener(null);
    changeAmountView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
