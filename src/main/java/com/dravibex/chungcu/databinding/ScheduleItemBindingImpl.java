/*
 * Concrete binding for a schedule item that copies a ScheduleModel's fields into the mapped views
 * and derives the status label, its colour and one section's visibility from the booking status.
 * setModel and invalidateAll set bits in a shared dirty word under the object lock and ask for a
 * rebind. executeBindings later takes and clears that word, reads the model, and writes every view
 * when bit 0x1 or 0x2 was pending. The status choice is worked out by adding extra bits to the
 * local copy of the word, and those bits steer the later branches.
 */
package com.dravibex.chungcu.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.schedule.model.entities.ScheduleModel;

public class ScheduleItemBindingImpl extends ScheduleItemBinding {

    @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 12 of the mapped view array receives the view with this id and is passed to the
        // parent as formLayout. Slots 0 to 11 are cast to the private view fields in the
        // constructor.
        sViewsWithIds.put(com.dravibex.chungcu.R.id.ll_form_add_schedule, 12);
    }

    // views
    @NonNull
    private final LinearLayout statusLayout;
    @NonNull
    private final FrameLayout scheduleFrame;
    @NonNull
    private final TextView apartNumView;
    @NonNull
    private final TextView bookingDateView;
    @NonNull
    private final TextView createdDateView;
    @NonNull
    private final TextView detailView;
    @NonNull
    private final LinearLayout scheduleCard;
    @NonNull
    private final TextView fromTimeView;
    @NonNull
    private final TextView noteView;
    @NonNull
    private final TextView serviceNameView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView toTimeView;

    // variable
    private long dirtyFlags;

    public ScheduleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 through 12, cover every index read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private ScheduleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // simply returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[12]);
        // All ones here, but the invalidateAll call at the end of the constructor replaces it with
        // 0x2.
        this.dirtyFlags = -1;
        scheduleFrame = (FrameLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured into its field.
        scheduleFrame.setTag(null);
        scheduleCard = (LinearLayout) bindings[1];
        scheduleCard.setTag(null);
        statusLayout = (LinearLayout) bindings[10];
        statusLayout.setTag(null);
        noteView = (TextView) bindings[11];
        noteView.setTag(null);
        apartNumView = (TextView) bindings[2];
        apartNumView.setTag(null);
        createdDateView = (TextView) bindings[3];
        createdDateView.setTag(null);
        serviceNameView = (TextView) bindings[4];
        serviceNameView.setTag(null);
        bookingDateView = (TextView) bindings[5];
        bookingDateView.setTag(null);
        fromTimeView = (TextView) bindings[6];
        fromTimeView.setTag(null);
        toTimeView = (TextView) bindings[7];
        toTimeView.setTag(null);
        detailView = (TextView) bindings[8];
        detailView.setTag(null);
        statusView = (TextView) bindings[9];
        statusView.setTag(null);

        setRootTag(root);
        // Schedules the first pass so the views are filled even before setModel is called.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable ScheduleModel model) {
        this.model = model;
        // Bit 0x1 records a model change. The lock pairs with the one in executeBindings, so a
        // change made during a pass is kept for the next pass rather than lost when that pass
        // clears the word.
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // 84 is the same variable id that setVariable routes here.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            setModel((ScheduleModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object obj, int bindingID) {
        return false;
    }

    @Override
    protected void executeBindings() {

        String statusText = null;
        int statusColor = 0;
        String detail = null;
        String fromTime = null;
        int statusFinishVisible = 0;
        String apartNum = null;
        String createdDate = null;
        String bookingDate = null;
        String toTime = null;
        String serviceName = null;
        String note = null;

        long dirtyFlags;
        // Snapshot and reset under the lock. All later tests use the local copy, so the branch
        // bits added below never reach the shared field.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ScheduleModel model = this.model;
        boolean statusCancel = false;
        boolean statusWaiting = false;
        boolean statusNew = false;
        // Status text and colour: 1 -> waiting (red), 2 -> active (orange),
        // 0 -> cancel (gray), anything else -> finish (green).
        int bookingStatus = 0;
        // Only bits 0x1 and 0x2 are ever placed in the shared word, so this block runs on every
        // pass. With a null model the strings stay null and bookingStatus stays 0, which then
        // counts as status 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                bookingStatus = model.getBookingStatus();
                detail = model.getDetail();
                fromTime = model.getFromTime();
                apartNum = model.getApartNum();
                createdDate = model.getCreatedDate();
                bookingDate = model.getBookingDate();
                toTime = model.getToTime();
                serviceName = model.getServiceName();
                note = model.getNote();
            }
            statusNew = bookingStatus == 0;
            statusWaiting = bookingStatus == 1;
            if ((dirtyFlags & 256) != 0) {
                if (statusNew) {
                    dirtyFlags |= 0x8;
                } else {
                    dirtyFlags |= 0x4;
                }
            }
            if ((dirtyFlags & 64) != 0) {
                if (statusNew) {
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x10;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (statusNew) {
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
            }
            // Marks the status path: waiting sets 0x2000 and 0x8000, any other status sets 0x1000
            // and 0x4000. Only the latter pair opens the block at 0x5000.
            if ((dirtyFlags & 3) != 0) {
                if (statusWaiting) {
                    dirtyFlags |= 0x2000;
                    dirtyFlags |= 0x8000;
                } else {
                    dirtyFlags |= 0x1000;
                    dirtyFlags |= 0x4000;
                }
            }

            // statusLayout is visible only for status 0; for example, status 3 gives View.GONE.
            statusFinishVisible = statusNew ? View.VISIBLE : View.GONE;
        }
        // Skipped for status 1. Otherwise it tests for status 2 and sets 0x80 and 0x200 for it, or
        // 0x40 and 0x100 for the rest, which decides whether the block at 0x140 runs.
        if ((dirtyFlags & 0x5000) != 0) {
            if (model != null) {
                bookingStatus = model.getBookingStatus();
            }
            statusCancel = bookingStatus == 2;
            if ((dirtyFlags & 4096) != 0) {
                if (statusCancel) {
                    dirtyFlags |= 0x80;
                } else {
                    dirtyFlags |= 0x40;
                }
            }
            if ((dirtyFlags & 16384) != 0) {
                if (statusCancel) {
                    dirtyFlags |= 0x200;
                } else {
                    dirtyFlags |= 0x100;
                }
            }
        }
        // Reached for any status other than 1 or 2. It picks the gray colour and the cancel text
        // for 0, and green with the finish text for the rest.
        if ((dirtyFlags & 0x140) != 0) {
            statusNew = bookingStatus == 0;
            if ((dirtyFlags & 256) != 0) {
                if (statusNew) {
                    dirtyFlags |= 0x8;
                } else {
                    dirtyFlags |= 0x4;
                }
            }

            if ((dirtyFlags & 64) != 0) {
                if (statusNew) {
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x10;
                }
            }
            if ((dirtyFlags & 3) != 0) {

                if (statusNew) {
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
            }

            if ((dirtyFlags & 256) != 0) {
                statusColor = statusNew ? getColorFromResource(statusView, R.color.text_color_gray) : getColorFromResource(statusView, R.color.text_color_green);
            }
            if ((dirtyFlags & 64) != 0) {
                statusText = statusNew ? statusView.getResources().getString(R.string.str_schedule_status_cancel) : statusView.getResources().getString(R.string.str_schedule_status_finish);
            }
        }

        // Bit 4096 is set for every status except 1. Status 2 replaces the text with the active
        // string. For status 1 the text is cleared here and replaced below by the waiting string.
        if ((dirtyFlags & 4096) != 0) {
            if (statusCancel) {
                statusText = statusView.getResources().getString(R.string.str_schedule_status_active);
            }
        } else {
            statusText = null;
        }

        int statusActiveColor = 0;
        // Orange for status 2, otherwise the gray or green chosen above. It stays 0 for status 1,
        // where red is used instead.
        if ((dirtyFlags & 16384) != 0) {
            statusActiveColor = statusCancel ? getColorFromResource(statusView, R.color.text_color_orange) : statusColor;
        }

        String statusWaitText = null;
        int statusWaitingColor = 0;

        // Final pick: status 1 gives the waiting text in red, and any other status falls through
        // to the text and colour from the earlier steps. For example, status 3 is not 0, 1 or 2,
        // so it ends as the finish string in green.
        if ((dirtyFlags & 3) != 0) {
            statusWaitText = statusWaiting ? statusView.getResources().getString(R.string.str_schedule_status_waiting) : statusText;
            statusWaitingColor = statusWaiting ? getColorFromResource(statusView, R.color.text_color_red) : statusActiveColor;
        }

        // Every view is rewritten together on any pass caused by setModel or invalidateAll, so no
        // single field is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusLayout.setVisibility(statusFinishVisible);
            TextViewBindingAdapter.setText(this.noteView, note);
            TextViewBindingAdapter.setText(this.apartNumView, apartNum);
            TextViewBindingAdapter.setText(this.createdDateView, createdDate);
            TextViewBindingAdapter.setText(this.serviceNameView, serviceName);
            TextViewBindingAdapter.setText(this.bookingDateView, bookingDate);
            TextViewBindingAdapter.setText(this.fromTimeView, fromTime);
            TextViewBindingAdapter.setText(this.toTimeView, toTime);
            TextViewBindingAdapter.setText(this.detailView, detail);
            TextViewBindingAdapter.setText(this.statusView, statusWaitText);
            this.statusView.setTextColor(statusWaitingColor);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x2, which still matches the 0x3 mask and forces a full
            // rebind.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

}
