/*
 * Binds a booking item layout to an AttachmentViewModel and a BookingServiceModel, set through
 * setScheduleViewModel, setBookingService or setVariable. Each setter stores its value, sets a
 * dirty bit, announces the change and requests a rebind. The view model's buttonText field is
 * observed so that its changes set bit 1. executeBindings fills the rules text from the model and
 * shows bookingContainer only when the view model reports an attachment. It also sets the submit
 * button's text and wires that button so a click reaches onPositionClick.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.home.schedule.model.entities.BookingServiceModel;
import com.dravibex.chungcu.home.schedule.model.presenter.AttachmentViewModel;

public class BookingServiceItemBinding extends FragmentBookingServiceBinding
        implements PositionClickListener.OnPositionClickCallback {
    /**
     * No included layouts and no id-only views, so all five slots are found by binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 1 button text, 2 schedule view model, 4 booking service, 8 click listener setup;
    // 16 and 32 record which attachment branch was taken.
    private long dirtyFlags;
    private final FrameLayout frameLayout;
    private final LinearLayout linearLayout;
    private final TextView ruleText;
    private final RelativeLayout bookingContainer;
    private final Button submitButton;
    private final View.OnClickListener mCallback1;

    public BookingServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BookingServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, 0, for the buttonText field.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag((Object) null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag((Object) null);
        this.ruleText = (TextView) bindings[2];
        this.ruleText.setTag((Object) null);
        this.bookingContainer = (RelativeLayout) bindings[3];
        this.bookingContainer.setTag((Object) null);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag((Object) null);
        setRootTag(root);
        // Made once, with this binding as its callback; executeBindings attaches it to
        // submitButton on the setup pass.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks the button
     * text dirty.
     */
    private boolean onChangeField(ObservableField<String> object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onPositionClick(int position, View v) {
        AttachmentViewModel viewModel = this.mScheduleViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.openAttachment();
        }

    }

    @Override
    public void setScheduleViewModel(AttachmentViewModel scheduleViewModel) {
        this.mScheduleViewModel = scheduleViewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        // The id passed here is the one setVariable maps to this setter, so listeners on the
        // binding learn which variable changed.
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setBookingService(BookingServiceModel bookingService) {
        this.mBookingService = bookingService;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setScheduleViewModel((AttachmentViewModel) variable);
        } else if (69 == variableId) {
            setBookingService((BookingServiceModel) variable);
        } else {
            // Other ids return false, telling the caller the variable does not belong to this
            // binding.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeField((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        int bookingContainerVisibility = 0;
        String viewModelButtonText = null;
        String bookingRule = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AttachmentViewModel viewModel = this.mScheduleViewModel;
        BookingServiceModel bs = this.mBookingService;
        String viewModelButtonTextGet;
        // Mask 11 is bits 1, 2 and 8; mask 10 is bits 2 and 8; mask 12 is bits 4 and 8. Example:
        // after only setBookingService, dirtyFlags is 4, so the rule text is refreshed and the
        // visibility, listener and button text blocks all see zero.
        if ((dirtyFlags & 11L) != 0L) {
            long visibilityDirtyFlags = dirtyFlags & 10L;
            boolean viewModelHasAttachment = false;
            if (visibilityDirtyFlags != 0L) {
                if (viewModel != null) {
                    viewModelHasAttachment = viewModel.hasAttachment();
                }

                if (visibilityDirtyFlags != 0L) {
                    if (viewModelHasAttachment) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // A missing view model counts as no attachment and hides the container.
                bookingContainerVisibility = viewModelHasAttachment ? View.VISIBLE : View.GONE;
            }

            ObservableField<String> viewModelButtonTextField = null;
            if (viewModel != null) {
                viewModelButtonTextField = viewModel.buttonText;
            }

            // Re-points slot 0 at the current buttonText field, dropping the old observer, or
            // clears the slot when there is no view model.
            this.updateRegistration(0, viewModelButtonTextField);
            viewModelButtonTextGet = null;
            if (viewModelButtonTextField != null) {
                viewModelButtonTextGet = viewModelButtonTextField.get();
            }

            viewModelButtonText = viewModelButtonTextGet;
        }

        if ((dirtyFlags & 12L) != 0L) {
            if (bs != null) {
                bookingRule = bs.getRules();
            }
        }

        if ((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.ruleText, bookingRule);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.bookingContainer.setVisibility(bookingContainerVisibility);
        }

        if ((dirtyFlags & 8L) != 0L) {
            this.submitButton.setOnClickListener(this.mCallback1);
        }

        if ((dirtyFlags & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.submitButton, viewModelButtonText);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 lies in every mask of executeBindings, so a full invalidation refreshes each view
            // and re-attaches the click callback.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
}
