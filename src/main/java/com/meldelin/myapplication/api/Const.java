/*
 * Holds the app's endpoint addresses and ad settings as mutable static strings. The ad fields
 * start empty, and PrivateBrowser shows an interstitial only when isAdsActive contains "1".
 */
package com.meldelin.myapplication.api;

public class Const {

    // config your urls and keys

    public static String base = "https://backend.example/";
    /**
     * Built once, when the class loads, from base; a later change to base does not update api.
     */
    public static String api = base + "api/api.php";
    public static String policy = "https://company.example/privacy-policy/";
    public static String oldversion = "https://play.google.com/store/apps/dev?id=0000000000000000000";
    public static String SERVERS = "";
    public static String admobId = "";
    public static String banner = "";
    public static String open = "";
    public static String interstitial = "";
    public static String nativeAds = "";
    public static String isAdsActive = "";
}
