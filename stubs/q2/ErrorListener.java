// Volley stand-in: hears a request's failure.
package q2;

public interface ErrorListener {
    void a(t_2 error);
}
