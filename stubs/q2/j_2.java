// Volley stand-in: a network dispatcher; performs each request and delivers the outcome.
package q2;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

import r2.a_2;
import r2.c_2;

public class j_2 extends Thread {
    public volatile boolean u;
    private final BlockingQueue<n_2<?>> queue;
    private final a_2 network;
    private final Handler delivery;

    public j_2(BlockingQueue<n_2<?>> queue, a_2 network, c_2 cache, Handler delivery) {
        this.queue = queue;
        this.network = network;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            n_2<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                if (u) {
                    return;
                }
                continue;
            }
            process(request);
        }
    }

    private <T> void process(n_2<T> request) {
        try {
            T response = request.parse(network.a(request));
            delivery.post(() -> request.deliver(response));
        } catch (t_2 error) {
            delivery.post(() -> request.deliverError(error));
        } finally {
            request.x.finish(request);
        }
    }
}
