// Ads stand-in: a banner's load listener (c failed, e loaded).
package h4;

public abstract class c_2 {
    public void c(i_2 loadAdError) {
    }

    public void e() {
    }
}
