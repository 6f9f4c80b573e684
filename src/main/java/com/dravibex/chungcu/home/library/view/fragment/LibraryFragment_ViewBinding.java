/*
 * Wires the back and exit views of a LibraryFragment layout to its onClick through debounced
 * listeners, and keeps those views so unbind can detach them.
 */
package com.dravibex.chungcu.home.library.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class LibraryFragment_ViewBinding implements Unbinder {
  private LibraryFragment target;

  private View viewBtnBack;

  private View viewBtnExit;

  public LibraryFragment_ViewBinding(final LibraryFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so the fragment's layout must contain both buttons.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExit, "method 'onClick'");
    viewBtnExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here instead of touching views that are already cleared; removing
    // the listeners drops their reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnExit.setOnClickListener(null);
    viewBtnExit = null;
  }
}
