/*
 * Binds the pager fragment's tab layout, pager and title fields, and routes btnBack and btnExit to
 * its onClick through debouncing listeners. unbind nulls those fields and detaches both listeners,
 * and it throws if the binding was already cleared.
 */
package com.dravibex.chungcu.home.account;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.athbk.ultimatetablayout.UltimateTabLayout;
import com.dravibex.chungcu.R;

public class AccountViewPagerFragment_ViewBinding implements Unbinder {
  private AccountViewPagerFragment target;

  /**
   * Kept only so unbind can detach the listener, since the fragment has no field for either
   * button.
   */
  private View btnBackView;

  private View btnExitView;

  public AccountViewPagerFragment_ViewBinding(AccountViewPagerFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if any of these ids is missing from source or has the wrong
    // view type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", UltimateTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same handler, which switches on the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExit, "method 'onClick'");
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountViewPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second unbind call throws at the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvTitle = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
  }
}
