/*
 * Holds bindable titles, an enabled flag and a progress value for a payment step, plus a helper
 * that animates a progress bar.
 */
package com.dravibex.chungcu.utils.base.payment;

import android.widget.ProgressBar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.dravibex.chungcu.utils.base.BaseViewModel;

public class PaymentViewModel extends BaseViewModel {
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> subtitleText = new ObservableField<>("");
    public ObservableField<String> actionText = new ObservableField<>("");
    public ObservableBoolean enabled = new ObservableBoolean(false);
    public ObservableFloat progress = new ObservableFloat();

    /**
     * The int progress is stored as a float in the observable.
     */
    public PaymentViewModel(int progress, boolean enabled) {
        this.progress.set(progress);
        this.enabled.set(enabled);
    }

    /**
     * Always animates from 0 to the target over 1000 ms; for example, 0 to 75 shows 37 at the
     * halfway point.
     */
    public static void animateProgress(ProgressBar progressBar, float to) {
        ProgressBarAnimation anim = new ProgressBarAnimation(progressBar, 0, to);
        anim.setDuration(1000);
        progressBar.startAnimation(anim);
    }

    @Override
    public void onDestroy() {

    }

    public void setTexts(String title, String balance, String action) {
        this.titleText.set(title);
        this.subtitleText.set(balance);
        this.actionText.set(action);
    }

    /**
     * Like setTexts, but the action label is fixed to the payment text.
     */
    public void setPaymentTexts(String title, String amount) {
        this.titleText.set(title);
        this.subtitleText.set(amount);
        this.actionText.set("Thanh toán");
    }
}
