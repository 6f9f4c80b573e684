/*
 * Runs fingerprint authentication through FingerprintHelper inside a dialog and passes the outcome
 * on to a listener. The host sets the crypto object and listener before showing the dialog.
 * onCreateView builds the helper from the icon and status views, onResume starts listening and
 * sizes the window to the stored screen width minus 26dp, and onPause stops listening. The visible
 * flag, cleared on pause, decides whether a success is passed on and the dialog closed;
 * setRetainInstance keeps these fields across configuration changes.
 */
package com.dravibex.chungcu.account.login.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.state.StateFlags;

public class FingerprintDialogFragment extends DialogFragment implements FingerprintHelper.FingerprintCallback {

    private Button cancelButton;
    /**
     * May still be null if never set; it is passed to startListening unchanged.
     */
    private FingerprintManager.CryptoObject cryptoObject;
    private FingerprintHelper helper;
    private FingerprintHelper.FingerprintCallback listener;
    /**
     * True only between onResume and onPause.
     */
    private boolean visible = true;

    public FingerprintDialogFragment() {
    }

    private void showCancelLabel() {
        cancelButton.setText(R.string.fingerprint_dl_boqua);
    }

    @Override
    public void onFingerprintDone() {
        // A success that arrives while paused is dropped: it is neither passed on nor does it
        // close the dialog.
        if (visible) {
            if (listener != null) {
                listener.onFingerprintDone();
            }
            dismiss();
        }
    }

    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public void setListener(FingerprintHelper.FingerprintCallback listener) {
        this.listener = listener;
    }

    /**
     * Errors are passed on but the dialog stays open, so the user can try again or cancel.
     */
    @Override
    public void onFingerprintError() {
        if (listener != null) {
            listener.onFingerprintError();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before the content view is created, which is why it
        // comes first here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fingerprint_container, container, false);
        cancelButton = view.findViewById(R.id.second_dialog_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        helper = new FingerprintHelper(getActivity().getSystemService(FingerprintManager.class),
                (ImageView) view.findViewById(R.id.fingerprint_icon),
                (TextView) view.findViewById(R.id.fingerprint_status),
                this
        );
        showCancelLabel();
        // prepare runs here because onCreateView always comes before onResume, where
        // startListening is called.
        helper.prepare();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
        helper.stopListening();
    }

    @Override
    public void onResume() {
        super.onResume();
        visible = true;
        helper.startListening(cryptoObject);

        // pendingCount is used here as the cached screen width in pixels, with 0 meaning not
        // loaded: it is read from the "WIDTH_SCREEN" preference first, and if that is also 0,
        // AppUtils is asked to save the screen size.
        if (StateFlags.pendingCount == 0) {
            StateFlags.pendingCount = Pref.getIntOrDefault("WIDTH_SCREEN", Integer.valueOf(0));}
        if (StateFlags.pendingCount == 0) {
            AppUtils.saveScreenSize(getContext());}

        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // For a 1080 px screen at density 3, 26dp is 78 px, so the dialog is 1002 px wide.
        layoutParams.width = StateFlags.pendingCount - (int) AppUtils.dpToPx(26.0F, getContext());
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // getAttributes returns WindowManager.LayoutParams, so the cast back is valid.
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams)layoutParams);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be shown after the host's state is saved; an
        // IllegalStateException is caught and ignored, so the dialog just does not appear.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
        }
    }

}
