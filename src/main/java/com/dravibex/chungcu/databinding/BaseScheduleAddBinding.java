/*
 * Exposes the views of a schedule-add form as public fields: a calendar, a service spinner,
 * from/to time texts, a description, a policy text and check box, a submit button, and a
 * time-picker panel with its own save button. It also holds a ScheduleListViewModel that
 * subclasses fill through setScheduleModel. The constructor sets each field once from views the
 * subclass has already found.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.schedule.model.presenter.ScheduleListViewModel;

public abstract class BaseScheduleAddBinding extends ViewDataBinding {

    public final Button btnSaveTime;
    public final Button btnSubmitSchedule;
    public final CheckBox ckbSchedule;
    public final CalendarView cldSchedule;
    public final LinearLayout llFormAddSchedule;
    public final LinearLayout llSpicker;
    public final Spinner spService;
    public final TimePicker tpkSchedule;
    public final TextView tvPolicy;
    public final EditText txtDescription;
    public final TextView txtTimeFrom;
    public final TextView txtTimeTo;
    /**
     * Protected so subclasses can store and read the model directly; no view in this class refers
     * to it.
     */
    protected ScheduleListViewModel scheduleModel;

    protected BaseScheduleAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , Button btnSaveTime
      , Button btnSubmitSchedule
      , CheckBox ckbSchedule
      , CalendarView cldSchedule
      , LinearLayout llFormAddSchedule
      , LinearLayout llSpicker
      , Spinner spService
      , TimePicker tpkSchedule
      , TextView tvPolicy
      , EditText txtDescription
      , TextView txtTimeFrom
      , TextView txtTimeTo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnSaveTime = btnSaveTime;
        this.btnSubmitSchedule = btnSubmitSchedule;
        this.ckbSchedule = ckbSchedule;
        this.cldSchedule = cldSchedule;
        this.llFormAddSchedule = llFormAddSchedule;
        this.llSpicker = llSpicker;
        this.spService = spService;
        this.tpkSchedule = tpkSchedule;
        this.tvPolicy = tvPolicy;
        this.txtDescription = txtDescription;
        this.txtTimeFrom = txtTimeFrom;
        this.txtTimeTo = txtTimeTo;
    }

    /**
     * Each subclass decides whether storing the model marks anything dirty or requests a rebind.
     */
    public abstract void setScheduleModel(@Nullable ScheduleListViewModel ScheduleModel);

}
