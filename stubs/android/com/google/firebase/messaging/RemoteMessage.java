// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage (the push
// service's hosts are not reachable from this machine). As with the real class, a message is made
// from the extras of the push intent: "gcm.n.title" and "gcm.n.body" make the notification part,
// and every key that does not start with "google." or "gcm." (nor is "from", "message_type" or
// "collapse_key") is a data entry. A test builds one with new RemoteMessage(bundle).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> entries = new HashMap<>();
            for (String key : bundle.keySet()) {
                String value = bundle.getString(key);
                if (value != null && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    entries.put(key, value);
                }
            }
            data = Collections.unmodifiableMap(entries);
        }
        return data;
    }

    /** The notification part, or null when the message has none. */
    public Notification getNotification() {
        String title = bundle.getString("gcm.n.title");
        String body = bundle.getString("gcm.n.body");
        if (title == null && body == null) {
            return null;
        }
        return new Notification(title, body);
    }

    public static class Notification {
        private final String title;
        private final String body;

        private Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
