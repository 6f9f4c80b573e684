/*
 * Declares the views and variables for a repair-detail screen: four photo ImageViews, a form
 * LinearLayout, and protected slots for a RepairConfirmController, an OnPhotoClickListener and a
 * RepairModel. The setters are abstract, so a subclass stores each variable and schedules its own
 * rebind. The constructor only passes the root and local field count to ViewDataBinding and keeps
 * the view references it is given.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.schedule.model.entities.RepairModel;
import com.dravibex.chungcu.home.schedule.model.presenter.RepairConfirmController;
import com.dravibex.chungcu.payment.feedback.adapter.OnPhotoClickListener;

public abstract class RepairDetailBinding extends ViewDataBinding {
    // variables
    protected RepairConfirmController viewModel;
    protected OnPhotoClickListener feedbackHandler;
    protected RepairModel repair;

    // views
    public final ImageView firstImage;
    public final ImageView fourthImage;
    public final LinearLayout formLayout;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public abstract void setViewModel(RepairConfirmController ViewModel);
    public abstract void setFeedbackHandler(OnPhotoClickListener FeedbackHandler);
    public abstract void setRepair(RepairModel Repair);
    /**
     * The local field count is the number of observable slots the subclass registers;
     * RepairDetailBindingImpl passes 1, for the repair.
     */
    protected RepairDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, LinearLayout formLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.formLayout = formLayout;
    }

}
