/*
 * Launch screen that checks connectivity, connects a billing client to query subscription
 * purchases, and fetches remote configuration from Const.api keyed by package name. Filler tokens
 * are stripped from the reply before it is parsed as a JSON array. Its objects fill the ad unit
 * ids, the ads-active flag and the server list in Const, and may save the first server as the
 * selected one. HomeActivity then opens and the splash finishes. A network error falls back to the
 * last saved reply; with no saved reply, or on invalid JSON, a failure layout offers retry or
 * exit.
 */
package com.meldelin.myapplication;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.meldelin.myapplication.api.Const;
import com.meldelin.myapplication.model.Server;
import com.meldelin.myapplication.utils.Pref;
import com.meldelin.myapplication.utils.Utils;

import java.io.File;
import java.util.List;

import m3.e_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p2.f_2;
import p2.h_2;
import p2.p;
import p2.s_2;
import p2.x_2;

import t9.n_2;

import z5.u_2;

public class SplashActivity extends AppCompatActivity {
    /**
     * Created in onCreate before checkInternetAndProceed, because every response handler reads or
     * writes it.
     */
    public Pref pref;
    public p2.d_2 billingClient;
    /**
     * Static, so it outlives this activity and is reused on later launches and retries.
     */
    private static RequestQueue queue;

    /**
     * The splash layout, billing check and fetch run only when a network is connected. Otherwise
     * the no-internet layout's retry button calls this method again.
     */
    private void checkInternetAndProceed() {
        if (isNetworkAvailable()) {
            setContentView(R.layout.activity_splash_screen);
            checkPro();
            getAll(); // Proceed the operations that need an Internet connection
        } else {
            showNoInternetLayout();
        }
    }

    private void checkPro() {

        //FOR IN APP PURCHASE §§§§§§§§§§§§§§§§§§§§§§§§§


        final e_2 params = e_2.q;

        p2.e_2 client = new p2.e_2(true, this, params, null);
        billingClient = client;
        client.a(new f_2() {
            @Override
            public void a(h_2 billingResult) {
                // Only a result whose field a is 0 leads to the purchases query; any other value
                // ends the callback with no further action.
                if (billingResult.a == 0) {
                    // The BillingClient is ready: query the subscription purchases.
                    p2.d_2 billingClient = SplashActivity.this.billingClient;
                    n_2 listener = new n_2(this);
                    p2.e_2 clientImpl = (p2.e_2) billingClient;
                    if (!clientImpl.b()) {
                        h_2 disconnectedResult = x_2.j;
                        // Each early-exit branch hands the same listener a result together with
                        // z5.b_2.u, so the listener is called once whichever branch ends the
                        // query.
                        listener.a(disconnectedResult, z5.b_2.u);
                    } else if (TextUtils.isEmpty("subs")) {
                        u_2.e("BillingClient", "Please provide a valid product type.");
                        h_2 invalidTypeResult = x_2.e;
                        listener.a(invalidTypeResult, z5.b_2.u);
                    } else if (clientImpl.g(new s_2(clientImpl, "subs", listener), 30000L, new p(listener, 0), clientImpl.c()) == null) {
                        h_2 failedResult = clientImpl.e();
                        listener.a(failedResult, z5.b_2.u);
                    }
                }
            }

            @Override
            public void b() {
            }
        });
        //FOR IN APP PURCHASE §§§§§§§§§§§§§§§§§§§§§§§§§
    }

