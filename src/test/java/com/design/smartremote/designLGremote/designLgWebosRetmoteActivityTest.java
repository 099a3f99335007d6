/*
 * Robolectric tests that run the TV remote screen against FakeLgTv, a fake TV that records each
 * message it receives as a string in received. pairedTv connects a device on the loopback address
 * and answers the PIN pairing request with the PIN the fake shows; waitFor pumps the main looper
 * until that device is ready. Each test puts the paired device into the static
 * RemoteSession.INSTANCE before building the activity, which then sends to it, and tearDown clears
 * that field and stops the fake so no device or fake carries over.
 */
package com.design.smartremote.designLGremote;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.design.smartremote.DesignTvsJoined.DesignSmartAllDevice.DEsignSmaetTvDeviceListener;
import com.design.smartremote.DesignTvsJoined.DesignSmartAllDevice.DesignSmartTvJoinedDevice;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.DeviceService;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.WebOSTVService;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.command.ServiceCommandError;
import com.design.universal.tv.remote.control.alltv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import faketv.FakeLgTv;
import session.RemoteSession;
import state.DeviceManager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class designLgWebosRetmoteActivityTest {

    private FakeLgTv tv;

    @Before
    public void setUp() throws Exception {
        tv = FakeLgTv.start();
    }

    @After
    public void tearDown() throws Exception {
        RemoteSession.INSTANCE.setActiveDevice(null);
        tv.stop();
    }

    /** A webOS TV at 127.0.0.1 paired with the PIN the fake TV shows. */
    static DesignSmartTvJoinedDevice pairedTv(FakeLgTv tv) {
        DesignSmartTvJoinedDevice device = new DesignSmartTvJoinedDevice("127.0.0.1");
        device.addService(new WebOSTVService(RuntimeEnvironment.getApplication(), "127.0.0.1", () -> true), "WebOS", "TV");
        // A one-element array, because the anonymous listener can only change a captured array
        // element, not a local boolean.
        boolean[] ready = new boolean[1];
        device.addListener(new DEsignSmaetTvDeviceListener() {
            public void onDeviceReady(DesignSmartTvJoinedDevice d) { ready[0] = true; }
            public void onDeviceDisconnected(DesignSmartTvJoinedDevice d) { }
            // When pairing is required the listener answers with the fake TV's current PIN, so no
            // user input is needed.
            public void onPairingRequired(DesignSmartTvJoinedDevice d, DeviceService s, DeviceService.PairingType t) {
                d.sendPairingKey(tv.pin());
            }
            public void onCapabilityUpdated(DesignSmartTvJoinedDevice d, List<String> a, List<String> r) { }
            public void onConnectionFailed(DesignSmartTvJoinedDevice d, ServiceCommandError e) { }
        });
        device.setPairingType(DeviceService.PairingType.PIN_CODE);
        device.connect();
        waitFor(() -> ready[0]);
        return device;
    }

    /**
     * Polls with a 5 s deadline, idling the main looper and sleeping 10 ms each round; past the
     * deadline the test fails with "timed out".
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
        }
    }

    @Test
    public void buttonsOfTheDeviceChosenInTheListReachTheTv() {
        RemoteSession.INSTANCE.setActiveDevice(pairedTv(tv));
        designLgWebosRetmoteActivity activity = Robolectric.buildActivity(designLgWebosRetmoteActivity.class).setup().get();
        // Clicks a spread of keys: direction, number, volume, mute, channel, media, settings and
        // power.
        for (int id : new int[]{R.id.pad_up, R.id.btn_five, R.id.vol_up_id, R.id.muteButton, R.id.channel_down_id,
                R.id.play_pause_btn, R.id.setting_btn, R.id.power_btn}) {
            activity.findViewById(id).performClick();
        }
        // Messages reach the fake asynchronously, so the test waits until every expected command
        // string has arrived, including the launch of the settings app.
        waitFor(() -> tv.received.contains("type:button name:UP") && tv.received.contains("type:button name:5")
                && tv.received.contains("ssap://audio/volumeUp") && tv.received.contains("ssap://audio/setMute {\"mute\":true}")
                && tv.received.contains("ssap://tv/channelDown") && tv.received.contains("ssap://media.controls/play")
                && tv.received.contains("ssap://system/turnOff")
                && tv.received.contains("ssap://system.launcher/launch {\"id\":\"com.palm.app.settings\"}"));
        assertTrue(DeviceManager.powerState.get());
        // the next app closes the one launched before
        waitFor(() -> activity.launchSession != null);
        // The guide button launches another app, and the fake must then receive a close message
        // naming the settings app.
        activity.findViewById(R.id.guide_btn).performClick();
        waitFor(() -> tv.received.stream().anyMatch(m -> m.startsWith("ssap://system.launcher/close {")
                && m.contains("com.palm.app.settings")));
    }

    @Test
    public void trackpadMovesAndClicksTheTvPointer() {
        RemoteSession.INSTANCE.setActiveDevice(pairedTv(tv));
        designLgWebosRetmoteActivity activity = Robolectric.buildActivity(designLgWebosRetmoteActivity.class).setup().get();
        // The track button shows the touch pad before any touch events are sent.
        activity.findViewById(R.id.track_btn).performClick();
        View pad = activity.findViewById(R.id.track_layout);
        pad.performClick();
        long t = SystemClock.uptimeMillis();
        // A drag from (100, 100) to (130, 140), raw deltas 30 and 40 px, must arrive as dx 42.0
        // and dy 58.0, so the sent movement differs from the raw pixel deltas.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 130, 140, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 130, 140, 0));
        // Down and up at the same point 50 ms apart with no move send a click.
        pad.dispatchTouchEvent(MotionEvent.obtain(t + 200, t + 200, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t + 200, t + 250, MotionEvent.ACTION_UP, 50, 50, 0));
        // a straight sideways slide moves the pointer too
        pad.dispatchTouchEvent(MotionEvent.obtain(t + 400, t + 400, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // A 40 px slide with no vertical change gives dx 58.0 and dy 0.0, matching the 40 px to
        // 58.0 step of the first drag.
        pad.dispatchTouchEvent(MotionEvent.obtain(t + 400, t + 450, MotionEvent.ACTION_MOVE, 140, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t + 400, t + 500, MotionEvent.ACTION_UP, 140, 100, 0));
        waitFor(() -> tv.received.contains("type:move dx:42.0 dy:58.0 down:0")
                && tv.received.contains("type:click") && tv.received.contains("type:move dx:58.0 dy:0.0 down:0"));
    }
}
