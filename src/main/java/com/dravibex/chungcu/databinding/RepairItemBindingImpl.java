/*
 * Binds one RepairModel to a card row: the title, a status label and colour derived from the
 * request status, and a container click that passes the repair to the RepairListViewModel. Setters
 * and observed field changes only set bits in dirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, then runs staged status tests, where each test sets bits that
 * choose which later branch computes the label and colour. Resulting mapping: status 1 gives the
 * schedule waiting text in red, 2 the repair waiting text in orange, 0 cancel in gray, and any
 * other value finish in green.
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
import com.dravibex.chungcu.home.schedule.model.entities.RepairModel;
import com.dravibex.chungcu.home.schedule.model.presenter.RepairListViewModel;

public class RepairItemBindingImpl extends RepairBaseBinding implements PositionClickListener.OnPositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the repair was replaced or all its properties changed, 0x2 the handler was
     * replaced, 0x4 field 93 changed, and 0x8 full invalidation. Higher bits are set only inside
     * executeBindings to route the status branches. The -1 start value is overwritten by the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final CardView cardView;
    private final LinearLayout containerLayout;
    private final TextView titleText;
    private final View.OnClickListener clickListener;

    public RepairItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: card 0, container 1, title 2, status 3. The status view goes to
        // the base class and the others stay private here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RepairItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field slot, which setRepair uses for the repair.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Clicks on the container arrive at onPositionClick below.
        clickListener = new PositionClickListener(this, 1);
        // This sets only bit 0x8, so the first executeBindings attaches the click listener and
        // also fills the title and status, because 0x8 is part of both 0x9 and 0xd.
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
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    private boolean onRepairFieldChanged(RepairModel repair, int fieldId) {
        // 0 is the "all properties" id
        if (fieldId == 0) {
            // A change of all properties counts like a new repair, so the title is refreshed as
            // well as the status.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 93) {
            // Field 93 sets only 0x4. That refreshes the status label and colour but not the
            // title, which is re-read only under 0x9.
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 46 routes to setRepair and 23 to setHandler. Any other id returns false, and a value
        // of the wrong type fails the cast.
        if (46 == variableId) {
            setRepair((RepairModel) variable);
        } else if (23 == variableId) {
            setHandler((RepairListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, registered by setRepair. Any other slot returns false
                // and marks nothing dirty.
                return onRepairFieldChanged((RepairModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setRepair(RepairModel Repair) {
        // Registering before storing moves observation to the new repair, so later changes to a
        // previously bound repair no longer mark this row dirty.
        updateRegistration(0, Repair);
        this.mRepair = Repair;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setHandler(RepairListViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 feeds no view, so a new handler updates nothing on screen; it is simply used
            // at the next click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RepairListViewModel handler = mHandler;
        RepairModel repair = mRepair;
        // 0xd joins 0x1, 0x4 and 0x8, every reason the repair's display may be stale, and leaves
        // out the handler bit 0x2.
        long repairDirty = dirtyFlags & 0xdL;
        int requestStatus;
        boolean isWaiting;
        java.lang.String repairTitle;

        if (repairDirty != 0) {
            if (repair != null) {
                requestStatus = repair.getRequestStatus();
            } else {
                // A null repair counts as status 0, so it is shown with the cancel label in gray.
                requestStatus = 0;
            }
            isWaiting = requestStatus == 1;
            if (repairDirty != 0) {
                // mark which status branches have to be evaluated below
                if (isWaiting) {
                    // For status 1 the following stages are skipped. Otherwise bits 0x10 (label)
                    // and 0x100 (colour) send the next stage on to test for status 2.
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L;
                }
            }
            // The title is re-read only when the repair was set or everything was invalidated, not
            // when only field 93 changed.
            repairTitle = (dirtyFlags & 0x9L) != 0 && repair != null ? repair.getTitle() : null;
        } else {
            requestStatus = 0;
            repairTitle = null;
            isWaiting = false;
        }

        boolean isProcessing;
        // This stage runs only when the status is not 1. If the status is also not 2, bits 0x400
        // (colour) and 0x1000 (label) pass control to the cancelled-or-finished stage.
        if ((dirtyFlags & 0x110L) != 0) {
            if (repair != null) {
                requestStatus = repair.getRequestStatus();
            }
            isProcessing = requestStatus == 2;
            if ((dirtyFlags & 0x100L) != 0) {
                if (isProcessing) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (isProcessing) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            isProcessing = false;
        }

        java.lang.String statusLabel;
        int statusColor;
        if ((dirtyFlags & 0x1400L) != 0) {
            // Status 0 gives the cancel string in gray. Any other status that gets this far, for
            // example 3, gives the finish string in green.
            boolean isCancelled = requestStatus == 0;
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= isCancelled ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= isCancelled ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (isCancelled) {
                    statusLabel = this.statusText.getResources().getString(R.string.str_schedule_status_cancel);
                } else {
                    statusLabel = this.statusText.getResources().getString(R.string.str_schedule_status_finish);
                }
            } else {
                statusLabel = null;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (isCancelled) {
                    statusColor = getColorFromResource(this.statusText, R.color.text_color_gray);
                } else {
                    statusColor = getColorFromResource(this.statusText, R.color.text_color_green);
                }
            } else {
                statusColor = 0;
            }
        } else {
            statusColor = 0;
            statusLabel = null;
        }

        // For status 2, orange replaces the colour from the previous stage. When 0x100 is absent,
        // either the status was 1 or the repair is unchanged, and the colour is reset for the
        // final stage.
        if ((dirtyFlags & 0x100L) != 0) {
            if (isProcessing) {
                statusColor = getColorFromResource(this.statusText, R.color.text_color_orange);
            }
        } else {
            statusColor = 0;
        }
        // Status 2 takes the repair waiting string. Without 0x10 the label is cleared, just as the
        // colour was above.
        if ((dirtyFlags & 0x10L) != 0) {
            if (isProcessing) {
                statusLabel = this.statusText.getResources().getString(R.string.str_repair_status_waiting);
            }
        } else {
            statusLabel = null;
        }

        // The final stage lets status 1 override the label and colour. Worked example for status
        // 2: it is not waiting, so 0x10 and 0x100 are set; the status equals 2, so the 0x1400
        // stage is skipped; the result is orange with the repair waiting string.
        long bindingDirty = dirtyFlags & 0xdL;
        int statusTextColor;
        if (bindingDirty != 0) {
            if (isWaiting) {
                statusLabel = this.statusText.getResources().getString(R.string.str_schedule_status_waiting);
            }
            statusTextColor = isWaiting ? getColorFromResource(this.statusText, R.color.text_color_red) : statusColor;
        } else {
            statusTextColor = 0;
            statusLabel = null;
        }

        // The listener is attached only on full invalidation. The constructor requests that, so
        // the listener is set on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.containerLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, repairTitle);
        }
        // Label and colour are written together whenever any repair bit is set, so they always
        // come from the same status.
        if (bindingDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusLabel);
            this.statusText.setTextColor(statusTextColor);
        }
    }

    @Override
    public final void onPositionClick(int callbackArg_0, View callbackArg_1) {
        // The fields are read at click time, so the click always uses the latest setRepair value,
        // even if no rebind has run yet. With no handler the click does nothing. The int and view
        // arguments are not used, and a null repair is passed on as it is.
        RepairListViewModel handler = mHandler;
        RepairModel repair = mRepair;

        boolean handlerNonNull = handler != null;

        if (handlerNonNull) {
            handler.openRepairDetail(repair);
        }
    }
}
