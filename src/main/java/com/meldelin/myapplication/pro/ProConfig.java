/*
 * Holds subscription flags and plan product ids as static values. It also keeps the premium status
 * as one boolean under the key "premium" in the private "premium" preferences file. isPremium
 * reads that boolean and returns false if it was never set; setPremium writes it.
 */
package com.meldelin.myapplication.pro;

import android.content.Context;
import android.content.SharedPreferences;

public class ProConfig {
    public static boolean all_subscription = true;
    public static boolean vip_subscription = false;

    public static final String all_month_id = "monthly01";
    public static final String all_threemonths_id = "monthly03";
    public static final String all_sixmonths_id = "monthly06";
    public static final String all_yearly_id = "yearly01";

    public static boolean isPremium(Context context) {
        SharedPreferences pref = context.getSharedPreferences("premium", Context.MODE_PRIVATE);
        return pref.getBoolean("premium", false);
    }

    public static void setPremium(boolean present, Context context) {
        SharedPreferences pref = context.getSharedPreferences("premium", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("premium", present);
        // apply writes to disk in the background, but the new value is visible to isPremium in
        // memory at once.
        editor.apply();
    }
}
