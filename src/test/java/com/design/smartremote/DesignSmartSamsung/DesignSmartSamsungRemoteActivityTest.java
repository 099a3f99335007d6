/*
 * Tests the Samsung remote screen against a FakeSamsungTv whose keys list holds the key names it
 * receives. The static permissionGranted flag outlives activity instances, so it is reset before
 * each test. The first test opens the screen twice and expects the allow overlay on the first
 * visit only, hidden once the fake answers, with a key arriving on each visit. The second test
 * points the port at a closed socket and expects the overlay to lift with a toast.
 */
package com.design.smartremote.DesignSmartSamsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.design.universal.tv.remote.control.alltv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import faketv.FakeSamsungTv;

@RunWith(RobolectricTestRunner.class)
public class DesignSmartSamsungRemoteActivityTest {

    private FakeSamsungTv tv;

    @Before
    public void reset() {
        DesignSmartSamsungRemoteActivity.permissionGranted = false;
    }

    @After
    public void stop() throws Exception {
        if (tv != null) tv.shutdown();
    }

    private static DesignSmartSamsungRemoteActivity open() {
        return Robolectric.buildActivity(DesignSmartSamsungRemoteActivity.class,
                new Intent().putExtra("ipAd", "127.0.0.1")).setup().get();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void keysReachTheTvOnEveryVisitOnceAllowed() throws Exception {
        tv = FakeSamsungTv.start("[TV] Samsung Test", true);
        // The fake answers its allow prompt after 200 ms, which leaves time to see the overlay
        // visible before it hides.
        tv.promptMillis = 200;
        for (String key : new String[] {"KEY_VOLUP", "KEY_7"}) {
            DesignSmartSamsungRemoteActivity activity = open();
            View overlay = activity.findViewById(R.id.permission_allow_layout);
            // The overlay is only checked while no key has arrived yet, which is the first visit;
            // on the second visit it may hide at once.
            if (tv.keys.isEmpty()) assertEquals(View.VISIBLE, overlay.getVisibility()); // the TV's allow prompt
            waitFor(() -> overlay.getVisibility() == View.GONE);
            activity.findViewById(key.equals("KEY_7") ? R.id.btn_seven : R.id.vol_up_id).performClick();
            waitFor(() -> tv.keys.contains(key));
            // Backing out ends this visit, so the next pass opens a fresh activity.
            activity.onBackPressed();
        }
        assertEquals(Arrays.asList("KEY_VOLUP", "KEY_7"), tv.keys);
    }

    @Test
    public void refusedConnectionLiftsTheOverlayAndTellsTheUser() throws Exception {
        // Binding port 0 picks a free port, and closing it at the end of the try leaves a port
        // number with nothing listening; the property points the screen there.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("tvremote.samsung.port", String.valueOf(closed.getLocalPort()));
        }
        DesignSmartSamsungRemoteActivity activity = open();
        View overlay = activity.findViewById(R.id.permission_allow_layout);
        waitFor(() -> overlay.getVisibility() == View.GONE);
        assertEquals("Please try again later", ShadowToast.getTextOfLatestToast());
        // Clicking power after the failure must not throw; nothing is asserted after it.
        activity.findViewById(R.id.power_btn_id).performClick();
    }
}
