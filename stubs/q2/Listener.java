// Volley stand-in: hears a request's response.
package q2;

public interface Listener<T> {
    void a(T response);
}
