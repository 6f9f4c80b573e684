/*
 * Declares the views and the view-model slot of a history detail layout, and leaves variable
 * handling to a subclass that implements setViewModel.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.history.viewmodel.HistoryDetailViewModel;

public abstract class HistoryDetailBaseBinding extends ViewDataBinding {
    public final Button button;
    public final ImageView imageView;
    public final LinearLayout layoutCategory;
    public final TextView textViewTitle;
    public final TextView textViewDiscount;
    public final TextView textViewAmount;
    public final TextView textViewLabel;
    public final TextView textViewDate;
    public final TextView textViewPrice;
    public final LinearLayout layoutFooter;
    /**
     * Holds the model a subclass receives in setViewModel; it is null until one is set, since the
     * constructor leaves it unassigned.
     */
    protected HistoryDetailViewModel mViewModel;

    /**
     * Each passed view is kept in a public final field, so callers reach the views directly and
     * the references never change after construction. localFieldCount goes to ViewDataBinding as
     * the number of observables a subclass may register.
     */
    protected HistoryDetailBaseBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount, Button button, ImageView imageView, LinearLayout layoutCategory, TextView textViewTitle, TextView textViewDiscount, TextView textViewAmount, TextView textViewLabel, TextView textViewDate, TextView textViewPrice, LinearLayout layoutFooter) {
        super(_bindingComponent, _root, localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.layoutCategory = layoutCategory;
        this.textViewTitle = textViewTitle;
        this.textViewDiscount = textViewDiscount;
        this.textViewAmount = textViewAmount;
        this.textViewLabel = textViewLabel;
        this.textViewDate = textViewDate;
        this.textViewPrice = textViewPrice;
        this.layoutFooter = layoutFooter;
    }

    public abstract void setViewModel(HistoryDetailViewModel viewModel);
}
