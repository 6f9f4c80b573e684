/*
 * Holds references to the logo image, two text views and the web view of fragment_tut_detail, with
 * static bind methods that attach this binding type to an already inflated root.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public abstract class FragmentTutDetailBinding extends ViewDataBinding {
  public final ImageView imgLogo;

  public final TextView tvTitle;

  public final TextView tvTutTitle;

  public final WebView webView;

  protected FragmentTutDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView tvTitle, TextView tvTutTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tvTitle = tvTitle;
    this.tvTutTitle = tvTutTitle;
    this.webView = webView;
  }

  public static FragmentTutDetailBinding bind(View root,
      DataBindingComponent component) {
    // The root must come from fragment_tut_detail; the library's result is cast to this type.
    return (FragmentTutDetailBinding) bind(component, root, R.layout.fragment_tut_detail);
  }

  public static FragmentTutDetailBinding bind(View root) {
    // Passes the app-wide default component, which is null unless one was set.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

}
