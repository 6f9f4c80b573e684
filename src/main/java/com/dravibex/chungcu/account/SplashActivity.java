/*
 * Hosts a pre-warmed Flutter engine and connects its "ehome_channel" method channel to native
 * Android screens. onCreate destroys any engine already cached under the shared id, starts a new
 * engine at the default Dart entrypoint, registers handleMethodCall on the channel, caches the
 * engine and opens a Flutter activity bound to it. handleMethodCall checks the call's method name
 * against a series of if blocks. Most blocks turn the arguments (plain strings, JSON text or map
 * values) into models or ints and start a native activity with keyed extras; saveLoginInfo instead
 * stores session data and starts background loads. The static methodChannel lets other code send
 * events back to Dart through the static helpers, so onCreate must have run before any of them is
 * called. The external app opened by openAppPay is started for result with request code 1, and
 * onActivityResult handles that code.
 */
package com.dravibex.chungcu.account;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.onesignal.OneSignal;
import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.KYCActivity;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.history.HistoryActivity;
import com.dravibex.chungcu.home.house.HouseInfoActivity;
import com.dravibex.chungcu.home.library.view.activity.LibraryActivity;
import com.dravibex.chungcu.home.schedule.view.activity.ScheduleActivity;
import com.dravibex.chungcu.home.tut.TutActivity;
import com.dravibex.chungcu.payment.TransitionActivity;
import com.dravibex.chungcu.payment.bill.BillActivity;
import com.dravibex.chungcu.payment.home.loader.HomeViewModel;
import com.dravibex.chungcu.payment.manager.fragment.HaveKeyCodeActivity;
import com.dravibex.chungcu.payment.phonetopup.PhoneActivity;
import com.dravibex.chungcu.payment.shop.ShopActivity;
import com.dravibex.chungcu.payment.topup.TopupActivity;
import com.dravibex.chungcu.payment.topup.bankonline.BankOnlineNativeActivity;
import com.dravibex.chungcu.payment.topup.bankonline.BankOnlineWebViewActivity;
import com.dravibex.chungcu.payment.topup.banlink.BankLinkSecurityActivity;
import com.dravibex.chungcu.payment.topup.banlink.BankLinkWebViewActivity;
import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupBankToken;
import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupbybank;
import com.dravibex.chungcu.payment.transfer.TransferActivity;
import com.dravibex.chungcu.utils.base.BaseActivity;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;
import com.dravibex.chungcu.utils.service.function.model.NotifyModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdateOneSignalID;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetAllCategoryInfo;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {

    /**
     * Created only on the first saveLoginInfo call and reused after that; onDestroy cancels its
     * outstanding work if it was ever created.
     */
    private GeneralService dataLoader;
    /**
     * Created in onCreate before anything else uses it; updateOneSignalId sends through it and
     * onDestroy cancels its requests.
     */
    private ApiCallService serviceHelper;
    /**
     * Null on every new instance, so each onCreate builds a fresh engine. The cache entry, not
     * this field, is what outlives the activity.
     */
    FlutterEngine flutterEngine;
    /**
     * Static so the static helpers at the end of the class can reach Dart. Each new instance's
     * onCreate overwrites it. Until the first onCreate runs it is null, and those helpers would
     * throw NullPointerException.
     */
    public static MethodChannel methodChannel;
    /**
     * Holds the id parsed by the most recent showBill* call; each such call overwrites it.
     */
    public int billId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult: ", "------------ " + requestCode + " ------ " + resultCode);
        // Request code 1 matches the startActivityForResult call in openAppPay. The result code
        // and data are not examined, and reportSuccess is given null, so nothing is sent back to
        // Dart.
        if (requestCode == 1) {
            reportSuccess(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        serviceHelper = new ApiCallService(this);
        // Always true for a new instance, because the field starts as null.
        if (flutterEngine == null) {
            // The engine an earlier instance cached is replaced below, so it is destroyed first.
            FlutterEngine cachedEngine = FlutterEngineCache.getInstance().get("handbook_engine_id");
            if (cachedEngine != null) cachedEngine.destroy();
            // Instantiate a FlutterEngine.
            flutterEngine = new FlutterEngine(this);

            // Start executing Dart code to pre-warm the FlutterEngine.
            flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

            // Listen for calls from Dart, then cache the engine for FlutterFragmentActivity.
            methodChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "ehome_channel");
            // The handler is registered on the binary messenger of this same engine, so calls made
            // by the Dart code started above reach handleMethodCall on this instance.
            methodChannel.setMethodCallHandler(this::handleMethodCall);

            // The id stored here must stay the same string used by withCachedEngine on the next
            // line and by the lookup and destroy at the top of onCreate. Otherwise the Flutter
            // activity would find no engine, or an old engine would never be destroyed.
            FlutterEngineCache.getInstance().put("handbook_engine_id", flutterEngine);
            Intent i = FlutterFragmentActivity.withCachedEngine("handbook_engine_id").build(SplashActivity.this);
            // This activity is not finished here. It stays alive as the owner of the channel
            // handler, as the context for the activities that handler starts, and as the receiver
            // of onActivityResult.
            startActivity(i);
        }
    }


    /**
     * The raw string from the last updateAccountInfo call. openAppPay forwards it unchanged as the
     * accountInfo extra, and it is null until updateAccountInfo arrives.
     */
    String accountInfo;

    /**
     * Each branch is a separate if, not an else-if, so every comparison runs on every call; the
     * names differ, so at most one branch matches. Only checkAvailability replies through result.
     * The Dart side gets no reply for any other method. An exception that a branch does not catch,
     * such as a NumberFormatException or a ClassCastException from an argument, leaves the
     * handler.
     */
    private void handleMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("hide_handbook")) {
            Log.i("MethodChannel", "hide_handbook");
        }
        if (call.method.equals("saveLoginInfo")) {
            String userInfo = call.arguments();
            int customerId = 0;
            int customerType = 0;
            int accountId = 0;
            long balance = 0;
            String accountName = "";
            String token = "";
            // token and AccountID share the outer try. If token is missing, every value keeps its
            // default; if AccountID is missing, only the token is kept. CustomerID and
            // CustomerType have their own inner try, so if either is missing it stays 0 and
            // parsing goes on. If AccountName or Balance is missing, the fields read before it are
            // kept and the rest stay at their defaults.
            try {
                JSONObject jsonObject = new JSONObject(userInfo);
                token = jsonObject.getString("token");
                accountId = jsonObject.getInt("AccountID");
                try {
                    customerId = jsonObject.getInt("CustomerID");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    customerType = jsonObject.getInt("CustomerType");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                accountName = jsonObject.getString("AccountName");
                balance = jsonObject.getLong("Balance");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //save token, accountID
            Pref.putString("KEY_TOKEN", token);
            // The values are saved whatever the parsing reached. For example, JSON with a token
            // and AccountID 5 but no AccountName saves that token, id 5, name "", customer id and
            // type 0 and balance 0.
            UserAccountInfo
                    .getInstance()
                    .setAccountID(accountId)
                    .setAccountName(accountName)
                    .setCustomerID(customerId)
                    .setCustomerType(customerType)
                    .setBalance(balance)
                    .onSavePref();

            //load categoogies, account info...
            if (dataLoader == null) {
                dataLoader = new GeneralService(this);
            }

            // Runs asynchronously. The callback casts the result to ResponseGetAllCategoryInfo and
            // stores it in Pref under KEY_CATE, and the loading-indicator hook does nothing. A
            // result of another type would throw ClassCastException inside the callback.
            dataLoader.getAllCategoryInfo(new ResponseCallback() {
                @Override
                public void showLoading(boolean isLoading) {

                }

                public void saveCategories(ResponseGetAllCategoryInfo data) {
                    Pref.putObject("KEY_CATE", data);
                }

                @Override
                public void callback(Object object) {
                    saveCategories((ResponseGetAllCategoryInfo) object);
                }
            });

            // A new HomeViewModel is built for each saveLoginInfo call.
            HomeViewModel homeViewModel = new HomeViewModel(this);
            homeViewModel.loadAccountInfo();

            // When OneSignal reports its ids, updateOneSignalId sends the user id together with
            // the account name saved above. It therefore relies on UserAccountInfo having been
            // updated earlier in this branch.
            OneSignal.idsAvailable((userId, registrationId) -> {
                updateOneSignalId(userId, registrationId);
            });
        }

        if (call.method.equals("updateAccountInfo")) {
            accountInfo = call.arguments();
        }

        if (call.method.equals("showTopup")) {
            Intent intent = new Intent(SplashActivity.this, PhoneActivity.class);
            startActivity(intent);
        }

        if (call.method.equals("showTopupVTC")) {
            Intent intent = new Intent(SplashActivity.this, TopupActivity.class);
            intent.putExtra("KEY_NEXT_VIEW", "TOPUP_BANK_LINK");
            startActivity(intent);
        }

        if (call.method.equals("showTransfer")) {
            Intent intent = new Intent(SplashActivity.this, TransferActivity.class);
            startActivity(intent);
        }

        if (call.method.equals("showLichSuGD")) {
            Intent intent = new Intent(SplashActivity.this, HistoryActivity.class);
            intent.putExtra("KEY_NEXT_VIEW", "kkkkk");
            startActivity(intent);
        }

        if (call.method.equals("showShops")) {
            Intent intent = new Intent(SplashActivity.this, ShopActivity.class);
            intent.putExtra("KEY_NEXT_VIEW", "SHOP");
            startActivity(intent);
        }

        if (call.method.equals("showLibrary")) {
            // The argument is turned into text and parsed as an int. For example "7" or the
            // Integer 7 gives extra 7. A non-numeric value throws NumberFormatException, and a
            // null argument throws NullPointerException from toString.
            String cateID = call.arguments.toString();
            int cateIDInt = Integer.parseInt(cateID);

            Intent intent = new Intent(SplashActivity.this, LibraryActivity.class);
            intent.putExtra("KEY_DATA_1", cateIDInt);

            startActivity(intent);
        }

        if (call.method.equals("showApartmentInfo")) {
            ApartModel apart = new ApartModel();
            // Map arguments are read by key. The explicit Integer and String casts throw
            // ClassCastException if Dart sends a different type, and a missing ApartId gives null
            // to setApartId.
            apart.setApartId((Integer) call.argument("ApartId"));
            apart.setKeyCode((String) call.argument("KeyCode"));
            apart.setTenCanHoDD((String) call.argument("TenCanHoDD"));
            apart.setConName((String) call.argument("TenCanHoDD"));

            Intent intent = new Intent(SplashActivity.this, HouseInfoActivity.class);
            intent.putExtra("KEY_DATA_1", apart);
            startActivity(intent);
        }

        if (call.method.equals("showApartmentBills")) {
            ApartModel apart = new ApartModel();
            // call.argument is generic, so without a cast the value's type is inferred from
            // setMobile's parameter.
            apart.setMobile(call.argument("Mobile"));
            apart.setApartId((Integer) call.argument("ApartId"));
            apart.setKeyCode((String) call.argument("KeyCode"));
            apart.setTenCanHoDD((String) call.argument("TenCanHoDD"));
            apart.setConName((String) call.argument("TenCanHoDD"));

            Intent intent = new Intent(SplashActivity.this, HaveKeyCodeActivity.class);
            intent.putExtra("KEY_DATA_1", apart);
            startActivity(intent);
        }

        if (call.method.equals("showUtilities")) {
            ApartModel apart = new ApartModel();
            apart.setMobile(call.argument("Mobile"));
            apart.setApartId((Integer) call.argument("ApartId"));
            apart.setKeyCode((String) call.argument("KeyCode"));
            apart.setTenCanHoDD((String) call.argument("TenCanHoDD"));
            apart.setConName((String) call.argument("TenCanHoDD"));

            Intent intent = new Intent(SplashActivity.this, ScheduleActivity.class);
            intent.putExtra("KEY_DATA_1", apart);
            startActivity(intent);
        }

        if (call.method.equals("showTopupPhoneByCard")) {
            Intent intent = new Intent(SplashActivity.this, PhoneActivity.class);
            // Opens PhoneActivity with tab index 2; showTopupPhone below opens it with no tab
            // extra.
            intent.putExtra("KEY_PHONE_ACTIVITY_TAB_INDEX", 2);
            startActivity(intent);
        }

        if (call.method.equals("showTopupPhone")) {
            Intent intent = new Intent(SplashActivity.this, PhoneActivity.class);
            startActivity(intent);
        }

        if (call.method.equals("showBillTienDien")) {
            // The five PAYMENT_BILL branches share one shape. The argument is parsed into the
            // billId field and sent as KEY_DATA_2, and KEY_DATA_1 is left out here and set to 1,
            // 2, 3 and 4 in the four branches that follow.
            billId = Integer.parseInt(call.arguments.toString());
            Intent intent = new Intent(SplashActivity.this, BillActivity.class);
            intent.putExtra("KEY_NEXT_VIEW", "PAYMENT_BILL");
            intent.putExtra("KEY_DATA_2", billId);
            startActivity(intent);
        }

        if (call.method.equals("showBillTienNuoc")) {
            billId = Integer.parseInt(call.arguments.toString());
            Intent intent = new Intent(SplashActivity.this, BillActivity.class);
            intent.putExtra("KEY_NEXT_VIEW", "PAYMENT_BILL");
            intent.putExtra("KEY_DATA_1", 1);
            intent.putExtra("KEY_DATA_2", billId);
            startActivity(intent);
        }

        if (call.method.equals("showBillTienInternet")) {
            billId = Integer.parseInt(call.arguments.toString());
            Intent intent = new Intent(SplashActivity.this, BillActivity.class);
            intent.putExtra("KEY_NEXT_VIEW", "PAYMENT_BILL");
            intent.putExtra("KEY_DATA_1", 2);
            intent.putExtra("KEY_DATA_2", billId);
            startActivity(intent);
        }

        if (call.method.equals("showBillTienTV")) {
            billId = Integer.parseInt(call.arguments.toString());
            Intent intent = new Intent(SplashActivity.this, BillActivity.class);
            intent.putExtra("KEY_NEXT_VIEW", "PAYMENT_BILL");
            intent.putExtra("KEY_DATA_1", 3);
            intent.putExtra("KEY_DATA_2", billId);
            startActivity(intent);
        }

        if (call.method.equals("showBillHomePhone")) {
            billId = Integer.parseInt(call.arguments.toString());
            Intent intent = new Intent(SplashActivity.this, BillActivity.class);
            intent.putExtra("KEY_NEXT_VIEW", "PAYMENT_BILL");
            intent.putExtra("KEY_DATA_1", 4);
            intent.putExtra("KEY_DATA_2", billId);
            startActivity(intent);
        }

        if (call.method.equals("showBillTTDK")) {
            // Unlike the PAYMENT_BILL branches, this one sends "BILL_AUTO" as KEY_NEXT_VIEW and
            // puts the parsed id in KEY_DATA_1.
            billId = Integer.parseInt(call.arguments.toString());
            Intent intent = new Intent(SplashActivity.this, BillActivity.class);
            intent.putExtra("KEY_NEXT_VIEW", "BILL_AUTO");
            intent.putExtra("KEY_DATA_1", billId);
            startActivity(intent);
        }

        if (call.method.equals("showLinkedBank")) {
            Intent intent = new Intent(SplashActivity.this, AccountActivity.class);
            // Each of the four account branches opens AccountActivity and differs only in which
            // AccountActivity constant it sends as KEY_NEXT_VIEW.
            intent.putExtra("KEY_NEXT_VIEW", AccountActivity.ACCOUNT_MOUNT_CARD);
            startActivity(intent);
        }

        if (call.method.equals("showAccountInfo")) {
            Intent intent = new Intent(SplashActivity.this, AccountActivity.class);
            intent.putExtra("KEY_NEXT_VIEW", AccountActivity.ACCOUNT_DETAIL_INFO);
            startActivity(intent);
        }

        if (call.method.equals("showChangePassword")) {
            Intent intent = new Intent(SplashActivity.this, AccountActivity.class);
            intent.putExtra("KEY_NEXT_VIEW", AccountActivity.ACCOUNT_CHANGE_PASS);
            startActivity(intent);
        }

        if (call.method.equals("showSercureSettings")) {
            Intent intent = new Intent(SplashActivity.this, AccountActivity.class);
            intent.putExtra("KEY_NEXT_VIEW", AccountActivity.ACCOUNT_SECURITY);
            startActivity(intent);
        }

        if (call.method.equals("showGuide")) {
            String arg = call.arguments.toString();
            // Option 1 sends 12, option 2 sends 13, and any other number, including 0, sends 10
            // with the default title. For example, the argument "2" gives KEY_DATA_1 13, the
            // utilities drawable and the second title. Text that is not a number throws before any
            // intent is started.
            int option = Integer.parseInt(arg);
            Intent intent = new Intent(SplashActivity.this, TutActivity.class);
            String title = "Quản lý ví";
            switch (option) {
                case 1:
                    intent.putExtra("KEY_DATA_1", 12);
                    intent.putExtra("KEY_DATA_2", R.drawable.ic_tut_sudungvi);
                    title = "Sử dụng ví";
                    break;
                case 2:
                    intent.putExtra("KEY_DATA_1", 13);
                    intent.putExtra("KEY_DATA_2", R.drawable.ic_tut_tienich);
                    title = "Tiện ích chung cư";
                    break;
                default:
                    intent.putExtra("KEY_DATA_1", 10);
                    intent.putExtra("KEY_DATA_2", R.drawable.ic_tut_quanlyvi);
                    break;
            }
            intent.putExtra("KEY_DATA_3", title);
            startActivity(intent);
        }

        if (call.method.equals("ShowBillDetail")) {
            String data = call.arguments();
            // These locals hide the billId field. The keys are read in the order status, id, type,
            // so a missing key leaves it and every later value at 0, and the intent still starts
            // with those zeros.
            int billId = 0;
            int NotiType = 0;
            int status = 0;
            try {
                JSONObject json = new JSONObject(data);
                status = json.getInt("@_BillStatus");
                billId = json.getInt("@_BillId");
                NotiType = json.getInt("@_NotiType");
            } catch (JSONException e) {
                e.printStackTrace();
            }


            Intent intent = new Intent(SplashActivity.this, TransitionActivity.class);
            intent.putExtra("KEY_NEXT_VIEW", "NEXT_BILL");
            intent.putExtra("KEY_DATA_1", billId);
            intent.putExtra("KEY_DATA_2", status);
            intent.putExtra("KEY_DATA_3", NotiType);

            startActivity(intent);
        }

        if (call.method.equals("ShowFixRequestDetail")) {
            String data = call.arguments();
            // call.arguments() is generic and is assigned to String here, so a numeric argument
            // throws ClassCastException; it must be numeric text such as "42".
            int id = Integer.parseInt(data);

            Intent intent = new Intent(SplashActivity.this, TransitionActivity.class);
            intent.putExtra("KEY_NEXT_VIEW", "NEXT_REPAIR");
            intent.putExtra("KEY_DATA_1", id);
            startActivity(intent);
        }

        if (call.method.equals("ShowBookingDetail")) {
            String data = call.arguments();
            int id = Integer.parseInt(data);

            Intent intent = new Intent(SplashActivity.this, TransitionActivity.class);
            intent.putExtra("KEY_NEXT_VIEW", "NEXT_BOOKING");
            intent.putExtra("KEY_DATA_1", id);
            startActivity(intent);
        }

        if (call.method.equals("ShowBankOnlineNative")) {
            String jsonStr = call.arguments();

            int amount = 0;
            String accountTopup = "";
            BankModel bankModel = new BankModel();
            ResponseTopupbybank responseBankConfirm = new ResponseTopupbybank();
            // Fields are filled in key order inside a single try. A missing key stops the filling
            // there, and the partly filled models and amount still go to the intent below.
            try {
                JSONObject json = new JSONObject(jsonStr);
                amount = json.getInt("amount");
                accountTopup = json.getString("accountTopup");

                JSONObject jsonBankModel = json.getJSONObject("bankModel");
                bankModel.setBankCode(jsonBankModel.getString("BankCode"));
                bankModel.setLinkLogoMobileIcon(jsonBankModel.getString("LinkLogoMobileIcon"));

                JSONObject jsonResponse = json.getJSONObject("responseBankConfirm");
                responseBankConfirm.setBankAmount(jsonResponse.getInt("BankAmount"));
                responseBankConfirm.setBankPostData(jsonResponse.getString("BankPostData"));
                responseBankConfirm.setBankRedirectURL(jsonResponse.getString("BankRedirectURL"));
                responseBankConfirm.setExtend(jsonResponse.getString("Extend"));
                responseBankConfirm.setOrder_code(jsonResponse.getString("order_code"));
                responseBankConfirm.setOrderID(jsonResponse.getInt("OrderID"));

            } catch (JSONException e) {
                e.printStackTrace();
            }


            Intent intent = new Intent(SplashActivity.this, BankOnlineNativeActivity.class);
            intent.putExtra("KEY_DATA_1", amount);
            intent.putExtra("KEY_DATA_2", accountTopup);
            // The casts choose the Parcelable overload of putExtra, which the receiving activity
            // must read back as a Parcelable.
            intent.putExtra("KEY_DATA_3", (Parcelable) bankModel);
            intent.putExtra("KEY_BUNDLE", (Parcelable) responseBankConfirm);
            startActivity(intent);
        }

        if (call.method.equals("ShowBankOnlineWebView")) {
            String jsonStr = call.arguments();

            int amount = 0;
            ResponseTopupbybank responseBankConfirm = new ResponseTopupbybank();
            try {
                JSONObject json = new JSONObject(jsonStr);
                amount = json.getInt("amount");

                JSONObject jsonResponse = json.getJSONObject("responseBankConfirm");
                responseBankConfirm.setBankAmount(jsonResponse.getInt("BankAmount"));
                responseBankConfirm.setBankPostData(jsonResponse.getString("BankPostData"));
                responseBankConfirm.setBankRedirectURL(jsonResponse.getString("BankRedirectURL"));
                responseBankConfirm.setExtend(jsonResponse.getString("Extend"));
                responseBankConfirm.setOrder_code(jsonResponse.getString("order_code"));
                responseBankConfirm.setOrderID(jsonResponse.getInt("OrderID"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(SplashActivity.this, BankOnlineWebViewActivity.class);
            intent.putExtra("KEY_DATA_1", amount);
            intent.putExtra("KEY_DATA_2", (Parcelable) responseBankConfirm);
            startActivity(intent);
        }

        if (call.method.equals("requestPush")) {

            // The call's arguments are not used. This fixed JSON is parsed instead, and the
            // model's string form is sent back to Dart as NativeNotification. If parseNotifyModel
            // returned null, the toString call would throw NullPointerException.
            String data = "{\"AttachFile\":\"http://alpha4.ehome.example/cms-apartment/Media/Notification/Tich hop webview Lucky Lotter version 1.0 demo.pdf\",\"Content\":\"<div class=font-render-content-main style=box-sizing: inherit; margin: 0px; padding: 0px 0px 0px 16px; border: 0px; font: inherit; vertical-align:baseline;>\\n<div class=font-render-wrapper style=box-sizing: inherit; margin: 0px; padding: 0px; border: 0px; font: inherit;vertical-align: baseline;>Almost before we knew it, we had left the ground.</div>\\n</div>\\n\",\"NotiType\":0,\"NotificationId\":0,\"RefId\":0,\"Title\":\"Ban quản lý thông báo cắt điện tạm thời nhân ngày trái đất\",\"UnRead\":false}";
            NotifyModel notifyModel = parseNotifyModel(data);

            methodChannel.invokeMethod("NativeNotification", notifyModel.toString());
        }


        if (call.method.equals("updateListApartment")) {
            String data = call.arguments();
            // The raw argument string is stored unparsed under KEY_CONNECT_HOUSE.
            Pref.putString("KEY_CONNECT_HOUSE", data);
        }

        if (call.method.equals("ShowBankLinkWebView")) {
            String jsonStr = call.arguments();
            // Here the intent is built inside the try, so a missing key means no screen is started
            // at all, unlike the bank branches above. txtDichVu fills both the first constructor
            // argument and the reference.
            try {
                JSONObject json = new JSONObject(jsonStr);
                ResultInfo info = new ResultInfo(json.getString("txtDichVu"), json.getString("txtMaGiaoDich"), json.getInt("menhgia"));
                info.setAmount(json.getInt("giaTri"));
                info.setReference(json.getString("txtDichVu"));

                String url = json.getString("url");

                Intent intent = new Intent(SplashActivity.this, BankLinkWebViewActivity.class);
                intent.putExtra("KEY_DATA_1", info);
                intent.putExtra("KEY_DATA_2", url);

                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (call.method.equals("ShowBankLinkSecurity")) {
            String jsonStr = call.arguments();
            try {
                // All keys are required. Any missing key aborts the whole branch before
                // startActivity, and the top-level amount key is read last.
                JSONObject json = new JSONObject(jsonStr);
                BankModel bankModel = new BankModel(json.getString("BankCode"), json.getString("BankName"), json.getString("LinkLogoMobileGrid"));
                bankModel.setID(json.getInt("ID"));
                bankModel.setBankID(json.getInt("BankID"));
                bankModel.setBankType(json.getInt("BankType"));
                bankModel.setBankAccount(json.getString("BankAccount"));
                bankModel.setBankAccountName(json.getString("BankAccountName"));
                bankModel.setAccountName(json.getString("AccountName"));
                bankModel.setBankBranch(json.getString("BankBranch"));
                bankModel.setBankFeeAmount(json.getInt("BankFeeAmount"));
                bankModel.setOpenDate(json.getString("OpenDate"));
                bankModel.setLinkLogoMobileIcon(json.getString("LinkLogoMobileIcon"));

                ResponseTopupBankToken responseBankConfirm = new ResponseTopupBankToken();
                responseBankConfirm.setBankAmount(json.getInt("BankAmount"));
                responseBankConfirm.setBankPostData(json.getString("BankPostData"));
                responseBankConfirm.setBankRedirectURL(json.getString("BankRedirectURL"));
                responseBankConfirm.setOrderID(json.getInt("OrderID"));
                responseBankConfirm.setTransactionID(json.getInt("TransactionID"));
                responseBankConfirm.setExtend(json.getString("Extend"));
                responseBankConfirm.setDataInfo(json.getString("DataInfo"));
                responseBankConfirm.setSign(json.getString("Sign"));

                int amount = json.getInt("amount");

                Intent intent = new Intent(SplashActivity.this, BankLinkSecurityActivity.class);
                intent.putExtra("KEY_DATA_1", (Parcelable) bankModel);
                intent.putExtra("KEY_DATA_2", (Parcelable) responseBankConfirm);
                intent.putExtra("KEY_DATA_3", amount);

                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (call.method.equals("showKycBank")) {
            // The catch covers any exception from startActivity, such as
            // ActivityNotFoundException, so this branch never leaves the handler by exception.
            try {
                Intent intent = new Intent(SplashActivity.this, KYCActivity.class);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (call.method.equals("checkAvailability")) {
            // Replies true or false through result, based on whether getPackageInfo finds the
            // package.
            checkAppInstalled("com.dravibex.paygate.main", result);
        }

        if (call.method.equals("openAppPay")) {
            String str = call.arguments();
            try {
                JSONObject j = new JSONObject(str);
                // Action and package together make the intent explicit to one app. The extras are
                // copied from the JSON keys, and a missing key throws before anything starts.
                Intent _intent = new Intent();
                _intent.setAction("com.dravibex.chungcu.ACTION");
                _intent.setPackage("com.dravibex.paygate.main");
                _intent.putExtra("actionType", j.getString("featureType"));
                _intent.putExtra("accountName", j.getString("accountName"));
                _intent.putExtra("cuid", j.getString("cuid"));
                _intent.putExtra("deviceDetail", j.getString("deviceDetail"));
                _intent.putExtra("deviceId", j.getString("deviceId"));
                _intent.putExtra("accountInfo", accountInfo);


                final PackageManager packageManager = getPackageManager();
                List<ResolveInfo> list = packageManager.queryIntentActivities(_intent, 0);
                // startActivityForResult is called only when at least one activity matches, which
                // avoids ActivityNotFoundException when the app is absent. With no match, nothing
                // happens and Dart gets no reply.
                boolean isIntentSafe = list.size() > 0;

                if (isIntentSafe) {
                    startActivityForResult(_intent, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends true only when result is non-null. The only caller, onActivityResult, passes null.
     */
    private void reportSuccess(MethodChannel.Result result) {
        boolean status = true;
        if (result != null)
            result.success(status);
    }

    private void checkAppInstalled(String packageName, MethodChannel.Result result) {
        boolean isAppInstalled = getPackageInfo(packageName) != null;
        // Unlike the other branches, this one always answers the pending Dart call.
        result.success(isAppInstalled);
    }

    /**
     * A null or empty id is skipped. The request pairs the saved account name with the id and
     * passes a null callback, so its response is not handled here.
     */
    private void updateOneSignalId(String userId, String registrationId) {
        if (!TextUtils.isEmpty(userId)) {
            Log.d("TAG", userId);
            //update lên server cuid là userId
            RequestUpdateOneSignalID request = new RequestUpdateOneSignalID(UserAccountInfo.getInstance().getAccountName(), userId);
            serviceHelper.sendUpdateOneSignalId(request, null);
        }
    }

    private PackageInfo getPackageInfo(String packageName) {
        Context context = getApplicationContext();
        PackageManager pm = context.getPackageManager();

        try {
            // GET_ACTIVITIES asks for activity details, but the caller only checks whether the
            // result is null.
            PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return info;
        } catch (PackageManager.NameNotFoundException e) {
        }

        // Reached only when the package is not installed or visible, and the caller reads that as
        // "not installed".
        return null;
    }

    @Override
    protected void onDestroy() {
        // The Flutter engine is not destroyed here. It stays in the cache until the next onCreate
        // destroys it.
        Log.e("onDestroy: ", "------------ ");

        if (serviceHelper != null) {
            serviceHelper.cancelRequests();
        }

        if (dataLoader != null) dataLoader.cancelAll();

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume: ", "------------ ");

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 1 has a case, and it returns without calling super; any other code
        // falls out of the switch with no action.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    int grantResult = grantResults[0];
                }
                return;
            }
        }
    }

    /**
     * Each static helper sends a fixed method name with an empty string argument and needs
     * methodChannel to have been set by onCreate.
     */
    public static void requestBalance() {
        methodChannel.invokeMethod("RequestBalance", "");
    }

    public static void backToHome() {
        methodChannel.invokeMethod("backToHome", "");
    }

    public static void showVerifyCmnd() {
        methodChannel.invokeMethod("showVerifyCMND", "");
    }

    public static void nativeTopup() {
        methodChannel.invokeMethod("nativeCallNapTien", "");
    }

    /**
     * Title and Content are required, and if either is missing the method returns null. Every
     * other key has its own try, so if it is missing that field stays unset and parsing goes on.
     * The four ids are read as strings, while NotiType and RefId are read as ints. For example,
     * the requestPush literal sets the title, content, attachment, NotiType 0 and RefId 0, and
     * leaves all four ids unset.
     */
    public NotifyModel parseNotifyModel(String notifyStr) {
        try {
            JSONObject jsonData = new JSONObject(notifyStr);
            NotifyModel notifyModel = new NotifyModel(
                    jsonData.getString("Title"),
                    jsonData.getString("Content")
            );

            try {
                notifyModel.setBillId(jsonData.getString("billId"));
            } catch (JSONException e) {
            }

            try {
                notifyModel.setSuggestionId(jsonData.getString("suggestionId"));
            } catch (JSONException e) {
            }

            try {
                notifyModel.setRepairId(jsonData.getString("repairId"));
            } catch (JSONException e) {
            }

            try {
                notifyModel.setBookingId(jsonData.getString("bookingId"));
            } catch (JSONException e) {
            }

            try {
                notifyModel.setAttachFile(jsonData.getString("AttachFile"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                notifyModel.setNotiType(jsonData.getInt("NotiType"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                notifyModel.setRefId(jsonData.getInt("RefId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return notifyModel;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
