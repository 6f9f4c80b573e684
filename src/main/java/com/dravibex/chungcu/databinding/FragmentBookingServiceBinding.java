/*
 * Declares an abstract binding that holds a BookingServiceModel and an AttachmentViewModel for a
 * subclass to read. The abstract setters are where a subclass stores each one; only the fields and
 * setter signatures live here.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.schedule.model.entities.BookingServiceModel;
import com.dravibex.chungcu.home.schedule.model.presenter.AttachmentViewModel;

public abstract class FragmentBookingServiceBinding extends ViewDataBinding {

    protected BookingServiceModel mBookingService;
    protected AttachmentViewModel mScheduleViewModel;

    protected FragmentBookingServiceBinding(DataBindingComponent bindingComponent, View root, int localFieldId) {
        super(bindingComponent, root, localFieldId);
    }

    public abstract void setScheduleViewModel(AttachmentViewModel ScheduleViewModel);
    public abstract void setBookingService(BookingServiceModel BookingService);
}
