/*
 * Holds no state. buildPattern(10, 20) returns {260, 520}.
 */
package infrared;

/** The same conversion as IrPatternConverter.toPattern, under the name some screens call. */
public class IrPatternBuilder {

    public static int[] buildPattern(int... cycles) {
        return IrPatternConverter.toPattern(cycles);
    }
}
