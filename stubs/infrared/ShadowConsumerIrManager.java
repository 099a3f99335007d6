package infrared;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the phone's IR emitter (a device): a Robolectric shadow of ConsumerIrManager, registered in
 * src/test/resources/robolectric.properties for every test and run. It reports an emitter for 30-60 kHz, refuses a
 * pattern as the system's IR service does, records each transmit(frequency, pattern) and prints it.
 * A test may take the emitter away (setHasEmitter(false)); each test starts with one and nothing recorded.
 */
@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {

    /** One burst that reached the emitter. */
    public static class Transmission {
        public final int frequency;
        public final int[] pattern;

        Transmission(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    private static final List<Transmission> transmissions = new ArrayList<>();
    private static boolean hasEmitter = true;

    @RealObject
    private ConsumerIrManager realManager;

    /**
     * This constructor is empty, so no system IR service is looked up, unlike the real one, which
     * fetches that service when it is made.
     */
    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasEmitter;
    }

    /**
     * This always gives the one fixed range of 30000-60000 Hz, where a real device reports the
     * ranges its IR hardware supports.
     */
    @Implementation
    protected ConsumerIrManager.CarrierFrequencyRange[] getCarrierFrequencies() {
        checkEmitter();
        return new ConsumerIrManager.CarrierFrequencyRange[]{realManager.new CarrierFrequencyRange(30000, 60000)};
    }

    /**
     * Unlike the system IR service, this transmit checks no TRANSMIT_IR permission, and it also
     * records and prints each pattern it accepts.
     */
    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        checkEmitter();
        long total = 0;
        for (int slice : pattern) {
            if (slice <= 0) {
                throw new IllegalArgumentException("Non-positive IR slice");
            }
            total += slice;
        }
        if (total > 2000000) {
            throw new IllegalArgumentException("IR pattern too long");
        }
        transmissions.add(new Transmission(carrierFrequency, pattern.clone()));
        System.out.println("IR emitter: " + carrierFrequency + " Hz " + Arrays.toString(pattern));
    }

    private static void checkEmitter() {
        if (!hasEmitter) {
            throw new UnsupportedOperationException("IR emitter not available");
        }
    }

    public static List<Transmission> getTransmissions() {
        return transmissions;
    }

    public static void setHasEmitter(boolean emitter) {
        hasEmitter = emitter;
    }

    public static void reset() {
        transmissions.clear();
        hasEmitter = true;
    }
}
