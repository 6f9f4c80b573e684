package com.dravibex.chungcu.account.login.fingerprint;

import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Runs one fingerprint scan for FingerprintDialogFragment: shows the sensor's messages in the
 * status text, tints the icon, and reports success or failure to the callback.
 */
public class FingerprintHelper extends FingerprintManager.AuthenticationCallback {

    public interface FingerprintCallback {
        void onFingerprintDone();

        void onFingerprintError();
    }

    private final FingerprintManager manager;
    private final ImageView icon;
    private final TextView status;
    private final FingerprintCallback callback;
    private CancellationSignal cancellationSignal;
    private boolean available;
    // Set when stopListening cancels the scan, so the cancel error it causes is not reported.
    private boolean selfCancelled;

    public FingerprintHelper(FingerprintManager manager, ImageView icon, TextView status, FingerprintCallback callback) {
        this.manager = manager;
        this.icon = icon;
        this.status = status;
        this.callback = callback;
    }

    /** Checks once that the device has a sensor and an enrolled finger; otherwise nothing is scanned. */
    public boolean prepare() {
        available = manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        return available;
    }

    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        if (!available) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        selfCancelled = false;
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            selfCancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        if (!selfCancelled) {
            showError(errString);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        status.setText(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        showError("Không nhận dạng được vân tay");
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        icon.setColorFilter(Color.parseColor("#009688"));
        status.setText(null);
        callback.onFingerprintDone();
    }

    private void showError(CharSequence message) {
        icon.setColorFilter(Color.parseColor("#F4511E"));
        status.setText(message);
        callback.onFingerprintError();
    }
}
