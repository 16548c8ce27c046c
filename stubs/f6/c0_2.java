// Billing stand-in: logs a failed billing call.
package f6;

import android.util.Log;

import p2.h_2;

public final class c0_2 {
    public static void f(int reason, int operation, h_2 result) {
        Log.w("BillingClient", "call " + operation + " failed (" + reason + "): " + result.a + " " + result.b);
    }
}
