package com.dravibex.chungcu.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.Start;
import com.dravibex.chungcu.account.SplashActivity;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.phonetopup.PhoneTopupFragment;
import com.dravibex.chungcu.payment.phonetopup.flow.PhoneAfterFragment;
import com.dravibex.chungcu.payment.phonetopup.flow.PhoneBeforeFragment;
import com.dravibex.chungcu.payment.pincode.PinCodeActivity;
import com.dravibex.chungcu.payment.pincode.checkout.phone.PhonePincodeFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.BinaryMessenger;

/** Jobs 31, 32 and 33 on a phone tall enough to show whole lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PhoneCardShopJobsTest {
    private BackendServer backend;
    private ShadowApplication app;
    private BinaryMessenger dart;

    @Before
    public void start() throws Exception {
        Start.Run.asAndroid();
        backend = new BackendServer();
        backend.start();
        app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Robolectric.buildActivity(SplashActivity.class).setup();
        app.getNextStartedActivity();
        dart = FlutterEngineCache.getInstance().get("handbook_engine_id").getDartExecutor().getBinaryMessenger();
        dart.callFromDart("ehome_channel", "saveLoginInfo",
                "{\"token\":\"t1\",\"AccountID\":7,\"CustomerID\":3,\"CustomerType\":1,\"AccountName\":\"0900000001\",\"Balance\":500000}");
        Start.Run.settle(backend);
        // the KYC status Dart hands on with its bill calls (-103: verified), which the wallet asks for
        UserAccountInfo.getInstance().setVerifyCmnd(-103);
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    @Test
    public void prepaidTopUpFromTheWalletLowersTheBalanceAndIsRecorded() throws Exception {
        FragmentActivity phone = open("showTopup");
        View prepaid = page(phone, PhoneBeforeFragment.class);
        pickPhone(phone, prepaid, "0961234567");
        assertTrue(texts(prepaid), texts(prepaid).contains("Nạp tiền Viettel"));
        tap(row(prepaid, 2));
        tap(shown(prepaid, R.id.btnNextStep));
        tap(shown(top(phone), R.id.btnConfirm));

        assertTrue(texts(top(phone)), texts(top(phone)).contains("Thanh toán thành công"));
        assertEquals(500000 - 98500, account().get("balance").getAsLong());
        JsonObject order = lastOrder();
        assertEquals(505, order.get("CategoryID").getAsInt());
        assertEquals("0961234567", order.get("ReceiveAccount").getAsString());
        assertEquals(3, order.get("OrderStatus").getAsInt());
    }

    @Test
    public void postpaidTopUpByBankCardReturnsFromTheBanksPageAndMarksTheOrder() throws Exception {
        FragmentActivity phone = open("showTopup");
        tap(shown(phone.getWindow().getDecorView(), R.id.btnAfter));
        View postpaid = page(phone, PhoneAfterFragment.class);
        pickPhone(phone, postpaid, "0931234567");
        assertTrue(texts(postpaid), texts(postpaid).contains("Trả sau Mobifone"));
        type(shown(postpaid, R.id.edAmount), "150000");
        tap(shown(postpaid, R.id.btnNextStep));
        // after the account's three linked cards (and their header): Vietcombank
        tap(row(top(phone), 7));
        JsonObject order = lastOrder();
        assertEquals(0, order.get("OrderStatus").getAsInt());

        web(phone, "https://mobile.apartment.example/AppChungCuV2/payment/return?amount=151100&reference_number="
                + order.get("OrderID").getAsInt() + "&trans_ref_no=VCB1&website_id=7&signature=ab&status=1");
        assertTrue(texts(top(phone)), texts(top(phone)).contains("Thanh toán thành công"));
        assertEquals(3, order.get("OrderStatus").getAsInt());
        assertEquals(151100, order.get("TotalPayment").getAsLong());
        assertEquals(500000, account().get("balance").getAsLong());
    }

    @Test
    public void pinCodeTabBuysCardsFromTheWalletAndDialsOneOnlyWithASim() throws Exception {
        FragmentActivity phone = open("showTopupPhoneByCard");
        View cards = page(phone, PhonePincodeFragment.class);
        tap(shown(cards, R.id.btnCategory));
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Thẻ Mobifone"));
        tap(row(cards, 0));
        tap(shown(cards, R.id.btnAdd));
        tap(shown(cards, R.id.btnNextStep));
        tap(shown(top(phone), R.id.btnConfirm));

        JsonObject order = lastOrder();
        assertEquals(500000 - 97000, account().get("balance").getAsLong());
        JsonArray bought = cardsOf(order);
        assertEquals(2, bought.size());
        String code = bought.get(0).getAsJsonObject().get("Code").getAsString();
        assertTrue(texts(top(phone)), texts(top(phone)).contains("Bạn đã mua 2 thẻ | Mã thẻ | " + code));
        tap(shown(top(phone), R.id.tvMaThe));
        assertEquals("Đã copy mã thẻ vào bộ nhớ đệm", ShadowToast.getTextOfLatestToast());
        tap(text(top(phone), "Gửi cho bạn bè"));
        Intent share = app.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Ma the: " + code));

        TelephonyManager telephony = (TelephonyManager) phone.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        dial(phone);
        assertEquals("Máy chưa lắp SIM", snackbar());
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        dial(phone);
        assertEquals("tel:*100*" + code + "%23", app.getNextStartedActivity().getDataString());
    }

    @Test
    public void gameCardsFromTheHomeTileArePaidOnTheBanksPage() throws Exception {
        // as HouseViewModel.nextPincode starts it from the home's pin code tile
        FragmentActivity pin = Robolectric.buildActivity(PinCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PinCodeActivity.class)).setup().get();
        Start.Run.settle(backend);
        assertTrue(texts(top(pin)), texts(top(pin)).contains("Thẻ Garena | - 4.0%  | Thẻ Zing | - 5.0%"));
        tap(text(top(pin), "Thẻ Garena"));
        tap(text(top(pin), "Tiếp tục"));
        assertEquals("Vui lòng chọn mệnh giá.", snackbar());

        tap(row(top(pin), 1));
        tap(text(top(pin), "Tiếp tục"));
        tap(row(top(pin), 5));
        JsonObject order = lastOrder();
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
        dart.callFromDart("ehome_channel", "showShops", null);
        FragmentActivity shops = start(app.getNextStartedActivity());
        assertEquals("‹ | Cửa hàng | ✕ | Siêu thị Sông Hồng Mart | Giặt là An Phú", texts(top(shops)));
        tap(text(top(shops), "Giặt là An Phú"));
        assertTrue(texts(top(shops)), texts(top(shops)).contains("Giặt là An Phú"));
        tap(shown(top(shops), R.id.imgCall));
        Intent dial = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0900000302", dial.getDataString());
    }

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
        assertEquals("Số điện thoại hoặc mệnh giá không hợp lệ.", snackbar());
        tap(shown(postpaid, R.id.btnNextStep));
        assertEquals(requests + 1, backend.getRequestCount());
        assertEquals(1, phone.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void topUpAtTheLimitAsksForTheSmsCodeAndOverTheBalanceIsRefused() throws Exception {
        FragmentActivity phone = open("showTopup");
        View prepaid = page(phone, PhoneBeforeFragment.class);
        tap(shown(prepaid, R.id.layoutCategory));
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Nạp tiền Mobifone"));
        tap(row(prepaid, 3));
        tap(shown(prepaid, R.id.btnNextStep));
        tap(shown(top(phone), R.id.btnConfirm));
        String code = account().get("OTP").getAsString();
        assertTrue(texts(top(phone)), texts(top(phone)).contains("Nhập mã ODP đã gửi qua SMS"));

        confirm(phone, "000000".equals(code) ? "111111" : "000000");
        assertEquals("Mã xác thực không đúng", snackbar());
        assertEquals(500000, account().get("balance").getAsLong());
        confirm(phone, code);
        assertTrue(texts(top(phone)), texts(top(phone)).contains("Thanh toán thành công"));
        assertEquals(300000, account().get("balance").getAsLong());

        account().addProperty("balance", 150000);
        phone.onBackPressed();
        phone = open("showTopup");
        prepaid = page(phone, PhoneBeforeFragment.class);
        tap(shown(prepaid, R.id.layoutCategory));
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Nạp tiền Mobifone"));
        tap(row(prepaid, 3));
        tap(shown(prepaid, R.id.btnNextStep));
        tap(shown(top(phone), R.id.btnConfirm));
        assertEquals("Số dư ví không đủ để thực hiện giao dịch", snackbar());
        assertEquals(150000, account().get("balance").getAsLong());
    }

    @Test
    public void cardsAtTheLimitAreIssuedOnlyWithTheSmsCode() throws Exception {
        FragmentActivity phone = open("showTopupPhoneByCard");
        View cards = page(phone, PhonePincodeFragment.class);
        tap(row(cards, 2));
        tap(shown(cards, R.id.btnAdd));
        tap(shown(cards, R.id.btnNextStep));
        tap(shown(top(phone), R.id.btnConfirm));
        assertEquals(500000, account().get("balance").getAsLong());
        int orders = backend.state.getAsJsonArray("orders").size();

        confirm(phone, account().get("OTP").getAsString());
        assertEquals(orders + 1, backend.state.getAsJsonArray("orders").size());
        assertEquals(2, cardsOf(lastOrder()).size());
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

        assertEquals(1, lastOrder().get("OrderStatus").getAsInt());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()), texts(dialog.getWindow().getDecorView()).contains("Hiện chưa có thẻ. Vui lòng thử lại sau."));
        dialog.dismiss();
        dial(pin);
        assertNull(app.getNextStartedActivity());
    }

    private FragmentActivity open(String dartCall) throws Exception {
        dart.callFromDart("ehome_channel", dartCall, null);
        return start(app.getNextStartedActivity());
    }

    private FragmentActivity start(Intent intent) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(FragmentActivity.class), intent).setup().get();
        Start.Run.settle(backend);
        return activity;
    }

    /** The phone typed in the contact search of a top-up tab, chosen. */
    private void pickPhone(FragmentActivity phone, View tab, String number) throws Exception {
        tap(shown(tab, R.id.layoutPhone));
        type(shown(top(phone), R.id.edSearch), number);
        tap(shown(top(phone), R.id.btnPhoneNoHave));
    }

    private void confirm(FragmentActivity activity, String code) throws Exception {
        type(shown(top(activity), R.id.edtInput), code);
        tap(text(top(activity), "Xác nhận"));
    }

    /** "Nạp ngay" on the result screen, confirmed. */
    private void dial(FragmentActivity activity) throws Exception {
        tap(text(top(activity), "Nạp Ngay"));
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Đồng ý"));
    }

    /** The bank's page returns to url. */
    private void web(FragmentActivity activity, String url) throws Exception {
        WebView page = (WebView) find(top(activity), view -> view instanceof WebView).get(0);
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        Start.Run.settle(backend);
    }

    private JsonObject account() {
        return backend.state.getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    private JsonObject lastOrder() {
        JsonArray orders = backend.state.getAsJsonArray("orders");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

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
        PhoneTopupFragment tabs = (PhoneTopupFragment) phone.getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).getView();
    }

    private static String snackbar() {
        return ((Snackbar) SnackbarManager.getCurrentSnackbar()).getText().toString();
    }

    private void type(View field, String text) throws Exception {
        ((EditText) field).setText(text);
        Start.Run.settle(backend);
    }

    private void tap(View view) throws Exception {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Start.Run.settle(backend);
    }

    private static View row(View root, int position) {
        RecyclerView list = (RecyclerView) find(root, view -> view instanceof RecyclerView && view.isShown()).get(0);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return item.hasOnClickListeners() ? item : find(item, View::hasOnClickListeners).get(0);
    }

    private static View shown(View root, int id) {
        List<View> found = find(root, view -> view.getId() == id && view.isShown());
        assertFalse("no view " + id, found.isEmpty());
        return found.get(0);
    }

    private static View text(View root, String text) {
        List<View> found = find(root, view -> view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString()));
        assertFalse("no text " + text + " in " + texts(root), found.isEmpty());
        return found.get(0);
    }

    private interface Match {
        boolean test(View view);
    }

    private static List<View> find(View root, Match match) {
        List<View> found = new ArrayList<>();
        find(root, match, found);
        return found;
    }

    private static void find(View view, Match match, List<View> out) {
        if (match.test(view)) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), match, out);
        }
    }

    private static String texts(View root) {
        StringBuilder out = new StringBuilder();
        for (View view : find(root, view -> view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0)) {
            out.append(out.length() == 0 ? "" : " | ").append(((TextView) view).getText());
        }
        return out.toString();
    }
}
