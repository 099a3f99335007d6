package infrared;

/**
 * Turns an IR burst given in carrier cycles (mark, space, mark, ...) into the microsecond durations that
 * IrTransmitter.transmit takes, at 26 µs a cycle, the period of a 38 kHz carrier.
 */
public class IrPatternConverter {

    public static int[] toPattern(int... cycles) {
        int[] pattern = new int[cycles.length];
        for (int i = 0; i < cycles.length; i++) {
            pattern[i] = cycles[i] * 26;
        }
        return pattern;
    }
}
