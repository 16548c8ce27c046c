package q2;

/** Volley stand-in: hears a request's response. */
public interface Listener<T> {
    void a(T response);
}
