/*
 * Helpers shared across screens. They build image URIs for bundled resources or server paths, wire
 * a toolbar back button to close its activity, open links, and start a stepped spin animation.
 * openLink tries the YouTube app for YouTube links and a Chrome custom tab for any other link. If
 * that fails, it falls back to a default-browser selector intent, then to a plain view intent, and
 * at last to a short toast.
 */
package com.meldelin.myapplication.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.meldelin.myapplication.R;
import com.meldelin.myapplication.api.Const;

public class Utils {

    public static String getImgURL(int id) {

        String s = "android.resource://com.meldelin.myapplication/";
        String s1 = s + id;

        return Uri.parse(s1).toString();
    }

    public static String imgUrl(String type, String url) {
        String imgPrefix = url;
        if (!url.startsWith("http") && !url.contains(("https://")) && !url.contains("http://")) {
            imgPrefix = Const.base + type + url;
        }
        return imgPrefix;
    }

    /**
     * The activity's layout must contain tool_back, or findViewById returns null and setting the
     * listener throws; a tap on it finishes the activity.
     */
    public static void setTools(String title, Activity activity) {

        activity.findViewById(R.id.tool_back).setOnClickListener(v -> {
            finishOnClick(activity,v);
        });
    }

    private static void finishOnClick(Activity activity, View v) {
        activity.finish();
    }

    public static void openLink(String link, Context context) {
        if (link.contains("youtube.com") || link.contains("youtu.be")) {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // NEW_TASK lets this launch work from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.google.android.youtube");
            try {
                context.startActivity(intent);
            } catch (Exception ex) {
                // Reached when the YouTube app is missing or refuses the link; a selector for the
                // default browser app is tried next.
                Intent intent1 = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                intent1.setData(Uri.parse(link));
                try {
                    context.startActivity(intent1);
                } catch (Exception e) {
                    // The last attempt lets the system pick any handler for the link; if there is
                    // none, only a toast is shown.
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    try {
                        context.startActivity(intent2);
                    } catch (Exception e2) {
                        Toast.makeText(context, "Not Available", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            try {
                CustomTabsIntent.Builder builder1 = new CustomTabsIntent.Builder();
                CustomTabsIntent initial = builder1.build();
                initial.intent.setPackage("com.android.chrome");
                int color1 = context.getResources().getColor(R.color.colorPrimary);
                builder1.setToolbarColor(color1);
                int color2 = context.getResources().getColor(R.color.white);
                builder1.setSecondaryToolbarColor(color2);
                builder1.setShowTitle(true);
                builder1.setShareState(CustomTabsIntent.SHARE_STATE_ON);
                CustomTabsIntent tabIntent = builder1.build();
                Uri uri = Uri.parse(link);

                tabIntent.intent.setData(uri);
                // Any exception while building or starting the tab falls through to the same
                // selector, plain view and toast chain used for YouTube links.
                ContextCompat.startActivity(context, tabIntent.intent, null);

            } catch (Exception ex) {
                Intent intent1 = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                intent1.setData(Uri.parse(link));
                try {
                    context.startActivity(intent1);
                } catch (Exception e) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    try {
                        context.startActivity(intent2);
                    } catch (Exception e2) {
                        Toast.makeText(context, "Not Available", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }


    public static void startAnim(RelativeLayout relativeLayout, Context context) {

        Animation rotate = AnimationUtils.loadAnimation(context,R.anim.rotate);
        // This duration replaces whatever duration R.anim.rotate declares.
        rotate.setDuration(1000);
        relativeLayout.startAnimation(rotate);
        // steps the rotation in 8 discrete frames
        rotate.setInterpolator(new Interpolator() {
            private final int frameCount = 8;

            @Override
            public float getInterpolation(float input) {
                // floor(input*8)/8 snaps progress to multiples of 0.125. For example, input 0.3
                // gives floor(2.4)/8 = 0.25, and input 1.0 gives 1, so the view jumps in steps
                // instead of turning smoothly.
                return (float) Math.floor(input * frameCount) / frameCount;
            }
        });
    }


}
