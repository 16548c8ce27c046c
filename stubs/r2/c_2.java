package r2;

/** Volley stand-in: the response cache, kept in the folder the supplier names; it stores nothing. */
public class c_2 {
    public final j_2 directory;

    public c_2(j_2 directory) {
        this.directory = directory;
    }
}
