/*
 * Holds typed references to a history filter screen's button, two text views and spinner, plus the
 * bound HistoryFilterViewModel. A subclass fills the view fields through the constructor and
 * implements setViewModel.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.history.viewmodel.HistoryFilterViewModel;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @Bindable
  protected HistoryFilterViewModel mViewModel;

  @NonNull
  public final Spinner spinner;

  protected FragmentHistoryBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button button, @NonNull TextView tvTitle,
      @NonNull TextView tvValue, @NonNull Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.spinner = spinner;
  }

  /**
   * Null is allowed. A null model leaves the bound texts and clicks empty.
   */
  public abstract void setViewModel(@Nullable HistoryFilterViewModel viewModel);
}
