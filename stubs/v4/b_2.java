// Ads stand-in: a native ad's assets; a missing asset is null.
package v4;

import com.google.android.gms.ads.MediaContent;

import r5.a40;

public class b_2 {
    public String advertiser;
    public String body;
    public String callToAction;
    public String headline;
    public a40 icon;
    public MediaContent mediaContent;
    public String price;
    public Double starRating;
    public String store;

    public String b() {
        return advertiser;
    }

    public String c() {
        return body;
    }

    public String d() {
        return callToAction;
    }

    public String e() {
        return headline;
    }

    public a40 f() {
        return icon;
    }

    public MediaContent g() {
        return mediaContent;
    }

    public String h() {
        return price;
    }

    public Double j() {
        return starRating;
    }

    public String k() {
        return store;
    }
}
