/*
 * Declares the typed view handles and the two bound variables of a bank card layout. The
 * constructor only stores views that the subclass has already located and cast, and the subclass
 * turns the variables into view updates.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.account.MountCardDetailFragment;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

public abstract class AbstractBankCardBinding extends ViewDataBinding {
    public final AppCompatButton buttonSecond;
    public final LinearLayout buttonNapTien;
    public final ImageView imageBank;
    public final FrameLayout layoutCard;
    public final LinearLayout layoutService;
    /**
     * Written by setBankModel in the subclass and read during its binding pass; it stays null
     * until set.
     */
    protected BankModel bankModel;
    /**
     * Besides feeding the loading state, the presenter receives the card's image and button clicks
     * in BankCardBindingImpl.
     */
    protected MountCardDetailFragment presenter;

    protected AbstractBankCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton buttonSecond, LinearLayout buttonNapTien, ImageView imageBank, FrameLayout layoutCard, LinearLayout layoutService
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSecond = buttonSecond;
        this.buttonNapTien = buttonNapTien;
        this.imageBank = imageBank;
        this.layoutCard = layoutCard;
        this.layoutService = layoutService;
    }
    /**
     * BankCardBindingImpl stores the presenter and schedules a rebind that re-reads
     * presenter.isLoading.
     */
    public abstract void setPresenter(MountCardDetailFragment presenter);

    public abstract void setBankModel(BankModel bankModel);
}
