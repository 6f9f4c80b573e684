/*
 * Drives the wallet screens under Robolectric against a fake backend and a fake Dart channel. It
 * checks the UI (snackbars, dialogs, the current fragment) and the backend's JSON state (balances,
 * ledger rows, top-ups, notices). Screens start either from an Intent (topup) or through open with
 * a Dart method name and optional JSON arguments. The private helpers fill forms (card, phone,
 * notice, confirm) and read back what reached the backend and Dart (lastRow, sent). Within a test
 * each step builds on the state left by the one before; balances asserted after earlier steps are
 * those steps' results.
 */
package com.dravibex.chungcu.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.JobsTest;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.KYCActivity;
import com.dravibex.chungcu.payment.topup.TopupActivity;
import com.dravibex.chungcu.payment.topup.bankonline.TopupBankHomeFragment;
import com.dravibex.chungcu.payment.topup.banlink.BankLinkHomeFragment;
import com.dravibex.chungcu.payment.topup.banlink.BankLinkWebFragment;
import com.dravibex.chungcu.payment.topup.province.TransactionResultFragment;
import com.dravibex.chungcu.payment.topup.vtcpro.TopupResultFragment;
import com.dravibex.chungcu.payment.transfer.fragment.TransferSuccessFragment;
import com.dravibex.chungcu.payment.transfer.fragment.TransferVerifyWebFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

