// Stand-in for Firebase Cloud Messaging's message: its server isn't here, the push host (a test) makes it.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final Map<String,String> data;
    private final String title, body;

    /**
     * Firebase builds this class from a Bundle; here the data map, title and body are passed in
     * directly.
     */
    public RemoteMessage(Map<String,String> data, String title, String body) {
        this.data = data; this.title = title; this.body = body;
    }

    public Map<String,String> getData() { return data; }

    /**
     * Here a null title alone means there is no notification payload, whereas in Firebase a
     * notification may have a null title.
     */
    public Notification getNotification() { return title == null ? null : new Notification(); }

    public class Notification {
        public String getTitle() { return title; }
        public String getBody() { return body; }
    }
}
