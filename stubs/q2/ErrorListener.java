package q2;

/** Volley stand-in: hears a request's failure. */
public interface ErrorListener {
    void a(t_2 error);
}
