package com.meldelin.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.LocalBackend;

import com.meldelin.myapplication.api.Const;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starts the backend stand-in, points the app at it, and runs the main looper until a condition holds. */
public final class TestSupport {

    public static LocalBackend startBackend() throws IOException {
        LocalBackend backend = new LocalBackend();
        // api is built from base, so both are reset together; base must end in '/' for the join to
        // work.
        Const.base = backend.base();
        Const.api = Const.base + "api/api.php";
        return backend;
    }

    /**
     * Keeps background tasks (the update check's request to its outside host) from running, since
     * nothing outside this machine may be called; returns the tasks handed in.
     */
    public static List<Runnable> holdBackgroundTasks() {
        List<Runnable> held = new ArrayList<>();
        // Tasks are collected and never run; the list is the only record of them.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        return held;
    }

    /** Lets background work that has no visible end run out, then runs the main looper. */
    public static void settle() {
        // About 300 ms of wall time, with the main looper idled every 10 ms.
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    public static void waitFor(BooleanSupplier condition) {
        // 10-second cap; a condition that already holds returns after one idle, with no sleep.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idles the main looper before each check, so work posted from background threads gets
            // run.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // Sleeps 10 ms between polls so background threads can make progress.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
