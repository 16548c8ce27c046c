package h4;

/** Ads stand-in: a banner's load listener (c failed, e loaded). */
public abstract class c_2 {
    public void c(i_2 loadAdError) {
    }

    public void e() {
    }
}
