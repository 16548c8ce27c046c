/*
 * Stores the last server response text and the chosen server in the private server_prefs
 * preferences file. saveServer writes six fields of a Server under fixed keys, and getServer
 * builds a Server from those same keys. A key that was never written comes back as an empty
 * string. The JSON text sits beside them under json_response and reads back as null until it is
 * saved.
 */
package com.meldelin.myapplication.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.meldelin.myapplication.model.Server;

public class Pref {

    private static final String SERVER_PREFS = "server_prefs";
    private SharedPreferences preferences;
    private static final String JSON_RESPONSE_KEY = "json_response";

    public Pref(Context context) {
        preferences = context.getSharedPreferences(SERVER_PREFS, Context.MODE_PRIVATE);
    }

    public String getJsonResponse() {
        return preferences.getString(JSON_RESPONSE_KEY, null);
    }

    public Server getServer() {
        // The arguments must stay in the Server constructor's order: country, flagUrl, ovpn,
        // ovpnUserName, ovpnUserPassword, type. A swap here would silently mix up the fields.
        return new Server(
                preferences.getString("country",""),
                preferences.getString("flagUrl",""),
                preferences.getString("ovpn",""),
                preferences.getString("ovpnUserName",""),
                preferences.getString("ovpnUserPassword",""),
                preferences.getString("type","")
        );
    }

    public void saveJsonResponse(String jsonResponse) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(JSON_RESPONSE_KEY, jsonResponse);
        editor.apply();
    }

    public void saveServer(Server server){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("country", server.getCountry());
        editor.putString("flagUrl", server.getFlagUrl());
        editor.putString("ovpn", server.getOvpn());
        editor.putString("ovpnUserName", server.getOvpnUserName());
        editor.putString("ovpnUserPassword", server.getOvpnUserPassword());
        editor.putString("type", server.getType());
        // A single apply commits all six keys together, so readers in this process never see a
        // partly written server.
        editor.apply();
    }
}
