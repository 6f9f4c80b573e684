/*
 * Abstract binding for a suggestion list row. It exposes the logo view and declares setters for a
 * SuggestionModel and a SuggestionListViewModel, which SuggestionItemBindingImpl implements to
 * store the value and rebind the row.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.payment.feedback.viewmodel.SuggestionListViewModel;
import com.dravibex.chungcu.utils.service.function.model.SuggestionModel;

public abstract  class SuggestionItemBinding extends ViewDataBinding {

    protected SuggestionModel suggestion;
    /**
     * Receives row clicks through openSuggestionDetail.
     */
    protected SuggestionListViewModel feedbackListener;
    public final ImageView imgLogo;

    protected SuggestionItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imgLogo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgLogo = imgLogo;
    }

    public abstract void setFeedbackListener(SuggestionListViewModel feedbackListener);

    public abstract void setSuggestion(SuggestionModel suggestion);
}
