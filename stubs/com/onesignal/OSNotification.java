// Push stand-in: a notification: its title, text and additional data.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    public final String title;
    public final String body;
    private final JSONObject additionalData;

    public OSNotification(String title, String body, JSONObject additionalData) {
        this.title = title;
        this.body = body;
        this.additionalData = additionalData;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
