/*
 * Abstract base that exposes two linear layouts and a title text view as public final fields,
 * assigned once from the views a subclass passes in; ToolbarBinding passes its back-button, filter
 * and title views.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView textTitle;

  protected LinearBaseBinding(DataBindingComponent componentComponent, View root , int localFieldCount
    , LinearLayout layoutTop
    , LinearLayout layoutBottom
    , TextView textTitle
     ) {
    super(componentComponent, root, localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.textTitle = textTitle;
  }
}
