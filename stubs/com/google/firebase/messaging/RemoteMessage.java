// Stand-in for Firebase's push message: a message is its data, and its notification body is the
// data's "body" entry.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }

    /** Null when the data carries no body, as for a message without a notification. */
    public Notification getNotification() {
        // This reads a plain "body" key, whereas the SDK reads notification fields under its own
        // prefixed keys.
        String body = data.getString("body");
        return body == null ? null : new Notification(body);
    }

    @Override
    public String toString() {
        return "RemoteMessage " + data;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
