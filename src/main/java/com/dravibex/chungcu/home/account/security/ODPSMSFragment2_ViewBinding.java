/*
 * Binds the tvHuongDan and tvAmount fields of ODPSMSFragment2 and hooks btnDKOTP to onClick with a
 * debouncing listener. The button is held in otpButtonView only so unbind can detach it. unbind
 * nulls target first, then the two fields and the listener, so a second call throws
 * IllegalStateException.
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
public class ODPSMSFragment2_ViewBinding implements Unbinder {
  private ODPSMSFragment2 target;

  private View otpButtonView;

  @UiThread
  public ODPSMSFragment2_ViewBinding(final ODPSMSFragment2 target, View source) {
    this.target = target;

    View view;
    target.tvHuongDan = Utils.findRequiredViewAsType(source, R.id.tvHuongDan, "field 'tvHuongDan'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDKOTP, "method 'onClick'");
    otpButtonView = view;
    // The debouncing listener drops rapid repeat taps instead of running onClick for each one.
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
    ODPSMSFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHuongDan = null;
    target.tvAmount = null;

    otpButtonView.setOnClickListener(null);
    otpButtonView = null;
  }
}
