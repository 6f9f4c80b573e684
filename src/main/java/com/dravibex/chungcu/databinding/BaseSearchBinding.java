/*
 * Declares the typed view fields and the bindable contact variable for a search screen with a text
 * field, an image, a list and a continue control. The data binding library fills the final view
 * fields through the constructor. A subclass implements setContact to store the picker fragment
 * and refresh the bound expressions.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.utils.base.contact.BaseContactPickerFragment;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

public abstract class BaseSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final EditTextFocus searchEditText;

  @NonNull
  public final ImageView telecomImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the picker fragment that the layout's binding expressions read; it is written only
   * through setContact in a subclass.
   */
  @Bindable
  protected BaseContactPickerFragment contact;

  /**
   * _localFieldCount is passed on unchanged to ViewDataBinding, which uses it to size its
   * observable-field tracking.
   */
  protected BaseSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnContinue, EditTextFocus searchEditText, ImageView telecomImage,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.searchEditText = searchEditText;
    this.telecomImage = telecomImage;
    this.recyclerView = recyclerView;
  }

  public abstract void setContact(@Nullable BaseContactPickerFragment contact);
}
