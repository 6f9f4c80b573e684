/*
 * Holds the logo, FAQ list and title references of fragment_tut_list together with a FaqPresenter
 * field. It also provides static bind methods that attach this binding to an already inflated
 * root.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.tut.faq.FaqPresenter;

public abstract class FragmentTutListBinding extends ViewDataBinding {
  public final ImageView imgLogo;

  public final RecyclerView tutList;

  public final TextView tvTutTitle;

  /**
   * Read by the subclass during binding; it is null until setViewModel is called.
   */
  protected FaqPresenter mViewModel;

  protected FragmentTutListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, RecyclerView tutList, TextView tvTutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tutList = tutList;
    this.tvTutTitle = tvTutTitle;
  }

  public abstract void setViewModel(FaqPresenter viewModel);

  public static FragmentTutListBinding bind(View root,
      DataBindingComponent component) {
    // The root must come from fragment_tut_list; the library's result is cast to this type.
    return (FragmentTutListBinding) bind(component, root, R.layout.fragment_tut_list);
  }

  public static FragmentTutListBinding bind(View root) {
    // Passes the app-wide default component, which is null unless one was set.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

}
