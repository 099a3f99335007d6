/*
 * Drives the IR remote fragments inside a bare FragmentActivity and checks what reaches the
 * shadowed ConsumerIrManager. It covers the carrier and on/off pattern of a key, the conversion of
 * cycles to 26 µs each, and that two keys of one remote send different patterns. It also checks
 * that an unsendable code shows an error toast instead of transmitting, and how the no-emitter and
 * pad-switch panels behave. The shadow keeps its transmissions in static state, which setUp clears
 * before each test.
 */
package app.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteMainConnectionActivity;
import com.design.universal.tv.remote.control.alltv.R;

import infrared.IrPatternBuilder;
import infrared.IrPatternConverter;
import infrared.ShadowConsumerIrManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteFragmentTest {

    private FragmentActivity host;

    @Before
    public void setUp() {
        ShadowConsumerIrManager.reset();
    }

    private View show(Fragment fragment) {
        // Each call makes a new host activity, so host always refers to the activity of the
        // fragment shown last. commitNow attaches the fragment at once, so its view exists when it
        // is returned.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Test
    public void keyPressSendsTheModelsProntoCodeAndVibrates() {
        // ALBA-1 power: "0000 0073 0000 000B 0020 0020 ... 0020 0CC8", RC5 at carrier word 0x73, 27.74 µs a cycle
        show(new IrRemoteFragment41()).findViewById(R.id.power).performClick();

        assertEquals(1, ShadowConsumerIrManager.getTransmissions().size());
        ShadowConsumerIrManager.Transmission sent = ShadowConsumerIrManager.getTransmissions().get(0);
        // Each Pronto burst word is a cycle count at 27.74 µs: 0x20 = 32 cycles ≈ 888 µs, 0x40 =
        // 64 cycles ≈ 1776 µs, and the closing 0x0CC8 = 3272 cycles ≈ 90776 µs. The carrier is
        // 1,000,000 / 27.74 ≈ 36044 Hz.
        assertEquals(36044, sent.frequency);
        assertArrayEquals(new int[]{888, 888, 888, 888, 1776, 888, 888, 888, 888, 888, 888, 1776, 1776, 888, 888, 1776,
                888, 888, 1776, 888, 888, 90776}, sent.pattern);
        assertEquals(100, shadowOf((Vibrator) host.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void cycleCountsBecome26MicrosecondsEach() {
        // Each count is multiplied by 26: 342 → 8892, 171 → 4446, 21 → 546 and 60 → 1560. The
        // builder must give the same array as the converter for the same counts.
        assertArrayEquals(new int[]{8892, 4446, 546, 1560, 546}, IrPatternConverter.toPattern(342, 171, 21, 60, 21));
        assertArrayEquals(IrPatternConverter.toPattern(342, 171, 21), IrPatternBuilder.buildPattern(342, 171, 21));
    }

    @Test
    public void codeTheEmitterCannotSendShowsTheErrorToast() {
        // HaierRemoteFragment10's red key has an empty code
        show(new HaierRemoteFragment10()).findViewById(R.id.r_buttton).performClick();

        assertTrue(ShadowConsumerIrManager.getTransmissions().isEmpty());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(host.getString(R.string.opps_something_went_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachKeySendsItsOwnCode() {
        // right arrow and OK, AV and menu: each pair once shared one code
        Object[][] pairs = {{new IrRemoteFragment37(), R.id.button_right, R.id.button_ok},
                {new RemoteFragment4(), R.id.button_right, R.id.button_ok},
                {new IrRemoteFragment41(), R.id.btn_av, R.id.menu},
                {new RemoteControlFragment15(), R.id.btn_av, R.id.menu}};
        for (Object[] pair : pairs) {
            View root = show((Fragment) pair[0]);
            root.findViewById((int) pair[1]).performClick();
            root.findViewById((int) pair[2]).performClick();
        }
        List<ShadowConsumerIrManager.Transmission> sent = ShadowConsumerIrManager.getTransmissions();
        // Four fragments with two clicks each make eight transmissions in click order, so entries
        // i and i + 1 always come from the same fragment.
        assertEquals(8, sent.size());
        for (int i = 0; i < 8; i += 2) {
            assertFalse(Arrays.equals(sent.get(i).pattern, sent.get(i + 1).pattern));
        }
        // AOC-1's four had no code
        show(new RemoteControlFragment17()).findViewById(R.id.btn_four).performClick();
        // The list was fetched before this click, so the count of nine relies on getTransmissions
        // returning the shadow's growing list. No toast means the key sent a pattern rather than
        // failing.
        assertEquals(9, sent.size());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aZeroLengthSliceIsJoinedIntoTheSlicesAroundIt() {
        // AOC-GENERIC's mute code holds "0015 0003 0000 0040": the spaces of 3 and 0x40 cycles become one
        show(new IrRemoteFragment20()).findViewById(R.id.mute).performClick();

        int[] pattern = ShadowConsumerIrManager.getTransmissions().get(0).pattern;
        // Merging the two spaces leaves 72 entries, and entry 7 holds (3 + 0x40) × 26 = 67 × 26 =
        // 1742 µs.
        assertEquals(72, pattern.length);
        assertEquals((3 + 0x40) * 26, pattern[7]);
    }

    @Test
    public void withoutEmitterTheNoIrPanelOffersTheWifiRemotes() {
        ShadowConsumerIrManager.setHasEmitter(false);
        View root = show(new HaierRemoteFragment2());
        View panel = root.findViewById(R.id.no_ir_layout);
        // Without an emitter, the panel stays hidden until a key is pressed; the press then shows
        // it instead of sending anything.
        assertEquals(View.GONE, panel.getVisibility());

        root.findViewById(R.id.volup).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(ShadowConsumerIrManager.getTransmissions().isEmpty());
        root.findViewById(R.id.no_ir_close).performClick();
        assertEquals(View.GONE, panel.getVisibility());

        root.findViewById(R.id.volup).performClick();
        root.findViewById(R.id.no_ir_btn).performClick();
        // The panel's button opens SmartRemoteMainConnectionActivity and finishes the host.
        assertEquals(SmartRemoteMainConnectionActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void padButtonsSwapDigitsAndDirectionKeys() {
        View root = show(new RemoteControlFragment24());
        // The two buttons switch between the digits layout and the colour-key layout, keeping one
        // visible at a time.
        root.findViewById(R.id.numpad_buttton).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.numbers_layout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rgby_lo).getVisibility());

        root.findViewById(R.id.direction_buttton).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.numbers_layout).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.rgby_lo).getVisibility());
    }
}
