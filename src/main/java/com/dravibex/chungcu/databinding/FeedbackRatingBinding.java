/*
 * Declares the typed view references of a rating layout, a card and eight icon views, together
 * with the FeedbackSubmitViewModel they are bound to. A subclass passes the views in through the
 * constructor and implements setFeedbackRating.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.payment.feedback.viewmodel.FeedbackSubmitViewModel;

public abstract class FeedbackRatingBinding extends ViewDataBinding {
  public final CardView cardRating;

  public final ImageView iconEight;

  public final ImageView iconFive;

  public final ImageView iconFour;

  public final ImageView iconOne;

  public final ImageView iconSeven;

  public final ImageView iconSix;

  public final ImageView iconThree;

  public final ImageView iconTwo;

  protected FeedbackSubmitViewModel feedbackRating;

  /**
   * Every view field is final and set only here, so each reference is fixed for the binding's
   * lifetime. _localFieldCount is passed up as the number of observables the subclass tracks.
   */
  protected FeedbackRatingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cardRating, ImageView iconEight, ImageView iconFive, ImageView iconFour,
      ImageView iconOne, ImageView iconSeven, ImageView iconSix, ImageView iconThree,
      ImageView iconTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRating = cardRating;
    this.iconEight = iconEight;
    this.iconFive = iconFive;
    this.iconFour = iconFour;
    this.iconOne = iconOne;
    this.iconSeven = iconSeven;
    this.iconSix = iconSix;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
  }

  /**
   * The implementation is expected to store the model in feedbackRating.
   */
  public abstract void setFeedbackRating(FeedbackSubmitViewModel feedbackRating);
}
