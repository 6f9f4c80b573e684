/*
 * Runs the app under Robolectric and replays a calls file against it. main runs the Run class
 * through JUnitCore, and Run's single test reads the file and handles one line at a time. Run
 * keeps its own stack of activity controllers: settle drives the main looper until backend
 * requests stop, launches the app's own started activities, prints intents meant for other apps,
 * and hands results back when activities finish. After each line, report compares the top screen,
 * dialog, toast and snackbar with what it printed last and prints only the changes. Every view
 * lookup searches the top window only, skipping what shown() rules hidden.
 */
package com.dravibex.chungcu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravibex.chungcu.account.SplashActivity;
import com.google.android.material.tabs.TabLayout;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

/**
 * Starts the program under Robolectric, Android's host here, with the backend stand-in, and plays
 * the host's part from a calls file, one line each: a Dart channel call (method name, then its
 * argument), or what the resident and the phone's other apps do (tap, type, item, back, answer,
 * push, open, date, time, set, finger, web, install; see README). After each line it prints what
 * changed: activities started with their extras, intents sent to other apps, the top screen's
 * visible texts, a dialog that shows, the latest toast and snackbar, and every call sent to Dart.
 * Usage: mvn -q test-compile exec:exec@start -Dcalls=FILE
 */
public class Start {
    /**
     * The calls path travels as a system property because JUnitCore creates Run itself and passes
     * it no arguments. The exit code is 0 only when the run test passed, and each failure's trace
     * is printed first.
     */
    public static void main(String[] args) {
        System.setProperty("chungcu.calls", args[0]);
        Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The Robolectric runner gives the test an emulated application, main looper and shadows. All
     * fields below belong to that single run.
     */
    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        /**
         * Started at the beginning of run and stopped after the last line. settle(backend) polls
         * its request count.
         */
        private BackendServer backend;
        /**
         * Shadow of the application, whose queues of started activities and services settle
         * drains.
         */
        private ShadowApplication app;
        /** The activity stack, bottom first, with the intent that started each and who started it. */
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        /**
         * The intent each activity was started with. It is passed back in receiveResult, so the
         * caller can match the result to its request.
         */
        private final Map<Activity, Intent> startedBy = new HashMap<>();
        /**
         * The activity that was on top when each one launched, or null for the first one.
         */
        private final Map<Activity, Activity> caller = new HashMap<>();
        /**
         * -1 when the activity was not started for a result.
         */
        private final Map<Activity, Integer> requestCode = new HashMap<>();
        /** The last intent another app got for a result, and the activity waiting for it. */
        private Intent forResult;
        /**
         * forResult is cleared once answered. forResultFrom is the activity the answer is
         * delivered to.
         */
        private Activity forResultFrom;
        /**
         * A dialog is printed only when it differs from this one or its texts differ from
         * lastDialogTexts.
         */
        private Dialog lastDialog;
        private String lastDialogTexts;
        /**
         * The last printed screen text, so an unchanged screen is not printed again.
         */
        private String lastScreen;
        /**
         * Compared by identity, so the same toast is printed only once.
         */
        private Toast lastToast;
        /**
         * The nispok snackbar last printed, also compared by identity.
         */
        private Object lastSnackbar;
        /**
         * Snackbar texts found in the view tree at the last report, so a repeated set is not
         * printed again.
         */
        private List<String> lastSnackbarTexts = new ArrayList<>();

        /**
         * Makes the host look like Android to Retrofit, whose platform check reads java.vm.name:
         * callbacks then run on the main thread as on a device. OkHttp, set up later, still sees the JVM.
         * The phone's key store (the "AndroidKeyStore" provider) is put on the host, and the phone's
         * clock shows the time of day (the host's starts in 1970).
         */
        public static void asAndroid() throws ClassNotFoundException {
            // Installed before the app starts, since the app may open the key store as it
            // launches.
            keystore.AndroidKeyStore.install();
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
            String vm = System.getProperty("java.vm.name");
            // Loading with initialize set to true runs Retrofit's Platform static setup while the
            // property reads Dalvik, which fixes its choice at that moment. This only works if
            // nothing has loaded Retrofit yet, so it runs first in run().
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, Run.class.getClassLoader());
            // Restored right away, so any code that reads the property afterwards sees the real VM
            // name.
            System.setProperty("java.vm.name", vm);
        }

