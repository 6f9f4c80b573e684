/*
 * Shows one suggestion in a list row (its title, an unread marker and a summary stating the unread
 * count) and sends row clicks to a SuggestionListViewModel. The two setters each set a bit in
 * dirtyFlags and request a rebind. executeBindings clears the bits and rewrites the views only
 * when the suggestion or everything changed. The root's PositionClickListener calls
 * onPositionClick, which reads the current suggestion and listener at click time.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.payment.feedback.viewmodel.SuggestionListViewModel;
import com.dravibex.chungcu.utils.service.function.model.SuggestionModel;

public class SuggestionItemBindingImpl extends SuggestionItemBinding implements PositionClickListener.OnPositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includesBinding;
    /**
     * The logo is found by id and placed in slot 4; the root and the three other bound views take
     * slots 0 to 3.
     */
    private static final SparseIntArray viewsWithIds;
    private final FrameLayout rootLayout;
    private final ImageView imgUnread;
    private final TextView titleText;
    private final TextView summaryText;
    private final View.OnClickListener rootClickListener;
    /**
     * Bits of pending changes: 1 suggestion, 2 feedback listener, 4 everything.
     */
    private long dirtyFlags;

    static {
        includesBinding = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgLogo, 4);
    }

    public SuggestionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includesBinding, viewsWithIds));
    }

    private SuggestionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
        );
        // All bits are set until invalidateAll narrows them to the everything bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgUnread = (ImageView) bindings[1];
        this.imgUnread.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.summaryText = (TextView) bindings[3];
        this.summaryText.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first pass can attach it to the root layout.
        this.rootClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setFeedbackListener((SuggestionListViewModel) variable);
        } else if (76 == variableId) {
            setSuggestion((SuggestionModel) variable);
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
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SuggestionModel suggestion = this.suggestion;
        SuggestionListViewModel feedbackListener = this.feedbackListener;
        String str = null;
        String str2 = null;
        int visibility = 0;
        // Mask 5 is suggestion plus everything. A new feedback listener alone (bit 2) changes no
        // views, because the click handler reads it when the row is tapped.
        long temp = 5L & dirtyFlags;
        if (temp != 0) {
            int unReadCount = 0;
            // A null suggestion leaves the count at 0 and the title null, so the marker and
            // summary are hidden and the title text is set from null.
            if (suggestion != null) {
                unReadCount = suggestion.getUnRead();
                str = suggestion.getTitle();
            }
            boolean isRead = unReadCount == 0;
            // The summary joins two string resources around the count. For example, a count of 3
            // gives the first string, then 3, then the second string. It is built even when it
            // will be hidden.
            str2 = this.summaryText.getResources().getString(R.string.ban_co) + unReadCount + this.summaryText.getResources().getString(R.string.tra_loi_chua_doc);
            if (temp != 0) {
                if (isRead) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // The marker and the summary share this value: GONE at 0 unread, VISIBLE otherwise.
            visibility = isRead ? View.GONE : View.VISIBLE;
        }
        temp = 4L & dirtyFlags;
        // Mask 4 alone, so the click listener is attached only on the first pass and after
        // invalidateAll.
        if (temp != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        temp = 5L & dirtyFlags;
        if (temp != 0) {
            this.imgUnread.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.titleText, str);
            TextViewBindingAdapter.setText(this.summaryText, str2);
            this.summaryText.setVisibility(visibility);
        }
    }

    @Override
    public void setFeedbackListener(SuggestionListViewModel feedbackListener) {
        this.feedbackListener = feedbackListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setSuggestion(SuggestionModel suggestion) {
        this.suggestion = suggestion;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * Calls openSuggestionDetail only when a feedback listener is set, passing the suggestion as
     * it stands, null included. The position is not checked because the root layout is the only
     * view wired to this callback.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        SuggestionModel _suggestion = this.suggestion;
        SuggestionListViewModel _feedbackListener = this.feedbackListener;
        boolean feedbackListenerJavaLangObjectNull = (_feedbackListener) != (null);
        if (feedbackListenerJavaLangObjectNull) {
            _feedbackListener.openSuggestionDetail(_suggestion);
        }
    }
}
