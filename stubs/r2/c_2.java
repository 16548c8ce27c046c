// Volley stand-in: the response cache, kept in the folder the supplier names; it stores nothing.
package r2;

public class c_2 {
    public final j_2 directory;

    public c_2(j_2 directory) {
        this.directory = directory;
    }
}
