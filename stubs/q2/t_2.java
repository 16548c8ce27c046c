// Volley stand-in: a failed request.
package q2;

public class t_2 extends Exception {
    public t_2(String message) {
        super(message);
    }

    public t_2(Throwable cause) {
        super(cause);
    }
}
