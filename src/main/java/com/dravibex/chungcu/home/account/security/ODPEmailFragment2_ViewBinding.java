/*
 * Connects ODPEmailFragment2 to its inflated layout. The constructor looks up three required views
 * by id, casts them into the fragment's fields, and wires the register button to
 * onClickRegisterEmail through a debouncing listener. unbind clears the fields and the listener,
 * and it may run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.dravibex.chungcu.home.account.security;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.dravibex.chungcu.R;

@SuppressWarnings("ALL")
public class ODPEmailFragment2_ViewBinding implements Unbinder {
  private ODPEmailFragment2 target;

  private View cancelEmailView;

  @UiThread
  public ODPEmailFragment2_ViewBinding(final ODPEmailFragment2 target, View source) {
    this.target = target;

    View view;
    target.tvHuongDan = Utils.findRequiredViewAsType(source, R.id.tvHuongDan, "field 'tvHuongDan'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    // Looked up once and used both as the field value and as the click target. It is kept in
    // cancelEmailView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btnCancelEmail, "field 'btnCancelEmail' and method 'onClickRegisterEmail'");
    target.btnCancelEmail = Utils.castView(view, R.id.btnCancelEmail, "field 'btnCancelEmail'", Button.class);
    cancelEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegisterEmail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ODPEmailFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHuongDan = null;
    target.tvAmount = null;
    target.btnCancelEmail = null;

    cancelEmailView.setOnClickListener(null);
    cancelEmailView = null;
  }
}
