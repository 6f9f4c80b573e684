/*
 * Base type for a binding that exposes a RecyclerView and holds a SuggestionListViewModel.
 * FeedbackListBinding extends it, supplies the view from its bindings array and implements
 * setFeedback.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.payment.feedback.viewmodel.SuggestionListViewModel;

public abstract class FeedbackRecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * Protected so the subclass can read it both in executeBindings and when a card is clicked.
   */
  protected SuggestionListViewModel feedback;

  protected FeedbackRecyclerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setFeedback(SuggestionListViewModel feedback);
}