/** Jobs 34 to 39: wallet top-ups, transfers and the pay app, on a phone tall enough for whole lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WalletJobsTest extends JobsTest {
    @Override
    protected String[] permissions() throws Exception {
        return allPermissions();
    }

    /**
     * Runs before each test, so every test begins signed in as AN. A test that calls login again
     * uses that other account for the rest of the test.
     */
    @Before
    public void logIn() throws Exception {
        login(AN);
    }

    @Test
    public void bankOnlineTopUpByCardRaisesTheBalanceAndGoesHome() throws Exception {
        // Account 7 starts each test at 500000: this 200000 top-up is asserted as 700000 below,
        // and flows that fail leave 500000.
        FragmentActivity topup = topup("TOPUP_BANK_NORMAL");
        tap(shown(top(topup), R.id.btn200));
        tap(row(top(topup), "Vietcombank"));
        // The first card call ticks the save box and picks the opening date. The retry below finds
        // the box already ticked and only retypes the holder and number on the same form.
        card(topup, "NGUYEN VAN BINH", "9704 3600 0000 0001");
        assertEquals("Thông tin thẻ không đúng", snackbar());
        card(topup, "NGUYEN VAN AN", "9704 3600 0000 0001");
        // The one-time code is read from the backend's account state, so the test passes whatever
        // code the fake server issued.
        type(shown(top(topup), R.id.edtMaKhachHang), account(7).get("OTP").getAsString());
        tap(shown(top(topup), R.id.btnTiepTheo));

        assertTrue(fragment(topup) instanceof TopupBankHomeFragment);
        assertEquals(700000, account(7).get("balance").getAsLong());
        // The ledger row holds the top-up amount, not the new balance, and group 1 for this path.
        assertEquals(200000, lastRow(7).get("Amount").getAsLong());
        assertEquals(1, lastRow(7).get("GroupServiceID").getAsInt());
        tap(text(top(topup), "Trang chủ"));
        assertTrue(topup.isFinishing());
        // sent(-2) lists the last two method calls pushed to Dart: RequestBalance and then
        // backToHome, in that order.
        assertEquals("[RequestBalance, backToHome]", sent(-2));
    }

    @Test
    public void bankOnlineTopUpThatCannotReachTheServerSaysSo() throws Exception {
        FragmentActivity topup = topup("TOPUP_BANK_NORMAL");
        tap(shown(top(topup), R.id.btn100));
        // The backend stops after the amount step, when the bank list has already loaded. Only the
        // request made on choosing a bank fails, and it must raise the no-connection dialog.
        backend.stop();
        tap(row(top(topup), "ACB"));
        text(dialog(), "Không có kết nối mạng. Vui lòng kiểm tra lại.");
    }

    @Test
    public void bankOnlineGoesToTheBanksPageOnAnswer1AndAsksAnUnverifiedAccountForKyc() throws Exception {
        FragmentActivity topup = topup("TOPUP_BANK_NORMAL");
        // The request count is taken before the too-small amount. It is equal afterwards, which
        // proves the 10.000 minimum is checked on the phone before any server call.
        int requests = backend.getRequestCount();
        tap(text(top(topup), "5"));
        tap(shown(top(topup), R.id.btnConfirm));
        assertEquals("Số tiền nạp tối thiểu là 10.000 VNĐ.", snackbar());
        assertEquals(requests, backend.getRequestCount());

        tap(shown(top(topup), R.id.btn100));
        tap(row(top(topup), "ACB"));
        // A return page with status 1 brings back the bank home. Yet the top-up stays at status 0
        // and the balance at 500000, so the return alone credits nothing.
        web(topup, "https://api.wallet.example/pay/return?status=1");
        assertTrue(fragment(topup) instanceof TopupBankHomeFragment);
        assertTrue(texts(top(topup)), texts(top(topup)).contains("50.000 đ"));
        assertEquals(0, last("topups").get("Status").getAsInt());
        assertEquals(500000, account(7).get("balance").getAsLong());

        // Switches to account 11. Its top-up ends in a dialog whose acceptance starts KYCActivity
        // instead of a bank page.
        login("{\"token\":\"t11\",\"AccountID\":11,\"AccountName\":\"0900000011\",\"Balance\":150000}");
        topup = topup("TOPUP_BANK_NORMAL");
        tap(shown(top(topup), R.id.btn100));
        tap(row(top(topup), "Vietcombank"));
        tap(text(dialog(), "Đồng ý"));
        assertEquals(KYCActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkedCardTopUpFromDartConfirmsWithTheBankCode() throws Exception {
        FragmentActivity topup = open("showTopupVTC");
        tap(shown(top(topup), R.id.btn200));
        tap(row(top(topup), "VTB|9704150000000071"));
        tap(text(top(topup), "Xác nhận"));
        assertEquals("Vui lòng nhập mã ODP.", snackbar());
        // Picks a code sure to differ from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        confirm(topup, account(7).get("OTP").getAsString().equals("000000") ? "111111" : "000000");
        assertEquals("Mã xác thực không đúng", snackbar());
        confirm(topup, account(7).get("OTP").getAsString());

        assertTrue(fragment(topup) instanceof BankLinkHomeFragment);
        assertEquals(700000, account(7).get("balance").getAsLong());
        assertEquals(200000, lastRow(7).get("Amount").getAsLong());
    }

    @Test
    public void linkedBidvCardIsPaidAtOnceUnderTheMinAmountRefusedOverItsLimitAndHeldForReview() throws Exception {
        FragmentActivity topup = open("showTopupVTC");
        // The digit typed here and btn100 together make 50000, as the rise from 500000 to 550000
        // shows. This card then pays without a code step.
        tap(text(top(topup), "5"));
        tap(shown(top(topup), R.id.btnConfirm));
        assertEquals("Số tiền tối thiểu là 10.000 VNĐ.", snackbar());
        tap(shown(top(topup), R.id.btn100));
        tap(row(top(topup), "BIDV|12010000000001"));
        assertTrue(fragment(topup) instanceof BankLinkHomeFragment);
        assertEquals(550000, account(7).get("balance").getAsLong());

        topup = open("showTopupVTC");
        tap(text(top(topup), "6"));
        tap(shown(top(topup), R.id.btn500));
        tap(row(top(topup), "BIDV|12010000000001"));
        // Key 6 with btn500 goes over the card's 5.000.000 per-top-up limit and is refused before
        // any code is asked.
        assertEquals("Giao dịch vượt quá hạn mức. Hạn mức mỗi lần nạp của thẻ là 5.000.000đ.", snackbar());
        // Returns to the amount step on the same activity, so a new amount can be entered.
        back(topup);
        tap(text(top(topup), "3"));
        tap(shown(top(topup), R.id.btn500));
        tap(row(top(topup), "BIDV|12010000000001"));
        // Under the limit this card asks for a code. The right code still leaves the top-up
        // pending, so the balance stays 550000.
        confirm(topup, account(7).get("OTP").getAsString());
        assertEquals("Giao dịch đang chờ xử lý, vui lòng liên hệ với tổng đài 0900000000 để được hỗ trợ", snackbar());
        assertEquals(550000, account(7).get("balance").getAsLong());

        topup = open("showTopupVTC");
        tap(shown(top(topup), R.id.btn100));
        tap(row(top(topup), "ACB|9704160000000073"));
        // A card of another bank goes to BankLinkWebFragment instead of being charged directly.
        assertTrue(fragment(topup) instanceof BankLinkWebFragment);
    }

    @Test
    public void anAccountWithNoLinkedCardIsSentToLinkOne() throws Exception {
        login("{\"token\":\"t2\",\"AccountID\":8,\"AccountName\":\"0900000002\",\"Balance\":200000}");
        // Gson's asList is a live view of the array. removeIf therefore drops this account's
        // linked cards from the backend state itself, before the screen loads them.
        backend.state.getAsJsonArray("linkedBanks").asList()
                .removeIf(card -> card.getAsJsonObject().get("AccountName").getAsString().equals("0900000002"));
        FragmentActivity topup = open("showTopupVTC");
        tap(shown(top(topup), R.id.btn100));
        tap(text(dialog(), "Đồng ý"));
        // With no card, accepting the dialog starts the card-linking view through KEY_NEXT_VIEW
        // and finishes the top-up screen.
        Intent cards = app.getNextStartedActivity();
        assertEquals("ACCOUNT_MOUNT_CARD", cards.getStringExtra("KEY_NEXT_VIEW"));
        assertTrue(topup.isFinishing());
    }

    @Test
    public void dartHandsAnOpenTopUpToTheNativeCodeScreens() throws Exception {
        FragmentActivity topup = topup("TOPUP_BANK_NORMAL");
        tap(shown(top(topup), R.id.btn100));
        tap(row(top(topup), "Vietcombank"));
        // Keeps the order the first screen created, then closes that screen, so the Dart-opened
        // native screen completes that same order.
        int order = last("topups").get("OrderID").getAsInt();
        topup.finish();
        // BankAmount is the amount with the fee added: 100000 becomes 101100 here and 200000
        // becomes 202200 below, 1.1% in both cases.
        FragmentActivity card = open("ShowBankOnlineNative", "{\"amount\":100000,\"accountTopup\":\"0900000001\",\"bankModel\":"
                + "{\"BankCode\":\"VCB\",\"LinkLogoMobileIcon\":\"\"},\"responseBankConfirm\":{\"BankAmount\":101100,\"BankPostData\":\"\","
                + "\"BankRedirectURL\":\"\",\"Extend\":\"\",\"order_code\":\"1\",\"OrderID\":" + order + "}}");
        card(card, "NGUYEN VAN AN", "9704360000000001");
        type(shown(top(card), R.id.edtMaKhachHang), account(7).get("OTP").getAsString());
        tap(shown(top(card), R.id.btnTiepTheo));
        // 500000 plus the 100000 top-up gives 600000; the step below adds 200000 to this, giving
        // 800000.
        assertEquals(600000, account(7).get("balance").getAsLong());

        topup = open("showTopupVTC");
        tap(shown(top(topup), R.id.btn200));
        tap(row(top(topup), "VTB|9704150000000071"));
        order = last("topups").get("OrderID").getAsInt();
        topup.finish();
        FragmentActivity security = open("ShowBankLinkSecurity", "{\"ID\":75,\"BankID\":4,\"BankType\":3,\"BankCode\":\"VTB\","
                + "\"BankName\":\"VietinBank\",\"LinkLogoMobileGrid\":\"\",\"LinkLogoMobileIcon\":\"\",\"BankAccount\":\"9704150000000071\","
                + "\"BankAccountName\":\"NGUYEN VAN AN\",\"AccountName\":\"0900000001\",\"BankBranch\":\"\",\"BankFeeAmount\":0,\"OpenDate\":\"\","
                + "\"BankAmount\":202200,\"BankPostData\":\"\",\"BankRedirectURL\":\"\",\"OrderID\":" + order + ",\"TransactionID\":0,"
                + "\"Extend\":\"\",\"DataInfo\":\"\",\"Sign\":\"\",\"amount\":200000}");
        confirm(security, account(7).get("OTP").getAsString());
        assertTrue(fragment(security) instanceof BankLinkHomeFragment);
        assertEquals(800000, account(7).get("balance").getAsLong());
    }

    @Test
    public void transferNoticeIsSentOnceEveryFieldIsFilled() throws Exception {
        FragmentActivity topup = topup("TOPUP_BANK_NOTIFY");
        tap(shown(top(topup), R.id.btn200));
        tap(row(top(topup), "ACB"));
        assertEquals("Ngân hàng chưa hỗ trợ nạp tiền qua chuyển khoản", snackbar());
        // A refused bank leaves the list open, so another bank can be chosen on the same screen.
        tap(row(top(topup), "Vietcombank"));

        // Each notice call submits, expects the message for the first empty field, then fills that
        // field. The order of the calls therefore fixes the order of the form's checks.
        notice(topup, "Vui lòng nhập mã giao dịch.", R.id.edtTransId, "FT2612150001");
        submit(topup);
        assertEquals("Vui lòng chọn phương thức nạp.", snackbar());
        tap(shown(top(topup), R.id.tvPaymentMethod));
        // This payment method is what reaches the server as bank_trans_type 1.
        tap(text(dialog(), "Internet Banking"));
        notice(topup, "Vui lòng nhập số tài khoản.", R.id.edtBankAccount, "0011000000001");
        notice(topup, "Vui lòng nhập tên chủ tài khoản.", R.id.edtAccountHolder, "NGUYEN VAN AN");
        notice(topup, "Vui lòng nhập chi nhánh.", R.id.edtBankBranch, "Ba Đình");
        submit(topup);
        assertEquals("Vui lòng chọn tỉnh/thành phố.", snackbar());
        tap(shown(top(topup), R.id.tvLocation));
        tap(row(top(topup), "Đà Nẵng"));
        submit(topup);
        assertEquals("Vui lòng chọn ngày giao dịch.", snackbar());
        // DatePicker months count from zero, so the month 11 set below reaches the server as month
        // 12 in bank_created_time.
        tap(shown(top(topup), R.id.tvTransDate));
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2026, 11, 14);
        tap(((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        submit(topup);

        assertTrue(fragment(topup) instanceof TransactionResultFragment);
        JsonArray notices = backend.state.getAsJsonArray("topupNotices");
        JsonObject notice = notices.get(notices.size() - 1).getAsJsonObject();
        assertEquals("FT2612150001|1|0011000000001|NGUYEN VAN AN|Ba Đình|Đà Nẵng|2026/12/14|200000", String.join("|",
                field(notice, "bank_ref_trans_id"), field(notice, "bank_trans_type"), field(notice, "bank_account"), field(notice, "bank_account_name"),
                field(notice, "bank_branch"), field(notice, "bank_location"), field(notice, "bank_created_time"), field(notice, "amount")));
        // A stored notice does not credit the wallet: the balance is still 500000.
        assertEquals(500000, account(7).get("balance").getAsLong());
    }

    @Test
    public void vtcProCardIsCheckedAndUsedOnce() throws Exception {
        FragmentActivity topup = topup("TOPUP_VTC_PRO");
        tap(text(top(topup), "Xác nhận"));
        // Empty serial and card-code fields are reported as EditText errors, while a wrong code is
        // reported by snackbar.
        assertEquals("Vui lòng nhập số serial.", ((EditText) shown(top(topup), R.id.edtSerial)).getError().toString());
        type(shown(top(topup), R.id.edtSerial), "200000000001");
        tap(text(top(topup), "Xác nhận"));
        assertEquals("Vui lòng nhập mã thẻ.", ((EditText) shown(top(topup), R.id.edtCardCode)).getError().toString());
        type(shown(top(topup), R.id.edtCardCode), "482913650000");
        tap(text(top(topup), "Xác nhận"));
        assertEquals("Thẻ không hợp lệ", snackbar());
        type(shown(top(topup), R.id.edtCardCode), "482913650274");
        tap(text(top(topup), "Xác nhận"));

        assertTrue(fragment(topup) instanceof TopupResultFragment);
        assertEquals(600000, account(7).get("balance").getAsLong());
        assertEquals(100000, lastRow(7).get("Amount").getAsLong());
        // The same serial and code on a fresh screen are refused as already used, and the balance
        // stays 600000.
        topup = topup("TOPUP_VTC_PRO");
        type(shown(top(topup), R.id.edtSerial), "200000000001");
        type(shown(top(topup), R.id.edtCardCode), "482913650274");
        tap(text(top(topup), "Xác nhận"));
        assertEquals("Thẻ đã được sử dụng", snackbar());
        assertEquals(600000, account(7).get("balance").getAsLong());
    }

    @Test
    public void walletTransferMovesTheMoneyAndKeepsTheRecipient() throws Exception {
        FragmentActivity transfer = open("showTransfer");
        phone(transfer, "0900000002");
        tap(shown(top(transfer), R.id.btn100));
        type(shown(top(transfer), R.id.edtContent), "Tiền điện");
        tap(text(top(transfer), "Xác nhận"));
        tap(shown(top(transfer), R.id.btnConfirm));

        assertTrue(fragment(transfer) instanceof TransferSuccessFragment);
        // Sending 100000 costs the sender 101100, a fee of 1100 charged to the sender only. The
        // recipient gains exactly 100000, and the sender's ledger row carries the full negative
        // amount.
        assertEquals(500000 - 101100, account(7).get("balance").getAsLong());
        assertEquals(300000, account(8).get("balance").getAsLong());
        assertEquals(-101100, lastRow(7).get("Amount").getAsLong());
        assertEquals("0900000002", lastRow(7).get("RelatedAccount").getAsString());
        assertEquals("Nhận tiền từ 0900000001: Tiền điện", lastRow(8).get("Description").getAsString());
        transfer = open("showTransfer");
        // Reopening the screen shows the recipient kept from the transfer above.
        assertTrue(texts(top(transfer)), texts(top(transfer)).contains("0900000002"));
    }

    @Test
    public void transferChecksTheRecipientAndTheAmount() throws Exception {
        FragmentActivity transfer = open("showTransfer");
        // Each row pairs an entered phone number with the snackbar it must raise. A rejected
        // number leaves the screen in place, so one activity serves the whole loop.
        String[][] phones = {{"0900000001", "Bạn không thể chuyển tiền cho chính mình"},
                {"01691234567", "Số điện thoại nhận đã đổi sang đầu số mới 0391234567."},
                {"09000", "Số điện thoại không hợp lệ"}, {"0900000099", "Tài khoản chưa đăng ký"}};
        for (String[] phone : phones) {
            phone(transfer, phone[0]);
            assertEquals(phone[1], snackbar());
        }
        phone(transfer, "0900000002");
        tap(shown(top(transfer), R.id.btnConfirm));
        // With no amount entered, confirming is refused before any balance check.
        assertEquals("Số tiền phải lớn hơn 0 đ", snackbar());
        tap(text(top(transfer), "6"));
        tap(shown(top(transfer), R.id.btn200));
        tap(text(top(transfer), "Xác nhận"));
        tap(shown(top(transfer), R.id.btnConfirm));
        // Key 6 with btn200 asks for more than the 500000 balance. The transfer is refused and the
        // balance is left unchanged.
        assertEquals("Số dư ví không đủ để thực hiện giao dịch", snackbar());
        assertEquals(500000, account(7).get("balance").getAsLong());
    }

    @Test
    public void transferFromTheMinAmountOnAsksForTheSmsCode() throws Exception {
        FragmentActivity transfer = open("showTransfer");
        phone(transfer, "0900000002");
        tap(text(top(transfer), "3"));
        tap(shown(top(transfer), R.id.btn200));
        tap(text(top(transfer), "Xác nhận"));
        tap(shown(top(transfer), R.id.btnConfirm));
        // At this amount an SMS code is asked for, while the 100000 transfer in the earlier test
        // went through without one.
        assertTrue(texts(top(transfer)), texts(top(transfer)).contains("Nhập mã ODP đã gửi qua SMS"));
        String code = account(7).get("OTP").getAsString();
        confirm(transfer, code.equals("000000") ? "111111" : "000000");
        assertEquals("Mã xác thực không đúng", snackbar());
        assertEquals(500000, account(7).get("balance").getAsLong());
        confirm(transfer, code);
        assertTrue(fragment(transfer) instanceof TransferSuccessFragment);
        // The 301100 taken is 300000 plus the same flat 1100 fee charged on 100000.
        assertEquals(500000 - 301100, account(7).get("balance").getAsLong());
    }

    @Test
    public void transferFromABankCreditsTheRecipientOnly() throws Exception {
        FragmentActivity transfer = open("showTransfer");
        phone(transfer, "0900000002");
        tap(shown(top(transfer), R.id.btn100));
        tap(text(top(transfer), "Xác nhận"));
        tap(row(top(transfer), "Vietcombank"));
        card(transfer, "NGUYEN VAN AN", "9704360000000001");
        type(shown(top(transfer), R.id.edtMaKhachHang), account(7).get("OTP").getAsString());
        tap(shown(top(transfer), R.id.btnTiepTheo));

        assertTrue(fragment(transfer) instanceof TransferSuccessFragment);
        // Paying from a bank leaves the wallet balance alone: the sender stays at 500000 with a
        // zero-amount ledger row, while the recipient gains 100000.
        assertEquals(500000, account(7).get("balance").getAsLong());
        assertEquals(300000, account(8).get("balance").getAsLong());
        assertEquals(0, lastRow(7).get("Amount").getAsLong());
        assertEquals(100000, lastRow(8).get("Amount").getAsLong());
        // Back on the success screen finishes the whole transfer activity.
        back(transfer);
        assertTrue(transfer.isFinishing());
        transfer = open("showTransfer");
        phone(transfer, "0900000002");
        tap(shown(top(transfer), R.id.btn100));
        tap(text(top(transfer), "Xác nhận"));
        tap(row(top(transfer), "ACB"));
        assertTrue(fragment(transfer) instanceof TransferVerifyWebFragment);
        web(transfer, "https://api.wallet.example/pay/return?status=1");
        assertTrue(texts(top(transfer)), texts(top(transfer)).contains("100.000 đ"));
    }

    @Test
    public void payAppIsOpenedOnlyOnceInstalled() throws Exception {
        // Before the pay app is installed, availability is false and openAppPay starts nothing.
        BinaryMessenger.Reply reply = dart.callFromDart("ehome_channel", "checkAvailability", null);
        assertEquals(false, reply.result);
        // The info given here comes back later as the accountInfo extra, so it must be sent before
        // openAppPay.
        dart.callFromDart("ehome_channel", "updateAccountInfo", "{\"AccountName\":\"0900000001\"}");
        String open = "{\"featureType\":\"TOPUP\",\"accountName\":\"0900000001\",\"cuid\":\"p1\",\"deviceDetail\":\"OS:android\",\"deviceId\":\"d1\"}";
        dart.callFromDart("ehome_channel", "openAppPay", open);
        assertNull(app.getNextStartedActivity());

        PackageInfo info = new PackageInfo();
        info.packageName = "com.dravibex.paygate.main";
        // Installs a package whose main activity has a filter for the app's action. Android
        // matches implicit activity starts only against filters that carry the default category,
        // which is why it is added.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(info.packageName, info.packageName + ".MainActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter("com.dravibex.chungcu.ACTION");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
        assertEquals(true, dart.callFromDart("ehome_channel", "checkAvailability", null).result);
        dart.callFromDart("ehome_channel", "openAppPay", open);
        Intent pay = app.getNextStartedActivity();
        assertEquals("com.dravibex.paygate.main", pay.getPackage());
        // Each extra of the launched intent matches a field of the openAppPay arguments, with
        // featureType sent as actionType.
        assertEquals("TOPUP|0900000001|p1|OS:android|d1|{\"AccountName\":\"0900000001\"}", String.join("|", pay.getStringExtra("actionType"),
                pay.getStringExtra("accountName"), pay.getStringExtra("cuid"), pay.getStringExtra("deviceDetail"),
                pay.getStringExtra("deviceId"), pay.getStringExtra("accountInfo")));
    }

    /** TopupActivity in one of its modes, as the native home's top-up dialog starts it. */
    private FragmentActivity topup(String mode) throws Exception {
        // KEY_NEXT_VIEW picks which top-up flow TopupActivity shows.
        return start(new Intent(RuntimeEnvironment.getApplication(), TopupActivity.class).putExtra("KEY_NEXT_VIEW", mode));
    }

    /** The card form filled (the picker's first month as its opening date, the box to save it ticked) and sent. */
    private void card(FragmentActivity activity, String holder, String number) throws Exception {
        type(shown(top(activity), R.id.edtSoTK), holder);
        type(shown(top(activity), R.id.edtSoThe), number);
        View agree = shown(top(activity), R.id.cbAgree);
        // Only an unticked box triggers the tick and the date pick, so calling card again on the
        // same form skips both.
        if (!((android.widget.CheckBox) agree).isChecked()) {
            agree.performClick();
            tap(text(top(activity), "Ngày mở thẻ"));
            tap(text(dialog(), "Đồng ý"));
        }
        tap(shown(top(activity), R.id.btnTiepTheo));
    }

    private void phone(FragmentActivity transfer, String number) throws Exception {
        type(shown(top(transfer), R.id.edSearch), number);
        tap(shown(top(transfer), R.id.btnTiepTuc));
    }

    private void notice(FragmentActivity topup, String message, int field, String text) throws Exception {
        submit(topup);
        assertEquals(message, snackbar());
        type(shown(top(topup), field), text);
    }

    private void submit(FragmentActivity topup) throws Exception {
        tap(text(top(topup), "Xác nhận"));
    }

    /**
     * from counts back from the end: with five calls sent, -2 gives subList(3, 5), the last two.
     * Asking for more calls than were sent throws IndexOutOfBoundsException.
     */
    private String sent(int from) {
        List<String> methods = new ArrayList<>();
        for (MethodCall call : dart.sentToDart.subList(dart.sentToDart.size() + from, dart.sentToDart.size())) {
            methods.add(call.method);
        }
        return methods.toString();
    }

    /** The account's newest row in the wallet's ledger. */
    private JsonObject lastRow(int id) {
        // Walks the whole ledger and keeps the last match, so list order decides which row is
        // newest. Returns null when the account has no row.
        JsonObject last = null;
        for (JsonElement row : backend.state.getAsJsonArray("transactions")) {
            if (row.getAsJsonObject().get("AccountID").getAsInt() == id) {
                last = row.getAsJsonObject();
            }
        }
        return last;
    }

    private static String field(JsonObject object, String key) {
        // A missing key makes get return null and this call throw, which fails the test.
        return object.get(key).getAsString();
    }

    private void back(FragmentActivity activity) throws Exception {
        activity.onBackPressed();
        // settle() runs after the back press so the next step sees its result.
        settle();
    }

    /** The row of a list that shows text, where it takes taps (itself or its first clickable view). */
    private static View row(View root, String text) {
        View item = text(root, text);
        // Climbs from the text view to the RecyclerView's direct child, the list row. The text
        // must lie inside a RecyclerView, or the climb reaches the top of the tree and the cast
        // fails.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        // A row without its own listener passes the tap to its first descendant that has one.
        return item.hasOnClickListeners() ? item : find(item, View::hasOnClickListeners).get(0);
    }
}
