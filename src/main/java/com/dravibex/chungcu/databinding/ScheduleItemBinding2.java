/*
 * Abstract base for a repair-request card: it holds the card root and eight image views as public
 * final fields, each assigned once from the views a subclass passes to the constructor. It keeps
 * the RepairRequestViewModel in mItem for subclasses to bind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.schedule.model.presenter.RepairRequestViewModel;

public abstract class ScheduleItemBinding2 extends ViewDataBinding {
  // field variables
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView imgIcon2;

  @NonNull
  public final ImageView imgIcon3;

  @NonNull
  public final ImageView imgIcon4;

  @NonNull
  public final ImageView imgIcon5;

  @NonNull
  public final ImageView imgIcon6;

  @NonNull
  public final ImageView imgIcon7;

  @NonNull
  public final ImageView imgIcon8;

  /**
   * Nothing in this class reads or writes it; subclasses reach it through setItem.
   */
  protected RepairRequestViewModel mItem;

  protected ScheduleItemBinding2(DataBindingComponent componentComponent, View root, int localFieldCount
    , CardView cardRoot
    , ImageView imgIcon1
    , ImageView imgIcon2
    , ImageView imgIcon3
    , ImageView imgIcon4
    , ImageView imgIcon5
    , ImageView imgIcon6
    , ImageView imgIcon7
    , ImageView imgIcon8
  ) {
    // localFieldCount goes straight to ViewDataBinding, which uses it to size its observed-field
    // registrations.
    super(componentComponent, root, localFieldCount);
    this.cardRoot = cardRoot;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.imgIcon3 = imgIcon3;
    this.imgIcon4 = imgIcon4;
    this.imgIcon5 = imgIcon5;
    this.imgIcon6 = imgIcon6;
    this.imgIcon7 = imgIcon7;
    this.imgIcon8 = imgIcon8;
  }
  /**
   * The annotation allows a null item, so implementations must accept null.
   */
  public abstract void setItem(@Nullable RepairRequestViewModel Item);

}
