/*
 * Tests the Roku remote screen, MainActivity, against a FakeRokuTv whose keys list records each
 * key it receives. choose stores a device read from the fake's device-info as the current Roku,
 * and open starts the screen with fixed extras, so the screen's keys should reach that stored
 * device. One test holds an arrow and counts the repeats that arrive. The other stops the fake
 * before any key and expects an error toast.
 */
package com.design.smartremote.DesignRokuTvs.digital.designRomotesRoku.DesignRokuActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;

import com.design.smartremote.DesignRokuTvs.digital.designRomotesRoku.DEsignView.RepeatingImageButton;
import com.design.universal.tv.remote.control.alltv.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import client.RokuClient;
import endpoint.RokuEndpoint;
import faketv.FakeRokuTv;
import model.RokuDeviceInfo;
import parser.ResponseParser;
import roku.DeviceStore;
import roku.PreferenceStore;
import roku.RokuCommand;
import tasks.RokuDeviceFetcher;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private FakeRokuTv tv;

    @After
    public void stop() {
        // tv is null when a test has already stopped the fake itself, as the unreachable-TV test
        // does.
        if (tv != null) tv.stop();
    }

    /**
     * Each of up to 500 rounds sleeps 20 ms and then idles the main looper, for about 10 s before
     * the closing assert.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Saves the device at baseUrl as the current Roku, as the device list does after reading its device-info. */
    private static void choose(String baseUrl) {
        RokuDeviceFetcher.Result result = RokuDeviceFetcher.send(
                new RokuClient(new RokuEndpoint(baseUrl), new ResponseParser()), RokuCommand.query_device_info);
        RokuDeviceInfo device = (RokuDeviceInfo) result.device;
        // The base URL is set on the parsed device before it is saved, and its uuid is stored as
        // the chosen one.
        device.setBaseUrl(baseUrl);
        DeviceStore.save(RuntimeEnvironment.getApplication(), device);
        PreferenceStore.saveUuid(RuntimeEnvironment.getApplication(), device.getUuid());
    }

    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("ipAd", "127.0.0.1").putExtra("dName", "Test Roku")).setup().get();
    }

    @Test
    public void holdingAnArrowRepeatsItUntilReleased() throws Exception {
        tv = FakeRokuTv.start("Test Roku");
        choose("http://127.0.0.1:" + tv.getPort());
        RepeatingImageButton down = open().findViewById(R.id.roku_down);
        // Press state is set and a long click starts repeating. 450 ms of looper time pass while
        // held, then the press is cleared and an ACTION_UP sent. A further 1000 ms then shows
        // whether repeats stop.
        down.setPressed(true);
        down.performLongClick();
        ShadowLooper.idleMainLooper(450, TimeUnit.MILLISECONDS);
        down.setPressed(false);
        down.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // Exactly three Down keys are expected for this hold. The extra 300 ms sleep lets a late
        // fourth key arrive before the list is compared.
        waitFor(() -> tv.keys.size() == 3);
        Thread.sleep(300);
        assertEquals(Arrays.asList("Down", "Down", "Down"), tv.keys);
    }

    @Test
    public void aKeyToAnUnreachableTvSaysError() throws Exception {
        tv = FakeRokuTv.start("Gone Roku");
        choose("http://127.0.0.1:" + tv.getPort());
        // The fake is stopped after its device is saved, and the field is nulled so the @After
        // does not stop it a second time.
        tv.stop();
        tv = null;
        open().findViewById(R.id.roku_home).performClick();
        waitFor(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
    }
}
