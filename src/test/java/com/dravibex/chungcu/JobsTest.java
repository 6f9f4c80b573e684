package com.dravibex.chungcu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.account.SplashActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import backend.BackendServer;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.BinaryMessenger;

/**
 * What the job tests share: the backend stand-in, started for each test and stopped after it; the app
 * opened as the resident opens it (the splash, which starts Dart); and the helpers that play Dart's calls,
 * read the backend's state, and find, read and tap the views of the screens the tests open.
 */
public abstract class JobsTest {
    /** The session Dart saves for Nguyễn Văn An, the seed's first account, with 500.000 đ in the wallet. */
    protected static final String AN = "{\"token\":\"t1\",\"AccountID\":7,\"CustomerID\":3,\"CustomerType\":1,\"AccountName\":\"0900000001\",\"Balance\":500000}";

    protected BackendServer backend;
    protected ShadowApplication app;
    protected BinaryMessenger dart;

    @Before
    public void startApp() throws Exception {
        Start.Run.asAndroid();
        backend = new BackendServer();
        backend.start();
        app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(permissions());
        launch();
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    /** The permissions the resident has granted before the app starts: none, unless a class says so. */
    protected String[] permissions() throws Exception {
        return new String[0];
    }

    /** Every permission the app asks for (camera, contacts, storage, calls ...). */
    protected static String[] allPermissions() throws Exception {
        return RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
    }

    /** Opens the app: the splash starts Dart's engine and hands on to Dart's screen, whose calls the tests play. */
    protected void launch() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        app.getNextStartedActivity();
        dart = FlutterEngineCache.getInstance().get("handbook_engine_id").getDartExecutor().getBinaryMessenger();
    }

    /** Waits, as a resident does, until the backend has answered and the screen has settled. */
    protected void settle() throws Exception {
        Start.Run.settle(backend);
    }

    /** Dart signs in: it hands on the session info (JSON) of the login. */
    protected void login(String info) throws Exception {
        dart.callFromDart("ehome_channel", "saveLoginInfo", info);
        settle();
    }

    /** Dart signs in to an account of the backend's seed, with an empty wallet. */
    protected void login(String token, int accountId, int customerId, String name) throws Exception {
        login("{\"token\":\"" + token + "\",\"AccountID\":" + accountId + ",\"CustomerID\":" + customerId
                + ",\"CustomerType\":1,\"AccountName\":\"" + name + "\",\"Balance\":0}");
    }

    /** Dart calls method and the app opens a screen: that activity, set up and settled. */
    protected <T extends Activity> T open(String method) throws Exception {
        return open(method, null);
    }

    /** Dart calls method with argument and the app opens a screen: that activity, set up and settled. */
    protected <T extends Activity> T open(String method, String argument) throws Exception {
        dart.callFromDart("ehome_channel", method, argument);
        return next();
    }

    /** Builds the activity the app started last. */
    protected <T extends Activity> T next() throws Exception {
        return start(app.getNextStartedActivity());
    }

    /** The activity intent names, set up and settled. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        settle();
        return (T) activity;
    }

    /** The seed's first account (Nguyễn Văn An's). */
    protected JsonObject account() {
        return backend.state.getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    /** The account with AccountID id. */
    protected JsonObject account(int id) {
        JsonObject account = backend.find("accounts", "AccountID", new JsonPrimitive(id));
        assertNotNull("no account " + id, account);
        return account;
    }

    /** The account of the phone (its AccountName), or null. */
    protected JsonObject account(String phone) {
        return backend.find("accounts", "AccountName", new JsonPrimitive(phone));
    }

    /** The newest row of a list of the backend's state. */
    protected JsonObject last(String list) {
        JsonArray rows = backend.state.getAsJsonArray(list);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /** The top fragment: the one added last. */
    protected static Fragment fragment(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /** The top fragment's view. */
    protected static View top(FragmentActivity activity) {
        return fragment(activity).getView();
    }

    /** The view of the dialog shown last. */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    protected static String snackbar() {
        return ((Snackbar) SnackbarManager.getCurrentSnackbar()).getText().toString();
    }

    /** A tap lands on the view; it or the nearest parent that takes clicks handles it. */
    protected void tap(View view) throws Exception {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    protected void type(View field, String text) throws Exception {
        ((EditText) field).setText(text);
        settle();
    }

    /** The code typed on the top screen, and confirmed. */
    protected void confirm(FragmentActivity activity, String code) throws Exception {
        type(shown(top(activity), R.id.edtInput), code);
        tap(text(top(activity), "Xác nhận"));
    }

    /** The bank's page returns to url. */
    protected void web(FragmentActivity activity, String url) throws Exception {
        WebView page = (WebView) find(top(activity), view -> view instanceof WebView).get(0);
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        settle();
    }

    /** The bank's page returns url, a refusal: its message stays until read, and only then does the screen close. */
    protected void refused(FragmentActivity activity, String url) throws Exception {
        web(activity, url);
        assertFalse(activity.isFinishing());
        text(dialog(), "Giao dịch thất bại");
        tap(text(dialog(), "Đồng ý"));
        assertTrue(activity.isFinishing());
    }

    /** What takes a tap in row position of the first shown list under root (the row or its first view that takes clicks). */
    protected static View row(View root, int position) {
        RecyclerView list = (RecyclerView) find(root, view -> view instanceof RecyclerView && view.isShown()).get(0);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return item.hasOnClickListeners() ? item : find(item, View::hasOnClickListeners).get(0);
    }

    /** The first shown view under root with id. */
    protected static View shown(View root, int id) {
        List<View> found = find(root, view -> view.getId() == id && view.isShown());
        assertFalse("no view " + id + " in " + texts(root), found.isEmpty());
        return found.get(0);
    }

    /** The first shown view under root that shows text. */
    protected static TextView text(View root, String text) {
        List<View> found = find(root, view -> view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString()));
        assertFalse("no text " + text + " in " + texts(root), found.isEmpty());
        return (TextView) found.get(0);
    }

    /** The texts shown under root, " | " between them. */
    protected static String texts(View root) {
        StringBuilder out = new StringBuilder();
        for (View view : find(root, view -> view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0)) {
            out.append(out.length() == 0 ? "" : " | ").append(((TextView) view).getText());
        }
        return out.toString();
    }

    /** The views under root, root first, depth first, that match (shown or not). */
    protected static List<View> find(View root, Predicate<View> match) {
        List<View> found = new ArrayList<>();
        find(root, match, found);
        return found;
    }

    private static void find(View view, Predicate<View> match, List<View> out) {
        if (match.test(view)) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), match, out);
        }
    }
}
