/*
 * Pairs DEsignSmartRemotePairsActivity with a FakeAndroidTv on loopback and judges the result by
 * what the fake records in received, which activities start and which toasts show. A correct code
 * leads to DesignSmartInputRemoteActivity, whose keys, trackpad swipe and shortcut must arrive as
 * key and link messages. A wrong, short or unreachable pairing ends in a toast, and a second
 * pairing with the same TV skips the code. Activity results are posted to the paused main looper,
 * so every wait goes through waitFor, which idles it.
 */
package com.design.smartremote.DesignRemoteLatest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteRecentActivity;
import com.design.universal.tv.remote.control.alltv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import faketv.FakeAndroidTv;
import infrared.IrHelper;

@RunWith(RobolectricTestRunner.class)
public class AndroidTvRemoteTest {

    private FakeAndroidTv tv;

    @Before
    public void startTv() throws Exception {
        // Cleared so that a port redirected in one test, such as the closed pairing port below, is
        // not used by the next.
        System.clearProperty("tvremote.atv.pairing.port");
        System.clearProperty("tvremote.atv.remote.port");
        tv = FakeAndroidTv.start();
    }

    @After
    public void stopTv() throws Exception {
        tv.stop();
    }

    @Test
    public void theCodeOnTheTvPairsThenKeysPadAndShortcutsReachTheTv() throws Exception {
        DEsignSmartRemotePairsActivity pairing = openPairing();
        enterCode(pairing, tv.getCode());
        waitFor(pairing::isFinishing);
        Intent next = shadowOf(pairing).getNextStartedActivity();
        assertEquals(DesignSmartInputRemoteActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(tv.received.contains("paired"));

        DesignSmartInputRemoteActivity remote = Robolectric.buildActivity(DesignSmartInputRemoteActivity.class, next).setup().get();
        // Waits until the TV has recorded two "active" messages and then checks for a "pong"
        // before any key is pressed.
        waitFor(() -> tv.received.stream().filter("active"::equals).count() == 2);
        assertTrue(tv.received.contains("pong"));
        // a TV not saved yet opens the save screen
        waitFor(() -> shadowOf(remote).peekNextStartedActivity() != null);
        Intent save = shadowOf(remote).getNextStartedActivity();
        assertEquals(SmartRemoteRecentActivity.class.getName(), save.getComponent().getClassName());
        assertEquals(FakeAndroidTv.NAME, save.getStringExtra("brand_name"));
        remote.findViewById(R.id.home_btn).performClick();
        remote.findViewById(R.id.button_left).performClick();
        remote.findViewById(R.id.btn_seven).performClick();
        remote.findViewById(R.id.chanel_up).performClick();
        remote.findViewById(R.id.trackpad_btn).performClick();
        // A swipe of 200 px to the right on the trackpad is expected to arrive as one
        // KEYCODE_DPAD_RIGHT key.
        swipe(remote.findViewById(R.id.trackpad), 200);
        remote.findViewById(R.id.btn_ntflix).performClick();
        for (String sent : new String[]{"key KEYCODE_HOME SHORT", "key KEYCODE_DPAD_LEFT SHORT", "key KEYCODE_7 SHORT", "key KEYCODE_CHANNEL_UP SHORT",
                "key KEYCODE_DPAD_RIGHT SHORT", "link https://www.netflix.com/title.*"}) {
            // Each line is awaited in turn for up to 5000 ms, and the line itself is the failure
            // message.
            assertTrue(sent, tv.await(sent, 5000));
        }
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        DEsignSmartRemotePairsActivity pairing = openPairing();
        String code = tv.getCode();
        // Keeps the first two characters and replaces the last four, using 0001 when they are
        // already 0000 so the code always differs and keeps six characters. For example, 12ABCD
        // becomes 120000, and 120000 becomes 120001.
        enterCode(pairing, code.substring(0, 2) + (code.startsWith("0000", 2) ? "0001" : "0000"));

        waitFor(() -> tv.received.contains("refused"));
        waitFor(pairing::isFinishing);
        assertNull(shadowOf(pairing).getNextStartedActivity());
        assertEquals("Connection Failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTvThatCannotBeReachedEndsThePairingScreen() throws Exception {
        // Binding port 0 takes a free port, and closing the socket at the end of the try leaves
        // nothing listening there, so the pairing connection cannot succeed.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("tvremote.atv.pairing.port", String.valueOf(closed.getLocalPort()));
        }
        DEsignSmartRemotePairsActivity pairing = pairingScreen();

        waitFor(pairing::isFinishing);
        assertEquals("Connection Failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyASixCharacterCodeIsSent() throws Exception {
        DEsignSmartRemotePairsActivity pairing = openPairing();
        // Dropping the first character leaves five characters. The pin error toast shows at once,
        // and the 300 ms sleep gives any stray send time to reach the TV before the check.
        enterCode(pairing, tv.getCode().substring(1));

        assertEquals(pairing.getString(R.string.enter_correct_pin), ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        assertFalse(tv.received.contains("paired") || tv.received.contains("refused"));
    }

    @Test
    public void aPairedTvOpensTheRemoteWithoutACode() throws Exception {
        DEsignSmartRemotePairsActivity pairing = openPairing();
        enterCode(pairing, tv.getCode());
        waitFor(pairing::isFinishing);

        DEsignSmartRemotePairsActivity again = openPairing();
        waitFor(again::isFinishing);
        assertEquals(DesignSmartInputRemoteActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // The TV recorded only one pairing, so the second screen went straight to the remote
        // without pairing again.
        assertEquals(1, tv.received.stream().filter("paired"::equals).count());
    }

    /** Opens the pairing screen for the TV and waits for the TV to show its code. */
    private DEsignSmartRemotePairsActivity openPairing() throws InterruptedException {
        DEsignSmartRemotePairsActivity activity = pairingScreen();
        if (!IrHelper.getInstance(activity).getSavedIp().equals("127.0.0.1")) {
            waitFor(() -> tv.getCode() != null);
        }
        return activity;
    }

    /** Opens the pairing screen for the TV at 127.0.0.1. */
    private static DEsignSmartRemotePairsActivity pairingScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DEsignSmartRemotePairsActivity.class)
                .putExtra("ipAd", "127.0.0.1").putExtra("dName", FakeAndroidTv.NAME);
        return Robolectric.buildActivity(DEsignSmartRemotePairsActivity.class, intent).setup().get();
    }

    private static void enterCode(DEsignSmartRemotePairsActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.pairing_pin)).setText(code);
        activity.findViewById(R.id.connect_btn).performClick();
    }

    private static void swipe(View pad, float distance) {
        long now = SystemClock.uptimeMillis();
        // One gesture: down at (10, 10), then a move and an up at x = 10 + distance, 50 and 100 ms
        // later, all sharing the same down time.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10 + distance, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10 + distance, 10, 0));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 500 rounds of 20 ms, about ten seconds. The looper is idled before each sleep
        // so that posted results run, and the final assert fails the test if the condition never
        // held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
