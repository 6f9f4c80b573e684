/*
 * Declares the base binding for the pay-history screen. It keeps the views that a concrete binding
 * finds in its inflated layout as public final fields, and it holds two bound variables: a
 * PayDetailViewModel and a HistoryPayModel. The concrete subclass maps the layout, passes each
 * view to this constructor, and implements both setters so that storing a variable schedules a
 * rebind. HistoryPayBinding does this by setting a dirty bit and calling requestRebind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dravibex.chungcu.home.history.viewmodel.PayDetailViewModel;
import com.dravibex.chungcu.utils.service.function.model.HistoryPayModel;

public abstract class AbstractHistoryPayBinding extends ViewDataBinding {
    public final Button btnReturn;
    public final CircularImageView imgAvatar;
    public final TextView tvPayType;
    public final TextView tvTransactionCode;
    public final TextView tvAmount;
    public final TextView tvDescription;
    public final TextView tvTitle;
    public final TextView tvCreatedTime;
    public final TextView tvStatus;
    public final TextView tvCode;
    public final TextView tvNote;
    public final TextView tvTitleBiling;
    public final TextView tvFooter;
    /**
     * Written by the subclass's setHistoryItem and read by its executeBindings; null is accepted
     * there.
     */
    protected PayDetailViewModel historyItem;
    protected HistoryPayModel payModel;


    /**
     * localFieldCount is the number of observables the subclass will track with
     * updateRegistration. Every view argument must already be resolved from the layout, because
     * these fields are final and set only here.
     */
    protected AbstractHistoryPayBinding(DataBindingComponent bindingComponent, View view, int localFieldCount,
                                        Button btnReturn,
                                        CircularImageView imgAvatar,
                                        TextView tvPayType,
                                        TextView tvTransactionCode,
                                        TextView tvAmount,
                                        TextView tvDescription,
                                        TextView tvTitle,
                                        TextView tvCreatedTime,
                                        TextView tvStatus,
                                        TextView tvCode,
                                        TextView tvNote,
                                        TextView tvTitleBiling,
                                        TextView tvFooter) {
        super(bindingComponent, view, localFieldCount);
        this.btnReturn = btnReturn;
        this.imgAvatar = imgAvatar;
        this.tvPayType = tvPayType;
        this.tvTransactionCode = tvTransactionCode;
        this.tvAmount = tvAmount;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvCreatedTime = tvCreatedTime;
        this.tvStatus = tvStatus;
        this.tvCode = tvCode;
        this.tvNote = tvNote;
        this.tvTitleBiling = tvTitleBiling;
        this.tvFooter = tvFooter;
    }

    /**
     * Implementations store the value in historyItem and must request a rebind so the views pick
     * it up.
     */
    public abstract void setHistoryItem(PayDetailViewModel historyItem);

    public abstract void setPayModel(HistoryPayModel payModel);
}
