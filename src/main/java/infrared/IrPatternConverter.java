/*
 * Two static helpers. toPattern scales each cycle count on its own, and joinZeroSlices edits a
 * list of duration strings in place.
 */
package infrared;

import java.util.List;

/**
 * Turns an IR burst given in carrier cycles (mark, space, mark, ...) into the microsecond durations that
 * IrTransmitter.transmit takes, at 26 µs a cycle, the period of a 38 kHz carrier.
 */
public class IrPatternConverter {

    public static int[] toPattern(int... cycles) {
        int[] pattern = new int[cycles.length];
        for (int i = 0; i < cycles.length; i++) {
            // E.g. 342 cycles become 8892 µs; int overflow would need more than about 82 million
            // cycles.
            pattern[i] = cycles[i] * 26;
        }
        return pattern;
    }

    /** Joins the two slices around each zero-length slice of durations into one, since a zero-length slice cannot be sent. */
    public static void joinZeroSlices(List<String> durations) {
        // Checks from the second element to the next-to-last, so a zero at either end stays. E.g.
        // ["100","0","50","20"] becomes ["150","20"]. Every element must parse as an int.
        for (int i = 1; i < durations.size() - 1; i++) {
            if (Integer.parseInt(durations.get(i)) == 0) {
                durations.set(i - 1, Integer.toString(Integer.parseInt(durations.get(i - 1)) + Integer.parseInt(durations.get(i + 1))));
                durations.remove(i + 1);
                durations.remove(i);
                // Steps back so the same index is checked again, which catches a zero that has
                // just moved into place.
                i--;
            }
        }
    }
}
