/*
 * Backs the transfer confirmation screen by holding the chosen contact and amount and exposing
 * back and next click handlers for data binding. On next, the text bound to initialObservable is
 * passed to TransferFragment as the transfer content.
 */
package com.dravibex.chungcu.payment.transfer.ui.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.payment.transfer.fragment.TransferFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.base.contact.ContactModel;

public class TransferViewModel extends BaseViewModel {
    public ObservableField<String> initialObservable = new ObservableField<>("");
    public ContactModel contact;
    public long amount;
    public String initial;
    private Context context;
    /**
     * The contact must be non-null because its user name is read. initial gets the first character
     * only when that name is non-empty, and otherwise stays null.
     */
    public TransferViewModel(Context context, ContactModel contact, long amount) {
        this.context = context;
        this.contact = contact;
        this.amount = amount;
        if (!TextUtils.isEmpty(contact.getUserName())) {
            initial = contact.getUserName().substring(0, 1);
        }
    }
    
    @Override
    public void onDestroy() {

    }

    /**
     * Assumes the context is an AppCompatActivity; any other context throws ClassCastException.
     */
    public void onBackClick(View v) {
        ((AppCompatActivity)context).getSupportFragmentManager().popBackStack();
    }

    public void onNextClick(View v) {
        AppUtils.replaceFragment(context, TransferFragment.newInstance(contact, amount, initialObservable.get()), "", null);
    }
}
