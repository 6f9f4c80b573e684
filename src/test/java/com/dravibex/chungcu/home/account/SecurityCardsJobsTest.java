/*
 * Robolectric tests that drive the account security, login-trust, fingerprint, linked-card and
 * account-settings screens by tapping and typing in the topmost shown fragment, then check the
 * rendered text and the JSON state the test backend keeps. Each test first puts a session in place
 * through openAs or login: either a session JSON is built from the seeded account and handed to
 * the inherited login, or the native login form is filled in. The screen is then opened by its
 * method name. Every view lookup is scoped to the fragment that top() returns from the activity
 * field, so that field must follow each newly started activity. The overridden tap settles after
 * each click, so the next lookup sees the screen the click produced.
 */
package com.dravibex.chungcu.home.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.JobsTest;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.Start;
import com.dravibex.chungcu.account.AccountActivity;
import com.dravibex.chungcu.account.FingerPrintsFragment;
import com.dravibex.chungcu.account.login.TrustOtpFragment;
import com.dravibex.chungcu.home.HomeActivity;
import com.dravibex.chungcu.payment.feedback.fragment.FeedbackSubmitFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.zalsarex.libs.prefcompat.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.List;

/** Jobs 12–16: security settings, trusted devices, fingerprint, linked cards and account settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SecurityCardsJobsTest extends JobsTest {
    /**
     * The activity whose fragments top(), shown(), texts() and the tests' back presses read.
     * openAs, the form login, loginOffersFingerprint and the direct starts reassign it; if it is
     * left stale, lookups search a screen that is no longer in front.
     */
    private FragmentActivity activity;

    @Test
    public void odpEmailIsRegisteredAndItsLimitChangedWithTheMailedCode() throws Exception {
        // The seeded account starts with no security method, as the first text check shows. It
        // then registers the e-mail method and changes its limit with the code the backend stored
        // for it.
        openAs("0900000002", "showSercureSettings");
        assertTrue(texts(), texts().contains("Phương thức:  | Bạn không sử dụng dịch vụ nào"));
        tap(R.id.btnOdpEmail);
        tap("Đăng ký");
        // Registering the e-mail method makes the backend store SecureTypeId 2. The next test maps
        // each id from 0 to 4 to its screens.
        assertEquals(2, account("0900000002").get("SecureTypeId").getAsInt());
        assertTrue(texts(), texts().contains("Phương thức:  | ODP Email"));

        tap(R.id.btnEdit);
        type(R.id.edAmount, "300000");
        // The mailed code is read back from the account's OTP field in the backend state rather
        // than from any message.
        type(R.id.edCode, account("0900000002").get("OTP").getAsString());
        tap(R.id.btnOTP);
        assertEquals(300000, account("0900000002").get("MinAmount").getAsInt());
        assertTrue(texts(), texts().contains("Hạn mức:  | 300.000 VNĐ"));
    }

    @Test
    public void eachMethodsScreenIsChosenByTheAccountsMethod() throws Exception {
        // Rows are indexed by the account's SecureTypeId (0 to 4) and columns follow the order of
        // buttons. For example, id 1 with the second button (btnOdpEmail) must show
        // ODPEmailFragment2.
        String[][] screens = {
                {"ODPSMSFragmentResgister", "ODPEmailFragmentRegister", "RegisterOTPMTFragment", "OTPAPPFragmentResgister"},
                {"ODPSMSFragment", "ODPEmailFragment2", "ODPSMSFragment2", "ODPSMSFragment3"},
                {"ODPSMSFragment4", "ODPEmailFragment", "OTPMTFragment4", "OTPAPPFragment4"},
                {"OTPAPPFragment2", "ODPEmailFragment3", "OTPAPPFragment3", "OTPAPPFragment"},
                {"OTPMTFragment2", "ODPEmailFragment4", "OTPMTFragment", "OTPMTFragment3"}};
        int[] buttons = {R.id.btnODPSMS, R.id.btnOdpEmail, R.id.btnOTPMT, R.id.btnOTPAPP};
        for (int method = 0; method < screens.length; method++) {
            // The account is changed before openAs, so each pass reopens settings on the new id.
            JsonObject account = account("0900000002");
            account.addProperty("SecureTypeId", method);
            // Only id 4 gets a Matrix object, with status 1, a limit and an empty card.
            if (method == 4) {
                account.add("Matrix", JsonParser.parseString("{\"Status\": 1, \"MinAmount\": 400000, \"Card\": {}}"));
            }
            openAs("0900000002", "showSercureSettings");
            for (int i = 0; i < buttons.length; i++) {
                tap(buttons[i]);
                // The message "method/i" names the cell of the table that failed.
                assertEquals(method + "/" + i, screens[method][i], top().getClass().getSimpleName());
                activity.onBackPressed();
                // Settling after the back press lets pending backend calls finish before the next
                // button is tapped on settings.
                Start.Run.settle(backend);
            }
        }
    }

    @Test
    public void matrixIsRegisteredWithItsLimitThenActivatedWithTheCodeOfTheCellAsked() throws Exception {
        openAs("0900000002", "showSercureSettings");
        tap(R.id.btnOTPMT);
        // Comparing the request count shows that an empty limit is rejected on the device, without
        // any call to the backend.
        int requests = backend.getRequestCount();
        tap(R.id.btnOTP);
        assertEquals("Vui lòng nhập hạn mức.", snackbar());
        assertEquals(requests, backend.getRequestCount());
        type(R.id.edAmount, "500000");
        tap(R.id.btnOTP);
        // Idling the main looper for a second runs delayed posts before the backend calls are
        // settled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Start.Run.settle(backend);

        assertEquals("Thẻ OTP Ma trận đã được gửi tới binh.tran@example.com", snackbar());
        JsonObject matrix = account("0900000002").getAsJsonObject("Matrix");
        // The cell asked for is the first word of tvDoima. Its code is looked up under that key in
        // the Card object the backend filled when the matrix was registered.
        String cell = ((TextView) shown(R.id.tvDoima)).getText().toString().split(" ")[0];
        tap(R.id.btnOTP);
        assertEquals("Vui lòng nhập mã OTP Ma trận", snackbar());
        type(R.id.edCode, matrix.getAsJsonObject("Card").get(cell).getAsString());
        tap(R.id.btnOTP);
        // Id 4 is the matrix method, matching the last row of the screen table above.
        assertEquals(4, account("0900000002").get("SecureTypeId").getAsInt());
        assertEquals(500000, account("0900000002").get("MinAmount").getAsInt());
        assertTrue(texts(), texts().contains("Phương thức:  | OTP ma trận | Hạn mức:  | 500.000 VNĐ"));
    }

    @Test
    public void limitChangeAsksForTheAmountAndTheCodeBeforeSending() throws Exception {
        // On this account the limit screen asks for an OTP App code, as the second message shows.
        openAs("0900000015", "showSercureSettings");
        tap(R.id.btnEdit);
        int requests = backend.getRequestCount();
        tap(R.id.btnOTP);
        assertEquals("Vui lòng nhập hạn mức.", snackbar());
        type(R.id.edAmount, "2000000");
        tap(R.id.btnOTP);
        assertEquals("Vui lòng nhập mã OTP App", snackbar());
        // Neither the missing-amount check nor the missing-code check sends a request.
        assertEquals(requests, backend.getRequestCount());
        // the OTP App's code: the stand-in makes it when the typed one is not the app's
        type(R.id.edCode, "123");
        tap(R.id.btnOTP);
        assertEquals("Mã xác thực không đúng", snackbar());
        type(R.id.edCode, account("0900000015").get("OTP").getAsString());
        tap(R.id.btnOTP);
        assertEquals(2000000, account("0900000015").get("MinAmount").getAsInt());
    }

    @Test
    public void smsLimitIsChangedBySmsAndTheOtpAppOpenedOrFetched() throws Exception {
        openAs("0900000001", "showSercureSettings");
        tap(R.id.btnEdit);
        // For account 0900000001 the limit edit opens an AlertDialog instead of a form. Its
        // positive button starts an sms: intent with a prefilled body.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Intent sms = app.getNextStartedActivity();
        assertEquals("sms:9999", sms.getDataString());
        assertEquals("PAY ODP ", sms.getStringExtra("sms_body"));

        openAs("0900000002", "showSercureSettings");
        tap(R.id.btnOTPAPP);
        // Without the app installed, the button leads to the store page for the package.
        tap(R.id.btnOtpApp);
        assertEquals("https://play.google.com/store/apps/details?id=com.dravibex.otppay", app.getNextStartedActivity().getDataString());
        install("com.dravibex.otppay");
        // Going back and reopening rebuilds the screen, so it checks the package again and now
        // shows the open label.
        activity.onBackPressed();
        tap(R.id.btnOTPAPP);
        assertTrue(texts(), texts().contains("Mở ứng dụng"));
        tap(R.id.btnOtpApp);
        // Once installed, the button starts an activity inside that package, resolved through the
        // launcher filter that install() adds.
        assertEquals("com.dravibex.otppay", app.getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void anUntrustedDeviceNeedsTheCodeAtTheNextLogin() throws Exception {
        // The form login makes this test device the trusted one, listed as robolectric.
        login("0900000001", "abc123");
        openAs(null, "showSercureSettings");
        tap(R.id.btnSecurityLogin);
        assertTrue(texts(), texts().contains("Đã cài đặt | Danh sách đã lưu bảo mật đăng nhập: | Thiết bị tin cậy gần nhất: robolectric"));
        // Unchecking trust on this device and confirming empties the account's devices array.
        tap(R.id.cbTrust);
        text(dialog(), "Đồng ý").performClick();
        Start.Run.settle(backend);
        assertEquals(0, account("0900000001").getAsJsonArray("devices").size());

        login("0900000001", "abc123");
        // With no trusted device left, the next form login stops at TrustOtpFragment.
        assertTrue(top() instanceof TrustOtpFragment);
    }

    @Test
    public void theMostRecentlyTrustedDeviceIsListedFirst() throws Exception {
        JsonObject binh = account("0900000002");
        // A second login is made by deep-copying the first and giving it its own id, device name
        // and later login time. Its id is added to devices, so the tablet becomes the most recent
        // trusted device.
        JsonObject tablet = binh.getAsJsonArray("logins").get(0).getAsJsonObject().deepCopy();
        tablet.addProperty("FingerPrintID", "binh-tablet");
        tablet.addProperty("Device", "Galaxy Tab S9");
        tablet.addProperty("LoginTime", "06/01/2027 08:00:00");
        binh.getAsJsonArray("logins").add(tablet);
        binh.getAsJsonArray("devices").add("binh-tablet");
        openAs("0900000002", "showSercureSettings");
        tap(R.id.btnSecurityLogin);
        assertTrue(texts(), texts().contains("Thiết bị tin cậy gần nhất: Galaxy Tab S9"));
        // the phone is trusted again, after the tablet
        for (int twice = 0; twice < 2; twice++) {
            // Index 1 is the phone's check box, because the tablet is listed first. The first pass
            // untrusts the phone and the second trusts it again, which makes it the most recent.
            tap(find(top().getView(), view -> view.getId() == R.id.cbTrust).get(1));
            text(dialog(), "Đồng ý").performClick();
            Start.Run.settle(backend);
        }

        // Settings is reopened so the list is built again from the backend.
        openAs(null, "showSercureSettings");
        tap(R.id.btnSecurityLogin);
        assertTrue(texts(), texts().contains("Thiết bị tin cậy gần nhất: Galaxy A52 | đã lưu từ 05/01/2027 08:00 tại VietNam"
                + " | Thiết bị khác: | Thiết bị: Galaxy Tab S9"));
    }

    @Test
    public void loginSecurityOffTrustsNoDeviceAndOnTrustsTheLastLoginsDevice() throws Exception {
        openAs("0900000002", "showSercureSettings");
        tap(R.id.btnSecurityLogin);
        assertTrue(texts(), texts().contains("Thiết bị tin cậy gần nhất: Galaxy A52 | đã lưu từ 05/01/2027 08:00 tại VietNam"));
        tap("Hủy đăng ký bảo mật đăng nhập");
        text(dialog(), "Đồng ý").performClick();
        Start.Run.settle(backend);
        assertTrue(texts(), texts().contains("Chưa cài đặt"));
        // Cancelling login security leaves an empty devices array, not a missing one.
        assertEquals(new JsonArray(), account("0900000002").getAsJsonArray("devices"));

        tap(R.id.btnRegisterSecure);
        text(dialog(), "Đồng ý").performClick();
        Start.Run.settle(backend);
        assertTrue(texts(), texts().contains("Đã cài đặt"));
        // Registering again trusts the device of the account's last login, whose id is checked
        // here.
        assertTrue(account("0900000002").getAsJsonArray("devices").contains(new JsonPrimitive("binh-phone-1")));
    }

    @Test
    public void fingerprintToggleSetsThePrefsAndTheLoginOffersItOnlyWhenOn() throws Exception {
        // A detected sensor, one enrolled fingerprint and a secure keyguard are set on the shadows
        // so the fingerprint toggle can be switched on.
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        login("0900000001", "abc123");
        // REMEMBER_PASS is set first to show that enabling fingerprint clears it.
        Pref.putBoolean("REMEMBER_PASS", true);
        openAs(null, "showSercureSettings");
        tap(R.id.imgCheckFingerPrints);
        tap(R.id.btnNext);
        // Next without the agreement box checked only shows a snackbar.
        assertEquals("Vui lòng đồng ý với điều khoản sử dụng", snackbar());
        tap(R.id.cbAgree);
        tap(R.id.btnNext);
        assertTrue(Pref.getBoolean("KEY_FINGER_PRINTS"));
        assertFalse(Pref.getBoolean("REMEMBER_PASS"));
        assertTrue(shown(R.id.imgCheckFingerPrints).isSelected());
        // loginOffersFingerprint replaces activity with a login screen, so settings must be
        // reopened after it.
        assertTrue(loginOffersFingerprint());

        openAs(null, "showSercureSettings");
        // When fingerprint is already on, one tap turns it off, with no agreement form.
        tap(R.id.imgCheckFingerPrints);
        assertFalse(Pref.getBoolean("KEY_FINGER_PRINTS"));
        assertFalse(loginOffersFingerprint());

        // the home screen offers it too
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Start.Run.settle(backend);
        // Every dialog still showing that has a btnOK is confirmed; the fingerprint screen is
        // expected to follow.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btnOK) != null) {
                dialog.findViewById(R.id.btnOK).performClick();
            }
        }
        Start.Run.settle(backend);
        assertTrue(top() instanceof FingerPrintsFragment);

        // agreed, then the phone turned before the screen's own delayed close: that close finds no screen
        openAs(null, "showSercureSettings");
        tap(R.id.imgCheckFingerPrints);
        // performClick is called directly instead of tap, so no settle runs the screen's delayed
        // close before the activity is recreated.
        shown(R.id.cbAgree).performClick();
        shown(R.id.btnNext).performClick();
        activity.recreate();
        Start.Run.settle(backend);
    }

    @Test
    public void cardIsUnlinkedAndAnotherLinkedFromTheBankList() throws Exception {
        openAs("0900000002", "showLinkedBank");
        assertTrue(texts(), texts().contains("VCB|9704360000000801 | BIDV|12010000000802 | Thêm thẻ"));
        // Row 1 is the second linked card shown in the list.
        tap(row(R.id.recyclerView, 1));
        tap("Xóa thẻ");
        text(dialog(), "Đồng ý").performClick();
        Start.Run.settle(backend);
        assertEquals(1, linked("0900000002").size());
        assertTrue(texts(), texts().contains("VCB|9704360000000801 | Thêm thẻ"));

        tap("Thêm thẻ");
        // Row 6 of the bank list opens the card form for the bank whose code is checked below.
        tap(row(R.id.recyclerView, 6));
        type(R.id.edCardNumber, "9704070000000804");
        type(R.id.edCardHolder, "TRAN THI BINH");
        tap(R.id.edOpenDate);
        // Confirming the date picker dialog fills the open date.
        text(dialog(), "Đồng ý").performClick();
        tap("Xác nhận");
        assertEquals("Gắn kết thành công", snackbar());
        // Index 1, because the new card follows the one card left after the unlink.
        JsonObject card = linked("0900000002").get(1).getAsJsonObject();
        assertEquals("TCB", card.get("BankCode").getAsString());
        assertEquals("9704070000000804", card.get("BankAccount").getAsString());
    }

    @Test
    public void bankListSendsBidvAndTokenBanksToTheirPagesVietcombankToItsHelpAndOthersToTheForm() throws Exception {
        openAs("0900000002", "showLinkedBank");
        tap("Thêm thẻ");
        // For each row, a row that opens a web page is checked by the prefix of its loaded URL,
        // and any other row by the fragment's class name. For example, row 4 must show
        // InlandMountCardFragment.
        String[] screens = {"https://cards.visa.example/token/link?ref=", "https://ebank.bidv.example/lien-ket-vi?ref=",
                "InlandMountCardFragment", "VietcombankMountCardFragment"};
        int[] rows = {1, 3, 4, 7};
        for (int i = 0; i < rows.length; i++) {
            tap(row(R.id.recyclerView, rows[i]));
            WebView page = top().getView().findViewById(R.id.webView);
            // A top screen without a webView is a native form.
            String shown = page == null ? top().getClass().getSimpleName() : shadowOf(page).getLastLoadedUrl();
            assertTrue(shown, shown.startsWith(screens[i]));
            activity.onBackPressed();
            Start.Run.settle(backend);
        }
    }

    @Test
    public void cardFormChecksHolderNumberAndOpenDate() throws Exception {
        openAs("0900000002", "showLinkedBank");
        tap("Thêm thẻ");
        tap(row(R.id.recyclerView, 4));
        // The three checks fire in order: holder and number missing, number missing, then open
        // date missing. None of them reaches the backend.
        int requests = backend.getRequestCount();
        tap("Xác nhận");
        assertEquals("Vui lòng nhập số thẻ và tên chủ thẻ.", snackbar());
        type(R.id.edCardHolder, "TRAN THI BINH");
        tap("Xác nhận");
        assertEquals("Vui lòng điền số thẻ", snackbar());
        type(R.id.edCardNumber, "9704160000000803");
        tap("Xác nhận");
        assertEquals("Vui lòng nhập ngày mở thẻ.", snackbar());
        assertEquals(requests, backend.getRequestCount());
    }

    @Test
    public void settingsOpenMyApartmentsTheirFeedbackAndLogOutToTheLogin() throws Exception {
        login(null, null);
        // AccountActivity is opened straight on its account-info view, using the seeded first
        // account's session.
        activity = start(new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class)
                .putExtra("KEY_NEXT_VIEW", AccountActivity.ACCOUNT_INFO));
        tap("Thông tin căn hộ");
        tap(row(R.id.recyclerView, 1));
        assertTrue(texts(), texts().contains("Mã căn hộ: SH-B0805"));
        tap("Góp ý");
        assertTrue(top() instanceof FeedbackSubmitFragment);
        // The feedback screen receives 2 and 12 as its arguments for the chosen apartment.
        assertEquals(2, top().getArguments().getInt("KEY_DATA_1"));
        assertEquals(12, top().getArguments().getInt("KEY_DATA_2"));

        // Restarting with the same intent returns to the settings list.
        activity = start(activity.getIntent());
        tap("Đăng xuất");
        text(dialog(), "Đồng ý").performClick();
        // Log out starts AccountActivity with no next view and FLAG_ACTIVITY_CLEAR_TASK, so no
        // earlier screen stays below the login.
        Intent login = app.getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), login.getComponent().getClassName());
        assertNull(login.getStringExtra("KEY_NEXT_VIEW"));
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /** Dart saves the account's session (phone null: the seed's first account), then opens method's screen. */
    private void openAs(String phone, String method) throws Exception {
        if (phone != null) {
            login(phone, null);
        }
        // activity now holds the newly opened screen's activity.
        activity = open(method);
    }

    /** With a password: the native login from this phone; else Dart saves phone's session. */
    private void login(String phone, String password) throws Exception {
        if (password == null) {
            // The session JSON takes the token, ids, name and balance from the seeded account,
            // with CustomerType fixed at 1. Numeric fields are inserted as their JSON text, so
            // they stay unquoted.
            JsonObject account = account(phone == null ? "0900000001" : phone);
            login("{\"token\":\"" + account.get("token").getAsString() + "\",\"AccountID\":" + account.get("AccountID")
                    + ",\"CustomerID\":" + account.get("CustomerID") + ",\"CustomerType\":1"
                    + ",\"AccountName\":\"" + account.get("AccountName").getAsString() + "\",\"Balance\":" + account.get("balance") + "}");
            return;
        }
        // The password path goes through the real screens: phone number first, then password.
        activity = start(new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class));
        type(R.id.edInput, phone);
        tap("Đăng nhập");
        type(R.id.edPassword, password);
        tap(R.id.btnSubmit);
    }

    /** Another app is put on the phone, with a launcher activity. */
    private static void install(String name) {
        // The PackageInfo and its ApplicationInfo both carry the name, so the package manager
        // reports the package as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(info);
        ComponentName main = new ComponentName(name, name + ".MainActivity");
        // A MAIN/LAUNCHER filter on a main activity lets a launch intent for the package resolve
        // to it.
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
    }

    private boolean loginOffersFingerprint() throws Exception {
        activity = start(new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class));
        type(R.id.edInput, "0900000001");
        tap("Đăng nhập");
        // The login offers fingerprint when, after the phone number is entered, a fragment is
        // registered under DIALOG_FRAGMENT_TAG.
        return activity.getSupportFragmentManager().findFragmentByTag("DIALOG_FRAGMENT_TAG") != null;
    }

    /** The top screen: the last fragment of the activity that shows a view. */
    private Fragment top() {
        // The fragments are scanned from last to first, and the first whose view is shown is
        // returned. The result is null when none is shown.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getView() != null && fragments.get(i).getView().isShown()) {
                return fragments.get(i);
            }
        }
        return null;
    }

    private View shown(int id) {
        return shown(top().getView(), id);
    }

    /** What takes a tap in row position of the list. */
    private View row(int list, int position) {
        // findViewHolderForAdapterPosition only finds rows that are laid out. The tall screen
        // qualifier keeps whole lists laid out.
        View item = ((RecyclerView) shown(list)).findViewHolderForAdapterPosition(position).itemView;
        // The first shown descendant with a click listener takes the tap, in find's order.
        return find(item, view -> view.isShown() && view.hasOnClickListeners()).get(0);
    }

    private void type(int id, String text) {
        ((EditText) shown(id)).setText(text);
    }

    private void tap(int id) throws Exception {
        tap(shown(id));
    }

    private void tap(String text) throws Exception {
        tap(text(top().getView(), text));
    }

    /** A tap lands on the view; it or the nearest parent that is clickable or takes clicks handles it. */
    @Override
    protected void tap(View view) throws Exception {
        // The climb stops at the first view that is clickable or has a listener, which may be the
        // view itself.
        while (!view.isClickable() && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Settling after every click lets the next lookup see the screen the click produced.
        settle();
    }

    private String texts() {
        return texts(top().getView());
    }

    private JsonArray linked(String phone) {
        JsonArray cards = new JsonArray();
        // Cards are matched on AccountName equal to the phone and keep the backend's order.
        for (com.google.gson.JsonElement card : backend.state.getAsJsonArray("linkedBanks")) {
            if (card.getAsJsonObject().get("AccountName").getAsString().equals(phone)) {
                cards.add(card);
            }
        }
        return cards;
    }
}
