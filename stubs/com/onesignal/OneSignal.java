// Stand-in for the OneSignal 3 push SDK (the served SDK needs android.support and Play services
// classes that do not run here). A push handed to receive() or open() reaches the handlers the
// app registered; idsAvailable answers with this install's player id.
package com.onesignal;

import android.content.Context;

import java.util.UUID;

public class OneSignal {
    private static Builder current;
    private static String playerId;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void idsAvailable(IdsAvailableHandler handler) {
        if (playerId == null) {
            playerId = UUID.randomUUID().toString();
        }
        handler.idsAvailable(playerId, null);
    }

    /** A push arrives while the app runs. */
    public static void receive(OSNotification notification) {
        if (current != null && current.receivedHandler != null) {
            current.receivedHandler.notificationReceived(notification);
        }
    }

    /** The user taps a push. */
    public static void open(OSNotification notification) {
        if (current != null && current.openedHandler != null) {
            current.openedHandler.notificationOpened(new OSNotificationOpenResult(notification));
        }
    }

    public enum OSInFocusDisplayOption {None, InAppAlert, Notification}

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public static class Builder {
        NotificationReceivedHandler receivedHandler;
        NotificationOpenedHandler openedHandler;
        OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            receivedHandler = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            openedHandler = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            displayOption = option;
            return this;
        }

        public void init() {
            current = this;
        }
    }
}
