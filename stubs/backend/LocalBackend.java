// Backend stand-in (stubs/); the class comment says what it stands in for.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the app's backend on 127.0.0.1 and a free port. GET api/api.php?pkg=PACKAGE answers
 * the file PACKAGE.json beside this class, GET flag/NAME the image flag/NAME; anything else is 404.
 */
public final class LocalBackend {
    private final HttpServer server;

    public LocalBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to use as Const.base. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String file = null;
        if (path.equals("/api/api.php") && query != null && query.startsWith("pkg=")) {
            file = query.substring(4) + ".json";
        } else if (path.startsWith("/flag/")) {
            file = path.substring(1);
        }
        byte[] body = null;
        if (file != null) {
            try (InputStream in = LocalBackend.class.getResourceAsStream(file)) {
                body = in == null ? null : in.readAllBytes();
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
