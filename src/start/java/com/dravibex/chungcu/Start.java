package com.dravibex.chungcu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravibex.chungcu.account.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import backend.BackendServer;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

/**
 * Starts the program under Robolectric, Android's host here, with the backend stand-in, and plays
 * the Dart side from a file of channel calls (one a line: method name, then its argument). After
 * each call it prints what the app did: activities started with their extras, each screen's
 * visible texts, and every call sent back to Dart.
 * Usage: mvn -q test-compile exec:exec@start -Dcalls=FILE
 */
public class Start {
    public static void main(String[] args) {
        System.setProperty("chungcu.calls", args[0]);
        Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        private BackendServer backend;
        private Dialog lastDialog;

        /**
         * Makes the host look like Android to Retrofit, whose platform check reads java.vm.name:
         * callbacks then run on the main thread as on a device. OkHttp, set up later, still sees the JVM.
         */
        public static void asAndroid() throws ClassNotFoundException {
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, Run.class.getClassLoader());
            System.setProperty("java.vm.name", vm);
        }

        @Test
        public void run() throws Exception {
            asAndroid();
            backend = new BackendServer();
            backend.start();
            List<String> calls = Files.readAllLines(Paths.get(System.getProperty("chungcu.calls")), StandardCharsets.UTF_8);
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            System.out.println("start: " + RuntimeEnvironment.getApplication().getClass().getName());
            open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class), app);
            BinaryMessenger dart = FlutterEngineCache.getInstance().get("handbook_engine_id")
                    .getDartExecutor().getBinaryMessenger();
            for (String line : calls) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] parts = line.trim().split("\\s+", 2);
                System.out.println("\n> " + line.trim());
                int sent = dart.sentToDart.size();
                BinaryMessenger.Reply reply = dart.callFromDart("ehome_channel", parts[0], parts.length > 1 ? parts[1] : null);
                settle();
                if (reply.answered) {
                    System.out.println("  reply: " + reply.result);
                }
                open(null, app);
                for (MethodCall call : dart.sentToDart.subList(sent, dart.sentToDart.size())) {
                    System.out.println("  to Dart: " + call);
                }
            }
            backend.stop();
        }

        /** Starts first (if any) and every activity started since, printing each and its texts. */
        private void open(Intent first, ShadowApplication app) throws Exception {
            Intent intent = first;
            while (intent != null || (intent = app.getNextStartedActivity()) != null) {
                if (intent.getComponent() == null) {
                    // an intent for another app (dial, share, pick a contact ...): shown, not run
                    System.out.println("  sent " + intent + extras(intent.getExtras()));
                    intent = null;
                    continue;
                }
                System.out.println("  started " + intent.getComponent().getClassName() + extras(intent.getExtras()));
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                settle();
                StringBuilder texts = new StringBuilder();
                texts(activity.getWindow().getDecorView(), texts);
                System.out.println("    screen: " + texts);
                intent = null;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                lastDialog = dialog;
                StringBuilder texts = new StringBuilder();
                texts(dialog.getWindow().getDecorView(), texts);
                System.out.println("  dialog: " + texts);
            }
        }

        private void settle() throws InterruptedException {
            settle(backend);
        }

        /** Runs the main looper until the backend has had no new request for a while. */
        public static void settle(BackendServer backend) throws InterruptedException {
            int quiet = 0;
            for (int count = -1; quiet < 5; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(40);
                quiet = backend.getRequestCount() == count ? quiet + 1 : 0;
                count = backend.getRequestCount();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        private static String extras(Bundle extras) {
            if (extras == null) {
                return "";
            }
            StringBuilder text = new StringBuilder();
            for (String key : extras.keySet()) {
                text.append(text.length() == 0 ? " {" : ", ").append(key).append('=').append(extras.get(key));
            }
            return text.append('}').toString();
        }

        private static void texts(View view, StringBuilder out) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(out.length() == 0 ? "" : " | ").append(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }
    }
}
