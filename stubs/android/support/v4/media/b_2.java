// Ads stand-in: the full-screen ad callback (b dismissed, c failed to show, d shown).
package android.support.v4.media;

public abstract class b_2 {
    public void b() {
    }

    public void c(h4.a_2 adError) {
    }

    public void d() {
    }
}
