/*
 * Fills a repair-detail screen from a RepairModel: the apartment number, title, detail, note, up
 * to four photos, and a status label whose text and colour follow the request status. The three
 * setters each store a variable, set a dirty bit and request a rebind, and property changes on the
 * registered repair set bits through onFieldChange. executeBindings then takes the bits under the
 * lock and updates only the views those bits cover. Taps on the photos and on the confirm button
 * all reach onPositionClick, which reads the current feedbackHandler, repair or viewModel at the
 * moment of the tap.
 */
package com.dravibex.chungcu.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.home.schedule.model.entities.RepairModel;
import com.dravibex.chungcu.home.schedule.model.presenter.RepairConfirmController;
import com.dravibex.chungcu.payment.feedback.adapter.OnPhotoClickListener;
import com.dravibex.chungcu.utils.ImageUtils;

public class RepairDetailBindingImpl extends RepairDetailBinding implements PositionClickListener.OnPositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings puts ll_form_add_schedule in
     * slot 13, which the constructor passes up as formLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_form_add_schedule, 13);
    }

    // views
    private final FrameLayout rootLayout;
    private final LinearLayout contentLayout;
    private final LinearLayout noteLayout;
    private final TextView noteText;
    private final Button confirmButton;
    private final TextView repairApartNum;
    private final TextView repairName;
    private final TextView repairDetail;
    private final TextView statusText;
    // click callbacks, each bound to the position handled in onPositionClick
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings fills a 14-slot array (indices 0–13) from the layout, and the private
     * constructor casts each slot to its view type, so these indices must match the layout's
     * binding order.
     */
    public RepairDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RepairDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the repair is observed, in slot 0 (see setRepair and
        // onFieldChange).
        super(bindingComponent, root, 1, (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8],
                (LinearLayout) bindings[13]);
        // mapBindings finds views through their tags, so each tag is cleared once the view has
        // been captured.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.noteLayout = (LinearLayout) bindings[10];
        this.noteLayout.setTag(null);
        this.noteText = (TextView) bindings[11];
        this.noteText.setTag(null);
        this.confirmButton = (Button) bindings[12];
        this.confirmButton.setTag(null);
        this.repairApartNum = (TextView) bindings[2];
        this.repairApartNum.setTag(null);
        this.repairName = (TextView) bindings[3];
        this.repairName.setTag(null);
        this.repairDetail = (TextView) bindings[4];
        this.repairDetail.setTag(null);
        this.statusText = (TextView) bindings[9];
        this.statusText.setTag(null);
        setRootTag(root);
        // One PositionClickListener per clickable view, each carrying its position back to
        // onPositionClick: 1–4 for the photos and 5 for the confirm button. They are created once
        // and attached when bit 0x10 is set.
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Field initialisers run before this body, so the all-ones starting value is replaced here
        // by 0x10, which executeBindings treats as "bind everything".
        invalidateAll();
    }

    /**
     * Turns a property change on the observed repair into dirty bits. Field id 0 (a change to all
     * properties) sets 0x1, a full repair refresh. Field id 93 sets 0x8, which only the status
     * mask 0x19 contains, so the texts and photos are left alone. Any other id returns false, and
     * no rebind is requested.
     */
    private boolean onChangeRepair(RepairModel Repair, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 93) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPositionClick(int sourceId, View callbackArg) {
        // Each case reads the field at the moment of the tap rather than a value captured at bind
        // time, so a handler or model set after the last rebind is still used. If the needed field
        // is null, the tap does nothing.
        switch (sourceId) {
            case 1: {
                RepairModel repair = this.repair;
                OnPhotoClickListener feedbackHandler = this.feedbackHandler;
                if (feedbackHandler != null && repair != null) {
                    // Example: a tap on the second photo arrives as sourceId 2 and sends
                    // getLinkImage(1). The position is always the link index plus one.
                    feedbackHandler.onPhotoClick(repair.getLinkImage(0));
                }
                return;
            }
            case 2: {
                RepairModel repair = this.repair;
                OnPhotoClickListener feedbackHandler = this.feedbackHandler;
                if (feedbackHandler != null && repair != null) {
                    feedbackHandler.onPhotoClick(repair.getLinkImage(1));
                }
                return;
            }
            case 3: {
                RepairModel repair = this.repair;
                OnPhotoClickListener feedbackHandler = this.feedbackHandler;
                if (feedbackHandler != null && repair != null) {
                    feedbackHandler.onPhotoClick(repair.getLinkImage(2));
                }
                return;
            }
            case 4: {
                RepairModel repair = this.repair;
                OnPhotoClickListener feedbackHandler = this.feedbackHandler;
                if (feedbackHandler != null && repair != null) {
                    feedbackHandler.onPhotoClick(repair.getLinkImage(3));
                }
                return;
            }
            case 5: {
                RepairConfirmController viewModel = this.viewModel;
                if (viewModel != null) {
                    // Position 5 is the confirm button, whose visibility executeBindings allows
                    // only for status 2.
                    viewModel.confirmFix();
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Sets bit 0x2, but executeBindings writes no view from the viewModel; the confirm callback
     * reads this.viewModel when tapped. 51 is the same id that setVariable routes here.
     */
    @Override
    public void setViewModel(RepairConfirmController ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * updateRegistration attaches the change listener to this repair in local slot 0, so its later
     * property changes reach onChangeRepair. Bit 0x1 then rebinds the texts, photos and status.
     */
    @Override
    public void setRepair(RepairModel Repair) {
        updateRegistration(0, Repair);
        this.repair = Repair;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * As with the viewModel, the handler is bound into no view; the photo callbacks read it when
     * tapped, so bit 0x4 only triggers a rebind pass.
     */
    @Override
    public void setFeedbackHandler(OnPhotoClickListener FeedbackHandler) {
        this.feedbackHandler = FeedbackHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Routes a variable id to its typed setter: 51 for viewModel, 46 for repair and 50 for
     * feedbackHandler. A wrong object type throws ClassCastException at the cast. Unknown ids
     * return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setViewModel((RepairConfirmController) variable);
        } else if (46 == variableId) {
            setRepair((RepairModel) variable);
        } else if (50 == variableId) {
            setFeedbackHandler((OnPhotoClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only slot 0, the repair, is registered, so every other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRepair((RepairModel) object, fieldId);
    }

    /**
     * The bits are read and zeroed under the lock, so a change that arrives during the pass sets
     * fresh bits for the next one. Mask 0x19 (repair, its status, or all) recomputes the status
     * text, colour, note and confirm visibility. Mask 0x11 (repair or all) reloads the texts and
     * photos. Bit 0x10 alone attaches the click listeners. A change to only viewModel (0x2) or
     * feedbackHandler (0x4) writes no view.
     */
    @Override
    protected void executeBindings(){
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepairConfirmController viewModel = this.viewModel;
        OnPhotoClickListener feedbackHandler = this.feedbackHandler;
        RepairModel repair = this.repair;
        long statusDirty = dirtyFlags & 0x19L;
        int requestStatus;
        boolean isScheduleWaiting;
        boolean isRepairWaiting;
        int confirmVisibility;
        int noteVisibility;
        int firstImageVisibility;
        int secondImageVisibility;
        int thirdImageVisibility;
        int fourthImageVisibility;
        String linkImage0;
        String linkImage1;
        String linkImage2;
        String linkImage3;
        String note;
        String detail;
        String title;
        String apartNum;
        // the higher flag bits mark which status branch (waiting, repair waiting, cancelled, finished) applies
        if (statusDirty != 0L) {
            if (repair != null) {
                // read repair.getRequestStatus()
                requestStatus = repair.getRequestStatus();
            } else {
                requestStatus = 0;
            }
            // Status 1 is schedule waiting, 2 is repair waiting and 0 is cancelled; any other
            // value ends in the finished branch. A null repair reads as 0 and so shows as
            // cancelled.
            isScheduleWaiting = requestStatus == 1;
            isRepairWaiting = requestStatus == 2;
            boolean isCancelled = requestStatus == 0;
            if (statusDirty != 0L) {
                // Whenever the status is not 1, this sets 0x200 and 0x8000, the bits that later
                // gate the repair-waiting text and the orange colour.
                if (isScheduleWaiting) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x8000L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                // When the status is neither 1 nor 2, 0x20 is set; it later selects the cancelled
                // or finished text.
                dirtyFlags |= isRepairWaiting ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= isRepairWaiting ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                // Likewise, 0x2000000 is set when the status is neither 1 nor 2; it later selects
                // the gray or green colour.
                dirtyFlags |= isRepairWaiting ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                dirtyFlags |= isCancelled ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= isCancelled ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                dirtyFlags |= isCancelled ? 0x10000000L : 0x8000000L;
            }
            // The confirm button shows only for status 2 and the note panel only for status 0.
            // Every other status leaves both GONE.
            confirmVisibility = isRepairWaiting ? View.VISIBLE : View.GONE;
            noteVisibility = isCancelled ? View.VISIBLE : View.GONE;
            // Texts and photos are read only when the repair itself changed or everything was
            // invalidated. A status-only change (0x8) leaves them null and skips the view writes
            // below, which test the same mask.
            long repairDirty = dirtyFlags & 0x11L;
            if (repairDirty != 0L) {
                String[] linkImages;
                if (repair != null) {
                    title = repair.getTitle();
                    linkImages = repair.getLinkImages();
                    linkImage1 = repair.getLinkImage(1);
                    note = repair.getNote();
                    linkImage3 = repair.getLinkImage(3);
                    detail = repair.getDetail();
                    linkImage2 = repair.getLinkImage(2);
                    linkImage0 = repair.getLinkImage(0);
                    apartNum = repair.getApartNum();
                } else {
                    linkImages = null;
                    linkImage3 = null;
                    note = null;
                    detail = null;
                    linkImage0 = null;
                    title = null;
                    apartNum = null;
                    linkImage1 = null;
                    linkImage2 = null;
                }
                int length;
                if (linkImages != null) {
                    // read repair.linkImages.length
                    length = linkImages.length;
                } else {
                    length = 0;
                }
                // Each photo view is shown when the array holds more links than its index. For
                // example, 3 links make the first three VISIBLE and the fourth GONE, and a null
                // array counts as 0 and hides all four.
                boolean hasFourthImage = length > 3;
                boolean hasFirstImage = length > 0;
                boolean hasThirdImage = length > 2;
                boolean hasSecondImage = length > 1;
                if (repairDirty != 0L) {
                    dirtyFlags |= hasFourthImage ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= hasFirstImage ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= hasThirdImage ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= hasSecondImage ? 0x100L : 0x80L;
                }
                fourthImageVisibility = hasFourthImage ? View.VISIBLE : View.GONE;
                thirdImageVisibility = hasThirdImage ? View.VISIBLE : View.GONE;
                firstImageVisibility = hasFirstImage ? View.VISIBLE : View.GONE;
                secondImageVisibility = hasSecondImage ? View.VISIBLE : View.GONE;
            } else {
                linkImage2 = null;
                linkImage0 = null;
                apartNum = null;
                secondImageVisibility = 0;
                fourthImageVisibility = 0;
                title = null;
                linkImage1 = null;
                firstImageVisibility = 0;
                note = null;
                thirdImageVisibility = 0;
                linkImage3 = null;
                detail = null;
            }
        } else {
            // No bit in 0x19 is set, so these defaults never reach a view: the write steps below
            // test the same masks.
            linkImage2 = null;
            linkImage0 = null;
            apartNum = null;
            secondImageVisibility = 0;
            fourthImageVisibility = 0;
            requestStatus = 0;
            title = null;
            linkImage1 = null;
            isScheduleWaiting = false;
            isRepairWaiting = false;
            firstImageVisibility = 0;
            noteVisibility = 0;
            note = null;
            thirdImageVisibility = 0;
            linkImage3 = null;
            confirmVisibility = 0;
            detail = null;
        }
        String statusString;
        int statusColor;
        // Runs for the cancelled or finished branch (bit 0x20 or 0x2000000). Cancellation is taken
        // again from the repair, or from the default 0 when there is no repair, and picks either
        // the cancel text in gray or the finish text in green. Example: status 3 sets both bits
        // and ends with the finish text in green.
        if ((dirtyFlags & 0x2000020L) != 0L) {
            boolean cancelled = (repair != null ? repair.getRequestStatus() : requestStatus) == 0;
            if ((dirtyFlags & 0x20L) != 0L) {
                dirtyFlags |= cancelled ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= cancelled ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                dirtyFlags |= cancelled ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                Resources resources = this.statusText.getResources();
                statusString = resources.getString(cancelled ? R.string.str_schedule_status_cancel : R.string.str_schedule_status_finish);
            } else {
                statusString = null;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                statusColor = getColorFromResource(this.statusText, cancelled ? R.color.text_color_gray : R.color.text_color_green);
            } else {
                statusColor = 0;
            }
        } else {
            statusColor = 0;
            statusString = null;
        }
        // When 0x200 is clear (status 1) the text is reset to null. For status 2 it becomes the
        // repair-waiting text, and other statuses keep the text chosen in the step above.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (isRepairWaiting) {
                statusString = this.statusText.getResources().getString(R.string.str_repair_status_waiting);
            }
        } else {
            statusString = null;
        }
        // The colour follows the same pattern: orange for status 2, reset to 0 when 0x8000 is
        // clear, and otherwise unchanged.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (isRepairWaiting) {
                statusColor = getColorFromResource(this.statusText, R.color.text_color_orange);
            }
        } else {
            statusColor = 0;
        }
        long statusBindDirty = dirtyFlags & 0x19L;
        // For status 1 the schedule-waiting text and red colour are chosen last. When no status
        // bit is dirty, both are cleared but are then never applied.
        if (statusBindDirty != 0L) {
            if (isScheduleWaiting) {
                statusString = this.statusText.getResources().getString(R.string.str_schedule_status_waiting);
            }
            if (isScheduleWaiting) {
                statusColor = getColorFromResource(this.statusText, R.color.text_color_red);
            }
        } else {
            statusColor = 0;
            statusString = null;
        }
        // Listeners are attached only on a full invalidation. Because they read the variables when
        // tapped, they do not need attaching again when a variable changes.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.firstImage.setOnClickListener(mCallback1);
            this.secondImage.setOnClickListener(mCallback2);
            this.thirdImage.setOnClickListener(mCallback3);
            this.fourthImage.setOnClickListener(mCallback4);
            this.confirmButton.setOnClickListener(mCallback5);
        }
        // ImageUtils.loadImage is called for all four views, hidden ones included; with no repair,
        // every link passed is null.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.firstImage.setVisibility(firstImageVisibility);
            ImageUtils.loadImage(this.firstImage, linkImage0);
            this.secondImage.setVisibility(secondImageVisibility);
            ImageUtils.loadImage(this.secondImage, linkImage1);
            this.thirdImage.setVisibility(thirdImageVisibility);
            ImageUtils.loadImage(this.thirdImage, linkImage2);
            this.fourthImage.setVisibility(fourthImageVisibility);
            ImageUtils.loadImage(this.fourthImage, linkImage3);
            TextViewBindingAdapter.setText(this.noteText, note);
            TextViewBindingAdapter.setText(this.repairApartNum, apartNum);
            TextViewBindingAdapter.setText(this.repairName, title);
            TextViewBindingAdapter.setText(this.repairDetail, detail);
        }
        // The note panel, confirm button and status label are written together from the values
        // computed in this pass.
        if (statusBindDirty != 0L) {
            this.noteLayout.setVisibility(noteVisibility);
            this.confirmButton.setVisibility(confirmVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusString);
            this.statusText.setTextColor(statusColor);
        }
    }
    /**
     * This assigns rather than ORs, so any pending 0x2 or 0x4 bit is dropped; those variables are
     * bound into no view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    /**
     * True while any dirty bit remains; executeBindings zeroes them all at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repair
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): feedbackHandler
        flag 3 (0x8L): repair.requestStatus
        flag 4 (0x10L): null
    flag mapping end*/
}
