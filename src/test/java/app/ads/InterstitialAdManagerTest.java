/*
 * Robolectric tests for InterstitialAdManager's three entry points. With no ad loaded,
 * navigateNext, showOpenAdOrCallback and onNextScreen must each go straight on. With a LoadedAd
 * planted, each must show it only when its flag (and for onNextScreen the counter) allows, then
 * continue once the ad's dismiss callback fires. setUp clears the manager's static ad state and
 * moves the process lifecycle to the background so every test starts the same way; tearDown
 * destroys the activity and lets the main looper drain.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import ads.FullScreenCallback;
import ads.ResponseInfo;
import ads.load.AdLoader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    /**
     * The intent every navigation should start; tests compare it by identity with assertSame.
     */
    private final Intent next = new Intent("next");
    /**
     * An array so the lambdas can set it; JUnit makes a new instance per test, so it starts false
     * each time.
     */
    private final boolean[] called = {false};
    private ActivityController<Activity> controller;
    private Activity activity;
    private AppPrefs prefs;
    private InterstitialAdManager manager;

    /** An ad loaded by the test itself (the SDK stand-in never fills): counts shows, keeps the callback. */
    static class LoadedAd extends AdLoader {
        int shown;
        /**
         * Kept so a test can call onAdDismissedFullScreenContent itself, as if the user closed the
         * ad.
         */
        FullScreenCallback callback;
        @Override public void setFullScreenCallback(FullScreenCallback c) { callback = c; }
        @Override public void setImmersiveMode(boolean immersiveMode) { }
        @Override public void show(Activity a) { shown++; }
        @Override public ResponseInfo getResponseInfo() { return null; }
    }

    @Before
    public void setUp() throws Exception {
        // Initialises ProcessLifecycleOwner as app start-up would, before ProcessLifecycleReset
        // writes its fields.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ProcessLifecycleReset.toBackground();
        // These static fields outlive a single test, so they are cleared before each one.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.adRequesting = false;
        InterstitialAdManager.openAdShowing = false;
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        prefs = new AppPrefs(activity);
        manager = new InterstitialAdManager(activity);
    }

    /** Leaves no activity started for the tests after this one. */
    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Intent started() {
        // Removes and returns the next started intent, so a second call returns null unless
        // another start happened.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void withNoAdEveryPathGoesOnAndCounts() {
        assertNull(InterstitialAdManager.interstitialAd);
        assertFalse("a failed load frees the next request", InterstitialAdManager.adRequesting);
        // Each of the three calls should count one navigation, which the final assertion checks as
        // 3.
        manager.navigateNext(next, true, prefs.isIntersSplashStart());
        assertSame(next, started());
        assertTrue(activity.isFinishing());
        manager.showOpenAdOrCallback(prefs.isInterHomeRemoteTab(), () -> called[0] = true);
        assertTrue(called[0]);
        // A null intent is passed here, and with no ad the call must still return normally and
        // still count.
        manager.onNextScreen(null, false, prefs.isInterSaveRemote());
        assertEquals(3, prefs.getInterAdCounter());
    }

    @Test
    public void onNextScreenShowsALoadedAdOnlyWhenTheFlagAndTheCounterAllow() {
        LoadedAd ad = new LoadedAd();
        InterstitialAdManager.interstitialAd = ad;
        // With the flag off, the loaded ad is bypassed and navigation is immediate.
        prefs.setInterSaveRemote(false);
        manager.onNextScreen(next, false, prefs.isInterSaveRemote());
        assertSame(next, started());
        prefs.setInterSaveRemote(true);
        // With the threshold at 2, a call whose second argument is false still navigates at once
        // and the ad stays unshown.
        prefs.setInterAdShownAfterClick(2);
        manager.onNextScreen(next, false, prefs.isInterSaveRemote());
        assertSame("below the threshold", next, started());
        assertEquals(0, ad.shown);

        // Passing true leads to the ad being shown; the main looper is advanced 1.5 s before
        // counting, so a show scheduled within that time is included.
        manager.onNextScreen(next, true, prefs.isInterSaveRemote());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(1, ad.shown);
        // While the ad is on screen nothing has started, because navigation waits for the
        // dismissal.
        assertNull(started());
        // Only after dismissal does the manager start the intent and finish the activity.
        ad.callback.onAdDismissedFullScreenContent();
        assertSame(next, started());
        assertTrue(activity.isFinishing());
        // Showing the ad resets the counter to 0.
        assertEquals(0, prefs.getInterAdCounter());
    }

    @Test
    public void showOpenAdOrCallbackCallsBackAfterTheAdOrAtOnceWhenTheFlagIsOff() {
        LoadedAd ad = new LoadedAd();
        InterstitialAdManager.interstitialAd = ad;
        // With the recent-tab flag off, the callback runs at once even though an ad is loaded.
        prefs.setInterHomeRecentTab(false);
        manager.showOpenAdOrCallback(prefs.isInterHomeRecentTab(), () -> called[0] = true);
        assertTrue(called[0]);
        called[0] = false;
        // The remote-tab flag keeps its default, which this test expects to let the ad show.
        manager.showOpenAdOrCallback(prefs.isInterHomeRemoteTab(), () -> called[0] = true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(1, ad.shown);
        // The callback is held back while the ad is on screen.
        assertFalse(called[0]);
        ad.callback.onAdDismissedFullScreenContent();
        assertTrue(called[0]);
    }
}
