/*
 * Robolectric test that every time the app comes to the foreground an app-open ad is requested,
 * and that with no ad loaded the splash screen still reaches the resumed state. It counts the
 * FailedToLoad log lines under the tag AppOpenManagerq, starts the splash screen, sends the
 * process to the background, starts it again and expects the count to double. Static flags and the
 * process lifecycle are reset first, since they outlive earlier tests.
 */
package com.design.smartremote.manage_ads;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.design.smartremote.SmartRemote.DEsignSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.ads.ProcessLifecycleReset;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** DEsignApp creates the AppOpenManager; each foreground start asks for an app-open ad, and without one the screen opens. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    private static long failedLoads() {
        return ShadowLog.getLogsForTag("AppOpenManagerq").stream()
                .filter(l -> l.msg.contains("FailedToLoad")).count();
    }

    @Test
    public void everyForegroundStartAsksForAnAdAndTheScreenOpensWithoutOne() throws Exception {
        // Installs the ProcessLifecycleOwner initializer, and the reset then returns the process
        // to the background so the first start counts as a foreground start.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ProcessLifecycleReset.toBackground();
        // isLoadingAd is static; a value left true by an earlier test could stop this test's load
        // request.
        AppOpenManager.isLoadingAd = false;
        ShadowLog.clear();
        ActivityController<DEsignSplashActivity> first = Robolectric.buildActivity(DEsignSplashActivity.class).setup();
        // one load per AppOpenManager: the application of every test so far made one
        long asked = failedLoads();
        assertTrue(asked > 0);
        first.pause().stop().destroy();
        // One second is longer than the delay ProcessLifecycleOwner waits before reporting the
        // process stopped, so the next start is a new foreground start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ActivityController<DEsignSplashActivity> second = Robolectric.buildActivity(DEsignSplashActivity.class).setup();
        // The second start must add as many failed loads as the first, for example 1 then 2, so a
        // failed load does not block the next request.
        assertEquals("a failed load does not block the next one", 2 * asked, failedLoads());
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        assertFalse(AppOpenManager.isShowingAd);
        second.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
