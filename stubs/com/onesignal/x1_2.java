// Push stand-in: a notification: its title, text and additional data.
package com.onesignal;

import org.json.JSONObject;

public class x1_2 {
    public final String title;
    public final String body;
    public final JSONObject i;

    public x1_2(String title, String body, JSONObject additionalData) {
        this.title = title;
        this.body = body;
        this.i = additionalData;
    }
}
