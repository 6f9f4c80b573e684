/*
 * Binds one ScheduleModel to a card row: the service name, a status label and colour derived from
 * the booking status, and a container click that passes the schedule to the ScheduleListViewModel.
 * Setters only set bits in dirtyFlags and request a rebind. executeBindings snapshots and clears
 * them, then runs staged status tests, where each test sets bits that choose the branch computing
 * the label and colour. The schedule is never registered for observation, so edits inside it
 * appear only after setSchedule or invalidateAll. Resulting mapping: status 1 gives waiting in
 * orange, 2 active in green, 0 cancel in gray, and any other value finish in the hint colour.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.home.schedule.model.entities.ScheduleModel;
import com.dravibex.chungcu.home.schedule.model.presenter.ScheduleListViewModel;

public class ScheduleItemBindingImpl2 extends ScheduleBaseBinding implements PositionClickListener.OnPositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the handler was replaced, 0x2 the schedule was replaced, and 0x4 full
     * invalidation. Higher bits only route status branches inside executeBindings. The -1 start
     * value is overwritten by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final CardView cardView;
    private final LinearLayout containerLayout;
    private final TextView serviceNameText;
    private final View.OnClickListener clickListener;

    public ScheduleItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: card, container, service name and status, with the last one
        // handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScheduleItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.serviceNameText = (TextView) bindings[2];
        this.serviceNameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 attaches the click listener and also lies inside 0x6, so the first pass
                // fills the service name and the status as well.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 23 routes to setHandler and 91 to setSchedule. Other ids return false, and a value of
        // the wrong type fails the cast.
        if (23 == variableId) {
            setHandler((ScheduleListViewModel) variable);
        } else if (91 == variableId) {
            setSchedule((ScheduleModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(ScheduleListViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is not part of 0x6, so a new handler changes no view; it is simply used at
            // the next click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSchedule(ScheduleModel Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScheduleListViewModel handler = mHandler;
        ScheduleModel schedule = mSchedule;
        // 0x6 means the schedule was replaced or everything was invalidated.
        long scheduleDirty = dirtyFlags & 0x6L;
        int bookingStatus;
        boolean isWaiting;
        java.lang.String scheduleServiceName;

        if (scheduleDirty != 0) {
            if (schedule != null) {
                scheduleServiceName = schedule.getServiceName();
                bookingStatus = schedule.getBookingStatus();
            } else {
                // A null schedule counts as status 0 with no service name, so the row shows cancel
                // in gray and an empty name.
                bookingStatus = 0;
                scheduleServiceName = null;
            }
            isWaiting = bookingStatus == 1;
            if (scheduleDirty != 0) {
                // mark which status branches have to be evaluated below
                if (isWaiting) {
                    // For status 1 the next stages are skipped. Otherwise bits 0x200 (colour) and
                    // 0x800 (label) send the next stage on to test for status 2.
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                }
            }
        } else {
            scheduleServiceName = null;
            bookingStatus = 0;
            isWaiting = false;
        }

        boolean isActive;
        // This stage runs only when the status is not 1. If the status is also not 2, bits 0x8
        // (label) and 0x2000 (colour) pass control to the cancelled-or-finished stage.
        if ((dirtyFlags & 0xa00L) != 0) {
            if (schedule != null) {
                bookingStatus = schedule.getBookingStatus();
            }
            isActive = bookingStatus == 2;
            if ((dirtyFlags & 0x800L) != 0) {
                if (isActive) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (isActive) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            isActive = false;
        }

        int statusColor;
        java.lang.String statusLabel;
        if ((dirtyFlags & 0x2008L) != 0) {
            // Status 0 gives cancel in gray. Any other status that gets this far, for example 3,
            // gives finish in the hint colour.
            boolean isCancelled = bookingStatus == 0;
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= isCancelled ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= isCancelled ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (isCancelled) {
                    statusColor = getColorFromResource(this.statusText, R.color.text_color_gray);
                } else {
                    statusColor = getColorFromResource(this.statusText, R.color.hint_color);
                }
            } else {
                statusColor = 0;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                if (isCancelled) {
                    statusLabel = this.statusText.getResources().getString(R.string.str_schedule_status_cancel);
                } else {
                    statusLabel = this.statusText.getResources().getString(R.string.str_schedule_status_finish);
                }
            } else {
                statusLabel = null;
            }
        } else {
            statusColor = 0;
            statusLabel = null;
        }

        // Status 2 takes the active string. Without 0x800, either the status was 1 or the schedule
        // is unchanged, and the label is cleared for the final stage.
        if ((dirtyFlags & 0x800L) != 0) {
            if (isActive) {
                statusLabel = this.statusText.getResources().getString(R.string.str_schedule_status_active);
            }
        } else {
            statusLabel = null;
        }
        // Green for status 2, otherwise the colour from the previous stage. It is 0 when 0x200 is
        // absent, because the final stage then either overrides the colour for status 1 or skips
        // it.
        int activeColor = (dirtyFlags & 0x200L) != 0
                ? (isActive ? getColorFromResource(this.statusText, R.color.text_color_green) : statusColor)
                : 0;

        long bindingDirty = dirtyFlags & 0x6L;
        int statusTextColor;
        if (bindingDirty != 0) {
            // Worked example for status 0: bits 0x200 and 0x800 are set; it is not active, so 0x8
            // and 0x2000 follow; the status is cancelled, so the row shows gray with the cancel
            // string. Only status 1 takes this orange override.
            statusTextColor = isWaiting ? getColorFromResource(this.statusText, R.color.text_color_orange) : activeColor;
            if (isWaiting) {
                statusLabel = this.statusText.getResources().getString(R.string.str_schedule_status_waiting);
            }
        } else {
            statusTextColor = 0;
            statusLabel = null;
        }

        // Only full invalidation reattaches the listener, which the constructor requests, so the
        // listener is set on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.containerLayout.setOnClickListener(clickListener);
        }
        if (bindingDirty != 0) {
            // Name, label and colour are written together under the same bits, so they always
            // describe the same schedule.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceNameText, scheduleServiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusLabel);
            this.statusText.setTextColor(statusTextColor);
        }
    }

    @Override
    public final void onPositionClick(int callbackArg_0, View callbackArg_1) {
        // The fields are read at click time, so the click uses the latest setSchedule value even
        // before a rebind. With no handler the click does nothing. Both arguments are unused, and
        // a null schedule is passed on as it is.
        ScheduleListViewModel handler = mHandler;
        ScheduleModel schedule = mSchedule;

        boolean handlerNonNull = handler != null;

        if (handlerNonNull) {
            handler.openScheduleDetail(schedule);
        }
    }
}
