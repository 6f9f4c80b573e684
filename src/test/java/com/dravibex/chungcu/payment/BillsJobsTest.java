/*
 * Robolectric tests for bill payment, automatic payment and apartment fee flows. Before each test,
 * logIn puts in place a session for the account 0900000001. Most tests open a bill screen through
 * the inherited open with a method name and a second argument, pick a provider, send a customer
 * code and pay from the wallet, with an SMS code or with a linked card. They then check the JSON
 * state the backend keeps: balance, orders, transactions, fee bills and payments. Card payments
 * finish by handing the bank's return URL to the web view. Helpers take the root view or activity
 * explicitly, because a test can have several activities open at once.
 */
package com.dravibex.chungcu.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.JobsTest;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.Start;
import com.dravibex.chungcu.home.HomeActivity;
import com.dravibex.chungcu.payment.manager.fragment.ApartListFragment;
import com.dravibex.chungcu.payment.manager.fragment.NoLinkManagerFragment;
import com.dravibex.chungcu.payment.manager.fragment.PaymentListFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 27, 28 and 29 on a phone tall enough to show whole lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BillsJobsTest extends JobsTest {
    /**
     * Apartment 11 as a list entry. payMayFees opens its fee bills with it, and the apartment-list
     * update sent from Dart includes it.
     */
    private static final String APARTMENT_11 = "{\"ApartId\":11,\"KeyCode\":\"SH-A1201\",\"TenCanHoDD\":\"A-1201 - Tòa A\",\"Mobile\":\"0900000001\"}";

    @Before
    public void logIn() throws Exception {
        // Runs before each test, so every test starts logged in as 0900000001 unless it logs in
        // again.
        login("t1", 7, 3, "0900000001");
    }

    @Test
    public void waterBillFromTheWalletLowersTheBalanceMarksItPaidAndIsRecorded() throws Exception {
        // The second argument of open goes with the method. With "-103" a wallet payment proceeds,
        // while "-107" and "0" lead to the dialogs checked in the next test.
        FragmentActivity bills = open("showBillTienNuoc", "-103");
        View code = enterCode(bills, "Nước sạch Hà Nội", "NHN0001234");
        // The total of 177.000 đ covers two bills, 85.000 đ for the first and so 92.000 đ for the
        // second.
        assertTrue(texts(code), texts(code).contains("Tổng tiền | 177.000 đ | Danh sách hóa đơn | HD-NHN0001234-10 | Tiền nước tháng 10 | 85.000 đ | HD-NHN0001234-11"));
        tap(text(code, "Tiếp tục"));
        tap(shown(top(bills), R.id.btnConfirm));

        assertTrue(texts(top(bills)), texts(top(bills)).contains("Thanh toán thành công"));
        // The seeded 500000 less the 177000 paid leaves 323000.
        assertEquals(500000 - 177000, account().get("balance").getAsLong());
        JsonObject order = last("orders");
        assertEquals("NHN0001234", order.get("ReceiveAccount").getAsString());
        // OrderStatus 3 marks a settled order; a card order starts at 0 until the bank returns.
        assertEquals(3, order.get("OrderStatus").getAsInt());
        // Every bill of the code's account is tied to the order that paid it.
        for (JsonElement bill : billAccount(611, "NHN0001234").getAsJsonObject("BillInfo").getAsJsonArray("listBill")) {
            assertEquals(order.get("OrderID"), bill.getAsJsonObject().get("OrderID"));
        }
        // The wallet transaction is recorded as a negative amount.
        assertEquals(-177000, last("transactions").get("Amount").getAsLong());
        assertEquals(3, last("transactions").get("GroupServiceID").getAsInt());
    }

    @Test
    public void theKycStatusDartHandsOnDecidesAWalletPayment() throws Exception {
        // With "-107" the pending-review dialog shows and no request is sent.
        FragmentActivity waiting = open("showBillTienNuoc", "-107");
        enterCode(waiting, "Nước sạch Hà Nội", "NHN0005678");
        tap(text(top(waiting), "Tiếp tục"));
        int requests = backend.getRequestCount();
        tap(shown(top(waiting), R.id.btnConfirm));
        assertTrue(texts(dialog()), texts(dialog()).contains("Tài khoản của bạn đang chờ duyệt."));
        assertEquals(requests, backend.getRequestCount());

        // With "0" the dialog's confirm asks Dart for showVerifyCMND and finishes the screen,
        // leaving the balance untouched.
        FragmentActivity unverified = open("showBillTienNuoc", "0");
        enterCode(unverified, "Nước sạch Hà Nội", "NHN0005678");
        tap(text(top(unverified), "Tiếp tục"));
        tap(shown(top(unverified), R.id.btnConfirm));
        tap(text(dialog(), "Đồng ý"));
        assertEquals("showVerifyCMND", dart.sentToDart.get(dart.sentToDart.size() - 1).method);
        assertTrue(unverified.isFinishing());
        assertEquals(500000, account().get("balance").getAsLong());
    }

    @Test
    public void aPaymentFromTheLimitUpAsksForTheSmsCodeAndOneOverTheBalanceForATopUp() throws Exception {
        FragmentActivity bills = open("showBillTienInternet", "-103");
        enterCode(bills, "Internet FPT", "FPT88812");
        tap(text(top(bills), "Tiếp tục"));
        tap(shown(top(bills), R.id.btnConfirm));
        // A wrong code only shows a snackbar. The account's OTP field then completes the payment.
        type(shown(top(bills), R.id.edtInput), "000000");
        tap(text(top(bills), "Xác nhận"));
        assertEquals("Mã xác thực không đúng", snackbar());
        type(shown(top(bills), R.id.edtInput), account().get("OTP").getAsString());
        tap(text(top(bills), "Xác nhận"));
        assertTrue(texts(top(bills)), texts(top(bills)).contains("Thanh toán thành công"));
        // 500000 − 330000 = 170000 left in the wallet.
        assertEquals(500000 - 330000, account().get("balance").getAsLong());

        FragmentActivity power = open("showBillTienDien", "-103");
        tap(text(top(power), "Điện lực Hà Nội"));
        // The saved provider and code are tapped from the list instead of being typed.
        tap(text(top(power), "PD0000001"));
        tap(text(top(power), "Tiếp tục"));
        tap(shown(top(power), R.id.btnConfirm));
        // The 330000 bill exceeds the 170000 left. The top-up choice sends nativeCallNapTien to
        // Dart and leaves the balance unchanged.
        tap(text(dialog(), "Nạp tiền"));
        assertEquals("nativeCallNapTien", dart.sentToDart.get(dart.sentToDart.size() - 1).method);
        assertEquals(500000 - 330000, account().get("balance").getAsLong());
    }

    @Test
    public void aCardPaymentIsSettledByTheBanksReturn() throws Exception {
        FragmentActivity bills = open("showBillHomePhone", "-103");
        enterCode(bills, "VNPT Hà Nội", "0243826123");
        tap(text(top(bills), "Tiếp tục"));
        // after the account's three linked cards (and their header): Vietcombank
        tap(row(top(bills), 7));
        // The card order exists with status 0 before the bank's return arrives.
        JsonObject order = last("orders");
        assertEquals(0, order.get("OrderStatus").getAsInt());

        // The return URL carries the amount, the order id as reference_number and status=1.
        web(bills, "https://mobile.apartment.example/AppChungCuV2/payment/return?amount=116100&reference_number="
                + order.get("OrderID").getAsInt() + "&trans_ref_no=VCB1&website_id=7&signature=ab&status=1");
        assertTrue(texts(top(bills)), texts(top(bills)).contains("Thanh toán thành công"));
        assertEquals(3, order.get("OrderStatus").getAsInt());
        // TotalPayment equals the amount in the return URL.
        assertEquals(116100, order.get("TotalPayment").getAsLong());
        // A card payment leaves the wallet balance unchanged.
        assertEquals(500000, account().get("balance").getAsLong());
        FragmentActivity again = open("showBillHomePhone", "-103");
        tap(text(top(again), "VNPT Hà Nội"));
        tap(text(top(again), "0243826123"));
        // Reopening the same code now shows it as paid instead of listing bills.
        assertTrue(texts(top(again)), texts(top(again)).contains("Tổng tiền | Đã thanh toán"));
    }

    @Test
    public void aCodeNeedsAProductAKnownValueAndATvCodeAPackage() throws Exception {
        // The code checks run in order: empty code, unknown code, then a suspended product.
        FragmentActivity bills = open("showBillTienInternet", "-103");
        tap(text(top(bills), "Internet FPT"));
        tap(text(top(bills), "Tiếp tục"));
        assertEquals("Nhập mã khách hàng", snackbar());
        type(shown(top(bills), R.id.edtValue), "FPT00000");
        tap(text(top(bills), "Tiếp tục"));
        assertEquals("Mã khách hàng không tồn tại", snackbar());
        // Back returns to the provider list before the next provider is tried.
        bills.onBackPressed();
        Start.Run.settle(backend);
        enterCode(bills, "Internet Viettel (tạm ngừng)", "VT123");
        assertEquals("Vui lòng chọn sản phẩm.", snackbar());

        FragmentActivity tv = open("showBillTienTV", "-103");
        enterCode(tv, "MobiTV", "8400998877");
        tap(text(top(tv), "Tiếp tục"));
        // A TV code that has packages needs one chosen before going on.
        assertEquals("Vui lòng chọn gói cước.", snackbar());
        tv.onBackPressed();
        Start.Run.settle(backend);
        type(shown(top(tv), R.id.edtValue), "8400112233");
        tap(text(top(tv), "Tiếp tục"));
        // Position 1 of spinnerChannel picks a package, after which the bank choice shows the
        // wallet balance and the amount.
        select(top(tv), R.id.spinnerChannel, 1);
        tap(text(top(tv), "Tiếp tục"));
        assertTrue(texts(top(tv)), texts(top(tv)).contains("Chọn ngân hàng | ✕ | Số dư: 500.000 đ | 330.000"));
    }

    @Test
    public void anAutoPaymentRegisteredWithALinkedCardIsListedThenDeleted() throws Exception {
        // This test uses account 0900000006 and its linked cards.
        login("t6", 14, 6, "0900000006");
        FragmentActivity auto = open("showBillTTDK", "12");
        tap(shown(top(auto), R.id.btnNextStep));
        tap(text(top(auto), "Hóa đơn khác"));
        View input = enterCode(auto, "Internet FPT", "FPT88812");
        // Position 1 of spPayment chooses card payment, which is stored as PayType 4 with the card
        // in BankPaymentInfo.
        select(input, R.id.spPayment, 1);
        tap(text(input, "Tiếp tục"));

        JsonObject added = last("recurringBills");
        assertEquals("FPT88812", added.get("BillCode").getAsString());
        assertEquals(2, added.get("RecurringType").getAsInt());
        assertEquals(4, added.get("PayType").getAsInt());
        assertEquals("VISA", added.get("BankPaymentInfo").getAsString());
        View listed = text(top(auto), "Internet FPT - FPT88812");
        // Deleting sets the entry's Status to 0 instead of removing it, and the list stops showing
        // it.
        tap(inRow(listed, R.id.btnDelete));
        assertEquals(0, added.get("Status").getAsInt());
        assertFalse(texts(top(auto)).contains("FPT88812"));
    }

    @Test
    public void anAutoPaymentsNewCodeUpdatesThatEntry() throws Exception {
        FragmentActivity auto = open("showBillTTDK", "12");
        int registered = backend.state.getAsJsonArray("recurringBills").size();
        tap(text(top(auto), "Điện lực Hà Nội - PD0000001"));
        tap(shown(top(auto), R.id.txtCode));
        type(shown(top(auto), R.id.edtValue), "PD0000002");
        tap(text(top(auto), "Tiếp tục"));
        tap(text(top(auto), "Cập nhật"));

        // The new code updates entry 901 in place, so the number of entries stays the same.
        assertEquals(registered, backend.state.getAsJsonArray("recurringBills").size());
        assertEquals("PD0000002", backend.find("recurringBills", "RecurringBillPaymentID", new JsonPrimitive(901)).get("BillCode").getAsString());
    }

    @Test
    public void aRegisteredCodeIsRefusedAndACardPaymentNeedsALinkedCard() throws Exception {
        FragmentActivity auto = open("showBillTTDK", "12");
        tap(shown(top(auto), R.id.btnNextStep));
        tap(text(top(auto), "Hóa đơn khác"));
        enterCode(auto, "Điện lực Hà Nội", "PD0000001");
        // A code that already has an automatic payment is refused right after it is sent.
        assertEquals("Hóa đơn này đã được đăng ký", snackbar());
        type(shown(top(auto), R.id.edtValue), "PD0000002");
        tap(text(top(auto), "Tiếp tục"));
        // Card payment without a chosen linked card is refused without adding an entry.
        int registered = backend.state.getAsJsonArray("recurringBills").size();
        select(top(auto), R.id.spPayment, 1);
        tap(text(top(auto), "Tiếp tục"));
        assertEquals("Vui lòng chọn thẻ gắn kết.", snackbar());
        assertEquals(registered, backend.state.getAsJsonArray("recurringBills").size());
    }

    @Test
    public void houseFeesAreSetUpOnceForAStoredApartmentAndDeleted() throws Exception {
        FragmentActivity auto = open("showBillTTDK", "12");
        tap(shown(top(auto), R.id.btnNextStep));
        tap(text(top(auto), "Phí chung cư"));
        // With no apartments stored, the fee option only shows a dialog.
        assertTrue(texts(dialog()), texts(dialog()).contains("Bạn chưa có căn hộ nào."));
        ShadowDialog.getLatestDialog().dismiss();

        // Dart sends two apartments, 11 and 12.
        dart.callFromDart("ehome_channel", "updateListApartment", "[" + APARTMENT_11 + ",{\"ApartId\":12,\"KeyCode\":\"SH-B0805\",\"TenCanHoDD\":\"B-0805 - Tòa B\"}]");
        tap(text(top(auto), "Phí chung cư"));
        tap(text(top(auto), "B-0805 - Tòa B"));
        tap(text(top(auto), "Tiếp tục"));
        // Apartment 12 already has automatic fee payment, so choosing it is refused.
        assertEquals("Căn hộ đã được thiết lập tự động thanh toán phí", snackbar());
        auto.onBackPressed();
        Start.Run.settle(backend);
        tap(text(top(auto), "A-1201 - Tòa A"));
        tap(text(top(auto), "Tiếp tục"));

        // Apartment 11's entry is appended last.
        assertEquals(11, last("houseFees").get("ApartId").getAsInt());
        tap(inRow(text(top(auto), "A-1201 - Tòa A"), R.id.btnDelete));
        assertEquals("Hủy thanh toán phí chung cư thành công", snackbar());
        // After the delete, the last entry is apartment 12 again, so the entry for 11 was removed.
        assertEquals(12, last("houseFees").get("ApartId").getAsInt());
    }

    @Test
    public void feeBillLinesChosenArePaidFromTheWallet() throws Exception {
        FragmentActivity fees = payMayFees();
        tap(checkBox(top(fees), 0));
        tap(checkBox(top(fees), 1));
        tap(row(top(fees), 0));
        assertFalse(((CheckBox) checkBox(top(fees), 1)).isChecked());
        tap(shown(top(fees), R.id.btnPayment));
        tap(shown(top(fees), R.id.btnConfirm));

        assertTrue(texts(top(fees)), texts(top(fees)).contains("Thanh toán thành công"));
        assertEquals(500000 - 120000, account().get("balance").getAsLong());
        JsonObject bill = backend.find("feeBills", "BillId", new JsonPrimitive(42));
        // Paying only some lines sets BillStatus 1; paying every line sets 2, as the card return
        // test shows.
        assertEquals(1, bill.get("BillStatus").getAsInt());
        JsonObject payment = last("feePayments");
        assertEquals(payment.get("BillPayId"), bill.getAsJsonArray("lines").get(2).getAsJsonObject().get("BillPayId"));
        assertFalse(bill.getAsJsonArray("lines").get(0).getAsJsonObject().has("BillPayId"));
        assertEquals("Phí dịch vụ tháng 5/2026 - A-1201", last("transactions").get("Description").getAsString());
    }

    @Test
    public void feeLinesUnderTheLimitArePaidAtOnceFromALinkedCard() throws Exception {
        FragmentActivity fees = payMayFees();
        tap(checkBox(top(fees), 0));
        tap(checkBox(top(fees), 1));
        tap(shown(top(fees), R.id.btnPayment));
        // Row 1 of the payment choice is a linked card, confirmed in the dialog.
        tap(row(top(fees), 1));
        tap(text(dialog(), "Đồng ý"));

        assertTrue(texts(top(fees)), texts(top(fees)).contains("Thanh toán thành công"));
        assertEquals(500000, account().get("balance").getAsLong());
        JsonObject payment = last("feePayments");
        assertEquals(120000, payment.get("Amount").getAsLong());
        // The card fee of 1100 is stored apart from the 120000 paid.
        assertEquals(1100, payment.get("FeePayment").getAsLong());
        assertEquals("12010000000001", payment.get("BankAccount").getAsString());
        JsonObject bill = backend.find("feeBills", "BillId", new JsonPrimitive(42));
        assertEquals(payment.get("BillPayId"), bill.getAsJsonArray("lines").get(2).getAsJsonObject().get("BillPayId"));
        assertEquals("Phí dịch vụ tháng 5/2026 - A-1201", last("transactions").get("Description").getAsString());
        // The transaction records 0, because the wallet was not charged.
        assertEquals(0, last("transactions").get("Amount").getAsLong());
    }

    @Test
    public void feeLinesMustBeChosenAndComeToMoreThanNothing() throws Exception {
        FragmentActivity fees = payMayFees();
        for (int line = 0; line < 3; line++) {
            tap(checkBox(top(fees), line));
        }
        // With every line unchecked, the payment button refuses without any request.
        int sent = backend.getRequestCount();
        tap(shown(top(fees), R.id.btnPayment));
        assertEquals("Vui lòng chọn hóa đơn để thanh toán", snackbar());
        assertEquals(sent, backend.getRequestCount());

        // Two back presses return to the bill list.
        fees.onBackPressed();
        fees.onBackPressed();
        Start.Run.settle(backend);
        tap(text(top(fees), "Phí dịch vụ tháng 6/2026"));
        tap(text(top(fees), "Thanh toán"));
        tap(checkBox(top(fees), 0));
        sent = backend.getRequestCount();
        tap(shown(top(fees), R.id.btnPayment));
        // The June bill's only line comes to zero, which is refused.
        assertEquals("Vui lòng thanh toán số tiền lớn hơn 0", snackbar());
        assertEquals(sent, backend.getRequestCount());
    }

    @Test
    public void aFeeBillFromItsNoticeIsPaidWithTheSmsCodeThenListedAsPaid() throws Exception {
        open("showBillTienDien", "-103").finish();
        // The notice JSON gives the bill's status, id and notice type under "@_" keys.
        FragmentActivity notice = open("ShowBillDetail", "{\"@_BillStatus\":1,\"@_BillId\":43,\"@_NotiType\":1}");
        tap(text(top(notice), "Thanh toán"));
        tap(shown(top(notice), R.id.btnPayment));
        tap(shown(top(notice), R.id.btnConfirm));
        type(shown(top(notice), R.id.edtInput), account().get("OTP").getAsString());
        tap(text(top(notice), "Xác nhận"));

        assertTrue(texts(top(notice)), texts(top(notice)).contains("Thanh toán thành công"));
        assertEquals(500000 - 330000, account().get("balance").getAsLong());
        // The bill becomes fully paid (2), and apartment 11's Unpaid count drops to 1.
        assertEquals(2, backend.find("feeBills", "BillId", new JsonPrimitive(43)).get("BillStatus").getAsInt());
        assertEquals(1, backend.find("apartments", "ApartId", new JsonPrimitive(11)).get("Unpaid").getAsInt());
        FragmentActivity paid = open("ShowBillDetail", "{\"@_BillStatus\":2,\"@_BillId\":43,\"@_NotiType\":1}");
        String receipt = last("feePayments").get("ReceiptCode").getAsString();
        // The paid notice shows the amount, the receipt code of the last fee payment and the
        // wallet as the method.
        assertTrue(texts(top(paid)), texts(top(paid)).contains("330.000 đ | " + receipt + " | Ví điện tử"));
    }

    @Test
    public void feesByCardAreSettledWhenTheBankReturns() throws Exception {
        FragmentActivity fees = payMayFees();
        // All lines are still checked, so row 7's card pays the whole bill, 556100 in the return.
        tap(shown(top(fees), R.id.btnPayment));
        tap(row(top(fees), 7));
        JsonObject payment = last("feePayments");
        assertEquals(0, payment.get("Status").getAsInt());

        web(fees, "https://mobile.apartment.example/AppChungCuV2/payment/return?amount=556100&reference_number="
                + payment.get("BillPayId").getAsInt() + "&trans_ref_no=VCB2&website_id=7&signature=cd&status=1");
        assertTrue(texts(top(fees)), texts(top(fees)).contains("Thanh toán thành công"));
        // The payment's Status goes from 0 to 1 and the bill to fully paid once the return
        // arrives.
        assertEquals(1, payment.get("Status").getAsInt());
        assertEquals(2, backend.find("feeBills", "BillId", new JsonPrimitive(42)).get("BillStatus").getAsInt());
        assertEquals(500000, account().get("balance").getAsLong());
    }

    @Test
    public void theFeeScreenFollowsTheApartmentCountAndAKeycodeLinksOne() throws Exception {
        // The default account has apartments, so the fee tile opens the apartment list.
        assertTrue(manager() instanceof ApartListFragment);

        // Logging in as 0900000006 with a different id gives an account without linked apartments.
        login("t6", 12, 6, "0900000006");
        Fragment none = manager();
        assertTrue(none instanceof NoLinkManagerFragment);
        FragmentActivity fees = none.requireActivity();
        tap(text(top(fees), "Gửi"));
        assertEquals("Vui lòng nhập mã căn hộ", snackbar());
        type(shown(top(fees), R.id.edtKeyCode), "SH-B0805");
        tap(text(top(fees), "Gửi"));
        // A keycode belonging to another owner's apartment is refused.
        assertEquals("Mã căn hộ không hợp lệ.", snackbar());
        type(shown(top(fees), R.id.edtKeyCode), "SH-A0907");
        tap(text(top(fees), "Gửi"));
        assertTrue(texts(top(fees)), texts(top(fees)).contains("Phí dịch vụ tháng 5/2026"));
        // A valid keycode links apartment 13 to this phone and opens its fee bills.
        assertEquals("0900000006", backend.find("apartments", "ApartId", new JsonPrimitive(13)).get("Mobile").getAsString());

        // With one apartment linked, the tile now opens that apartment's payment list.
        assertTrue(manager() instanceof PaymentListFragment);
    }

    /** The fee screen the home's fee tile opens. */
    /** The fee bills of A-1201 (after the KYC gate lets the account on), at the payment of its May bill. */
    @Test
    public void feesTheBankRefusesSaySoBeforeTheScreenCloses() throws Exception {
        // The same card flow as the settled case, but the return carries status=-1 and goes to the
        // inherited refused check.
        FragmentActivity fees = payMayFees();
        tap(shown(top(fees), R.id.btnPayment));
        tap(row(top(fees), 7));
        refused(fees, "https://mobile.apartment.example/AppChungCuV2/payment/return?amount=556100&reference_number="
                + last("feePayments").get("BillPayId").getAsInt() + "&trans_ref_no=VCB2&website_id=7&signature=cd&status=-1");
    }

    private FragmentActivity payMayFees() throws Exception {
        // A bill screen is opened and finished first, then the apartment's fee bills are opened
        // with the May bill at its payment step.
        open("showBillTienDien", "-103").finish();
        FragmentActivity fees = open("showApartmentBills", APARTMENT_11);
        tap(text(top(fees), "Phí dịch vụ tháng 5/2026"));
        tap(text(top(fees), "Thanh toán"));
        return fees;
    }

    private Fragment manager() throws Exception {
        // Row 2 of the home menu is the fee tile; next() picks up the activity it starts.
        FragmentActivity home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        tap(row(home.findViewById(R.id.rvMenu), 2));
        FragmentActivity fees = next();
        return fees.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** A bill tab's provider tapped and a customer code sent; the screen that answers. */
    private View enterCode(FragmentActivity bills, String provider, String code) throws Exception {
        // Returns the top screen after the code is sent, which is either the bills or a refusal.
        tap(text(top(bills), provider));
        type(shown(top(bills), R.id.edtValue), code);
        tap(text(top(bills), "Tiếp tục"));
        return top(bills);
    }

    private JsonObject billAccount(int category, String code) {
        // An AssertionError names the code when no seeded bill account matches both the category
        // and the code.
        for (JsonElement bill : backend.state.getAsJsonArray("billAccounts")) {
            if (bill.getAsJsonObject().get("cateID").getAsInt() == category && bill.getAsJsonObject().get("billInfo").getAsString().equals(code)) {
                return bill.getAsJsonObject();
            }
        }
        throw new AssertionError("no code " + code);
    }

    private void select(View root, int spinner, int position) throws Exception {
        ((Spinner) shown(root, spinner)).setSelection(position);
        // Settling lets the spinner's listener and any calls it starts take effect.
        settle();
    }

    /** The view with id in the list row that holds view. */
    private static View inRow(View view, int id) {
        // The climb stops at the row's item view, the child whose parent is the RecyclerView.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    /** The check box of a service line, counted among those shown. */
    private static View checkBox(View root, int index) {
        // Only shown check boxes are counted, so the index follows what is on screen.
        return find(root, view -> view.getId() == R.id.checkBox && view.isShown()).get(index);
    }
}
