/*
 * Runs the account screens that Dart opens through the method channel, against the test backend.
 * The screens covered are bank KYC by card or linked bank, the profile editor, the account tab of
 * home and the password change. Each test signs in with a seeded account, opens a screen with the
 * inherited open(name), then types and taps by view id. It then checks snackbars, field error
 * texts, toasts, the last method sent to Dart and the backend's stored account. These screens show
 * one fragment in R.id.container, so top() just reads that container. Validation tests compare the
 * backend's request count before and after.
 */
package com.dravibex.chungcu.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravibex.chungcu.JobsTest;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.bank.BankInfoFragment;
import com.dravibex.chungcu.account.kyc.bank.ConfirmFragment;
import com.dravibex.chungcu.account.kyc.bank.UpdateAccountFragment;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.HomeActivity;
import com.dravibex.chungcu.utils.AppUtils;
import com.google.gson.JsonObject;
import com.zalsarex.libs.prefcompat.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Jobs 8-11: KYC through a bank, the profile, the account hub and the password change. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends JobsTest {
    /** The resident lets the app read the photos. */
    @Override
    protected String[] permissions() {
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    }

    @Test
    public void kycWithACardOfTheWalletsNameAndItsPhotoAsksForReview() throws Exception {
        // Account 11 has no linked bank, so the card form is used. Card 9704360000000011 with the
        // wallet holder's name in capitals passes and leads to the photo confirmation.
        AppCompatActivity screen = kycBankInfo(11, "0900000011");
        type(screen, R.id.edCardNumber, "9704360000000011");
        type(screen, R.id.edNameUser, "HOANG THI MAI");
        tap(screen, R.id.btnDinhDanh);
        assertTrue(top(screen) instanceof ConfirmFragment);

        // Confirming without a photo is refused. After a photo is picked, confirming opens a
        // dialog whose OK sends the request.
        tap(screen, R.id.btnConfirmKYC);
        assertEquals("Vui lòng tải ảnh định danh.", snackbar());
        tap(screen, R.id.layoutImage);
        pick(screen, ShadowDialog.getLatestDialog());
        tap(screen, R.id.btnConfirmKYC);
        tap(screen, ShadowDialog.getLatestDialog().findViewById(R.id.btnOK));

        // After the photo route VerifyKYC is 2. After a matching linked bank it is 1, as the next
        // test shows, and it stays 0 when the names differ.
        JsonObject account = account(11);
        assertEquals(2, account.get("VerifyKYC").getAsInt());
        assertEquals("9704360000000011", account.get("BankAccount").getAsString());
        assertEquals(1, account.get("KYCImages").getAsInt());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void kycWithALinkedBankOfTheWalletsNameIsVerified() throws Exception {
        login("t12", 12, "0900000012");
        AppCompatActivity screen = open("showKycBank");
        tap(screen, R.id.btnConnectedDinhDanh);
        assertEquals("Vui lòng chọn ngân hàng để định danh.", snackbar());
        RecyclerView banks = screen.findViewById(R.id.recycleViewConnectedBank);
        // Account 12 has two linked banks. The one at position 1 carries another holder's name and
        // is refused with VerifyKYC unchanged. The one at position 0 carries DO VAN NAM and
        // verifies.
        assertEquals(2, banks.getAdapter().getItemCount());
        // Each item tap settles, so the selection is applied before the button is pressed.
        tap(screen, banks.findViewHolderForAdapterPosition(1).itemView);
        tap(screen, R.id.btnConnectedDinhDanh);
        assertEquals("Tên chủ thẻ không khớp với tên trên ví.", snackbar());
        assertEquals(0, account(12).get("VerifyKYC").getAsInt());

        tap(screen, banks.findViewHolderForAdapterPosition(0).itemView);
        tap(screen, R.id.btnConnectedDinhDanh);
        assertEquals(1, account(12).get("VerifyKYC").getAsInt());
        assertEquals("DO VAN NAM", account(12).get("BankAccountName").getAsString());
        assertEquals("Định danh ngân hàng thành công", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kycCardMustBeDomesticAndTheNameUnaccentedBeforeAnythingIsSent() throws Exception {
        AppCompatActivity screen = kycBankInfo(11, "0900000011");
        int requests = backend.getRequestCount();
        // Card problems are written to tvCheckCard and name problems to tvCheckName, and no
        // request leaves until both pass.
        tap(screen, R.id.btnDinhDanh);
        assertEquals("Vui lòng nhập số thẻ hoặc số tài khoản.", text(screen, R.id.tvCheckCard));
        type(screen, R.id.edNameUser, "HOANG THI MAI");
        type(screen, R.id.edCardNumber, "4123456789012345");
        tap(screen, R.id.btnDinhDanh);
        assertEquals("Vui lòng định danh bằng thẻ nội địa.", text(screen, R.id.tvCheckCard));
        // The short 41234 gets the same not-domestic message as the full 4123456789012345, so the
        // leading digits are judged before the length. 970436000000 has accepted leading digits
        // but only 12 digits.
        type(screen, R.id.edCardNumber, "41234");
        tap(screen, R.id.btnDinhDanh);
        assertEquals("Vui lòng định danh bằng thẻ nội địa.", text(screen, R.id.tvCheckCard));
        type(screen, R.id.edCardNumber, "970436000000");
        tap(screen, R.id.btnDinhDanh);
        assertEquals("Thông tin thẻ không hợp lệ.", text(screen, R.id.tvCheckCard));
        type(screen, R.id.edCardNumber, "9704360000000011");
        type(screen, R.id.edNameUser, "");
        tap(screen, R.id.btnDinhDanh);
        assertEquals("Vui lòng nhập tên chủ thẻ ngân hàng.", text(screen, R.id.tvCheckName));
        // The same name with diacritics is refused, so HOANG THI MAI has to be typed unaccented.
        type(screen, R.id.edNameUser, "Hoàng Thị Mai");
        tap(screen, R.id.btnDinhDanh);
        assertEquals("Vui lòng gõ tiếng Việt không dấu.", text(screen, R.id.tvCheckName));
        assertEquals(requests, backend.getRequestCount());
    }

    @Test
    public void kycCardHolderOtherThanTheWalletNeedsTheCodeSentBySms() throws Exception {
        AppCompatActivity screen = kycBankInfo(11, "0900000011");
        type(screen, R.id.edCardNumber, "9704360000000011");
        type(screen, R.id.edNameUser, "HOANG MAI");
        // The card is accepted as domestic, so this message comes from comparing HOANG MAI with
        // the holder name kept for card …011.
        tap(screen, R.id.btnDinhDanh);
        // the bank knows this card under another holder's name
        assertEquals("Tên chủ thẻ phải trùng khớp với tên in trên Số thẻ.", text(screen, R.id.tvCheckName));

        // Card …012 is accepted under HOANG MAI. A dialog then shows over BankInfoFragment, and
        // its OK moves on to the SMS code fragment.
        type(screen, R.id.edCardNumber, "9704180000000012");
        tap(screen, R.id.btnDinhDanh);
        assertTrue(top(screen) instanceof BankInfoFragment);
        tap(screen, ShadowDialog.getLatestDialog().findViewById(R.id.btnOK));
        assertTrue(top(screen) instanceof UpdateAccountFragment);
        String code = account(11).get("OTP").getAsString();

        tap(screen, R.id.btnConfirm);
        assertEquals("Vui lòng nhập mã bảo mật.", snackbar());
        // 123 is refused for its form. A six-digit code other than the backend's is refused as
        // wrong, and only the real one leads to ConfirmFragment.
        type(screen, R.id.edTranparent, "123");
        tap(screen, R.id.btnConfirm);
        assertEquals("Mã OTP không hợp lệ.", snackbar());
        // Chooses a wrong code that cannot equal the real one: 000000, or 111111 when the real
        // code is 000000.
        type(screen, R.id.edTranparent, code.equals("000000") ? "111111" : "000000");
        tap(screen, R.id.btnConfirm);
        assertEquals("Mã xác thực không đúng", snackbar());
        type(screen, R.id.edTranparent, code);
        tap(screen, R.id.btnConfirm);
        assertTrue(top(screen) instanceof ConfirmFragment);
    }

    @Test
    public void profileEditsAreSavedAndTheEmailChangesWithTheSmsCode() throws Exception {
        // Account 7 changes its email through the code dialog. The new address must be both stored
        // in the backend and shown on the screen.
        login("t1", 7, "0900000001");
        AppCompatActivity screen = open("showAccountInfo");
        tap(screen, R.id.btnEditEmail);
        type(screen, R.id.edEmail, "an.nguyen@example.com");
        tap(screen, R.id.btnOKEmail);
        // The code goes straight into the dialog's field, taken from the OTP the backend holds for
        // account 7.
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.edNhapODP)).setText(account(7).get("OTP").getAsString());
        tap(screen, code.findViewById(R.id.btnOK));
        assertEquals("an.nguyen@example.com", account(7).get("Email").getAsString());
        assertEquals("an.nguyen@example.com", text(screen, R.id.tvEmail));

        // Signing in as account 11 switches the session. Name and address need no code and are
        // stored on their OK taps.
        login("t11", 11, "0900000011");
        screen = open("showAccountInfo");
        tap(screen, R.id.btnEditName);
        type(screen, R.id.edUserName, "Hoàng Thị Mai Anh");
        tap(screen, R.id.btnOKName);
        tap(screen, R.id.btnEditAddress);
        type(screen, R.id.edAddress, "Tòa C, 15 Láng Hạ, Hà Nội");
        tap(screen, R.id.btnOKAddress);
        assertEquals("Hoàng Thị Mai Anh", account(11).get("FullName").getAsString());
        assertEquals("Tòa C, 15 Láng Hạ, Hà Nội", account(11).get("Address").getAsString());
        // account/info reads the saved profile back
        login("t11", 11, "0900000011");
        assertEquals("Hoàng Thị Mai Anh", UserAccountInfo.getInstance().getFullName());
    }

    @Test
    public void profileChecksStopEmptyOrBadFieldsBeforeTheyAreSent() throws Exception {
        login("t11", 11, "0900000011");
        AppCompatActivity screen = open("showAccountInfo");
        // None of the edits refused below may reach the backend.
        int requests = backend.getRequestCount();
        tap(screen, R.id.btnEditName);
        tap(screen, R.id.btnOKName);
        assertEquals("Vui lòng nhập tên", snackbar());
        tap(screen, R.id.btnEditAddress);
        tap(screen, R.id.btnOKAddress);
        assertEquals("Vui lòng nhập địa chỉ", snackbar());
        tap(screen, R.id.btnEditEmail);
        type(screen, R.id.edEmail, "mai.hoang");
        tap(screen, R.id.btnOKEmail);
        assertEquals("Email không đúng định dạng.", snackbar());
        type(screen, R.id.edEmail, "mai.hoang@example.com");
        tap(screen, R.id.btnOKEmail);
        // The editor refuses this address as unchanged, so it must already be account 11's email.
        assertEquals("Email mới trùng với email hiện tại.", snackbar());
        assertEquals(requests, backend.getRequestCount());

        // Account 13 gets a different empty-name message and has a phone field. A five-digit phone
        // is refused, and the stored phone stays 0900000013.
        login("t13", 13, "0900000013");
        screen = open("showAccountInfo");
        tap(screen, R.id.btnEditName);
        tap(screen, R.id.btnOKName);
        assertEquals("Vui lòng điền tên D.Nghiệp", snackbar());
        tap(screen, R.id.btnEditSdt);
        type(screen, R.id.edsdt, "09123");
        tap(screen, R.id.btnOKSdt);
        assertEquals("Số điện thoại không hợp lệ", snackbar());
        assertEquals("0900000013", account(13).get("Phone").getAsString());
    }

    @Test
    public void accountHubChangesTheAvatarAndLogsOut() throws Exception {
        login("t1", 7, "0900000001");
        // Both flags are set first, so the logout can be seen clearing them.
        Pref.putBoolean("REMEMBER_PASS", true);
        Pref.putBoolean("KEY_FINGER_PRINTS", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // Page 1 of the pager holds the account tab with the avatar and the logout entry. Settling
        // after the switch lets it build its views before byText searches them.
        settle();
        // byText returns null when no view shows the label, so this fails if the tab's "ODP SMS"
        // entry is missing.
        assertEquals("ODP SMS", byText(home, "ODP SMS").getText().toString());

        tap(home, R.id.avatarImage);
        pick(home, ShadowDialog.getLatestDialog());
        // The backend stores an avatar link under its avatar path with the account id 7. The
        // in-memory account must hold the same link.
        assertTrue(account(7).get("LinkAvatar").getAsString().startsWith("http://img.wallet.example/avatar/7-"));
        assertEquals(account(7).get("LinkAvatar").getAsString(), UserAccountInfo.getInstance().getAvatar());

        tap(home, byText(home, "Đăng xuất"));
        // Confirming logout must leave showLogin as the last call sent to Dart, clear both flags
        // and empty the kept password.
        tap(home, ShadowDialog.getLatestDialog().findViewById(R.id.btnOK));
        assertEquals("showLogin", dart.sentToDart.get(dart.sentToDart.size() - 1).method);
        assertFalse(Pref.getBoolean("REMEMBER_PASS"));
        assertFalse(Pref.getBoolean("KEY_FINGER_PRINTS"));
        assertEquals("", UserAccountInfo.getInstance().getPass());
    }

    @Test
    public void passwordChangesWithTheResentCodeAndAsksForLoginAgain() throws Exception {
        login("t1", 7, "0900000001");
        AppCompatActivity screen = open("showChangePassword");
        // A wrong old password with a valid, repeated new password is refused with the
        // old-password message.
        type(screen, R.id.edPassOld, "sai123");
        type(screen, R.id.edPassNew, "mat1khau");
        type(screen, R.id.edPassNewRe, "mat1khau");
        tap(screen, R.id.btnChangePass);
        assertEquals("Mật khẩu cũ không đúng", snackbar());
        type(screen, R.id.edPassOld, "abc123");
        tap(screen, R.id.btnChangePass);
        // The correct old password reveals step 2. Pressing without a code is refused, btnNhanLai
        // asks for the code again, and the OTP the backend then holds is typed.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.viewStep2).getVisibility());
        tap(screen, R.id.btnChangePass);
        assertEquals("Vui lòng nhập mã xác thực.", snackbar());
        tap(screen, R.id.btnNhanLai);
        type(screen, R.id.edOTP, account(7).get("OTP").getAsString());
        tap(screen, R.id.btnChangePass);

        // After the change the stored hash is md5 of mat1khau, Dart is sent showLogin and a
        // success toast shows.
        assertEquals(AppUtils.md5("mat1khau"), account(7).get("Password").getAsString());
        assertEquals("showLogin", dart.sentToDart.get(dart.sentToDart.size() - 1).method);
        assertEquals("Cập nhật mật khẩu thành công", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newPasswordMustKeepTheRuleAndBeRepeated() throws Exception {
        login("t1", 7, "0900000001");
        AppCompatActivity screen = open("showChangePassword");
        int requests = backend.getRequestCount();
        tap(screen, R.id.btnChangePass);
        assertEquals("Vui lòng nhập mật khẩu cũ.", snackbar());
        type(screen, R.id.edPassOld, "abc123");
        tap(screen, R.id.btnChangePass);
        assertEquals("Vui lòng nhập mật khẩu mới.", snackbar());
        // ab1 is too short, abcdefgh has no digit and 12345678 has no letter, and all three share
        // one message.
        for (String bad : new String[]{"ab1", "abcdefgh", "12345678"}) {
            type(screen, R.id.edPassNew, bad);
            tap(screen, R.id.btnChangePass);
            assertEquals(bad, "Mật khẩu từ 6 đến 18 ký tự, gồm cả chữ và số.", snackbar());
        }
        type(screen, R.id.edPassNew, "mat1khau");
        tap(screen, R.id.btnChangePass);
        assertEquals("Vui lòng nhập lại mật khẩu mới.", snackbar());
        type(screen, R.id.edPassNewRe, "mat1khau2");
        tap(screen, R.id.btnChangePass);
        assertEquals("Mật khẩu nhập lại không khớp.", snackbar());
        assertEquals(requests, backend.getRequestCount());
        // The stored hash must still differ from md5 of mat1khau, so nothing was changed.
        assertNotEquals(AppUtils.md5("mat1khau"), account(7).get("Password").getAsString());
    }

    /** Signs in as Dart does, with an account of the backend's seed. */
    private void login(String token, int id, String name) throws Exception {
        // Passes 3 as the third argument of the inherited four-argument login for every account in
        // these tests.
        login(token, id, 3, name);
    }

    /** The KYC bank form of an account without linked banks, for the first bank of the chooser. */
    private AppCompatActivity kycBankInfo(int id, String name) throws Exception {
        login("t" + id, id, name);
        AppCompatActivity screen = open("showKycBank");
        // The item view for position 0 comes from the adapter's getView, not from the grid's
        // laid-out children. Clicking its image picks the first bank and shows the card form.
        GridView banks = screen.findViewById(R.id.gvChooseBank);
        tap(screen, banks.getAdapter().getView(0, null, banks).findViewById(R.id.imgChooseBank));
        return screen;
    }

    /** The gallery of the image-source dialog answers with a small photo. */
    private void pick(Activity screen, Dialog source) throws Exception {
        tap(screen, source.findViewById(R.id.btnPicture));
        // A 16 by 12 black PNG is written to the cache directory with ImageIO. The result intent
        // points at that file.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The gallery request started by the tap is taken, so the result goes back matched to its
        // own intent with RESULT_OK.
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
    }

    /** The screen's fragment: the one in its container. */
    private static Fragment top(AppCompatActivity screen) {
        // Returns whatever fragment the container holds now, or null if it is empty.
        return screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private void tap(Activity screen, int id) throws Exception {
        tap(screen, screen.findViewById(id));
    }

    /**
     * Every tap settles after the click, so dialogs, fragment changes and backend results can be
     * asserted right after.
     */
    private void tap(Activity screen, View view) throws Exception {
        view.performClick();
        settle();
    }

    /**
     * Reads the text of error and value fields such as tvCheckCard or tvEmail.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static TextView byText(Activity screen, String text) {
        // Searches from the window's decor view, so labels inside pager pages are found too. The
        // search itself is the inherited text(View, String).
        return text(screen.getWindow().getDecorView(), text);
    }
}
