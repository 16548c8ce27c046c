// Volley stand-in: a request whose response is text.
package r2;

import java.nio.charset.StandardCharsets;

import q2.ErrorListener;
import q2.Listener;
import q2.n_2;

public class i_2 extends n_2<String> {
    private final Listener<String> listener;

    public i_2(String url, Listener<String> listener, ErrorListener errorListener) {
        super(url, errorListener);
        this.listener = listener;
    }

    @Override
    protected String parse(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }

    @Override
    protected void deliver(String response) {
        listener.a(response);
    }
}
