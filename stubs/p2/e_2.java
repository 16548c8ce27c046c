// Billing stand-in (stubs/); the class comment says what it stands in for.
package p2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * Billing stand-in: the billing client, with no store behind it. It connects at once, answers
 * product queries from products.json, holds no purchase unless a test's own call adds one to
 * {@link #held}, and every purchase flow ends unpaid (user cancelled).
 */
public class e_2 extends d_2 {
    /** The purchases this device's account holds. */
    public static final List<Purchase> held = new ArrayList<>();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "billing");
        thread.setDaemon(true);
        return thread;
    });

    public final String b = "5.2.1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    public boolean h, j, k, l, m, n, o, p, q, r, s;
    final PurchasesUpdatedListener listener;
    private boolean ready;

    public e_2(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener, Object alternativeBillingListener) {
        this.e = context.getApplicationContext();
        this.listener = listener;
        this.q = enablePendingPurchases;
        this.s = alternativeBillingListener != null;
    }

    @Override
    public void a(f_2 stateListener) {
        // Reports connected on the next main-loop turn without binding any service, unlike the
        // real client, which binds to the Play Store.
        c.post(() -> {
            ready = true;
            h = j = k = l = m = n = o = p = true;
            stateListener.a(x_2.i);
        });
    }

    public boolean b() {
        return ready;
    }

    public Handler c() {
        return c;
    }

    /** Hands a purchase-flow result to the purchases-updated listener. */
    public void d(h_2 result) {
        c.post(() -> listener.a(result, null));
    }

    public h_2 e() {
        return ready ? x_2.k : x_2.j;
    }

    /** Runs the call in the background; past the timeout it is cancelled and onTimeout runs. */
    public Future g(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        try {
            Future future = EXECUTOR.submit(callable);
            if (onTimeout != null) {
                handler.postDelayed(() -> {
                    if (!future.isDone() && future.cancel(true)) {
                        onTimeout.run();
                    }
                }, timeoutMillis);
            }
            return future;
        } catch (RejectedExecutionException ex) {
            return null;
        }
    }
}
