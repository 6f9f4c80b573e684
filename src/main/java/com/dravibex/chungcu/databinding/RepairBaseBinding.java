/*
 * Abstract binding base for a repair-request row. It exposes the status text view and holds the
 * RepairModel to show and the RepairListViewModel that receives clicks on the row, both supplied
 * through the abstract setters.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.schedule.model.entities.RepairModel;
import com.dravibex.chungcu.home.schedule.model.presenter.RepairListViewModel;

public abstract class RepairBaseBinding extends ViewDataBinding {
  public final TextView statusText;

  protected RepairModel mRepair;

  protected RepairListViewModel mHandler;

  protected RepairBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }

  public abstract void setRepair(RepairModel repair);

  public abstract void setHandler(RepairListViewModel handler);
}
