/*
 * Drives the app's start under Robolectric with a local BackendServer. Each test first runs the
 * splash screen, which must hand off to a Flutter activity on the cached engine
 * "handbook_engine_id". The test then plays the Dart side, calling the "ehome_channel" method
 * channel through that engine's binary messenger. The tests check the native answers: the saved
 * session and cached categories after saveLoginInfo, the phone top-up screen after showTopup, and
 * which push notifications are passed on to Dart. The server starts before each test and stops
 * after it, and its recorded state is read back to see what the app sent.
 */
package com.dravibex.chungcu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dravibex.chungcu.account.SplashActivity;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.phonetopup.PhoneActivity;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetAllCategoryInfo;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;
import com.zalsarex.libs.prefcompat.Pref;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import backend.BackendServer;
import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.BinaryMessenger;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendServer backend;
    private ShadowApplication app;
    private BinaryMessenger dart;

    /**
     * The splash must start exactly the Flutter activity with the cached engine id
     * "handbook_engine_id". The messenger of that same cached engine is kept in dart, so each test
     * talks to the engine the splash prepared.
     */
    @Before
    public void start() throws Exception {
        Start.Run.asAndroid();
        backend = new BackendServer();
        backend.start();
        app = shadowOf(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(SplashActivity.class).setup();
        // getNextStartedActivity takes the first intent the splash started, so the two assertions
        // below fail if the splash opened any other screen first.
        Intent flutter = app.getNextStartedActivity();
        assertEquals(FlutterFragmentActivity.class.getName(), flutter.getComponent().getClassName());
        assertEquals("handbook_engine_id", flutter.getStringExtra(FlutterFragmentActivity.EXTRA_CACHED_ENGINE_ID));
        dart = FlutterEngineCache.getInstance().get("handbook_engine_id").getDartExecutor().getBinaryMessenger();
    }

    @After
    public void stop() throws Exception {
        // Stopping after every test means the next test's start begins with a new BackendServer
        // and its own state.
        backend.stop();
    }

    @Test
    public void saveLoginInfoStoresTheSessionAndLoadsCategoriesAndProfile() throws Exception {
        // The session JSON carries token t1 for account 7, phone 0900000001. The full name and the
        // categories are not in it, so the later assertions on them can only pass once the backend
        // has been asked.
        dart.callFromDart("ehome_channel", "saveLoginInfo",
                "{\"token\":\"t1\",\"AccountID\":7,\"CustomerID\":3,\"CustomerType\":1,\"AccountName\":\"0900000001\",\"Balance\":500000}");
        Start.Run.settle(backend);

        assertEquals("t1", Pref.getString("KEY_TOKEN"));
        UserAccountInfo account = UserAccountInfo.getInstance();
        assertEquals(7, account.getAccountID());
        assertEquals("0900000001", account.getAccountName());
        // account/info fills the profile, updateOnesignalID registers this install's player id
        assertEquals("Nguyễn Văn An", account.getFullName());
        assertNotNull(backend.state.getAsJsonArray("accounts").get(0).getAsJsonObject().get("OneSignalID"));
        // KEY_CATE holds the category response as a stored object. Index 1 of its bill list is
        // checked, so the order the backend returns has to be kept.
        ResponseGetAllCategoryInfo categories = Pref.getObject("KEY_CATE", ResponseGetAllCategoryInfo.class);
        assertEquals("Tiền nước", categories.getBillList().get(1).getCategoryName());
    }

    @Test
    public void showTopupOpensThePhoneTopupScreen() throws Exception {
        // showTopup takes no arguments. Its intent is checked first and then used to build
        // PhoneActivity, so the screen under test is the one the channel call asked for.
        dart.callFromDart("ehome_channel", "showTopup", null);
        Intent intent = app.getNextStartedActivity();
        assertEquals(PhoneActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity screen = Robolectric.buildActivity(PhoneActivity.class, intent).setup().get();
        Start.Run.settle(backend);
        // The container must hold a visible fragment only after settle, once the screen's start-up
        // work has run.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container).isVisible());
    }

    @Test
    public void pushWithDataReachesDartAndPushWithoutDataDoesNot() throws Exception {
        // A received notification, which here also has no data, sends nothing to Dart. An opened
        // one with data sends exactly one NativeNotification call, whose single String argument
        // must contain both the billId 42 and the message text.
        OneSignal.receive(new OSNotification("Hóa đơn", "Hóa đơn tháng 5", null));
        assertTrue(dart.sentToDart.isEmpty());

        OneSignal.open(new OSNotification("Hóa đơn", "Hóa đơn tháng 5", new JSONObject("{\"billId\":\"42\",\"NotiType\":1}")));
        assertEquals(1, dart.sentToDart.size());
        assertEquals("NativeNotification", dart.sentToDart.get(0).method);
        String model = (String) dart.sentToDart.get(0).arguments;
        assertTrue(model, model.contains("42") && model.contains("Hóa đơn tháng 5"));
    }
}
