/*
 * Declares the views and the bound ItemViewModel of a household member card, and leaves the
 * binding logic to a subclass. The subclass passes every view into the protected constructor,
 * which stores each one in a public final field so other code can reach it directly. setViewModel
 * is abstract, so how a new model is stored and applied is decided by the concrete subclass.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.house.viewmodel.ItemViewModel;
import com.dravibex.chungcu.utils.customview.ExpandableLayout;

/**
 * Base for item_house_member: a member card whose detail rows each have an edit button, and an
 * expandable part opened by btnExpand.
 */
public abstract class ItemHouseMemberBinding extends ViewDataBinding {
    public final ImageView btnEditBirth;
    public final ImageView btnEditCMND;
    public final ImageView btnEditCountry;
    public final ImageView btnEditEmail;
    public final ImageView btnEditGender;
    public final ImageView btnEditPhone;
    public final ImageView btnEditWork;
    public final LinearLayout btnExpand;
    public final TextView btnEdit;
    public final ImageView arrowIcon;
    /**
     * Holds the collapsible detail part. btnExpand and arrowIcon are separate fields, and this
     * class links none of them, so any tie between the tap, the arrow and this layout lives
     * outside this class.
     */
    public final ExpandableLayout expandToggle;
    public final TextView tvBirthday;
    public final TextView tvCmnd;
    public final TextView tvNational;
    public final TextView tvEmail;
    public final TextView tvGender;
    public final TextView tvPhone;
    public final TextView tvJob;

    /**
     * Declared here for subclasses; nothing in this class reads or writes it.
     */
    @Bindable
    protected ItemViewModel viewModel;

    protected ItemHouseMemberBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView btnEditBirth, ImageView btnEditCMND, ImageView btnEditCountry, ImageView btnEditEmail,
            ImageView btnEditGender, ImageView btnEditPhone, ImageView btnEditWork, LinearLayout btnExpand,
            TextView btnEdit, ImageView arrowIcon, ExpandableLayout expandToggle, TextView tvBirthday,
            TextView tvCmnd, TextView tvNational, TextView tvEmail, TextView tvGender, TextView tvPhone,
            TextView tvJob) {
        // localFieldCount tells the runtime how many observable fields the subclass tracks; it is
        // passed to the base constructor unchanged.
        super(bindingComponent, root, localFieldCount);
        this.btnEditBirth = btnEditBirth;
        this.btnEditCMND = btnEditCMND;
        this.btnEditCountry = btnEditCountry;
        this.btnEditEmail = btnEditEmail;
        this.btnEditGender = btnEditGender;
        this.btnEditPhone = btnEditPhone;
        this.btnEditWork = btnEditWork;
        this.btnExpand = btnExpand;
        this.btnEdit = btnEdit;
        this.arrowIcon = arrowIcon;
        this.expandToggle = expandToggle;
        this.tvBirthday = tvBirthday;
        this.tvCmnd = tvCmnd;
        this.tvNational = tvNational;
        this.tvEmail = tvEmail;
        this.tvGender = tvGender;
        this.tvPhone = tvPhone;
        this.tvJob = tvJob;
    }

    /**
     * A concrete subclass supplies how a new view model is stored and applied to the views.
     */
    public abstract void setViewModel(ItemViewModel viewModel);
}
