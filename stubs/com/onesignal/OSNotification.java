// Stand-in for the OneSignal 3 push SDK: a received push.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    public OSNotificationPayload payload;

    public OSNotification(String title, String body, JSONObject additionalData) {
        payload = new OSNotificationPayload();
        payload.title = title;
        payload.body = body;
        payload.additionalData = additionalData;
    }
}
