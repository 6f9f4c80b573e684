/*
 * Runs the native login screens of AccountActivity under Robolectric against the test backend.
 * Each test is one scenario: phone check, password login, fingerprint login, SMS trust code for a
 * new device, registration, activation, changed phone and both forgot-password routes. The tests
 * type into and tap the views of whichever fragment is on top, using the private helpers. They
 * then check the snackbar, the dialog text, the backend's stored account, saved preferences or the
 * next started activity. Every tap calls the inherited settle, so fragment changes and backend
 * replies are in place before the next assertion. Checks that must stay on the device compare the
 * backend's request count before and after.
 */
package com.dravibex.chungcu.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravibex.chungcu.JobsTest;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.Start;
import com.dravibex.chungcu.account.login.LoginPassFragment;
import com.dravibex.chungcu.account.login.TrustOtpFragment;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.account.register.activation.RegisterActivationFragment;
import com.dravibex.chungcu.home.HomeActivity;
import com.dravibex.chungcu.utils.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.zalsarex.libs.prefcompat.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadow.api.Shadow;

import java.util.List;

/** Jobs 1–6: the native login from AccountActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends JobsTest {
    /**
     * Replaced when a test builds the screen again, so top() and the activity assertions read the
     * latest instance.
     */
    private AccountActivity activity;

    /** Opens the native login (AccountActivity) without the splash and Dart. */
    @Override
    protected void launch() {
        // setup takes the activity through create, start and resume, so the phone fragment with
        // edInput is on top before a test types.
        activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
    }

    @Test
    public void phoneCheckOpensThePasswordOfAKnownPhoneAndOffersRegisterForANewOne() throws Exception {
        // 0900000001 is a seeded account, so its password fragment opens with the holder's name.
        // 0911222333 is unknown and gets a dialog offering registration instead.
        type(R.id.edInput, "0900000001");
        tap("Đăng nhập");
        assertTrue(top() instanceof LoginPassFragment);
        assertNotNull(withText(top().getView(), "Nguyễn Văn An"));

        // Back returns to the phone fragment, so the second phone goes into the same edInput.
        activity.onBackPressed();
        type(R.id.edInput, "0911222333");
        tap("Đăng nhập");
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Số điện thoại 0911222333 chưa được đăng ký"));
    }

    @Test
    public void untouchedPhoneFieldAsksForThePhone() throws Exception {
        tap("Đăng nhập");
        assertEquals("Vui lòng nhập số điện thoại.", snackbar());
    }

    @Test
    public void phoneOfTheWrongFormIsNotSent() throws Exception {
        // A blank phone counts as empty, not as malformed.
        type(R.id.edInput, " ");
        tap("Đăng nhập");
        assertEquals("Vui lòng nhập số điện thoại.", snackbar());
        // The rejected forms are 5 digits, 9 digits starting with 0, ten characters with a letter,
        // and 11 digits. Each phone is the assertion message, so a failure names it.
        for (String phone : new String[]{"09000", "090000000", "90000000x1", "09000000011"}) {
            type(R.id.edInput, phone);
            tap("Đăng nhập");
            assertEquals(phone, "Số điện thoại không hợp lệ.", snackbar());
        }
        // None of the five refused taps reached the backend.
        assertEquals(0, backend.getRequestCount());
        // nine digits without the leading 0 are a phone too
        type(R.id.edInput, "900000001");
        tap("Đăng nhập");
        assertTrue(top() instanceof LoginPassFragment);
    }

    @Test
    public void passwordLoginSavesTheSessionAndOpensHome() throws Exception {
        // Two failures come first. An empty password is stopped with its own message, and abc12
        // gets the wrong-password message rather than a format one. Only abc123 logs in.
        enterPhone("0900000001");
        tap(R.id.btnSubmit);
        assertEquals("Vui lòng nhập mật khẩu", snackbar());
        type(R.id.edPassword, "abc12");
        tap(R.id.btnSubmit);
        assertEquals("Mật khẩu không đúng", snackbar());

        type(R.id.edPassword, "abc123");
        tap(R.id.btnSubmit);
        // account() reads the backend's stored record. The saved token must be the one the backend
        // holds, and its logins list has one entry after this single login.
        JsonObject account = account("0900000001");
        assertEquals(account.get("token").getAsString(), Pref.getString("KEY_TOKEN"));
        assertEquals("0900000001", Pref.getString("PHONE_NUMBER"));
        assertEquals(7, UserAccountInfo.getInstance().getAccountID());
        assertEquals(1, account.getAsJsonArray("logins").size());
        assertTrue(activity.isFinishing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Building HomeActivity from the started intent and settling runs its start-up calls
        // inside this test too.
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        Start.Run.settle(backend);
    }

    @Test
    public void fingerprintLogsInWithTheSavedPassword() throws Exception {
        // The shadows report detected hardware, one enrolled finger and a secure lock screen, the
        // conditions the fingerprint path is tested under.
        FingerprintManager fingerprints = activity.getSystemService(FingerprintManager.class);
        ShadowFingerprintManager sensor = Shadow.extract(fingerprints);
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(activity.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        enterPhone("0900000001");
        type(R.id.edPassword, "abc123");
        // The first login is by password. The fingerprint flag is then set directly in Pref, and a
        // new AccountActivity replaces the old one in the field.
        tap(R.id.btnSubmit);
        // the resident turns the fingerprint on (security settings), later logs in again
        Pref.putBoolean("KEY_FINGER_PRINTS", true);
        activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        enterPhone("0900000001");

        // A successful scan must log in with nothing typed. The backend then holds two logins for
        // the account, one from each screen.
        sensor.authenticationSucceeds();
        Start.Run.settle(backend);
        assertEquals(2, account("0900000001").getAsJsonArray("logins").size());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newDeviceLogsInWithTheSmsCodeAndIsTrustedFromThen() throws Exception {
        // For 0900000002 the password is accepted, with one login recorded, but the trust-code
        // fragment follows instead of home.
        enterPhone("0900000002");
        type(R.id.edPassword, "binh2024");
        tap(R.id.btnSubmit);
        assertTrue(top() instanceof TrustOtpFragment);
        assertEquals(1, account("0900000002").getAsJsonArray("logins").size());

        // The code is read from the backend record. Dropping its first character gives a code one
        // digit short, which must fail the format check before the full code is tried.
        String code = account("0900000002").get("OTP").getAsString();
        tap("Đăng nhập");
        assertEquals("Vui lòng nhập mã ODP.", snackbar());
        type(R.id.passwordInput, code.substring(1));
        tap("Đăng nhập");
        assertEquals("Mã ODP không đúng định dạng.", snackbar());
        type(R.id.passwordInput, code);
        tap("Đăng nhập");

        // The second login completes, and this device's id joins the account's devices list.
        JsonObject account = account("0900000002");
        assertEquals(2, account.getAsJsonArray("logins").size());
        assertTrue(account.getAsJsonArray("devices").contains(new JsonPrimitive("unknown-unknown")));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerKeepsANewInactiveAccount() throws Exception {
        // register ends on the form for the new phone. The filled form must be stored as an
        // account with Status 0 and an OTP, followed by the activation fragment.
        register("0911222333");
        type(R.id.fullNameInput, "Hoàng Văn Em");
        type(R.id.passwordInput, "em12345");
        type(R.id.passwordAgainInput, "em12345");
        tap("Tiếp tục");

        JsonObject account = account("0911222333");
        assertEquals("Hoàng Văn Em", account.get("FullName").getAsString());
        assertEquals(0, account.get("Status").getAsInt());
        assertTrue(account.has("OTP"));
        assertTrue(top() instanceof RegisterActivationFragment);
    }

    @Test
    public void registerChecksNameAndPasswordRule() throws Exception {
        register("0911222333");
        // Every check below stays on the device: the request count taken after the register dialog
        // must not move.
        int requests = backend.getRequestCount();
        tap("Tiếp tục");
        assertEquals("Vui lòng nhập họ tên.", snackbar());
        type(R.id.fullNameInput, "Hoàng Văn Em");
        tap("Tiếp tục");
        assertEquals("Vui lòng nhập mật khẩu.", snackbar());
        // The rejected passwords are 5 characters, 19 characters, letters only and digits only.
        // em12345, with 7 mixed characters, then passes.
        for (String password : new String[]{"em123", "em12345678901234567", "abcdefg", "1234567"}) {
            type(R.id.passwordInput, password);
            tap("Tiếp tục");
            assertEquals(password, "Mật khẩu từ 6 đến 18 ký tự, gồm cả chữ và số.", snackbar());
        }
        type(R.id.passwordInput, "em12345");
        tap("Tiếp tục");
        assertEquals("Vui lòng nhập lại mật khẩu.", snackbar());
        type(R.id.passwordAgainInput, "em12346");
        tap("Tiếp tục");
        assertEquals("Mật khẩu nhập lại không khớp.", snackbar());
        assertEquals(requests, backend.getRequestCount());
    }

    @Test
    public void inactiveAccountIsActivatedWithItsCodeAndLogsIn() throws Exception {
        // For 0900000003 the correct password leads to the activation fragment instead of home.
        enterPhone("0900000003");
        type(R.id.edPassword, "cuong123");
        tap(R.id.btnSubmit);
        assertTrue(top() instanceof RegisterActivationFragment);
        tap("Gửi");
        assertEquals("Vui lòng điền mã kích hoạt", snackbar());

        // Only typing happens here, no tap. Yet after settle the account is active and home is
        // started, so the fragment sends the code by itself once it is entered.
        type(R.id.edtCode, account("0900000003").get("OTP").getAsString());
        Start.Run.settle(backend);
        assertEquals(1, account("0900000003").get("Status").getAsInt());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changedPhoneIsToldAndNotLoggedIn() throws Exception {
        // For this account a dialog names the new phone 0900000005, and no activity is started.
        enterPhone("0900000004");
        type(R.id.edPassword, "dung1234");
        tap(R.id.btnSubmit);
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("đã đổi thành 0900000005"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordBySmsSetsTheNewPasswordAndLogsIn() throws Exception {
        // On the SMS route the phone is confirmed, then the backend's OTP and the new password are
        // entered on one screen.
        enterPhone("0900000001");
        tap("Quên mật khẩu");
        tap(R.id.btnForgetSMS);
        type(R.id.edPhone, "0900000001");
        tap("Xác nhận");
        type(R.id.edOtp, account("0900000001").get("OTP").getAsString());
        type(R.id.edPassword, "moi123");
        type(R.id.edPasswordAgain, "moi123");
        tap("Xác nhận");

        // The backend record holds passwords as AppUtils.md5 hashes, so the new password is
        // compared in that form.
        assertEquals(AppUtils.md5("moi123"), account("0900000001").get("Password").getAsString());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordByEmailSendsTheMail() throws Exception {
        enterPhone("0900000002");
        tap("Quên mật khẩu");
        tap(R.id.btnForgetEmail);
        tap("Tiếp tục");
        assertEquals("Vui lòng nhập email.", snackbar());
        type(R.id.edEmail, "binh.tran@example");
        tap("Tiếp tục");
        assertEquals("Email không đúng định dạng.", snackbar());
        type(R.id.edEmail, "binh.tran@mail.example");
        tap("Tiếp tục");
        assertEquals("Email không tồn tại trong hệ thống", snackbar());
        type(R.id.edEmail, "binh.tran@example.com");
        tap("Tiếp tục");
        assertTrue(snackbar().startsWith("Một email yêu cầu xác thực đã được gửi đến địa chỉ binh.tran@example.com"));
        assertTrue(account("0900000002").has("ResetRequested"));
    }

    @Test
    public void forgotPasswordScreensCheckTheirFields() throws Exception {
        enterPhone("0900000001");
        tap("Quên mật khẩu");
        tap(R.id.btnForgetSMS);
        // From here until the valid phone is typed, no request may be made.
        int requests = backend.getRequestCount();
        tap("Xác nhận");
        assertEquals("Vui lòng điền số điện thoại", snackbar());
        // A phone with letters and nine digits with a leading 0 both count as invalid on this
        // screen.
        for (String phone : new String[]{"09000abc01", "090000000"}) {
            type(R.id.edPhone, phone);
            tap("Xác nhận");
            assertEquals("Tài khoản không hợp lệ", snackbar());
        }
        assertEquals(requests, backend.getRequestCount());
        type(R.id.edPhone, "0900000001");
        // The first tap sends the valid phone. The second, with the code still empty, meets the
        // first check of the code and password form.
        tap("Xác nhận");
        tap("Xác nhận");
        assertEquals("Vui lòng điền mã xác thực", snackbar());
        type(R.id.edOtp, "123456");
        tap("Xác nhận");
        assertEquals("Vui lòng điền mật khẩu", snackbar());
        // moi12 is too short. moimatkhau is long enough but has no digit and gets a different
        // message.
        type(R.id.edPassword, "moi12");
        tap("Xác nhận");
        assertEquals("Mật khẩu mới phải có từ 6-18 ký tự, bao gồm cả chữ và số", snackbar());
        type(R.id.edPassword, "moimatkhau");
        tap("Xác nhận");
        assertEquals("Vui lòng tạo mật khẩu đúng yêu cầu", snackbar());
        type(R.id.edPassword, "moi123");
        tap("Xác nhận");
        assertEquals("Vui lòng nhập lại mật khẩu", snackbar());
        type(R.id.edPasswordAgain, "moi124");
        tap("Xác nhận");
        assertEquals("Mật khẩu nhập lại không trùng khớp", snackbar());
        // The backend recorded no reset, since every form in this test was refused.
        assertFalse(account("0900000001").has("ResetRequested"));
    }

    /** The phone screen, then its password screen for phone. */
    private void enterPhone(String phone) throws Exception {
        type(R.id.edInput, phone);
        tap("Đăng nhập");
    }

    /** The phone screen with a new phone, then the register dialog's button. */
    private void register(String phone) throws Exception {
        // withText searches the dialog's views for the register label. settle then lets the
        // register form come up.
        enterPhone(phone);
        withText(dialog(), "Đăng ký").performClick();
        settle();
    }

    /**
     * Walks the fragments from the last added back and returns the first whose view is attached to
     * a parent, skipping fragments with no view or a detached one. For example, with the password
     * fragment stacked over the phone fragment, the password fragment is returned. Returns null
     * when none is attached.
     */
    private Fragment top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getView() != null && fragments.get(i).getView().getParent() != null) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /**
     * Sets the text straight on the top fragment's EditText without settling. Anything the field
     * sets off runs at the next settle.
     */
    private void type(int id, String text) {
        ((EditText) top().getView().findViewById(id)).setText(text);
    }

    /**
     * Clicks by id inside the top fragment, then settles so the next step sees the result.
     */
    private void tap(int id) throws Exception {
        top().getView().findViewById(id).performClick();
        settle();
    }

    /** Taps the last view of the top screen showing text (a toolbar title comes before a button). */
    private void tap(String text) throws Exception {
        // withText returns null on a miss, so an absent label fails here with a
        // NullPointerException.
        withText(top().getView(), text).performClick();
        settle();
    }

    /** The last view under view (shown or not) that shows text; null if none does. */
    private static View withText(View view, String text) {
        // The view is checked before its children, and each later match replaces the earlier one,
        // so the last match in child order wins. A toolbar title and a button both reading "Đăng
        // nhập" yield the button.
        View found = view instanceof TextView && ((TextView) view).getText().toString().equals(text) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = withText(((ViewGroup) view).getChildAt(i), text);
                found = inner != null ? inner : found;
            }
        }
        return found;
    }

    /**
     * Collects every TextView's text in the dialog, one per line, so contains() can search the
     * whole dialog at once.
     */
    private static String texts(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        texts(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // Buttons and EditTexts are TextViews too, so their labels are collected, and a TextView's
        // own children are never visited.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
