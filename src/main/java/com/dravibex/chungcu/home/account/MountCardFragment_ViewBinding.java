/*
 * Binds tvTitle and routes clicks on btnBack and btnAddCard to the fragment's single
 * onClick(View), which picks the action by the clicked view's id. unbind nulls the target, the
 * title and both listeners; calling it a second time throws.
 */
package com.dravibex.chungcu.home.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class MountCardFragment_ViewBinding implements Unbinder {
  private MountCardFragment target;

  private View btnBackView;

  private View btnAddCardView;

  public MountCardFragment_ViewBinding(final MountCardFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so that the shared handler can tell the two buttons apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddCard, "method 'onClick'");
    btnAddCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MountCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnAddCardView.setOnClickListener(null);
    btnAddCardView = null;
  }
}
