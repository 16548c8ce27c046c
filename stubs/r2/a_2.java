// Volley stand-in: the network; a response outside 2xx is an error.
package r2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import q2.n_2;
import q2.t_2;

public class a_2 {
    private final f_2 stack;

    public a_2(f_2 stack) {
        this.stack = stack;
    }

    public byte[] a(n_2<?> request) throws t_2 {
        try {
            HttpURLConnection connection = stack.a(request.url);
            try {
                int status = connection.getResponseCode();
                if (status < 200 || status > 299) {
                    throw new t_2("Unexpected response code " + status + " for " + request.url);
                }
                try (InputStream in = connection.getInputStream()) {
                    return in.readAllBytes();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new t_2(e);
        }
    }
}
