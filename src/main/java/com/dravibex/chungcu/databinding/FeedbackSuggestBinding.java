/*
 * Base type for a binding that exposes a submit button, a details card and a RecyclerView together
 * with a SuggestionDetailViewModel. FeedbackDetailBinding extends it and implements
 * setFeedbackSuggest to mark the model dirty and request a rebind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.payment.feedback.viewmodel.SuggestionDetailViewModel;

public abstract class FeedbackSuggestBinding extends ViewDataBinding {
  /**
   * Protected so the subclass reads it during executeBindings and when wiring the click listener.
   */
  protected SuggestionDetailViewModel feedbackSuggest;

  public final Button submitButton;

  public final CardView cvDetails;

  public final RecyclerView recyclerView;

  /**
   * The subclass passes in views already cast from its bindings array: slot 3 for the button, 4
   * for the card and 2 for the recycler.
   */
  protected FeedbackSuggestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CardView cvDetails, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cvDetails = cvDetails;
    this.recyclerView = recyclerView;
  }

  public abstract void setFeedbackSuggest(SuggestionDetailViewModel feedbackSuggest);
}
