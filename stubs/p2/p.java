// Billing stand-in: a purchases query that timed out.
package p2;

public class p implements Runnable {
    private final j_2 listener;

    public p(j_2 listener, int group) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(x_2.k, z5.b_2.u);
    }
}
