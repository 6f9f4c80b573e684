/*
 * Binds a SuggestionDetailViewModel to a layout with a title text, a suggestion RecyclerView and a
 * submit button, and refreshes only the views whose inputs changed. Setters and observable
 * callbacks set bits in dirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, re-reads the matching model fields, moves its observers to them and
 * pushes the values to the views. Bit 0x1 stands for the title field, 0x2 for the suggestion list,
 * 0x4 for the view model itself and 0x8 for a full invalidation.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.feedback.viewmodel.SuggestionDetailViewModel;
import com.dravibex.chungcu.utils.service.function.model.DetailSuggestModel;

public class FeedbackDetailBinding extends FeedbackSuggestBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Puts the cvDetails view into slot 4 of the bindings array; mapBindings fills the other
     * slots.
     */
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout containerLayout;
    private final TextView titleText;
    /**
     * Created the first time it is needed and then reused across rebinds; bind swaps in the
     * current view model.
     */
    private FeedbackSuggestClickListener clickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cvDetails, 4);
    }

    public FeedbackDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are read back in the private constructor: root layout 0, title 1, recycler 2,
        // submit button 3 and cvDetails 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, (int) 5, includedLayouts, viewsWithIds));
    }

    private FeedbackDetailBinding(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // The 2 is the number of observables tracked: local id 0 for the title field and 1 for the
        // suggestion list.
        super(bindingComponent, root, 2,
                (Button) bindings[3],
                (CardView) bindings[4],
                (RecyclerView) bindings[2]);
        // Once mapBindings has located the views, their layout tags are reset to null.
        this.submitButton.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no model values reach the views until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local id 1; only fieldId 0 marks bit 0x2 and returns true,
     * and any other id is ignored.
     */
    private boolean onChangeSuggestions(ObservableArrayList<DetailSuggestModel> observableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through onFieldChange for local id 0; only fieldId 0 marks bit 0x1 for the title.
     */
    private boolean onChangeTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFeedbackSuggest(SuggestionDetailViewModel feedbackSuggest) {
        this.feedbackSuggest = feedbackSuggest;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setFeedbackSuggest((SuggestionDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSuggestions((ObservableArrayList<DetailSuggestModel>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // binding sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SuggestionDetailViewModel feedbackSuggest = this.feedbackSuggest;
        // Stays null when there is no model, which clears the button's click listener further
        // down.
        com.dravibex.chungcu.databinding.FeedbackDetailBinding.FeedbackSuggestClickListener feedbackSuggestSuggestionDetailViewModelOpenFeedbackFormAndroidViewViewAndroidBinfetSuggestionDetailViewModelTmpRValue = null;
        ObservableArrayList<DetailSuggestModel> suggestions = null;
        String titleGet = null;

        if ((dirtyFlags & 0xfL) != 0L) {

            // Mask 0xd covers the title bit, the model bit and full invalidation. For example, a
            // title change sets only 0x1, so this mask matches while 0xe does not, and the list is
            // left alone.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<String> title = null;
                if (feedbackSuggest != null) {
                    // read feedbackSuggest.title
                    title = feedbackSuggest.title;
                }
                // Re-registering slot 0 moves the observer from any earlier title field to the
                // current one, or drops it when title is null.
                updateRegistration(0, title);


                if (title != null) {
                    // read feedbackSuggest.title.get()
                    titleGet = title.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0L) {

                if (feedbackSuggest != null) {
                    // read feedbackSuggest.suggestions
                    suggestions = feedbackSuggest.suggestions;
                }
                // Same for slot 1 and the suggestion list; a null list is still passed to
                // bindSuggestionList below.
                updateRegistration(1, suggestions);
            }

            // The listener depends only on the model reference, so it is rebuilt only on a model
            // change or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0L) {

                if (feedbackSuggest != null) {
                    // read feedbackSuggest.openFeedbackForm
                    if (this.clickListener == null) {
                        // bind returns null for a null model, but this branch only runs with a
                        // non-null one.
                        this.clickListener = new FeedbackSuggestClickListener();
                    }
                    feedbackSuggestSuggestionDetailViewModelOpenFeedbackFormAndroidViewViewAndroidBinfetSuggestionDetailViewModelTmpRValue = this.clickListener.bind(feedbackSuggest);
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.submitButton.setOnClickListener(feedbackSuggestSuggestionDetailViewModelOpenFeedbackFormAndroidViewViewAndroidBinfetSuggestionDetailViewModelTmpRValue);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The view model's static helper decides how the list reaches the RecyclerView.
            SuggestionDetailViewModel.bindSuggestionList(this.recyclerView, suggestions);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 0x8 alone satisfies every mask in executeBindings, so
            // every view is refreshed.
            this.dirtyFlags = 0x8L;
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

    /**
     * Adapts a click to openFeedbackForm on whichever model was last bound.
     */
    public static class FeedbackSuggestClickListener implements android.view.View.OnClickListener {
        private SuggestionDetailViewModel model;

        @Override
        public void onClick(android.view.View arg0) {
            this.model.openFeedbackForm(arg0);
        }

        public com.dravibex.chungcu.databinding.FeedbackDetailBinding.FeedbackSuggestClickListener bind(SuggestionDetailViewModel model) {
            this.model = model;
            // Returning null for a null model lets the caller clear the button listener instead of
            // installing one with no model to call.
            return model == null ? null : this;
        }
    }
}
