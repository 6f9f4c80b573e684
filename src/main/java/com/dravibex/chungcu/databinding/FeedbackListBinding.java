/*
 * Binds a SuggestionListViewModel to a layout with two clickable cards, a content section and a
 * RecyclerView. Each card gets a PositionClickListener built with this binding and a source id.
 * onPositionClick switches on that id to open a feedback tab on whatever model is current at click
 * time. The model's isEmpty flag is observed and drives the content section's visibility. Bit 0x1
 * in dirtyFlags marks the flag, 0x2 the model and 0x4 a full invalidation.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.payment.feedback.viewmodel.SuggestionListViewModel;

public class FeedbackListBinding extends FeedbackRecyclerBinding implements PositionClickListener.OnPositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final CardView cardPrimary;
    private final CardView cardSecondary;
    private final LinearLayout contentLayout;
    private final LinearLayout rootLayout;
    /**
     * Both listeners are created once in the constructor and hold this binding, so they stay valid
     * across model changes.
     */
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        SparseIntArray _sparseIntArray = new SparseIntArray();
        viewsWithIds = _sparseIntArray;
        // Slot 4 holds the RecyclerView; slots 0 to 3 are the root, the two cards and the content
        // layout.
        _sparseIntArray.put(R.id.recyclerView, 4);
    }

    public FeedbackListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, (int) 5, includedLayouts, viewsWithIds));
    }

    private FeedbackListBinding(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        // One observable is tracked: local id 0, the model's isEmpty flag.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardPrimary = (CardView) bindings[1];
        this.cardPrimary.setTag(null);
        this.cardSecondary = (CardView) bindings[2];
        this.cardSecondary.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerOne = new PositionClickListener(this, 2);
        this.clickListenerTwo = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks bit 0x1 and returns true.
     */
    private boolean onChangeExpanded(ObservableBoolean observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPositionClick(int mSourceId, View callbackArg_0) {
        boolean feedbackJavaLangObjectNull = false;
        switch (mSourceId) {
            case 1: {
                SuggestionListViewModel feedback = this.feedback;
                // feedback != null
                feedbackJavaLangObjectNull = (feedback) != (null);
                if (feedbackJavaLangObjectNull) {
                    feedback.openFeedbackTab(2);
                }
                break;
            }
            case 2: {
                SuggestionListViewModel feedback = this.feedback;
                // feedback != null
                feedbackJavaLangObjectNull = (feedback) != (null);
                if (feedbackJavaLangObjectNull) {
                    feedback.openFeedbackTab(1);
                }
                break;
            }
        }
    }

    @Override
    public void setFeedback(SuggestionListViewModel feedback) {
        this.feedback = feedback;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setFeedback((SuggestionListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeExpanded((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving mid-pass set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SuggestionListViewModel feedback = this.feedback;
        // Stays 0 unless the 0x7 mask matches, and in that case it is recomputed below before use.
        int feedbackExpandedGetValueVITTmpInt00 = 0;
        ObservableBoolean expanded = null;
        boolean expandedGetBoolean = false;

        if ((dirtyFlags & 0x7L) != 0L) {

            if (feedback != null) {
                // The content visibility follows the model's isEmpty flag; with no model the flag
                // reads as false.
                expanded = feedback.isEmpty;
            }
            // Moves the slot 0 observer to the current model's flag, so later changes to it set
            // bit 0x1.
            updateRegistration(0, expanded);

            if (expanded != null) {
                expandedGetBoolean = expanded.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (expandedGetBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // For example, isEmpty true gives VISIBLE, while false or a missing model gives GONE.
            feedbackExpandedGetValueVITTmpInt00 = expandedGetBoolean ? View.VISIBLE : View.GONE;
        }

        // Only a full invalidation attaches the card listeners, because they do not depend on the
        // model.
        if ((dirtyFlags & 0x4L) != 0L) {
            // cardPrimary receives the listener with source id 1, and cardSecondary the one with
            // source id 2.
            this.cardPrimary.setOnClickListener(this.clickListenerTwo);
            this.cardSecondary.setOnClickListener(this.clickListenerOne);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.contentLayout.setVisibility(feedbackExpandedGetValueVITTmpInt00);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone matches both masks used in executeBindings.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
