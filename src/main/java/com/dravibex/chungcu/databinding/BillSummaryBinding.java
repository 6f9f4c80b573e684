/*
 * Holds the three text views of a bill summary block: title, period and amount. The binding
 * declares no variables, so nothing in it writes to these views.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BillSummaryBinding extends ViewDataBinding {
  public final TextView billTitle;

  public final TextView period;

  public final TextView amount;

  protected BillSummaryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView billTitle, TextView period, TextView amount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billTitle = billTitle;
    this.period = period;
    this.amount = amount;
  }
}
