/*
 * Checks the update dialog of Upd8Chck and which activity its shared instance holds. The first
 * test shows the dialog for a version, its notes and a link, then reads the dialog back through
 * the static getDialog. It clicks the positive button and checks that the activity started a VIEW
 * intent for the link. The second test shows that getInst, called with a later activity, returns
 * an instance whose ctx is that later activity.
 */
package com.talrilia.modding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Upd8ChckTest {

    @Test
    public void updateDialogNamesTheVersionAndItsUpdateButtonOpensTheLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Upd8Chck check = new Upd8Chck(activity);
        check.shwUpd8Dlg("62.0", "Faster servers", "https://store.example/app");

        AlertDialog dialog = Upd8Chck.getDialog(check);
        assertTrue(dialog.isShowing());
        // Only the end of the title is checked, so any wording before the version passes.
        assertTrue(shadowOf(dialog).getTitle().toString().endsWith("62.0"));
        assertEquals("Faster servers", shadowOf(dialog).getMessage().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://store.example/app"), open.getData());
    }

    @Test
    public void aCheckFromALaterScreenUsesThatScreen() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Upd8Chck.getInst(first);
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(second, Upd8Chck.getInst(second).ctx);
    }
}
