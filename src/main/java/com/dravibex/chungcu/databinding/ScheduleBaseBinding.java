/*
 * Abstract binding base for a schedule row. It exposes the status text view and holds the
 * ScheduleModel to show and the ScheduleListViewModel that receives clicks on the row, both
 * supplied through the abstract setters.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.schedule.model.entities.ScheduleModel;
import com.dravibex.chungcu.home.schedule.model.presenter.ScheduleListViewModel;

public abstract class ScheduleBaseBinding extends ViewDataBinding {
  public final TextView statusText;

  protected ScheduleModel mSchedule;

  protected ScheduleListViewModel mHandler;

  protected ScheduleBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }

  public abstract void setSchedule(ScheduleModel schedule);

  public abstract void setHandler(ScheduleListViewModel handler);
}
