/*
 * Wraps the ConsumerIrManager system service, fetched once per instance; it is null where the
 * phone has no such service. The availability methods all give hasIrEmitter's answer, and
 * getCarrierFrequencyRanges gives getCarrierFrequencies' answer.
 */
package infrared;

import android.content.Context;
import android.hardware.ConsumerIrManager;

/**
 * The phone's IR emitter: sends a pattern of on/off durations in microseconds on a carrier frequency in Hz.
 * A phone without an emitter (no consumer IR service) answers false to every check and sends nothing.
 */
public class IrTransmitter {

    private final ConsumerIrManager irManager;

    private IrTransmitter(Context context) {
        irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /** Each remote screen asks for its own; they all reach the one emitter of the phone. */
    public static IrTransmitter getInstance(Context context) {
        return new IrTransmitter(context);
    }

    public static IrTransmitter create(Context context) {
        return getInstance(context);
    }

    public boolean hasIrEmitter() {
        // The service must exist and must itself report an emitter; a phone with the service but
        // no emitter gets false.
        return irManager != null && irManager.hasIrEmitter();
    }

    public boolean isAvailable() {
        return hasIrEmitter();
    }

    public boolean isSupported() {
        return hasIrEmitter();
    }

    public boolean hasEmitter() {
        return hasIrEmitter();
    }

    public boolean isIrAvailable() {
        return hasIrEmitter();
    }

    /** The carrier frequency ranges the emitter can send on; none without an emitter. */
    public ConsumerIrManager.CarrierFrequencyRange[] getCarrierFrequencies() {
        // Returns an empty array rather than null, so callers can loop over it without a check.
        return hasIrEmitter() ? irManager.getCarrierFrequencies() : new ConsumerIrManager.CarrierFrequencyRange[0];
    }

    public ConsumerIrManager.CarrierFrequencyRange[] getCarrierFrequencyRanges() {
        return getCarrierFrequencies();
    }

    /** Sends the pattern; the emitter refuses (IllegalArgumentException) a pattern with a non-positive duration. */
    public void transmit(int carrierFrequency, int[] pattern) {
        // Guards only against a missing service: with the service present, transmit is called
        // whatever hasIrEmitter says.
        if (irManager != null) {
            irManager.transmit(carrierFrequency, pattern);
        }
    }
}
