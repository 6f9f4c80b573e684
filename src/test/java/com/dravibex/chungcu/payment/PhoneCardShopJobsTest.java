/*
 * Robolectric tests that drive the phone top-up, phone card, game card and shop screens through
 * their views, then check the backend's state: the account balance, the last order and the cards
 * issued for it. Each test opens a screen, taps and types on views under the top window, and
 * asserts on visible texts, snackbars, toasts, dialogs and started intents. Bank payments end by
 * passing the bank's return URL to web(); the tests use status=1 for a paid return and status=-1
 * for a refused one. Private helpers hold the shared flows and lookups.
 */
package com.dravibex.chungcu.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravibex.chungcu.JobsTest;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.Start;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.phonetopup.PhoneTopupFragment;
import com.dravibex.chungcu.payment.phonetopup.flow.PhoneAfterFragment;
import com.dravibex.chungcu.payment.phonetopup.flow.PhoneBeforeFragment;
import com.dravibex.chungcu.payment.phonetopup.flow.PhoneTopupSuccessFragment;
import com.dravibex.chungcu.payment.pincode.PinCodeActivity;
import com.dravibex.chungcu.payment.pincode.checkout.phone.PhonePincodeFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 31, 32 and 33 on a phone tall enough to show whole lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PhoneCardShopJobsTest extends JobsTest {
    /**
     * Runs every test with allPermissions() from the base test rather than a smaller set.
     */
    @Override
    protected String[] permissions() throws Exception {
        return allPermissions();
    }

    /**
     * Runs before each test, so every flow starts from a logged-in account.
     */
    @Before
    public void logIn() throws Exception {
        login(AN);
        // the KYC status Dart hands on with its bill calls (-103: verified), which the wallet asks for
        UserAccountInfo.getInstance().setVerifyCmnd(-103);
    }

    /**
     * A 096 number selects Viettel; the third amount is paid from the wallet and costs 98.500 đ,
     * so the balance falls from 500.000 to 401.500 đ.
     */
    @Test
    public void prepaidTopUpFromTheWalletLowersTheBalanceAndIsRecorded() throws Exception {
        FragmentActivity phone = open("showTopup");
        View prepaid = page(phone, PhoneBeforeFragment.class);
        pickPhone(phone, prepaid, "0961234567");
        assertTrue(texts(prepaid), texts(prepaid).contains("Nạp tiền Viettel"));
        // Row index 2 is the third listed amount.
        tap(row(prepaid, 2));
        tap(shown(prepaid, R.id.btnNextStep));
        tap(shown(top(phone), R.id.btnConfirm));

        assertTrue(texts(top(phone)), texts(top(phone)).contains("Thanh toán thành công"));
        assertTrue(fragment(phone) instanceof PhoneTopupSuccessFragment);
        assertEquals(500000 - 98500, account().get("balance").getAsLong());
        JsonObject order = last("orders");
        assertEquals(505, order.get("CategoryID").getAsInt());
        assertEquals("0961234567", order.get("ReceiveAccount").getAsString());
        // OrderStatus 3 is the status the other tests also see next to "Thanh toán thành công".
        assertEquals(3, order.get("OrderStatus").getAsInt());
    }

    /**
     * A 150.000 đ postpaid order waits at status 0 until the bank's return URL arrives; then it
     * becomes 3, with a total of 151.100 đ, which is the amount plus 1.100 đ. The wallet balance
     * stays at 500.000 đ.
     */
    @Test
    public void postpaidTopUpByBankCardReturnsFromTheBanksPageAndMarksTheOrder() throws Exception {
        FragmentActivity phone = postpaidTopUpOnVietcombanksPage();
        JsonObject order = last("orders");
        assertEquals(0, order.get("OrderStatus").getAsInt());

        // reference_number carries the order's id, so the return refers to the order just created;
        // amount matches its 151.100 đ total.
        web(phone, "https://mobile.apartment.example/AppChungCuV2/payment/return?amount=151100&reference_number="
                + order.get("OrderID").getAsInt() + "&trans_ref_no=VCB1&website_id=7&signature=ab&status=1");
        assertTrue(texts(top(phone)), texts(top(phone)).contains("Thanh toán thành công"));
        // The same order object read before the return now shows the new status, so last() hands
        // back the backend's live record and not a copy.
        assertEquals(3, order.get("OrderStatus").getAsInt());
        assertEquals(151100, order.get("TotalPayment").getAsLong());
        assertEquals(500000, account().get("balance").getAsLong());
    }

    /**
     * Java evaluates arguments left to right, so each last("orders") call runs after its flow has
     * created the order and picks up that order's id.
     */
    @Test
    public void aTopUpOrCardTheBankRefusesSaysSoBeforeTheScreenCloses() throws Exception {
        refused(postpaidTopUpOnVietcombanksPage(), "https://mobile.apartment.example/AppChungCuV2/payment/return?amount=151100&reference_number="
                + last("orders").get("OrderID").getAsInt() + "&trans_ref_no=VCB1&website_id=7&signature=ab&status=-1");
        refused(gameCardOnTheBanksPage(), "https://mobile.apartment.example/AppChungCuV2/payment/return?amount=50000&reference_number="
                + last("orders").get("OrderID").getAsInt() + "&trans_ref_no=V1&website_id=7&signature=ab&status=-1");
    }

    /** 150.000 đ of postpaid top-up for 0931234567, sent to the page of Vietcombank (after the account's three linked cards and their header). */
    private FragmentActivity postpaidTopUpOnVietcombanksPage() throws Exception {
        FragmentActivity phone = open("showTopup");
        // The postpaid tab button is looked up in the whole window rather than in a tab's page
        // view.
        tap(shown(phone.getWindow().getDecorView(), R.id.btnAfter));
        View postpaid = page(phone, PhoneAfterFragment.class);
        pickPhone(phone, postpaid, "0931234567");
        assertTrue(texts(postpaid), texts(postpaid).contains("Trả sau Mobifone"));
        // The postpaid amount is typed, not picked from a list.
        type(shown(postpaid, R.id.edAmount), "150000");
        tap(shown(postpaid, R.id.btnNextStep));
        // Row 7 is the Vietcombank entry in the payment list.
        tap(row(top(phone), 7));
        return phone;
    }

    /** A Garena card from the home's pin code tile (as HouseViewModel.nextPincode starts it), sent to the bank's page. */
    private FragmentActivity gameCardOnTheBanksPage() throws Exception {
        // Starts the pin code screen directly with an explicit intent, then settles the backend
        // before the screen's texts are read.
        FragmentActivity pin = Robolectric.buildActivity(PinCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PinCodeActivity.class)).setup().get();
        Start.Run.settle(backend);
        // The list shows each game card with its discount: 4.0% for Garena and 5.0% for Zing.
        assertTrue(texts(top(pin)), texts(top(pin)).contains("Thẻ Garena | - 4.0%  | Thẻ Zing | - 5.0%"));
        tap(text(top(pin), "Thẻ Garena"));
        // Continuing before any amount is chosen has to be refused with a snackbar.
        tap(text(top(pin), "Tiếp tục"));
        assertEquals("Vui lòng chọn mệnh giá.", snackbar());

        // Chooses the first amount and continues; row 5 on the next page is the bank page used for
        // the payment.
        tap(row(top(pin), 1));
        tap(text(top(pin), "Tiếp tục"));
        tap(row(top(pin), 5));
        return pin;
    }

    /**
     * Pays by a linked card: the bank's OTP is read from the account record, and the total is
     * 200.000 + 1.100 = 201.100 đ. The wallet is untouched, so the last transaction's amount is 0.
     */
    @Test
    public void topUpFromALinkedCardAsksForTheBanksCodeAndChargesTheCardWithItsFee() throws Exception {
        FragmentActivity phone = payMobifoneTopUp();
        // the first of the account's linked cards: BIDV, whose fee is 1.100 đ
        tap(row(top(phone), 1));
        // Confirms the choice of the linked card in the dialog before the bank's code is asked
        // for.
        tap(text(dialog(), "Đồng ý"));
        assertTrue(texts(top(phone)), texts(top(phone)).contains("Nhập mã OTP ngân hàng"));

        confirm(phone, account().get("OTP").getAsString());
        assertTrue(texts(top(phone)), texts(top(phone)).contains("Thanh toán thành công"));
        assertEquals(500000, account().get("balance").getAsLong());
        JsonObject order = last("orders");
        assertEquals(4, order.get("PayType").getAsInt());
        assertEquals("12010000000001", order.get("BankAccount").getAsString());
        assertEquals(201100, order.get("TotalPayment").getAsLong());
        assertEquals(3, order.get("OrderStatus").getAsInt());
        assertEquals(0, last("transactions").get("Amount").getAsLong());
    }

    /**
     * Buys two Mobifone cards (one row plus one tap on add) for 97.000 đ from the wallet. It then
     * checks copy, share and dialing the first card's code, which should work only when the SIM is
     * ready.
     */
    @Test
    public void pinCodeTabBuysCardsFromTheWalletAndDialsOneOnlyWithASim() throws Exception {
        FragmentActivity phone = open("showTopupPhoneByCard");
        View cards = page(phone, PhonePincodeFragment.class);
        tap(shown(cards, R.id.btnCategory));
        // The category list opens in a dialog, so the latest dialog's window is searched for the
        // telco.
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Thẻ Mobifone"));
        tap(row(cards, 0));
        // One tap on add raises the quantity to two, which the two cards issued for the order
        // confirm.
        tap(shown(cards, R.id.btnAdd));
        tap(shown(cards, R.id.btnNextStep));
        tap(shown(top(phone), R.id.btnConfirm));

        JsonObject order = last("orders");
        assertEquals(500000 - 97000, account().get("balance").getAsLong());
        JsonArray bought = cardsOf(order);
        assertEquals(2, bought.size());
        // The first card of the order is the one whose code the result screen shows and dials.
        String code = bought.get(0).getAsJsonObject().get("Code").getAsString();
        assertTrue(texts(top(phone)), texts(top(phone)).contains("Bạn đã mua 2 thẻ | Mã thẻ | " + code));
        tap(shown(top(phone), R.id.tvMaThe));
        assertEquals("Đã copy mã thẻ vào bộ nhớ đệm", ShadowToast.getTextOfLatestToast());
        tap(text(top(phone), "Gửi cho bạn bè"));
        // The started intent is a chooser; the share intent it wraps is read from EXTRA_INTENT.
        Intent share = app.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Ma the: " + code));

        TelephonyManager telephony = (TelephonyManager) phone.getSystemService(Context.TELEPHONY_SERVICE);
        // With no SIM the dial is refused with a snackbar and no activity is started.
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        dial(phone);
        assertEquals("Máy chưa lắp SIM", snackbar());
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        dial(phone);
        // The code is wrapped in the *100*…# recharge string, with # encoded as %23 in the tel:
        // URI.
        assertEquals("tel:*100*" + code + "%23", app.getNextStartedActivity().getDataString());
    }

    /**
     * The bank page's status=1 return marks the game card order paid (3) and issues one card,
     * whose code appears on screen; the wallet balance stays at 500.000 đ.
     */
    @Test
    public void gameCardsFromTheHomeTileArePaidOnTheBanksPage() throws Exception {
        FragmentActivity pin = gameCardOnTheBanksPage();
        JsonObject order = last("orders");
        web(pin, "https://mobile.apartment.example/AppChungCuV2/payment/return?amount=50000&reference_number="
                + order.get("OrderID").getAsInt() + "&trans_ref_no=V1&website_id=7&signature=ab&status=1");

        JsonArray bought = cardsOf(order);
        assertEquals(1, bought.size());
        assertEquals(3, order.get("OrderStatus").getAsInt());
        assertTrue(texts(top(pin)), texts(top(pin)).contains(bought.get(0).getAsJsonObject().get("Code").getAsString()));
        assertEquals(500000, account().get("balance").getAsLong());
    }

    @Test
    public void shopsNearTheAccountsApartmentsOpenWithTheirCallButton() throws Exception {
        // The Dart channel call starts an activity; its intent is taken from the application and
        // started here.
        dart.callFromDart("ehome_channel", "showShops", null);
        FragmentActivity shops = start(app.getNextStartedActivity());
        // The exact text list checks the title bar and that only these two shops are listed.
        assertEquals("‹ | Cửa hàng | ✕ | Siêu thị Sông Hồng Mart | Giặt là An Phú", texts(top(shops)));
        tap(text(top(shops), "Giặt là An Phú"));
        assertTrue(texts(top(shops)), texts(top(shops)).contains("Giặt là An Phú"));
        tap(shown(top(shops), R.id.imgCall));
        Intent dial = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Tapping the call icon opens the dialer with the shop's number; it does not place the
        // call.
        assertEquals("tel:0900000302", dial.getDataString());
    }

    /**
     * Eight digits are refused as invalid, a 092 number as an unsupported telco, and a 091 number
     * is accepted as Vinaphone.
     */
    @Test
    public void thePhonesPrefixChoosesTheTelcoOrIsRefused() throws Exception {
        FragmentActivity phone = open("showTopup");
        View prepaid = page(phone, PhoneBeforeFragment.class);
        tap(shown(prepaid, R.id.layoutPhone));
        type(shown(top(phone), R.id.edSearch), "09212345");
        tap(shown(top(phone), R.id.btnPhoneNoHave));
        assertEquals("Số điện thoại không hợp lệ", snackbar());
        type(shown(top(phone), R.id.edSearch), "0921234567");
        tap(shown(top(phone), R.id.btnPhoneNoHave));
        assertEquals("Nhà mạng này chưa được hỗ trợ.", snackbar());
        type(shown(top(phone), R.id.edSearch), "0911234567");
        tap(shown(top(phone), R.id.btnPhoneNoHave));
        assertTrue(texts(prepaid), texts(prepaid).contains("0911234567 | Nạp tiền Vinaphone"));
    }

    /**
     * Snapshots the request count, then checks the telco and the amount before anything is sent.
     * By the end exactly one request has been sent, and only one fragment remains, so no payment
     * page was pushed.
     */
    @Test
    public void topUpChecksTheTelcoAndTheAmountBeforeAnythingIsSent() throws Exception {
        FragmentActivity phone = open("showTopup");
        View prepaid = page(phone, PhoneBeforeFragment.class);
        int requests = backend.getRequestCount();
        tap(shown(prepaid, R.id.btnNextStep));
        assertEquals("Vui lòng chọn nhà mạng.", snackbar());

        tap(shown(phone.getWindow().getDecorView(), R.id.btnAfter));
        View postpaid = page(phone, PhoneAfterFragment.class);
        tap(shown(postpaid, R.id.layoutCategory));
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Trả sau Mobifone"));
        tap(shown(postpaid, R.id.btnNextStep));
        assertEquals("Vui lòng chọn mệnh giá.", snackbar());
        type(shown(postpaid, R.id.edAmount), "150500");
        // The snackbar follows the typing of 150.500 itself, before any tap.
        assertEquals("Số điện thoại hoặc mệnh giá không hợp lệ.", snackbar());
        tap(shown(postpaid, R.id.btnNextStep));
        assertEquals(requests + 1, backend.getRequestCount());
        assertEquals(1, phone.getSupportFragmentManager().getFragments().size());
    }

    /**
     * A 200.000 đ top-up at the limit needs the SMS code. A wrong code leaves the balance at
     * 500.000 đ; the right one takes it to 300.000 đ. With the balance set to 150.000 đ, the same
     * top-up is refused and nothing is charged.
     */
    @Test
    public void topUpAtTheLimitAsksForTheSmsCodeAndOverTheBalanceIsRefused() throws Exception {
        FragmentActivity phone = payMobifoneTopUp();
        tap(shown(top(phone), R.id.btnConfirm));
        String code = account().get("OTP").getAsString();
        assertTrue(texts(top(phone)), texts(top(phone)).contains("Nhập mã ODP đã gửi qua SMS"));

        // Builds a wrong code that can never equal the real one, whatever the account holds.
        confirm(phone, "000000".equals(code) ? "111111" : "000000");
        assertEquals("Mã xác thực không đúng", snackbar());
        assertEquals(500000, account().get("balance").getAsLong());
        confirm(phone, code);
        assertTrue(texts(top(phone)), texts(top(phone)).contains("Thanh toán thành công"));
        assertEquals(300000, account().get("balance").getAsLong());

        // Lowers the balance in the backend state below the 200.000 đ price before the flow is
        // repeated.
        account().addProperty("balance", 150000);
        phone.onBackPressed();
        phone = payMobifoneTopUp();
        tap(shown(top(phone), R.id.btnConfirm));
        assertEquals("Số dư ví không đủ để thực hiện giao dịch", snackbar());
        assertEquals(150000, account().get("balance").getAsLong());
    }

    @Test
    public void cardsAtTheLimitAreIssuedOnlyWithTheSmsCode() throws Exception {
        FragmentActivity phone = open("showTopupPhoneByCard");
        View cards = page(phone, PhonePincodeFragment.class);
        // Row 2 is chosen, and add makes it two cards.
        tap(row(cards, 2));
        tap(shown(cards, R.id.btnAdd));
        tap(shown(cards, R.id.btnNextStep));
        tap(shown(top(phone), R.id.btnConfirm));
        assertEquals(500000, account().get("balance").getAsLong());
        int orders = backend.state.getAsJsonArray("orders").size();

        confirm(phone, account().get("OTP").getAsString());
        assertEquals(orders + 1, backend.state.getAsJsonArray("orders").size());
        assertEquals(2, cardsOf(last("orders")).size());
        assertEquals(500000 - 392000, account().get("balance").getAsLong());
    }

    @Test
    public void aCardOutOfStockIsPaidForWithNoCardToDial() throws Exception {
        FragmentActivity pin = Robolectric.buildActivity(PinCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PinCodeActivity.class)).setup().get();
        Start.Run.settle(backend);
        tap(text(top(pin), "Thẻ Zing"));
        tap(row(top(pin), 1));
        tap(text(top(pin), "Tiếp tục"));
        tap(shown(top(pin), R.id.btnConfirm));

        assertEquals(1, last("orders").get("OrderStatus").getAsInt());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()), texts(dialog.getWindow().getDecorView()).contains("Hiện chưa có thẻ. Vui lòng thử lại sau."));
        // The dialog has to be dismissed before the result screen underneath can be tapped.
        dialog.dismiss();
        dial(pin);
        assertNull(app.getNextStartedActivity());
        tap(text(top(pin), "Gửi cho bạn bè"));
        assertEquals(Intent.ACTION_CHOOSER, app.getNextStartedActivity().getAction());
    }

    /** The phone typed in the contact search of a top-up tab, chosen. */
    /** The prepaid tab's Mobifone top-up of its fourth amount (200.000), at its payment page. */
    private FragmentActivity payMobifoneTopUp() throws Exception {
        // Picks the telco from the category dialog rather than from a phone number; row 3 is the
        // fourth amount.
        FragmentActivity phone = open("showTopup");
        View prepaid = page(phone, PhoneBeforeFragment.class);
        tap(shown(prepaid, R.id.layoutCategory));
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Nạp tiền Mobifone"));
        tap(row(prepaid, 3));
        tap(shown(prepaid, R.id.btnNextStep));
        return phone;
    }

    private void pickPhone(FragmentActivity phone, View tab, String number) throws Exception {
        // Types the number into the contact search and takes it through btnPhoneNoHave, so no
        // contact entry is needed.
        tap(shown(tab, R.id.layoutPhone));
        type(shown(top(phone), R.id.edSearch), number);
        tap(shown(top(phone), R.id.btnPhoneNoHave));
    }

    /** "Nạp ngay" on the result screen, confirmed. */
    private void dial(FragmentActivity activity) throws Exception {
        // The button text is matched as "Nạp Ngay", and the dialog that follows has to be
        // confirmed before any dial.
        tap(text(top(activity), "Nạp Ngay"));
        tap(text(dialog(), "Đồng ý"));
    }

    /**
     * Collects the cards in the backend state whose OrderID equals the order's. Gson's equals
     * compares the values, so an id read from a different record still matches. It returns an
     * empty array when none match.
     */
    private JsonArray cardsOf(JsonObject order) {
        JsonArray found = new JsonArray();
        for (JsonElement card : backend.state.getAsJsonArray("cards")) {
            if (card.getAsJsonObject().get("OrderID").equals(order.get("OrderID"))) {
                found.add(card);
            }
        }
        return found;
    }

    private static View page(FragmentActivity phone, Class<? extends Fragment> type) {
        // Assumes the container holds a PhoneTopupFragment and searches its child pages. It
        // returns the view of the first page of the requested type, so each tab class must appear
        // only once.
        PhoneTopupFragment tabs = (PhoneTopupFragment) phone.getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        // Failing here names the missing tab class instead of letting a null view fail later.
        throw new AssertionError("no " + type.getSimpleName());
    }
}
