/*
 * Opens the IR remote activity for a brand passed as the brand_name extra and checks two paths.
 * With an emitter, the title shows the brand and the transmit key sends a 39 kHz burst whose cycle
 * counts each become 26 µs. Without one, the no-IR panel shows at once, and its button moves to
 * SmartRemoteMainConnectionActivity and finishes the remote.
 */
package com.design.smartremote.DesignIRActivitiesAll;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteMainConnectionActivity;
import com.design.universal.tv.remote.control.alltv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import infrared.ShadowConsumerIrManager;

@RunWith(RobolectricTestRunner.class)
public class designTvActivityMainIRActivityTest {

    @Before
    public void emitterWithNothingSent() {
        // Clears transmissions and restores the emitter, so each test starts with an emitter and
        // nothing sent.
        ShadowConsumerIrManager.reset();
    }

    private designTvActivityMainIRActivity open(String brand) {
        // The activity takes its brand from this extra; the title adds " Remote" after it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), designTvActivityMainIRActivity.class)
                .putExtra("brand_name", brand);
        designTvActivityMainIRActivity remote = Robolectric.buildActivity(designTvActivityMainIRActivity.class, intent).setup().get();
        // Advancing the main looper 300 ms lets work posted during start-up run before the views
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return remote;
    }

    @Test
    public void transmitButtonSendsTheTestBurst() {
        designTvActivityMainIRActivity remote = open("Comcast STB");
        assertEquals("Comcast STB Remote", ((TextView) remote.findViewById(R.id.tv_brand_name)).getText().toString());
        // With the emitter present, the no-IR panel stays hidden.
        assertEquals(View.GONE, remote.findViewById(R.id.no_ir_layout).getVisibility());

        remote.findViewById(R.id.transmit).performClick();
        ShadowConsumerIrManager.Transmission sent = ShadowConsumerIrManager.getTransmissions().get(0);
        assertEquals(39000, sent.frequency);
        // Each count becomes count × 26 µs: 342 gives 8892, 171 gives 4446, 21 gives 546 and 60
        // gives 1560.
        int[] cycles = {342, 171, 21, 60, 21, 60, 21, 60, 21, 60, 21, 60, 21, 60, 21, 21, 21, 21, 21};
        assertArrayEquals(Arrays.stream(cycles).map(cycle -> cycle * 26).toArray(), sent.pattern);
    }

    @Test
    public void phoneWithoutEmitterIsOfferedTheWifiRemotes() {
        // Set before opening, so the activity starts without an emitter; here the panel appears
        // with no key press.
        ShadowConsumerIrManager.setHasEmitter(false);
        designTvActivityMainIRActivity remote = open("Sony");
        assertEquals(View.VISIBLE, remote.findViewById(R.id.no_ir_layout).getVisibility());

        remote.findViewById(R.id.no_ir_btn).performClick();
        // The remote must start the connection screen and finish itself as it leaves.
        assertEquals(SmartRemoteMainConnectionActivity.class.getName(),
                shadowOf(remote).getNextStartedActivity().getComponent().getClassName());
        assertTrue(remote.isFinishing());
    }
}
