// Volley stand-in: the request queue; its dispatchers are started by the caller.
package q2;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import r2.a_2;
import r2.c_2;

public class o_2 {
    public final AtomicInteger a = new AtomicInteger();
    public final Set<n_2<?>> b = new HashSet<>();
    public final PriorityBlockingQueue<n_2<?>> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<n_2<?>> d = new PriorityBlockingQueue<>();
    public final c_2 e;
    public final a_2 f;
    /** Delivers responses on the main thread. */
    public final Handler g = new Handler(Looper.getMainLooper());
    public final j_2[] h = new j_2[4];
    public d_2 i;

    public o_2(c_2 cache, a_2 network) {
        e = cache;
        f = network;
    }

    /** Reports a request event; no one listens for them here. */
    public void a(n_2<?> request, int event) {
    }

    void finish(n_2<?> request) {
        synchronized (b) {
            b.remove(request);
        }
    }
}
