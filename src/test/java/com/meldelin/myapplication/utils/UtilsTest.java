/*
 * Checks three things under Robolectric: how Utils builds image URLs from Const.base, which intent
 * Utils.openLink starts for a web link and for a YouTube link, and that the tool_back button on
 * the ipdetails screen closes that screen.
 */
package com.meldelin.myapplication.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.meldelin.myapplication.R;
import com.meldelin.myapplication.api.Const;
import com.meldelin.myapplication.ipdetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void imgUrlJoinsRelativePathsToTheBaseAndKeepsFullOnes() {
        // imgUrl reads the static Const.base, so a known base makes the joined result predictable.
        Const.base = "http://127.0.0.1:8080/";
        assertEquals("http://127.0.0.1:8080/flag/de.png", Utils.imgUrl("flag/", "de.png"));
        assertEquals("https://cdn.example/de.png", Utils.imgUrl("flag/", "https://cdn.example/de.png"));
        assertEquals("http://cdn.example/de.png", Utils.imgUrl("flag/", "http://cdn.example/de.png"));
    }

    @Test
    public void openLinkSendsWebLinksToACustomTabAndYouTubeLinksToTheApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A web link opens in a Custom Tab. The intent carries the URL as data, a session extra,
        // the share-menu flag and the toolbar color.
        Utils.openLink("https://company.example/privacy-policy/", activity);
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://company.example/privacy-policy/"), tab.getData());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        // The toolbar color must arrive fully opaque, which is colorPrimary OR 0xff000000.
        assertEquals(activity.getColor(R.color.colorPrimary) | 0xff000000, tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertTrue(tab.getBooleanExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false));

        // A youtu.be link instead targets the YouTube app's package, with the same URL as data.
        Utils.openLink("https://youtu.be/abc", activity);
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.youtube", video.getPackage());
        assertEquals(Uri.parse("https://youtu.be/abc"), video.getData());
    }

    @Test
    public void setToolsBackButtonFinishesTheScreen() {
        Activity screen = Robolectric.buildActivity(ipdetails.class).setup().get();
        // Clicking the toolbar back button must finish the activity.
        screen.findViewById(R.id.tool_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
