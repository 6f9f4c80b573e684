/*
 * Observable state for the result status block. Every text field starts with the same placeholder
 * until its setter runs, and visible starts true. Each setter calls set on the matching
 * observable, so bound views update at once. onDestroy holds no cleanup.
 */
package com.dravibex.chungcu.utils.base.request;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.utils.base.BaseViewModel;

public class ResultViewModel extends BaseViewModel {
    public ObservableField<String> status = new ObservableField<>("Đang cập nhật");
    public ObservableField<String> message = new ObservableField<>("Đang cập nhật");
    /**
     * The two result fragments set this to false for a "PG-0" code.
     */
    public ObservableBoolean visible = new ObservableBoolean(true);
    public ObservableField<String> balance = new ObservableField<>("Đang cập nhật");
    public ObservableField<String> amount = new ObservableField<>("Đang cập nhật");

    public void setStatus(String status) {
        this.status.set(status);
    }

    public void setVisible(boolean visible) {
        this.visible.set(visible);
    }

    public void setMessage(String message) {
        this.message.set(message);
    }

    public void setBalance(String balance) {
        this.balance.set(balance);
    }

    public void setAmount(String amount) {
        this.amount.set(amount);
    }

    @Override
    public void onDestroy() {

    }
}
