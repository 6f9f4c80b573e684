/*
 * Binds the two required text views of ODPEmailFragment3 and attaches a debouncing click listener
 * on btnDKOTP that calls onClick. The button is not stored on the fragment; it is held here as
 * otpButtonView only so unbind can remove its listener. A second unbind throws
 * IllegalStateException because target is already null.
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
public class ODPEmailFragment3_ViewBinding implements Unbinder {
  private ODPEmailFragment3 target;

  private View otpButtonView;

  @UiThread
  public ODPEmailFragment3_ViewBinding(final ODPEmailFragment3 target, View source) {
    this.target = target;

    target.tvHuongDan = Utils.findRequiredViewAsType(source, R.id.tvHuongDan, "field 'tvHuongDan'", TextView.class);
    target.tvHuongDan2 = Utils.findRequiredViewAsType(source, R.id.tvHuongDan2, "field 'tvHuongDan2'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnDKOTP, "method 'onClick'");
    otpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ODPEmailFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at once instead of clearing twice.
    this.target = null;

    target.tvHuongDan = null;
    target.tvHuongDan2 = null;

    otpButtonView.setOnClickListener(null);
    otpButtonView = null;
  }
}