    /**
     * Returns false when there is no active network at all, as in airplane mode.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Looks only at a network of VPN type, whether or not it is the active one.
     */
    private boolean isVpnConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void handleServerResponse(String string) {
        try {
            // JSONException is handled inside processJson, so this catch receives only other
            // exceptions raised while applying the data, and shows them as a toast.
            processJson(string);
            // Only a reply that parsed and opened the home screen replaces the cached one.
            if (isFinishing()) {
                pref.saveJsonResponse(string);
            }
        } catch (Exception e) {
            Toast.makeText(this, "Error " + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The Volley error itself is not inspected: any request failure falls back to the saved reply.
     * This path does not save anything, so the stored reply stays unchanged.
     */
    private void handleCachedResponse(VolleyError error) {
        String cachedJson = pref.getJsonResponse();
        if (cachedJson != null) {
            processJson(cachedJson);
        } else {
            showJsonError();
        }
    }

    private void processJson(String json) {
        try {
            // strip the filler tokens mixed into the response before parsing
            String[] junkCodes = {"7KADf+]E", "2)M8<l1m", "1yh0G|Tt", "UnRH'SFm", "2euZuKz<",
                    "fzck5qCd", "bC9craAW", "shZakwD9", "B9f7OsVP", "ryWNlyHh"};
            // Every occurrence of each token is removed before parsing, because the reply is not
            // valid JSON until they are gone.
            for (String junkCode : junkCodes) {
                json = json.replace(junkCode, "");
            }

            JSONArray array = new JSONArray(json);
            // Each object overwrites the same Const fields, so with several objects the last one
            // wins. An empty array changes nothing yet still opens HomeActivity.
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);

                // A missing key throws JSONException and leads to the failure layout, but fields
                // assigned before it, from this or earlier objects, keep their new values.
                Const.admobId = obj.getString("app_id").trim();
                Const.banner = obj.getString("banner").trim();
                Const.open = obj.getString("appopen").trim();
                Const.interstitial = obj.getString("interstitial").trim();
                Const.nativeAds = obj.getString("native").trim();
                Const.isAdsActive = obj.getString("active").trim();
                // Kept as the raw JSON text, which setSingleServer parses again.
                Const.SERVERS = obj.getString("servers");

                // With a VPN connected, the saved server is replaced only when its ovpn text is
                // under 5 characters, for example an empty config of length 0. Without a VPN it is
                // always replaced by the first listed server.
                if (isVpnConnected()) {
                    if (pref.getServer().getOvpn().length() < 5) {
                        setSingleServer();
                    }
                } else {
                    setSingleServer();
                }
            }
            startActivity(new Intent(this, HomeActivity.class));
            // Finishing here makes isFinishing() true, which is the signal handleServerResponse
            // uses to save the reply.
            finish();

        } catch (JSONException e) {
            e.printStackTrace();
            showJsonError();
        }
    }

    private void setSingleServer() {
        try {
            // Only element 0 is used. An empty server array throws JSONException at
            // getJSONObject(0), which is caught, so no server is saved.
            JSONArray jsonArray = new JSONArray(Const.SERVERS);
            JSONObject obj = jsonArray.getJSONObject(0);
            Server server = new Server(
                    obj.getString("name"),
                    Utils.imgUrl("flag/", obj.getString("flagURL")),
                    obj.getString("configFile"),
                    obj.getString("username"),
                    obj.getString("password"),
                    obj.getString("type")
            );
            pref.saveServer(server);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showJsonError() {
        setContentView(R.layout.data_fetch_failure_layout);
        Button btnRetry = findViewById(R.id.btnRetry);
        Button btnExitFromFailure = findViewById(R.id.btnExitFromFailure);

        // Retry goes straight to getAll without rechecking connectivity. The failure layout stays
        // visible until a reply or error arrives.
        btnRetry.setOnClickListener(view -> getAll());
        btnExitFromFailure.setOnClickListener(view -> finish());
    }

    private void showNoInternetLayout() {
        setContentView(R.layout.no_internet_layout);
        Button btnRetryInternet = findViewById(R.id.btnRetryInternet);
        Button btnExit = findViewById(R.id.btnExit);

        btnRetryInternet.setOnClickListener(view -> checkInternetAndProceed());
        btnExit.setOnClickListener(view -> finish());
    }

    public void getAll() {
        // The package name is sent as the pkg query parameter. The three-argument StringRequest
        // constructor issues a GET.
        String url = Const.api + "?pkg=" + getPackageName();

        // connect to the server
        StringRequest request = new StringRequest(
                url,
                response -> handleServerResponse(response),
                error -> handleCachedResponse(error)
        );

        // One queue serves every launch and retry; start() stops its old dispatchers first.
        if (queue == null) {
            BasicNetwork network = new BasicNetwork(new HurlStack());
            Context applicationContext = getApplicationContext();
            // Uses the application context because the static queue and its cache outlive this
            // activity. The cache directory is only resolved when the supplier is called.
            DiskBasedCache.FileSupplier cacheDirSupplier = () -> new File(applicationContext.getCacheDir(), "volley");
            queue = new RequestQueue(new DiskBasedCache(cacheDirSupplier), network);
        }
        queue.start();

        // add the request to the queue
        queue.add(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new Pref(this);
        // Connectivity decides which layout appears first, since no content view has been set yet.
        checkInternetAndProceed();
    }

    // called by the purchases query listener
    public static void g(h_2 billingResult, List list) {
        onPurchasesResponse(billingResult, list);
    }

    private static void onPurchasesResponse(h_2 billingResult, List list) {
    }
}
