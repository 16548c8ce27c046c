/*
 * Follows the launch intent from screen to screen. Each activity is built from the intent the
 * previous one started, its texts are printed, and the loop stops at HomeActivity. Background
 * tasks are held rather than run, and their count is printed at the end.
 */
package com.meldelin.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import backend.LocalBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app on Robolectric, its host here, and prints each screen it reaches. Not part of the
 * default test run: {@code mvn -q test -Dtest=AppRun}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        LocalBackend backend = TestSupport.startBackend();
        System.out.println("backend stand-in at " + backend.base());
        // Held before any activity starts, so the update check's task is captured instead of run.
        List<Runnable> held = TestSupport.holdBackgroundTasks();
        Application app = RuntimeEnvironment.getApplication();
        // The authority is the package name plus ".androidx-startup", the name under which the
        // startup provider is set up.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        System.out.println("application: " + app.getClass().getName());

        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // Loops until a HomeActivity is built. A screen that neither is home nor starts another
        // makes waitFor throw after ten seconds.
        while (!(screen instanceof HomeActivity)) {
            Class<?> type = Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(type.asSubclass(Activity.class), next).setup().get();
            print(screen);
            Activity current = screen;
            // current is an effectively final copy, because the lambda cannot capture the
            // reassigned screen.
            TestSupport.waitFor(() -> current instanceof HomeActivity || shadowOf(current).peekNextStartedActivity() != null);
            // Takes the intent peeked above off the queue; it becomes the next screen to build.
            next = shadowOf(current).getNextStartedActivity();
        }
        System.out.println("update check: " + held.size() + " request held back (no outside network on this host)");
        backend.stop();
    }

    private static void print(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("screen: " + screen.getClass().getSimpleName() + " " + texts);
    }

    /**
     * Depth-first walk from the decor view that collects each non-empty TextView text in child
     * order, so parents come before their children.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
