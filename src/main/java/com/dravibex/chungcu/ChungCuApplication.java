/*
 * Application subclass that sets up multidex, the ActiveAndroid library, the Pref preference store
 * and OneSignal push handling. It also hands out ApiService instances built from a base URL and
 * the token stored under KEY_TOKEN. onCreate must run before either ApiService method, because
 * both read Pref, which throws until Pref.init has been called. Received and opened notifications
 * take the same path: toNotifyModel turns the OneSignal payload into a NotifyModel, and when one
 * comes back its toString() is passed to SplashActivity.methodChannel as the "NativeNotification"
 * call.
 */
package com.dravibex.chungcu;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.activeandroid.ActiveAndroid;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.account.SplashActivity;
import com.dravibex.chungcu.utils.service.ApiService;
import com.dravibex.chungcu.utils.service.function.model.NotifyModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ChungCuApplication extends MultiDexApplication {
    private ApiService apiService;
    private ApiService cachedApiService;
    public static boolean initialized;
    public static String defaultToken;

    /**
     * Builds a new ApiService on every call with the currently stored token (empty string when
     * none is stored) and replaces apiService with it, so unlike getApiService it picks up a
     * changed token or base URL.
     */
    public ApiService createApiService(String baseUrl) {
        String token = Pref.getStringOrDefault("KEY_TOKEN", "");
        apiService = ApiService.ApiFactory.createService(baseUrl, token);
        return apiService;
    }

    /**
     * Throws ClassCastException if the application object of the given context is not this class.
     */
    public static ChungCuApplication from(Context context) {
        return (ChungCuApplication) context.getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by everything set
        // up there.
        MultiDex.install(this);
    }

    /**
     * Creates the service only on the first call; later calls return that same instance whatever
     * baseUrl is passed and even if the stored token has changed. The token is still read on every
     * call, so Pref must already be initialized.
     */
    public ApiService getApiService(String baseUrl) {
        String token = Pref.getStringOrDefault("KEY_TOKEN", "");
        if (cachedApiService == null) {
            cachedApiService = ApiService.ApiFactory.createService(baseUrl, token);
        }

        return cachedApiService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ActiveAndroid.initialize(this);
        Pref.init(this);

        // With Notification in-focus display, notifications are still shown while the app is in
        // the foreground, and both handlers fire through OneSignal.
        OneSignal.startInit(this)
                .setNotificationReceivedHandler(new NotificationReceivedListener())
                .setNotificationOpenedHandler(new NotificationOpenedListener())
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .init();
    }

    class NotificationReceivedListener implements OneSignal.NotificationReceivedHandler {
        @Override
        public void notificationReceived(OSNotification notification) {
            NotifyModel model = toNotifyModel(notification);
            // notifications without additional data produce no model
            if (model != null) {
                SplashActivity.methodChannel.invokeMethod("NativeNotification", model.toString());
            }
        }
    }

    class NotificationOpenedListener implements OneSignal.NotificationOpenedHandler {
        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            NotifyModel model = toNotifyModel(result.notification);
            // notifications without additional data produce no model
            if (model != null) {
                SplashActivity.methodChannel.invokeMethod("NativeNotification", model.toString());
            }
        }
    }

    public NotifyModel toNotifyModel(OSNotification notification) {
        // additionalData is the custom key/value part of the payload; without it no model is built
        // and both listeners skip the forward.
        JSONObject payload = notification.payload.additionalData;
        if (payload == null) {
            return null;
        }
        String title = notification.payload.title;
        String contentText = notification.payload.body;
        Log.d("mytag", "mNotifcation receive: " + payload.toString() + " title: " + title + " content: " + contentText);

        NotifyModel notifyModel = new NotifyModel(title, contentText);
        // Each key is read in its own try, so a missing or mistyped key only leaves that field
        // unset: a payload holding just billId still yields a model with title, body and billId.
        // getInt throws when the value cannot be read as an int, and a NullPointerException
        // anywhere stops the remaining reads but the partly filled model is still returned.
        try {
            try {
                notifyModel.setBillId(payload.getString("billId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                notifyModel.setSuggestionId(payload.getString("suggestionId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                notifyModel.setRepairId(payload.getString("repairId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                notifyModel.setBookingId(payload.getString("bookingId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                notifyModel.setAttachFile(payload.getString("AttachFile"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                notifyModel.setNotiType(payload.getInt("NotiType"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                notifyModel.setRefId(payload.getInt("RefId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return notifyModel;
    }
}
