// Volley stand-in (stubs/); the class comment says what it stands in for.
package q2;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

import r2.c_2;

/**
 * Volley stand-in: the cache dispatcher. The cache keeps no entries (the backend sends no caching
 * headers), so each request moves on to the network queue.
 */
public class d_2 extends Thread {
    public volatile boolean u;
    private final BlockingQueue<n_2<?>> cacheQueue;
    private final BlockingQueue<n_2<?>> networkQueue;

    public d_2(BlockingQueue<n_2<?>> cacheQueue, BlockingQueue<n_2<?>> networkQueue, c_2 cache, Handler delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            try {
                networkQueue.put(cacheQueue.take());
            } catch (InterruptedException e) {
                if (u) {
                    return;
                }
            }
        }
    }
}