        @Test
        public void run() throws Exception {
            // Must come before the backend and the app start, while Retrofit's Platform is still
            // unloaded.
            asAndroid();
            backend = new BackendServer();
            // Started before the app launches, so the first screen's requests are answered.
            backend.start();
            // Every line is read up front as UTF-8, so arguments with non-ASCII text arrive
            // intact.
            List<String> calls = Files.readAllLines(Paths.get(System.getProperty("chungcu.calls")), StandardCharsets.UTF_8);
            app = shadowOf(RuntimeEnvironment.getApplication());
            // the phone has a fingerprint sensor with one enrolled finger
            FingerprintManager fingerprints = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
            ShadowFingerprintManager sensor = Shadow.extract(fingerprints);
            sensor.setIsHardwareDetected(true);
            sensor.setDefaultFingerprints(1);
            // a finger is enrolled only behind a secure lock screen
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
            // the resident allows what the app asks for (camera, contacts, storage, calls ...)
            PackageInfo self = RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS);
            // Grants every permission the manifest requests, so the app's permission checks pass
            // without any request dialog.
            app.grantPermissions(self.requestedPermissions);
            System.out.println("start: " + RuntimeEnvironment.getApplication().getClass().getName());
            // Printed by hand in the same format settle uses, since this first launch does not go
            // through settle's queue.
            System.out.println("  started " + SplashActivity.class.getName());
            // -1 means not started for a result. The caller is recorded as null because the stack
            // is still empty.
            launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class), -1);
            // Settling before the first report lets the splash screen's requests and redirects
            // finish, so the first printed screen is where the app comes to rest.
            settle();
            report();
            // Method calls to and from Dart go through this messenger. Its sentToDart list keeps
            // every call the app sends to Dart.
            BinaryMessenger dart = FlutterEngineCache.getInstance().get("handbook_engine_id")
                    .getDartExecutor().getBinaryMessenger();
            for (String line : calls) {
                // The "#" test runs on the untrimmed line, so an indented "#" line is not skipped
                // and is sent as a call.
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // Splits into at most two parts: the first word is the action or method name, and
                // the rest stays whole. For example, "type username hello world" gives the action
                // "type" and the argument "username hello world".
                String[] parts = line.trim().split("\\s+", 2);
                String argument = parts.length > 1 ? parts[1] : null;
                System.out.println("\n> " + line.trim());
                // The current size is kept so that only the calls sent while this line runs are
                // printed.
                int sent = dart.sentToDart.size();
                try {
                    if (!act(parts[0], argument)) {
                        // Any word that act does not know is sent on "ehome_channel" as a method
                        // call, with the argument string or null.
                        BinaryMessenger.Reply reply = dart.callFromDart("ehome_channel", parts[0], argument);
                        settle();
                        // The result is printed only when the app answered the call.
                        if (reply.answered) {
                            System.out.println("  reply: " + reply.result);
                        }
                    }
                    // Settles again after an action, or after a call's own settle, so that
                    // follow-up starts and requests finish before the report.
                    settle();
                    report();
                } catch (Exception e) {
                    System.out.println("  exception: " + e);
                    e.printStackTrace(System.out);
                }
                // Printed even after an exception, so calls sent before the failure still show.
                for (MethodCall call : dart.sentToDart.subList(sent, dart.sentToDart.size())) {
                    System.out.println("  to Dart: " + call);
                }
            }
            backend.stop();
        }

        /** Plays one of the resident's or the phone's actions; false if the line is a Dart call. */
        private boolean act(String action, String argument) throws Exception {
            // Every known action returns true, even when its view is not found; in that case a
            // message is printed instead. Only an unknown word returns false.
            switch (action) {
                case "tap":
                    // A quoted argument is matched as exact trimmed text, so tap "OK" looks for a
                    // TextView showing OK. Any other argument is taken as an id name.
                    View target = argument.startsWith("\"") ? byText(argument.substring(1, argument.length() - 1)) : byId(argument);
                    if (target != null) {
                        tap(target);
                    }
                    return true;
                case "type": {
                    // Split once into the id and the rest. With no text after the id, the field is
                    // cleared.
                    String[] idText = argument.split(" ", 2);
                    View field = byId(idText[0]);
                    if (field instanceof EditText) {
                        // The field takes focus first, as it would from a resident's tap, so focus
                        // listeners run before the text changes.
                        field.requestFocus();
                        // {sms} is the code of the SMS the phone got last: the resident reads it and types it
                        ((EditText) field).setText(idText.length > 1 ? idText[1].replace("{sms}", sms()) : "");
                    } else if (field != null) {
                        System.out.println("  no text field shown with id " + idText[0]);
                    }
                    return true;
                }
                case "item": {
                    // For example, "item list 3" picks row 3, counted from 0, of the view with id
                    // list.
                    String[] idRow = argument.split("\\s+");
                    View list = byId(idRow[0]);
                    if (list != null) {
                        item(list, Integer.parseInt(idRow[1]));
                    }
                    return true;
                }
                case "back":
                    // Back goes first to a dialog shown over the top activity, and only otherwise
                    // to the activity.
                    Dialog dialog = topDialog();
                    if (dialog != null) {
                        dialog.onBackPressed();
                    } else {
                        top().onBackPressed();
                    }
                    return true;
                case "answer":
                    answer(argument);
                    return true;
                case "push":
                case "open": {
                    // The argument is JSON. title defaults to "Thông báo" and body to empty. push
                    // hands the notification to OneSignal.receive, and open hands it to
                    // OneSignal.open.
                    JSONObject data = new JSONObject(argument);
                    OSNotification push = new OSNotification(data.optString("title", "Thông báo"), data.optString("body", ""), data);
                    if (action.equals("push")) {
                        OneSignal.receive(push);
                    } else {
                        OneSignal.open(push);
                    }
                    return true;
                }
                case "date": {
                    // Takes whichever picker is found first. The argument is year-month-day, with
                    // the month written from 1, and the -1 turns it into Android's month counted
                    // from 0.
                    View picker = byType(view -> view instanceof DatePicker || view instanceof CalendarView, "date picker");
                    String[] date = argument.split("-");
                    // A DatePicker is updated directly. CalendarView keeps its listener in a
                    // private field of its delegate, which is reached through field() and called
                    // with the parsed day.
                    if (picker instanceof DatePicker) {
                        ((DatePicker) picker).updateDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
                    } else if (picker != null) {
                        // a tap on the calendar's day: its listener hears of it (as on a phone, its getDate() stays)
                        Object delegate = field(CalendarView.class, "mDelegate").get(picker);
                        ((CalendarView.OnDateChangeListener) field(delegate.getClass(), "mOnDateChangeListener").get(delegate))
                                .onSelectedDayChange((CalendarView) picker, Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
                    }
                    return true;
                }
                case "time": {
                    // "HH:MM" in 24-hour form. For example, 14:30 sets hour 14 and minute 30.
                    TimePicker picker = (TimePicker) byType(TimePicker.class, "time picker");
                    if (picker != null) {
                        String[] time = argument.split(":");
                        picker.setHour(Integer.parseInt(time[0]));
                        picker.setMinute(Integer.parseInt(time[1]));
                    }
                    return true;
                }
                case "set": {
                    // "set id value": the value must be an int within the NumberPicker's range.
                    String[] idValue = argument.split("\\s+");
                    View picker = byId(idValue[0]);
                    if (picker instanceof NumberPicker) {
                        ((NumberPicker) picker).setValue(Integer.parseInt(idValue[1]));
                    } else if (picker != null) {
                        System.out.println("  no number picker shown with id " + idValue[0]);
                    }
                    return true;
                }
                case "finger":
                    ((ShadowFingerprintManager) Shadow.extract(RuntimeEnvironment.getApplication()
                            .getSystemService(FingerprintManager.class))).authenticationSucceeds();
                    return true;
                case "web":
                    web(argument);
                    return true;
                case "install":
                    install(argument);
                    return true;
                // Any other word is left for the caller to send to Dart.
                default:
                    return false;
            }
        }

        /** A tap lands on the view; the nearest view that takes clicks (it or a parent) handles it. */
        private void tap(View view) {
            // Walks from the view up to the window root. The first view that is clickable or has a
            // listener gets performClick. If a view's parent is an AdapterView, the walk ends in
            // the list's item click for that view's position. A clickable child inside a row is
            // checked before its parent, so it wins over the list.
            for (View target = view; target != null; ) {
                if (target.isClickable() || target.hasOnClickListeners()) {
                    target.performClick();
                    return;
                }
                ViewParent parent = target.getParent();
                if (parent instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) parent;
                    int position = list.getPositionForView(target);
                    list.performItemClick(target, position, list.getItemIdAtPosition(position));
                    return;
                }
                target = parent instanceof View ? (View) parent : null;
            }
            // Reached only when the walk passes the root without finding a taker.
            System.out.println("  nothing takes a tap on " + name(view));
        }

        /**
         * Each container kind takes a row in its own way. Recycler rows are clicked, spinners and
         * pagers are set, adapter lists get an item click or a click inside the row, and other
         * groups treat their clickable children as tabs.
         */
        private void item(View list, int row) throws Exception {
            if (list instanceof RecyclerView) {
                RecyclerView recycler = (RecyclerView) list;
                // A RecyclerView binds the row only on its next layout pass, which settle runs
                // through the looper before the holder lookup.
                recycler.scrollToPosition(row);
                settle();
                RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(row);
                if (holder == null) {
                    System.out.println("  no row " + row + " shown in " + name(list));
                    return;
                }
                // The row view is clicked if it has a listener. Otherwise its first clickable
                // descendant is clicked, and if there is none, the row view itself.
                View clickable = holder.itemView.hasOnClickListeners() ? holder.itemView : firstClickable(holder.itemView);
                (clickable != null ? clickable : holder.itemView).performClick();
            } else if (list instanceof AbsSpinner) {
                ((AbsSpinner) list).setSelection(row);
            } else if (list instanceof AdapterView) {
                AdapterView<?> adapterView = (AdapterView<?>) list;
                // The count is checked first, because the adapter's getView expects a position
                // within range.
                if (row >= adapterView.getCount()) {
                    System.out.println("  no row " + row + " shown in " + name(list));
                    return;
                }
                // A fresh row is built from the adapter, with no convertView, rather than the one
                // on screen, so changes the click makes to this row do not show.
                View rowView = adapterView.getAdapter().getView(row, null, (ViewGroup) list);
                // a row that handles its own taps (a logo in a grid) takes the tap itself
                View clickable = adapterView.getOnItemClickListener() == null ? firstClickable(rowView) : null;
                if (clickable != null) {
                    clickable.performClick();
                } else {
                    adapterView.performItemClick(rowView, row, adapterView.getItemIdAtPosition(row));
                }
            } else if (list instanceof ViewPager) {
                ((ViewPager) list).setCurrentItem(row, false);
            } else if (list instanceof TabLayout) {
                ((TabLayout) list).getTabAt(row).select();
            } else if (list instanceof ViewGroup) {
                // a tab strip: its tabs are its clickable children, in order
                List<View> tabs = new ArrayList<>();
                // Collected in child order, and the search does not go inside a child that has its
                // own listener.
                clickables((ViewGroup) list, tabs);
                if (row < tabs.size()) {
                    tabs.get(row).performClick();
                } else {
                    System.out.println("  no tab " + row + " shown in " + name(list));
                }
            }
        }

        /**
         * Depth-first, in child order. The view itself is not considered, and the result is null
         * for a leaf or for a group without listeners.
         */
        private static View firstClickable(View view) {
            List<View> found = new ArrayList<>();
            if (view instanceof ViewGroup) {
                clickables((ViewGroup) view, found);
            }
            return found.isEmpty() ? null : found.get(0);
        }

        /**
         * Adds each descendant that has an OnClickListener and does not search inside it. Groups
         * without one are searched in turn.
         */
        private static void clickables(ViewGroup group, List<View> out) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.hasOnClickListeners()) {
                    out.add(child);
                } else if (child instanceof ViewGroup) {
                    clickables((ViewGroup) child, out);
                }
            }
        }

        /** The one-time code the backend stand-in sent by SMS and still waits for, or "". */
        private String sms() {
            // The backend's state holds an "accounts" array. The first account, in array order,
            // that has an OTP value gives the code.
            for (com.google.gson.JsonElement account : backend.state.getAsJsonArray("accounts")) {
                if (account.getAsJsonObject().has("OTP")) {
                    return account.getAsJsonObject().get("OTP").getAsString();
                }
            }
            return "";
        }

        /** Another app that was started for a result ends with RESULT_OK and FILE as its data. */
        private void answer(String file) throws Exception {
            // Nothing is sent for a result until settle sees an intent for another app with a
            // request code.
            if (forResult == null) {
                System.out.println("  no other app is waiting for an answer");
                return;
            }
            // An argument with a colon is used as a URI as written. Otherwise it is a file path
            // made absolute, so "photo.jpg" becomes a file URI under the working directory.
            Uri data = file.contains(":") ? Uri.parse(file) : Uri.fromFile(new File(file).getAbsoluteFile());
            Uri output = forResult.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // When the request names EXTRA_OUTPUT, the file's bytes are copied into that URI
            // through its content provider, and that URI becomes the result data. The argument is
            // read as a path here, so this case needs a plain file path.
            if (output != null) {
                // the camera writes its photo where the app asked
                Context context = RuntimeEnvironment.getApplication();
                try (ContentProviderClient provider = context.getContentResolver().acquireContentProviderClient(output);
                     ParcelFileDescriptor out = provider.openFile(output, "w");
                     FileOutputStream stream = new FileOutputStream(out.getFileDescriptor())) {
                    stream.write(Files.readAllBytes(Paths.get(file)));
                }
                data = output;
            }
            Intent result = new Intent().setData(data);
            Intent request = forResult;
            // Cleared before the result is delivered, so a second answer prints that no app is
            // waiting.
            forResult = null;
            // Delivered with the original request intent, which carries the request code the app
            // will match on.
            shadowOf(forResultFrom).receiveResult(request, Activity.RESULT_OK, result);
        }

        /** The shown WebView goes to url, and its client is told as a browser tells it. */
        private void web(String url) {
            WebView view = (WebView) byType(WebView.class, "web page");
            if (view == null) {
                return;
            }
            WebViewClient client = shadowOf(view).getWebViewClient();
            // Describes a main-frame GET that is a redirect, with no gesture and no headers.
            WebResourceRequest request = new WebResourceRequest() {
                @Override public Uri getUrl() { return Uri.parse(url); }
                @Override public boolean isForMainFrame() { return true; }
                @Override public boolean isRedirect() { return true; }
                @Override public boolean hasGesture() { return false; }
                @Override public String getMethod() { return "GET"; }
                @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
            };
            // A client that returns true has handled the URL itself, so nothing loads. Otherwise
            // the page loads, and the client hears of it starting and then finishing.
            if (client == null || !client.shouldOverrideUrlLoading(view, request)) {
                view.loadUrl(url);
                if (client != null) {
                    client.onPageStarted(view, url, null);
                    client.onPageFinished(view, url);
                }
            }
        }

        /** Another app is put on the phone: a launcher activity that also answers the actions named. */
        private void install(String argument) {
            // For example, "install com.pay.app com.pay.ACTION_PAY" adds the package com.pay.app
            // with activity com.pay.app.MainActivity. The activity gets a MAIN/LAUNCHER filter,
            // plus one DEFAULT-category filter for each action named after the package.
            String[] names = argument.split("\\s+");
            PackageInfo info = new PackageInfo();
            info.packageName = names[0];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = names[0];
            ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
            packages.installPackage(info);
            ComponentName main = new ComponentName(names[0], names[0] + ".MainActivity");
            packages.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packages.addIntentFilterForActivity(main, filter);
            for (int i = 1; i < names.length; i++) {
                filter = new IntentFilter(names[i]);
                filter.addCategory(Intent.CATEGORY_DEFAULT);
                packages.addIntentFilterForActivity(main, filter);
            }
        }

        /** The top window: a dialog of the top activity if one shows, else the top activity's. */
        private View window() {
            Dialog dialog = topDialog();
            return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        }

        private Dialog topDialog() {
            // Searches from the most recently shown dialog down. A dialog counts if it is showing
            // and its context is the top activity or no activity at all, so dialogs of covered
            // activities are skipped.
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                Dialog dialog = dialogs.get(i);
                Activity owner = activity(dialog.getContext());
                if (dialog.isShowing() && (owner == null || owner == top())) {
                    return dialog;
                }
            }
            return null;
        }

        /**
         * Unwraps ContextWrappers such as a themed wrapper until an Activity is reached, or
         * returns null if there is none.
         */
        private static Activity activity(Context context) {
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return context instanceof Activity ? (Activity) context : null;
        }

        /**
         * The last controller on the stack. Callers need the stack to be non-empty.
         */
        private Activity top() {
            return stack.get(stack.size() - 1).get();
        }

        /**
         * Looks the name up as an app R.id field first, then as an android.R.id field. Returns the
         * first shown view with that id, in tree order.
         */
        private View byId(String name) {
            int value;
            try {
                value = R.id.class.getField(name).getInt(null);
            } catch (ReflectiveOperationException e) {
                try {
                    value = android.R.id.class.getField(name).getInt(null);
                } catch (ReflectiveOperationException notAndroid) {
                    System.out.println("  no id named " + name);
                    return null;
                }
            }
            // Copied into a new local because value is assigned inside try/catch, and only an
            // effectively final local can be used in the lambda.
            int id = value;
            List<View> found = new ArrayList<>();
            find(window(), view -> view.getId() == id, found);
            if (found.isEmpty()) {
                System.out.println("  no view shown with id " + name);
                return null;
            }
            return found.get(0);
        }

        private View byText(String text) {
            List<View> found = new ArrayList<>();
            // EditTexts are excluded, so typed text never matches. The match is exact and
            // case-sensitive after trimming.
            find(window(), view -> view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().trim().equals(text), found);
            if (found.isEmpty()) {
                System.out.println("  no view shown with text \"" + text + "\"");
                return null;
            }
            return found.get(0);
        }

        private View byType(Class<?> type, String what) {
            // Adapts a class to Match through its isInstance.
            return byType(type::isInstance, what);
        }

        private View byType(Match match, String what) {
            List<View> found = new ArrayList<>();
            find(window(), match, found);
            if (found.isEmpty()) {
                System.out.println("  no " + what + " shown");
                return null;
            }
            return found.get(0);
        }

        /**
         * Finds a declared field, which may be private, of exactly that class and makes it
         * readable. Throws if the class does not declare the name itself.
         */
        private static java.lang.reflect.Field field(Class<?> type, String name) throws NoSuchFieldException {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        }

        /**
         * The test that find applies to each shown view.
         */
        interface Match {
            boolean test(View view);
        }

        /**
         * Pre-order walk, so results come in tree order with a parent before its children. A view
         * that is not shown hides its whole subtree.
         */
        private static void find(View view, Match match, List<View> out) {
            if (!shown(view)) {
                return;
            }
            if (match.test(view)) {
                out.add(view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    find(((ViewGroup) view).getChildAt(i), match, out);
                }
            }
        }

        /**
         * Visible, not on a page of a pager that is off the screen to the left or right, and not a
         * fragment's screen that a fragment added later to the same container covers.
         */
        private static boolean shown(View view) {
            // isShown is false if the view or any ancestor is not VISIBLE, or if the view is not
            // attached to a window.
            if (!view.isShown()) {
                return false;
            }
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int width = view.getResources().getDisplayMetrics().widthPixels;
            // A view carrying this tag is a fragment's root view. A later sibling that is also a
            // fragment root and is itself shown covers it, so only the most recently added visible
            // fragment counts.
            if (view.getTag(androidx.fragment.R.id.fragment_container_view_tag) != null) {
                ViewGroup container = (ViewGroup) view.getParent();
                for (int i = container.indexOfChild(view) + 1; i < container.getChildCount(); i++) {
                    View above = container.getChildAt(i);
                    if (above.getTag(androidx.fragment.R.id.fragment_container_view_tag) != null && shown(above)) {
                        return false;
                    }
                }
            }
            // Horizontal test only: the left edge must be left of the screen's right side, and the
            // right edge right of 0. With a screen width of 1080, a page at x = 1080 fails the
            // first test and a page of width 1080 at x = -1080 fails the second. A zero width
            // counts as 1.
            return location[0] < width && location[0] + Math.max(view.getWidth(), 1) > 0;
        }

        private static String name(View view) {
            // The id's resource name when the view has an id, since NO_ID is -1; otherwise its
            // class name.
            return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
        }

        /** Creates an activity of this app on top of the stack. */
        private void launch(Intent intent, int code) throws Exception {
            // The caller is recorded before any clearing, so it may be an activity that the clear
            // then destroys.
            Activity from = stack.isEmpty() ? null : top();
            // CLEAR_TASK empties the stack from the bottom. CLEAR_TOP finds the lowest activity of
            // the target class and destroys it along with everything above it, so the new instance
            // takes its place. With no match, nothing is removed.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    destroy(0);
                }
            } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                for (int i = 0; i < stack.size(); i++) {
                    if (stack.get(i).get().getClass().getName().equals(intent.getComponent().getClassName())) {
                        while (stack.size() > i) {
                            destroy(i);
                        }
                        break;
                    }
                }
            }
            // The previous top is paused and stopped, unless it is finishing, in which case settle
            // will destroy it.
            if (!stack.isEmpty() && !top().isFinishing()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            // The intent must name a component. Its class is loaded and checked to be an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            startedBy.put(controller.get(), intent);
            caller.put(controller.get(), from);
            requestCode.put(controller.get(), code);
            // setup runs create, start, post-create, resume and makes the window visible, in that
            // order.
            controller.setup();
        }

        private void destroy(int index) {
            ActivityController<? extends Activity> controller = stack.remove(index);
            Activity activity = controller.get();
            if (!activity.isDestroyed()) {
                // After the removal, index equals the size only for the former top. Only that one
                // is still resumed, so only it needs pausing; lower ones were already stopped.
                if (index == stack.size()) {
                    controller.pause();
                }
                controller.stop().destroy();
            }
        }

        /** Starts what the app started, ends what finished (its result back to its caller), and settles. */
        private void settle() throws Exception {
            // Up to 20 rounds. Each round drains the looper, then handles new starts and finishes,
            // and stops early once a round changes nothing. This lets chains such as splash to
            // login to home resolve within one call.
            for (int round = 0; round < 20; round++) {
                settle(backend);
                // nothing draws here: the scrolls a drawing pass would carry on (a pager the app moved) end now
                for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
                    computeScroll(top().getWindow().getDecorView());
                }
                boolean changed = false;
                Intent intent;
                while ((intent = app.getNextStartedActivity()) != null) {
                    changed = true;
                    // The request code is read from the top activity's record of results it asked
                    // for, or -1 when it asked for none.
                    ShadowActivity.IntentForResult started = shadowOf(top()).getNextStartedActivityForResult();
                    int code = started != null ? started.requestCode : -1;
                    // Because && binds tighter than ||, an intent goes to another app when it has
                    // no component, or when its package differs and its class is not an Activity
                    // loadable here.
                    if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())
                            && !isOurs(intent.getComponent().getClassName())) {
                        // an intent for another app (dial, share, camera, pick a contact ...): shown, not run
                        System.out.println("  sent " + describe(intent) + (code >= 0 ? " (for a result)" : ""));
                        // Only a for-result intent is remembered for answer, and a later one
                        // replaces an earlier one.
                        if (code >= 0) {
                            forResult = intent;
                            forResultFrom = top();
                        }
                        continue;
                    }
                    System.out.println("  started " + intent.getComponent().getClassName() + extras(intent.getExtras()));
                    launch(intent, code);
                }
                // Started services are only printed, and none is run.
                for (Intent service; (service = app.getNextStartedService()) != null; ) {
                    System.out.println("  started service " + describe(service));
                }
                // Scanned from the top down, so indexes below stay valid as destroy removes
                // entries.
                for (int i = stack.size() - 1; i >= 0; i--) {
                    Activity activity = stack.get(i).get();
                    if (activity.isFinishing()) {
                        changed = true;
                        boolean wasTop = i == stack.size() - 1;
                        System.out.println("  finished " + activity.getClass().getName());
                        destroy(i);
                        Activity from = caller.get(activity);
                        // When the top finished, the next activity down is restarted and resumed.
                        // It receives the result only if it was the finished activity's caller and
                        // the request code was 0 or more. For example, an activity started with
                        // code 5 from home that finishes gives home its result code and data, with
                        // the original intent.
                        if (wasTop && !stack.isEmpty()) {
                            stack.get(stack.size() - 1).restart().resume();
                            if (from == top() && requestCode.get(activity) >= 0) {
                                shadowOf(from).receiveResult(startedBy.get(activity), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                            }
                        }
                    }
                }
                // No start and no finish in this round, so the stack is stable.
                if (!changed) {
                    return;
                }
            }
        }

        /**
         * Calls computeScroll on every view in the tree, parents before children.
         */
        private static void computeScroll(View view) {
            view.computeScroll();
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }

        /**
         * Lets settle treat a component as this app's own when its class loads here and is an
         * Activity.
         */
        private static boolean isOurs(String className) {
            try {
                return Activity.class.isAssignableFrom(Class.forName(className));
            } catch (ClassNotFoundException e) {
                return false;
            }
        }

        /** Prints what changed on the top screen: its texts, a dialog, a toast, a snackbar. */
        private void report() {
            // The stack can empty when the last activity finishes.
            if (stack.isEmpty()) {
                System.out.println("  (no activity left)");
                return;
            }
            List<String> snackbars = new ArrayList<>();
            // Snackbar texts from the activity window and from any dialog end up in one list.
            String screen = texts(top().getWindow().getDecorView(), snackbars);
            if (!screen.equals(lastScreen)) {
                lastScreen = screen;
                System.out.println("    screen: " + screen);
            }
            Dialog dialog = topDialog();
            String dialogTexts = dialog == null ? null : texts(dialog.getWindow().getDecorView(), snackbars);
            // dialogTexts is non-null whenever dialog is, so equals is never called on null.
            if (dialog != null && (dialog != lastDialog || !dialogTexts.equals(lastDialogTexts))) {
                System.out.println("  dialog: " + dialogTexts);
            }
            lastDialog = dialog;
            lastDialogTexts = dialogTexts;
            // ShadowToast keeps only the latest toast, so a toast replaced before this report is
            // never printed.
            Toast toast = ShadowToast.getLatestToast();
            if (toast != null && toast != lastToast) {
                lastToast = toast;
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            // A nispok snackbar is printed once per instance while it is showing. Otherwise,
            // snackbar views found in the tree are printed joined by " | ", but only when the set
            // differs from the last report.
            Object snackbar = com.nispok.snackbar.SnackbarManager.getCurrentSnackbar();
            if (snackbar != null && snackbar != lastSnackbar && ((com.nispok.snackbar.Snackbar) snackbar).isShowing()) {
                lastSnackbar = snackbar;
                System.out.println("  snackbar: " + ((com.nispok.snackbar.Snackbar) snackbar).getText());
            } else if (!snackbars.isEmpty() && snackbar == null && !snackbars.equals(lastSnackbarTexts)) {
                System.out.println("  snackbar: " + String.join(" | ", snackbars));
            }
            lastSnackbarTexts = snackbars;
        }

        /**
         * Runs the main looper, the clock going on, until the backend has had no new request for a
         * while and what the app put off for a moment (a screen opened a second after an answer) has
         * run, as a resident waits for the screen to settle.
         */
        public static void settle(BackendServer backend) throws InterruptedException {
            // Repeats until five quiet passes in a row. Each pass moves the looper's clock 100 ms
            // and sleeps 40 ms of real time so network threads can deliver. A pass is quiet when
            // the backend's request count has not changed, and count starts at -1 so the first
            // pass never is.
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            long waited = 0;
            int quiet = 0;
            for (int count = -1; quiet < 5; ) {
                looper.idleFor(Duration.ofMillis(100));
                Thread.sleep(40);
                quiet = backend.getRequestCount() == count ? quiet + 1 : 0;
                count = backend.getRequestCount();
                long next = looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
                // After five quiet passes, a task due within 1500 ms is awaited while less than
                // 2000 ms has been added, and then five fresh quiet passes are needed. For
                // example, a task posted 1000 ms ahead is found about 500 ms away and reached by
                // idling 500 ms. A task due in 3 s is not awaited.
                if (quiet == 5 && next > 0 && next <= 1500 && waited < 2000) {
                    looper.idleFor(Duration.ofMillis(next));
                    waited += next;
                    quiet = 0;
                }
            }
            // Runs whatever is due at the final clock time.
            looper.idle();
        }

        private static String describe(Intent intent) {
            // Action (or "null"), data, type, package, short component and extras, in that order.
            // A chooser's wrapped EXTRA_INTENT is described recursively in brackets. For example:
            // "android.intent.action.SEND type=text/plain {android.intent.extra.TEXT=hi}".
            StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
            if (intent.getData() != null) {
                text.append(' ').append(intent.getData());
            }
            if (intent.getType() != null) {
                text.append(" type=").append(intent.getType());
            }
            if (intent.getPackage() != null) {
                text.append(" package=").append(intent.getPackage());
            }
            if (intent.getComponent() != null) {
                text.append(" component=").append(intent.getComponent().flattenToShortString());
            }
            Intent chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (chosen != null) {
                text.append(" [").append(describe(chosen)).append(']');
            }
            return text.append(extras(intent.getExtras())).toString();
        }

        /**
         * Returns " {a=1, b=x}" style text, or "" when there are no extras or only EXTRA_INTENT,
         * which describe already shows.
         */
        private static String extras(Bundle extras) {
            if (extras == null) {
                return "";
            }
            StringBuilder text = new StringBuilder();
            for (String key : extras.keySet()) {
                if (!Intent.EXTRA_INTENT.equals(key)) {
                    text.append(text.length() == 0 ? " {" : ", ").append(key).append('=').append(extras.get(key));
                }
            }
            return text.length() == 0 ? "" : text.append('}').toString();
        }

        /** The visible texts under view, in order; a snackbar's go to snackbars. */
        private static String texts(View view, List<String> snackbars) {
            // Texts are joined with " | " in tree order.
            StringBuilder out = new StringBuilder();
            texts(view, out, snackbars);
            return out.toString();
        }

        private static void texts(View view, StringBuilder out, List<String> snackbars) {
            if (!shown(view)) {
                return;
            }
            // A view whose class name contains "Snackbar" has its texts gathered into a separate
            // builder and kept off the screen text. The inner call passes null, so nested views
            // are not split again.
            if (view.getClass().getName().contains("Snackbar") && snackbars != null) {
                StringBuilder snackbar = new StringBuilder();
                texts(view, snackbar, null);
                snackbars.add(snackbar.toString());
                return;
            }
            // An EditText is also a TextView, so it shows its text when it has some, and its hint
            // in brackets only when empty.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(out.length() == 0 ? "" : " | ").append(((TextView) view).getText());
            } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                out.append(out.length() == 0 ? "" : " | ").append('[').append(((EditText) view).getHint()).append(']');
            }
            // A field's error follows its text in parentheses, for example "[Phone] (Required)".
            if (view instanceof EditText && ((EditText) view).getError() != null) {
                out.append(" (").append(((EditText) view).getError()).append(')');
            }
            // Children are visited in order after their parent, and each child applies the shown
            // check again.
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts(((ViewGroup) view).getChildAt(i), out, snackbars);
                }
            }
        }
    }
}
