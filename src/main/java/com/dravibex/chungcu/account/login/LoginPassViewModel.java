/*
 * Drives the password login screen: it validates the typed password, sends it through
 * LoginApi.loginRemember, and on success saves an encrypted copy of the password, the phone number
 * and the remember flags in Pref before opening HomeActivity. A saved login can instead be
 * replayed after fingerprint authentication. initFingerprint prepares an AndroidKeyStore AES key
 * and cipher, loginWithSavedAccount decrypts the stored password, and authenticateFingerprint
 * shows a dialog whose success calls login. The key store, generator and cipher stay null unless
 * initFingerprint passed all its checks; otherwise the fingerprint path quietly does nothing.
 * onDestroy cancels pending requests.
 */
package com.dravibex.chungcu.account.login;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;
import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.forgetpass.ForgetPassMenuFragment;
import com.dravibex.chungcu.account.login.fingerprint.FingerprintDialogFragment;
import com.dravibex.chungcu.account.login.fingerprint.FingerprintHelper;
import com.dravibex.chungcu.databinding.LoginPassBinding;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.account.login.model.request.RequestLogin;
import com.dravibex.chungcu.account.login.model.response.ResponseLogin;
import com.dravibex.chungcu.home.HomeActivity;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.listener.LoadingListener;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class LoginPassViewModel extends BaseViewModel {

    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> username = new ObservableField<>("");
    public ObservableField<String> errorMessage = new ObservableField<>("");
    public ObservableField<String> helpText = new ObservableField<>("");
    /**
     * Set while a login request is in flight; LoginApi's onLoading events keep it in step.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * When true at login success, REMEMBER_PASS is set and fingerprint login is switched off.
     */
    public ObservableBoolean rememberPassword = new ObservableBoolean(false);

    private FragmentManager fragmentManager = null;
    private LoginApi loginApi;
    private Context context;
    /**
     * keyStore, keyGenerator and cipher are created only by initFingerprint; until then they are
     * null.
     */
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    private Cipher cipher;
    /**
     * Account passed in at construction; onEditorAction logs in with it.
     */
    private String phoneNumber;
    private LoginPassBinding binding;
    private boolean passwordVisible = false;

    public LoginPassViewModel(Context context, String phoneNumber, FragmentManager fragmentManager, LoginPassBinding binding) {
        this.context = context;
        this.phoneNumber = phoneNumber;
        loginApi = new LoginApi(context);
        this.fragmentManager = fragmentManager;
        this.binding = binding;
    }

    /**
     * Needs API 23 and the KEY_FINGER_PRINTS flag. The dialog appears only if the cipher can be
     * initialised with default_key, and a successful scan logs in with the saved credentials.
     * Scanner errors are ignored, leaving the user on the password form.
     */
    private void authenticateFingerprint(final String userName, final String password) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (Pref.getBoolean("KEY_FINGER_PRINTS")) {
            if (initCipher(cipher, "default_key")) {
                // Show the fingerprint dialog.
                FingerprintDialogFragment fragment = new FingerprintDialogFragment();
                fragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
                fragment.show(fragmentManager, "DIALOG_FRAGMENT_TAG");
                fragment.setListener(new FingerprintHelper.FingerprintCallback() {
                    @Override
                    public void onFingerprintDone() {
                        loginDirect(userName, password);
                    }

                    @Override
                    public void onFingerprintError() {
                    }
                });
            }
        }
    }

    /**
     * Any failure is caught and reported as false, so the caller just skips the prompt. This
     * includes a null key store or cipher when initFingerprint stopped early, and a key the system
     * no longer accepts.
     */
    private boolean initCipher(Cipher cipher, String keyName) {
        try {
            keyStore.load(null);
            SecretKey key = (SecretKey)
                    keyStore.getKey(keyName, null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void loginDirect(String accountName, String password) {
        login(accountName, password, null);
    }

    /**
     * Only acts when the remember box is on; cancelling the confirmation turns it back off, and
     * confirming keeps it.
     */
    public void showRememberPasswordPrompt(View view) {
        if (!rememberPassword.get()) return;
        DialogUtils.showTwoButtonDialog(context, "Thông báo", context.getString(R.string.msg_confirm_remember_password), "Đồng ý", new DialogUtils.ConfirmCallback() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                rememberPassword.set(false);
            }
        });

    }

    /**
     * An empty or null password shows a message and sends nothing; the view argument is not used.
     */
    public void onLoginClick(View view, String userName) {
        String passwordText = password.get();
        if (TextUtils.isEmpty(passwordText)) {
            SnackbarUtils.showMessage(context, "Vui lòng nhập mật khẩu");
            return;
        }
        login(userName, passwordText, null);
    }

    /**
     * Replays the last saved account only if it has a stored password that decrypts into exactly
     * two parts; the second part is the password. An empty phoneNumber accepts whatever account
     * was saved; otherwise it must equal the saved account name, or nothing happens.
     */
    public void loginWithSavedAccount(String phoneNumber) {
        UserAccountInfo accountLastLogin = Pref.getObject("KEY_USER_ACCOUNT_INFO", UserAccountInfo.class);
        if (accountLastLogin != null) {

            String encKey = accountLastLogin.getPass();

            if (encKey == null || encKey.equals("")) {
                return;
            }

            String[] values = AppUtils.decryptWithKey(encKey);

            if (values == null || values.length != 2) {
                return;
            }

            if (TextUtils.isEmpty(phoneNumber)) {
                authenticateFingerprint(accountLastLogin.getAccountName(), values[1]);
            } else {
                if (!phoneNumber.equals(accountLastLogin.getAccountName())) {
                    return;
                }
                authenticateFingerprint(accountLastLogin.getAccountName(), values[1]);
            }
        }
    }

    /**
     * The request carries the MD5 of the password, while signRequest receives the plain password.
     * remember is always passed as true, so an OTP step opened from here gets true as well.
     */
    public void login(String phoneNumber, String password, LoadingListener loadingListener) {
        loading.set(true);

        String md5Password = AppUtils.md5(password);

        RequestLogin request = new RequestLogin(phoneNumber, md5Password, AppUtils.getDeviceInfo(), AppUtils.signRequest(phoneNumber, password));
        loginApi.loginRemember(request, true, new LoginApi.LoginCallback() {
            @Override
            public void onLoading(boolean isLoading) {
                loading.set(isLoading);
            }

            @Override
            public void onAccountChecked(boolean isChecked, String accountNumber, String message, String otpNumber) {

            }

            @Override
            public void onNewPhone(String newPhone) {
                Log.d("TAG", "newPhone: " + newPhone);
            }

            @Override
            public void onLoginSuccess(ResponseLogin response) {
                // Remembering the password turns fingerprint login off by writing
                // KEY_FINGER_PRINTS as false.
                if (rememberPassword.get()) {
                    Pref.putBoolean("REMEMBER_PASS", Boolean.valueOf(true));
                    Pref.putBoolean("KEY_FINGER_PRINTS", Boolean.valueOf(false));
                }
                // This runs before LoginApi writes the account ID, name and customer fields and
                // the token, right after this callback returns.
                UserAccountInfo.getInstance()
                        .setPass(AppUtils.encryptWithKey(response.getAccountName(), password))
                        .onSavePref();

                Pref.putString("PHONE_NUMBER", phoneNumber);

                Intent intent = new Intent(context, HomeActivity.class);
                // context must be an AppCompatActivity, because it is cast in order to finish the
                // login screen after HomeActivity starts.
                context.startActivity(intent);
                ((AppCompatActivity) context).finish();
            }

            // Called only for negative codes that none of the specific routes handle; it merely
            // turns off the caller's listener, if one was given.
            @Override
            public void onLoginFailed(boolean isFailed) {
                if (loadingListener != null && isFailed) {
                    loadingListener.onLoadingChanged(false);
                }
            }
        });
    }

    /**
     * Creates an AES key under keyName for CBC with PKCS7 padding that can be used only after user
     * authentication; on API 24 and up it can also be invalidated when new fingerprints are
     * enrolled. Requires keyStore and keyGenerator from initFingerprint, and turns checked
     * key-store errors into RuntimeException.
     */
    public void createKey(String keyName, boolean invalidatedByBiometricEnrollment) {
        try {
            keyStore.load(null);
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment);
            }
            keyGenerator.init(builder.build());
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException | IOException exc) {
            throw new RuntimeException(exc);
        }
    }

    public boolean hasFingerprintSupport() {
        if (isFingerprintAvailable(context)) {
            return true;
        }
        return false;
    }

    /**
     * True only on API 23 and up with a fingerprint manager, detected hardware and at least one
     * enrolled fingerprint.
     */
    public boolean isFingerprintAvailable(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            FingerprintManager mFingerprintManager = context.getSystemService(FingerprintManager.class);

            if (mFingerprintManager == null) {
                Log.e("TAG", "null");
                return false;
            }
            return mFingerprintManager.isHardwareDetected() && mFingerprintManager.hasEnrolledFingerprints();
        } else {
            return false;
        }
    }

    /**
     * The IME Done action runs the same checks and login as the button, using the constructor's
     * phone number; returning false keeps the default editor behaviour.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onLoginClick(null, phoneNumber);
        }
        return false;
    }

    /**
     * Sets up fingerprint crypto only when the device is on API 23 or later, KEY_FINGER_PRINTS is
     * on, a sensor exists, fingerprints are enrolled and the lock screen is secured. Any failed
     * check returns early and leaves the crypto fields null. The cipher must match the key, so
     * both here and in createKey it is AES/CBC/PKCS7.
     */
    public void initFingerprint() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (!Pref.getBoolean("KEY_FINGER_PRINTS")) return;

        KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);

        FingerprintManager mFingerprintManager = context.getSystemService(FingerprintManager.class);
        if (mFingerprintManager == null) {
            Log.e("TAG", "null");
            return;
        }
        // Whether the device has a fingerprint sensor.
        if (!mFingerprintManager.isHardwareDetected()) {
            return;
        }
        // This happens when no fingerprints are registered.
        if (!mFingerprintManager.hasEnrolledFingerprints()) {
            return;
        }
        if (!keyguardManager.isKeyguardSecure()) {
            return;
        }

        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            throw new RuntimeException("Failed to get an instance of KeyStore", e);
        }
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new RuntimeException("Failed to get an instance of KeyGenerator", e);
        }
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get an instance of Cipher", e);
        }
        // A new default_key is generated on each call, with invalidation on fingerprint enrollment
        // requested.
        createKey("default_key", true);
    }

    /**
     * Switches the password field between masked and plain text and swaps the eye icon;
     * passwordVisible records the current state.
     */
    public void togglePasswordVisibility(View view) {

        ImageView imgClear = binding.imgClear;
        TextInputEditText edPassword = binding.edPassword;
        if (passwordVisible) {
            imgClear.setImageResource(R.drawable.ic_eye_blue);
            edPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            passwordVisible = false;
        } else {
            imgClear.setImageResource(R.drawable.ic_eye_black);
            passwordVisible = true;
            edPassword.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Puts the cursor back at the end of the text after the input type change.
        edPassword.setSelection(edPassword.getText().length());
    }

    /**
     * With fingerprint login enabled, it tries the saved account for this number; otherwise it
     * only shows an information dialog.
     */
    public void onPhoneEntered(String phoneNumber) {
        if (Pref.getBoolean("KEY_FINGER_PRINTS")) {
            loginWithSavedAccount(phoneNumber);
        } else {
            AppUtils.showOneButtonDialog(context, "eHome", "Quý khách vui lòng đăng nhập ứng dụng và sử dụng chức năng cài đặt vân tay để kích hoạt tính năng.", null);
        }
    }

    public void onForgotPassword(View view) {
        // Uses LoginPhoneFragment's simple name, the same name that
        // LoginPhoneFragment.popBackStack pops by.
        AppUtils.replaceFragment(context, ForgetPassMenuFragment.newInstance(), LoginPhoneFragment.class.getSimpleName(), LoginPhoneFragment.class.getSimpleName());
    }

    /**
     * Cancels any pending LoginApi calls, so their failure handlers stay silent.
     */
    @Override
    public void onDestroy() {
        if (loginApi != null) {
            loginApi.cancel();
        }
    }
}
