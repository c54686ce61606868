// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging): a push message as
// delivered to FirebaseMessagingService.onMessageReceived. The notification part is read from the
// "gcm.notification.title"/"gcm.notification.body" keys, as in the real message bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) { this.bundle = bundle == null ? new Bundle() : bundle; }

    public Map<String, String> getData() {
        if (data == null) {
            data = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object v = bundle.get(key);
                // Firebase also leaves out "message_type" and "collapse_key"; this stub keeps them
                // in the data map.
                if (v instanceof String && !key.startsWith("gcm.") && !key.startsWith("google.") && !key.equals("from")) data.put(key, (String) v);
            }
        }
        return data;
    }

    public String getFrom() { return bundle.getString("from"); }

    public Notification getNotification() {
        String title = bundle.getString("gcm.notification.title"), body = bundle.getString("gcm.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static class Notification {
        private final String title, body;

        Notification(String title, String body) { this.title = title; this.body = body; }

        public String getTitle() { return title; }

        public String getBody() { return body; }
    }

    public static class Builder {
        private final Bundle bundle = new Bundle();

        public Builder(String to) { bundle.putString("google.to", to); }

        public Builder addData(String key, String value) { bundle.putString(key, value); return this; }

        /**
         * Unlike Firebase, where setData replaces the data set so far, this adds to it and keeps
         * earlier addData entries.
         */
        public Builder setData(Map<String, String> data) { for (Map.Entry<String, String> e : data.entrySet()) addData(e.getKey(), e.getValue()); return this; }

        public RemoteMessage build() { return new RemoteMessage(new Bundle(bundle)); }
    }
}
