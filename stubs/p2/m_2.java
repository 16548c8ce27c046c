// Billing stand-in: an acknowledgement that timed out.
package p2;

public class m_2 implements Runnable {
    private final AcknowledgePurchaseResponseListener listener;

    public m_2(AcknowledgePurchaseResponseListener listener, int group) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(x_2.k);
    }
}
