/*
 * Holds the three text-view references of the fragment_tut layout and offers static bind methods
 * that turn an already inflated root into this binding type.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public abstract class FragmentTutBinding extends ViewDataBinding {
  public final TextView btnQuanLyVi;

  public final TextView btnSuDungVi;

  public final TextView btnTienIch;

  protected FragmentTutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnQuanLyVi, TextView btnSuDungVi, TextView btnTienIch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuanLyVi = btnQuanLyVi;
    this.btnSuDungVi = btnSuDungVi;
    this.btnTienIch = btnTienIch;
  }

  /**
   * Binds a root view that already exists; the root must come from
   * fragment_tut.
   */
  public static FragmentTutBinding bind(View root, DataBindingComponent component) {
    // The lookup is delegated to the library with the fragment_tut layout id, and the result is
    // cast to this type.
    return (FragmentTutBinding)
        bind(component, root, R.layout.fragment_tut);
  }

  public static FragmentTutBinding bind(View root) {
    // Passes the app-wide default component, which is null unless one was set.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

}
