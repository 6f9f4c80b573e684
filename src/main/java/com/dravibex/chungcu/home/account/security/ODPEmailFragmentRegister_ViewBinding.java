/*
 * Attaches a debouncing click listener to the required btnRegister view that calls
 * ODPEmailFragmentRegister.onClick. The view is kept in registerView only so unbind can remove the
 * listener. No fragment fields are bound, so unbind clears just target and the listener, and it
 * throws IllegalStateException if called twice.
 */
package com.dravibex.chungcu.home.account.security;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.dravibex.chungcu.R;

@SuppressWarnings("ALL")
public class ODPEmailFragmentRegister_ViewBinding implements Unbinder {
  private ODPEmailFragmentRegister target;

  private View registerView;

  @UiThread
  public ODPEmailFragmentRegister_ViewBinding(final ODPEmailFragmentRegister target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks btnRegister, with onClick named in the message.
    view = Utils.findRequiredView(source, R.id.btnRegister, "method 'onClick'");
    registerView = view;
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
    ODPEmailFragmentRegister target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    registerView.setOnClickListener(null);
    registerView = null;
  }
}
