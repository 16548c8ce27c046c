// Volley stand-in: a request; the queue orders requests by sequence number.
package q2;

public abstract class n_2<T> implements Comparable<n_2<?>> {
    public final String url;
    public Integer w;
    public o_2 x;
    public boolean y = true;
    private final ErrorListener errorListener;

    protected n_2(String url, ErrorListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Marks a step of the request's life; kept only in debug builds of the library. */
    public void b(String marker) {
    }

    protected abstract T parse(byte[] body);

    protected abstract void deliver(T response);

    void deliverError(t_2 error) {
        errorListener.a(error);
    }

    @Override
    public int compareTo(n_2<?> other) {
        return Integer.compare(w, other.w);
    }
}
