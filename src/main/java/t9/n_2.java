package t9;

import com.meldelin.myapplication.SplashActivity;

import java.util.List;

import p2.h_2;
import p2.j_2;

/**
 * The splash's purchases-query listener: hands the result to SplashActivity.g.
 */
public final class n_2 implements j_2 {
    public final Object a;

    public n_2(Object stateListener) {
        this.a = stateListener;
    }

    @Override
    public void a(h_2 billingResult, List list) {
        // Passes billingResult and list unchanged to SplashActivity.g, on the thread that calls
        // this listener.
        SplashActivity.g(billingResult, list);
    }
}
