/*
 * Checks a remote source for a newer release of this app and, if one exists, shows a dialog that
 * cannot be cancelled. chk gets the per-Context instance from getInst and calls shw, which starts
 * a CkUpd8Task unless a dialog is already showing. The task downloads JSON on a background thread,
 * then on the main thread compares its version fields with the installed package and calls
 * shwUpd8Dlg. The dialog's buttons are then wired to OpenLinkListener and DismissListener. Every
 * URL, JSON key and dialog label is built at run time by decode from slices of short arrays.
 */
package com.talrilia.modding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Process;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Upd8Chck {
    /**
     * Slices used: 0..32 for U_URL, 33..38 for U_TXT, 39..41 for the title separator, and 42..47
     * and 48..56 for the two button labels, each slice with its own key.
     */
    private static final short[] encodedChars = {2840, 2820, 2820, 2816, 2819, 2890, 2911, 2911, 2816, 2833, 2819, 2820, 2837, 2834, 2841, 2846, 2910, 2835, 2847, 2845, 2911, 2818, 2833, 2823, 2911, 2869, 2817, 2856, 2821, 2852, 2880, 2851, 2843, 986, 1023, 1003, 1006, 1019, 1002, 1030, 1052, 1098, 2874, 2847, 2827, 2830, 2843, 2826, 280, 313, 374, 258, 318, 311, 312, 317, 293};
    public final String U_URL = decodeString(getEncodedChars(), 0, 33, 2928);
    private final String U_TXT = decodeString(getEncodedChars(), 33, 6, 911);
    /**
     * Single cached instance, replaced by getInst whenever the Context differs.
     */
    private static Upd8Chck inst ;
    /**
     * Stays null until shwUpd8Dlg builds a dialog; shw reads it so that a second check is not
     * started while the dialog is showing.
     */
    private AlertDialog dialog ;
    public final Context ctx ;

    Upd8Chck(Context ctx){
        this.ctx = ctx;
    }

    public static void chk(Context ctx){
        getInst(ctx).shw();
    }

    /**
     * Compares Contexts by reference, so passing a different Context object builds a new instance
     * and drops the old one along with its dialog.
     */
    public static Upd8Chck getInst(Context ctx){
        if( Upd8Chck.getInstance() == null || Upd8Chck.getInstance().ctx != ctx ){
            inst =  new Upd8Chck(ctx);
        }

        return Upd8Chck.getInstance();
    }

    /**
     * doInBackground runs the fetch off the main thread and onPostExecute runs on the main thread,
     * where the dialog can be shown; as an inner class it reads the outer instance's ctx.
     */
    private class CkUpd8Task extends AsyncTask<Void, Void, JSONObject> {

        /**
         * Slices used: 0..32 for the request URL, and 33..43, 44..54, 55..57 and 58..69 for the
         * four JSON keys.
         */
        private static final short[] encodedChars = {2880, 2908, 2908, 2904, 2907, 2834, 2823, 2823, 2904, 2889, 2907, 2908, 2893, 2890, 2881, 2886, 2822, 2891, 2887, 2885, 2823, 2906, 2889, 2911, 2823, 2925, 2905, 2928, 2909, 2940, 2840, 2939, 2883, 2684, 2671, 2680, 2681, 2659, 2661, 2660, 2633, 2661, 2670, 2671, 3271, 3284, 3267, 3266, 3288, 3294, 3295, 3327, 3280, 3292, 3284, 1783, 1737, 1757, 1000, 995, 1019, 994, 992, 995, 1005, 1000, 960, 997, 994, 999};

        static short[] getChars(){
            return CkUpd8Task.encodedChars;
        }
        @Override
        protected JSONObject doInBackground(Void... voids) {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(decodeString(CkUpd8Task.getChars(), 0, 33, 2856)).build();

            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    String jsonSt  = response.body().string();
                    return new JSONObject(jsonSt);
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }

            return (JSONObject) null;
        }

        @Override
        protected void onPostExecute(JSONObject jsObj) {
            if (jsObj != null) {
                try {
                    int vCode = jsObj.getInt(decodeString(CkUpd8Task.getChars(), 33, 11, 2570));
                    String available_version = jsObj.getString(decodeString(CkUpd8Task.getChars(), 44, 11, 3249));
                    String cLog = jsObj.getString(decodeString(CkUpd8Task.getChars(), 55, 3, 1722));
                    String uLink = jsObj.getString(decodeString(CkUpd8Task.getChars(), 58, 12, 908));

                    PackageManager pm = ctx.getPackageManager() ;
                    if(pm != null){
                        PackageInfo pkgInfo = pkgInfo(pm) ;
                        // Example: with equal names and an installed code of 12, a remote code of
                        // 12 shows nothing and 13 shows the dialog; a different name shows it
                        // whatever the code.
                        int inst_Ver_c = vCode(pkgInfo) ;
                        // offer the update when the name differs or the remote code is newer
                        if( !available_version.equals(pkgInfo.versionName) || vCode > inst_Ver_c) {
                            shwUpd8Dlg(available_version, cLog, uLink);
                        }

                    }

                } catch (PackageManager.NameNotFoundException | JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The PackageInfoFlags overload only exists from API 33, and pkgInfo calls this method only on
     * those devices.
     */
    private static PackageInfo getPackageInfoOf(PackageManager pm, String packageName, PackageManager.PackageInfoFlags flags)
            throws PackageManager.NameNotFoundException{
        return pm.getPackageInfo(packageName, flags)  ;
    }

    private static String decodeString(short[] s, int start, int length, int key) {
        return decode(s, start, length, key) ;
    }

    // XOR-decodes `length` chars of `s` beginning at `start`
    private static String decode(short[] s, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short is XORed with key and narrowed to a 16-bit char; start + length past the
            // array end throws ArrayIndexOutOfBoundsException.
            chars[i] = (char) (s[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Looks up this app's own package, passing flags 0 so that no extra data is requested.
     */
    public PackageInfo pkgInfo(PackageManager pm) throws PackageManager.NameNotFoundException{
        return Build.VERSION.SDK_INT >= 33
                ? getPackageInfoOf(pm, ctx.getPackageName(), PackageManager.PackageInfoFlags.of(0))
                : pm.getPackageInfo(ctx.getPackageName(), 0);
    }

    public void shwUpd8Dlg(String version, String cLog, String uLink){
        AlertDialog.Builder ck_dialog = new AlertDialog.Builder(ctx);

        PackageManager pm = ctx.getPackageManager();
        String appName = ctx.getApplicationInfo().loadLabel(pm).toString();

        ck_dialog.setTitle(appName + decodeString(getEncodedChars(), 39, 3, 1084) + version);
        ck_dialog.setIcon(ctx.getApplicationInfo().icon);
        ck_dialog.setMessage(cLog);
        // Null listeners only make the builder add the buttons. The real listeners are set after
        // show, once getButton can return the buttons, and a listener set that way stops a click
        // from dismissing the dialog on its own.
        ck_dialog.setPositiveButton(decodeString(getEncodedChars(), 42, 6, 2927), null);
        ck_dialog.setNegativeButton(decodeString(getEncodedChars(), 48, 9, 342), null);

        this.dialog = ck_dialog.create() ;

        // Back press and outside taps cannot close the dialog, so only the two buttons act.
        dialog.setCancelable(false);
        dialog.setIcon(ctx.getApplicationInfo().icon);
        getDialog(this).show();

        getDialog(this).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new OpenLinkListener(this, uLink));
        getDialog(this).getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DismissListener(this));
    }
    public int vCode(PackageInfo pkgInfo) {
        // From API 28 the long version code is cast to int, which keeps only its low 32 bits.
        return Build.VERSION.SDK_INT >= 28 ? (int) pkgInfo.getLongVersionCode() : pkgInfo.versionCode;
    }

    public static short[] getEncodedChars(){
        return encodedChars;
    }
    /**
     * Runs a new check when no dialog exists or the existing one is no longer showing. A fresh
     * task is created on each call because an AsyncTask can be executed only once.
     */
    public void shw (){
        AlertDialog dialog = getDialog(this);
        if( dialog == null || !dialog.isShowing() )
        {
            CkUpd8Task ckUpd8Task = new CkUpd8Task() ;
            AsyncTask ttask = executeTask(ckUpd8Task, new Void[0]);
        }
    }

    // ends the app's process
    private void hideDialog() {
        System.exit(0);
        Process.killProcess(Process.myPid());
    }

    /**
     * Casts its argument; any other type throws ClassCastException.
     */
    public static AlertDialog getDialog(Object upd8Chck){
        return ((Upd8Chck)upd8Chck).dialog ;
    }

    /**
     * Runs on AsyncTask's default serial executor and must be called from the main thread.
     */
    public static AsyncTask executeTask(Object upd8Task, Object variants){
        return ((CkUpd8Task)upd8Task).execute((Void[])(variants)) ;
    }

    public static Upd8Chck getInstance() { return Upd8Chck.inst; }

    /**
     * DismissListener uses this as its entry point into the private hideDialog.
     */
    public static void hideDialogOf(Object o) {
        ((Upd8Chck)o).hideDialog() ;
    }
}
