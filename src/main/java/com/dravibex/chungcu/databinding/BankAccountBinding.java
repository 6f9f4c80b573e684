/*
 * Declares the view handles and two bound variables for a bank-account layout, and leaves the
 * binding logic to a concrete subclass. The protected constructor receives views that have already
 * been located and stores each one in a public final field. It passes localFieldCount to
 * ViewDataBinding, which sizes its table of observed fields. Callers then assign the variables
 * through the two abstract setters.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.account.InlandMountCardFragment;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

/**
 * Binding for the bank-account screen. It exposes fifteen views, one of them the included
 * CardBankBinding named cardBankLayout. It holds two variables: mSelectedBank, a BankModel, and
 * mAccountViewModel, which is typed as InlandMountCardFragment.
 */
public abstract class BankAccountBinding extends ViewDataBinding {

    public final Button buttonPrimary;
    public final TextView textViewHeader;
    public final LinearLayout layoutContainer;
    public final TextView textViewFirst;
    public final TextView textViewSecond;
    public final Button buttonSecondary;
    /**
     * Holds the nested binding of the included card layout, so the card's views are reached
     * through this object rather than directly on this class.
     */
    public final CardBankBinding  cardBankLayout;
    public final EditText editTextFirst;
    public final EditText editTextSecond;
    public final EditText editTextThird;
    public final ImageView imageViewFirst;
    public final ImageView imageViewSecond;
    public final FrameLayout frameLayoutContainer;
    public final LinearLayout layoutFooter;
    public final TextView textViewFooter;

    /**
     * Protected rather than private so the concrete subclass can read the current values when it
     * evaluates its binding expressions.
     */
    protected BankModel mSelectedBank;
    protected InlandMountCardFragment mAccountViewModel;

    /**
     * The included card binding arrives in the parameter named toolbar and is stored as
     * cardBankLayout before setContainedBinding runs, because that call reads the field, not the
     * parameter.
     */
    protected BankAccountBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, Button buttonPrimary, TextView textViewHeader, LinearLayout layoutContainer, TextView textViewFirst, TextView textViewSecond, Button buttonSecondary, CardBankBinding  toolbar, EditText editTextFirst, EditText editTextSecond, EditText editTextThird, ImageView imageViewFirst, ImageView imageViewSecond, FrameLayout frameLayoutContainer, LinearLayout layoutFooter, TextView textViewFooter) {
        super(bindingComponent, root_, localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.textViewHeader = textViewHeader;
        this.layoutContainer = layoutContainer;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.buttonSecondary = buttonSecondary;
        this.cardBankLayout = toolbar;
        // Registering the included binding routes its rebind requests through this binding, so the
        // card is redrawn together with the outer screen.
        setContainedBinding(this.cardBankLayout);
        this.editTextFirst = editTextFirst;
        this.editTextSecond = editTextSecond;
        this.editTextThird = editTextThird;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.frameLayoutContainer = frameLayoutContainer;
        this.layoutFooter = layoutFooter;
        this.textViewFooter = textViewFooter;
    }

    /**
     * Abstract, so each concrete subclass decides how storing the variable leads to a rebind,
     * while code that holds only this type can still set both variables.
     */
    public abstract void setAccountViewModel(InlandMountCardFragment accountViewModel);

    public abstract void setSelectedBank(BankModel selectedBank);
}
