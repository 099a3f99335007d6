/*
 * Checks DEsignSplashActivity's timing and its use of remote config. continueShownAfter advances
 * the main looper by the given milliseconds of fake time and reports whether the continue button
 * is visible. Calls of 900 then 100 ms, or 4900 then 100 ms, therefore bracket the moment the
 * button appears. Offline it is expected at 1 s and online at 5 s. After that, the remote-config
 * values should be in AppPrefs and tapping continue should open the selection screen.
 */
package com.design.smartremote.SmartRemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteSelectionActivity;
import com.design.universal.tv.remote.control.alltv.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.ads.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class DEsignSplashActivityTest {

    private static boolean continueShownAfter(DEsignSplashActivity splash, long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        return splash.findViewById(R.id.contine_btn).getVisibility() == View.VISIBLE;
    }

    @Test
    public void offlineContinueShowsAfterOneSecond() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline to the splash.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        DEsignSplashActivity splash = Robolectric.buildActivity(DEsignSplashActivity.class).setup().get();
        assertFalse(continueShownAfter(splash, 900));
        assertTrue(continueShownAfter(splash, 100));
        assertEquals(View.GONE, splash.findViewById(R.id.loading_layout).getVisibility());
    }

    @Test
    public void onlineContinueShowsAfterFiveSecondsAndOpensTheHomeWithTheRemoteConfigApplied() {
        // inter_counter 3 is expected back from getInterAdShownAfterClick, and the three flags
        // from their matching getters.
        FirebaseRemoteConfig.getInstance().setServerValues(Map.of(
                "inter_counter", 3L, "inter_start", true, "inter_recent_added_remotes", true, "banner_setting", false));
        DEsignSplashActivity splash = Robolectric.buildActivity(DEsignSplashActivity.class).setup().get();
        assertFalse(continueShownAfter(splash, 4900));
        assertTrue(continueShownAfter(splash, 100));

        AppPrefs prefs = new AppPrefs(splash);
        assertEquals(3, prefs.getInterAdShownAfterClick());
        assertTrue(prefs.isIntersSplashStart());
        assertTrue(prefs.isInterRecentAddedRemotes());
        assertFalse(prefs.isBannerSettings());
        // No server value names the IR dialog setting, so its getter is expected to stay false.
        assertFalse(prefs.isInterIrDialog());

        View continueButton = splash.findViewById(R.id.contine_btn);
        continueButton.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SmartRemoteSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The button is expected to be disabled after the click, so a second tap cannot start
        // another screen.
        assertFalse(continueButton.isEnabled());
    }
}
