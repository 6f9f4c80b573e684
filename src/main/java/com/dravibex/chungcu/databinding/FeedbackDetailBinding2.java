/*
 * Binds a feedback form with two text inputs, an included loading layout and nine clickable views.
 * The inputs stay in two-way sync with the view model's title and content fields, the loading
 * layout shows while isLoading is true, and the clickable views open an image picker, clear an
 * image or submit. A bit mask, mDirtyFlags, records what changed: bits 1, 2 and 4 come from the
 * three observables, 8 from setting the view model and 16 from invalidateAll. Setters and change
 * callbacks only set bits and request a rebind, and executeBindings later takes and clears the
 * mask and updates just the views whose bits are set.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.payment.feedback.viewmodel.FeedbackSubmitViewModel;

public class FeedbackDetailBinding2 extends FeedbackRatingBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * Describes the one included layout: layout_loading, placed under the root view (index 0) and
     * stored in binding slot 13 of 19.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to slots 14 to 18, so mapBindings can still find the
     * card and the four images.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included loading layout; its visibility follows isLoading.
     */
    private final VisibilityBaseBinding mboundView1;
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView2;
    private final FrameLayout mboundView10;
    private final Button submitButton;
    private final EditText emailInput;
    private final EditText phoneInput;
    private final FrameLayout flFive;
    private final FrameLayout flSix;
    private final FrameLayout flSeven;
    /**
     * Click listeners built in the constructor, each tied to one position handled in
     * onPositionClick.
     */
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback13;
    /**
     * Two-way path for emailInput: on each text change the typed text is written into the view
     * model's title field. Nothing is written when the view model or the field is null.
     */
    private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(FeedbackDetailBinding2.this.emailInput);
            FeedbackSubmitViewModel viewModel = FeedbackDetailBinding2.this.feedbackRating;
            if(viewModel != null) {
                ObservableField title = viewModel.title;
                if(title != null) {
                    title.set(s);
                }
            }
        }
    };
    /**
     * Same as above for phoneInput, writing into the view model's content field.
     */
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(FeedbackDetailBinding2.this.phoneInput);
            FeedbackSubmitViewModel viewModel = FeedbackDetailBinding2.this.feedbackRating;
            if(viewModel != null) {
                ObservableField content = viewModel.content;
                if(content != null) {
                    content.set(s);
                }
            }
        }
    };
    /**
     * Pending-change mask read and cleared by executeBindings, guarded by this binding's lock; the
     * -1 start value is replaced with 16 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    static {
                sIncludes = new ViewDataBinding.IncludedLayouts(19);
                sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{13}, new int[]{R.layout.layout_loading});
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.cvDetails, 14);
                sViewsWithIds.put(R.id.img1, 15);
                sViewsWithIds.put(R.id.img2, 16);
                sViewsWithIds.put(R.id.img3, 17);
                sViewsWithIds.put(R.id.img4, 18);
    }

    /**
     * Resolves all 19 slots from the inflated root, then passes the array to the private
     * constructor.
     */
    public FeedbackDetailBinding2(DataBindingComponent bindingComponent, View root) {
                this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FeedbackDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // A localFieldCount of 3 matches the three observables registered in
                // executeBindings (ids 0 to 2). Slots 5, 7, 9 and 11 become iconFive to
                // iconEight.
                super(bindingComponent, root, 3, (CardView)bindings[14], (ImageView)bindings[11], (ImageView)bindings[5], (ImageView)bindings[18], (ImageView)bindings[15], (ImageView)bindings[9], (ImageView)bindings[7], (ImageView)bindings[17], (ImageView)bindings[16]);
                // Clears the tags mapBindings used to locate these views, now that each view is
                // held in a field.
                this.iconFive.setTag((Object)null);
                this.iconSix.setTag((Object)null);
                this.iconSeven.setTag((Object)null);
                this.iconEight.setTag((Object)null);
                this.mboundView0 = (FrameLayout)bindings[0];
                this.mboundView0.setTag((Object)null);
                // Slot 13 holds the included loading binding, not a plain view, so it is cast to
                // its binding type and registered as contained.
                this.mboundView1 = (VisibilityBaseBinding)bindings[13];
                this.setContainedBinding(this.mboundView1);
                this.mboundView2 = (LinearLayout)bindings[1];
                this.mboundView2.setTag((Object)null);
                this.mboundView10 = (FrameLayout)bindings[10];
                this.mboundView10.setTag((Object)null);
                this.submitButton = (Button)bindings[12];
                this.submitButton.setTag((Object)null);
                this.emailInput = (EditText)bindings[2];
                this.emailInput.setTag((Object)null);
                this.phoneInput = (EditText)bindings[3];
                this.phoneInput.setTag((Object)null);
                this.flFive = (FrameLayout)bindings[4];
                this.flFive.setTag((Object)null);
                this.flSix = (FrameLayout)bindings[6];
                this.flSix.setTag((Object)null);
                this.flSeven = (FrameLayout)bindings[8];
                this.flSeven.setTag((Object)null);
                this.setRootTag(root);
                // Positions 1 to 9 match the cases of onPositionClick; the bit 16 block of
                // executeBindings decides which view gets which listener.
                this.mCallback4 = new PositionClickListener(this, 2);
                this.mCallback10 = new PositionClickListener(this, 5);
                this.mCallback6 = new PositionClickListener(this, 3);
                this.mCallback12 = new PositionClickListener(this, 7);
                this.mCallback8 = new PositionClickListener(this, 6);
                this.mCallback2 = new PositionClickListener(this, 1);
                this.mCallback11 = new PositionClickListener(this, 8);
                this.mCallback9 = new PositionClickListener(this, 4);
                this.mCallback13 = new PositionClickListener(this, 9);
                // Sets the mask to 16 and requests the first rebind, so listeners and text
                // watchers are attached on the first executeBindings.
                this.invalidateAll();
    }

    /**
     * Only variable id 51 is accepted and routed to setFeedbackRating; any other id returns false
     * to tell the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setFeedbackRating((FeedbackSubmitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings: 0 content, 1 title, 2
     * isLoading.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeContent((ObservableField)object, fieldId);
            case 1:
                return this.onChangeTitle((ObservableField)object, fieldId);
            case 2:
                return this.onChangeIsLoading((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        FeedbackDetailBinding2 dirtyFlags1 = this;
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = null;
        String content = null;
        boolean isLoading = false;
        FeedbackSubmitViewModel viewModel = dirtyFlags1.feedbackRating;
        ObservableField contentVal;
        // 31 covers bits 1, 2, 4, 8 and 16; if none is set, no observable is re-read.
        if((31L & dirtyFlags) != 0L) {
            // 25 is 16 + 8 + 1: content is re-read on invalidateAll, a new view model or a change
            // to content itself. Example: after setFeedbackRating the mask is 8, so all three
            // blocks below run; after only a title change it is 2, so only the 26 block runs.
            if((dirtyFlags & 25L) != 0L) {
                if(viewModel != null) {
                    contentVal = viewModel.content;
                }else {
                    contentVal = null;
                }

                // Registering under id 0 moves the change listener to the current content field,
                // or drops it when the view model or field is null, in which case content stays
                // null.
                updateRegistration(0, contentVal);
                if(contentVal != null) {
                    content = (String)contentVal.get();
                }
            }

            // 26 is 16 + 8 + 2, the title bit.
            if((dirtyFlags & 26L) != 0L) {
                if(viewModel != null) {
                    // The same local variable is reused for the title field, which is registered
                    // under id 1.
                    contentVal = viewModel.title;
                }else {
                    contentVal = null;
                }

                updateRegistration(1, contentVal);
                if(contentVal != null) {
                    title = (String)contentVal.get();
                }
            }

            // 28 is 16 + 8 + 4, the isLoading bit; isLoading stays false when there is no view
            // model.
            if((dirtyFlags & 28L) != 0L) {
                ObservableBoolean iconCount;
                if(viewModel != null) {
                    iconCount = viewModel.isLoading;
                }else {
                    iconCount = null;
                }

                updateRegistration(2, iconCount);
                if(iconCount != null) {
                    isLoading = iconCount.get();
                }
            }
        }

        // Bit 16 is set only by invalidateAll, so listeners and watchers are attached once per
        // full invalidation, not on every data change.
        if((dirtyFlags & 16L) != 0L) {
            // The icons get even positions (clear image 0 to 3). The frames get odd positions
            // (open picker 0 to 2), mboundView10 gets 7 (picker 3) and the submit button gets 9.
            this.iconFive.setOnClickListener(this.mCallback4);
            this.iconSix.setOnClickListener(this.mCallback9);
            this.iconSeven.setOnClickListener(this.mCallback8);
            this.iconEight.setOnClickListener(this.mCallback11);
            this.mboundView10.setOnClickListener(this.mCallback12);
            this.submitButton.setOnClickListener(this.mCallback13);
            // Only the inverse listener is installed; the before, on and after text callbacks are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.phoneInputandroidTextAttrChanged);
            this.flFive.setOnClickListener(this.mCallback2);
            this.flSix.setOnClickListener(this.mCallback6);
            this.flSeven.setOnClickListener(this.mCallback10);
        }

        if((dirtyFlags & 28L) != 0L) {
            // Shows the included loading layout while the view model's isLoading is true.
            this.mboundView1.setVisible(isLoading);
        }

        if((dirtyFlags & 26L) != 0L) {
            // emailInput is bound to title, and its watcher writes back to the same field.
            TextViewBindingAdapter.setText(this.emailInput, title);
        }

        if((dirtyFlags & 25L) != 0L) {
            // phoneInput is likewise bound to content.
            TextViewBindingAdapter.setText(this.phoneInput, content);
        }

        // Runs any pending bindings of the included layout after this binding's own views are
        // updated.
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 marks every binding stale; the included layout is invalidated as well, so both
            // rebind together.
            this.mDirtyFlags = 16L;
        }

        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included layout also counts, so the check covers both bindings.
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.mboundView1.hasPendingBindings()?true:false;
    }

    @Override
    public void setFeedbackRating(FeedbackSubmitViewModel feedbackRating) {
        this.feedbackRating = feedbackRating;
        synchronized(this) {
            // Bit 8 makes the next executeBindings re-read and re-register all three observables
            // of the new view model.
            this.mDirtyFlags |= 8L;
        }

        // Notifies listeners on variable id 51, the same id setVariable accepts, before scheduling
        // the rebind.
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Called through onFieldChange for local id 0. Only fieldId 0 sets bit 1 and asks for a
     * rebind; any other property id returns false.
     */
    private boolean onChangeContent(ObservableField<String> ObservableField, int fieldId) {
        if(fieldId != 0) {
            return false;
        }else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Same rule for the title field, setting bit 2.
     */
    private boolean onChangeTitle(ObservableField<String> ObservableField, int fieldId) {
        if(fieldId != 0) {
            return false;
        }else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    /**
     * Same rule for isLoading, setting bit 4.
     */
    private boolean onChangeIsLoading(ObservableBoolean ObservableBoolean, int fieldId) {
        if(fieldId != 0) {
            return false;
        }else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    // Odd positions open the image picker, even positions clear an image, 9 submits.
    @Override
    public final void onPositionClick(int position, View view) {
        // Each flag only records whether the view model is present; with no view model, every
        // position does nothing.
        boolean feedbackRatingInt1 = false;
        boolean feedbackRatingInt3 = false;
        boolean feedbackRatingInt7 = false;
        boolean feedbackRatingInt10 = false;
        boolean feedbackRatingInt5 = false;
        // Positions outside 1 to 9 match no case and do nothing. Example: position 6 comes from
        // iconSeven and calls clearImage(2).
        switch(position) {
            case 1:
                feedbackRatingInt1 = this.feedbackRating != null;
                if(feedbackRatingInt1) {
                    this.feedbackRating.showImagePickerDialog(0);
                }

                // Returning here and breaking in the later cases end the method the same way,
                // since nothing follows the switch.
                return;
            case 2:
                feedbackRatingInt1 = this.feedbackRating != null;
                if(feedbackRatingInt1) {
                    this.feedbackRating.clearImage(0);
                }

                return;
            case 3:
                feedbackRatingInt3 = this.feedbackRating != null;
                if(feedbackRatingInt3) {
                    this.feedbackRating.showImagePickerDialog(1);
                }
                break;
            case 4:
                feedbackRatingInt3 = this.feedbackRating != null;
                if(feedbackRatingInt3) {
                    this.feedbackRating.clearImage(1);
                }
                break;
            case 5:
                feedbackRatingInt5 = this.feedbackRating != null;
                if(feedbackRatingInt5) {
                    this.feedbackRating.showImagePickerDialog(2);
                }
                break;
            case 6:
                feedbackRatingInt5 = this.feedbackRating != null;
                if(feedbackRatingInt5) {
                    this.feedbackRating.clearImage(2);
                }
                break;
            case 7:
                feedbackRatingInt7 = this.feedbackRating != null;
                if(feedbackRatingInt7) {
                    this.feedbackRating.showImagePickerDialog(3);
                }
                break;
            case 8:
                feedbackRatingInt7 = this.feedbackRating != null;
                if(feedbackRatingInt7) {
                    this.feedbackRating.clearImage(3);
                }
                break;
            case 9:
                feedbackRatingInt10 = this.feedbackRating != null;
                if(feedbackRatingInt10) {
                    this.feedbackRating.submit();
                }
                break;
        }

    }
}
