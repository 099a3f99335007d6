/*
 * An immutable pair of brand name and colour int, set once in the constructor.
 */
package infrared;

/** A "most used" brand tile: the brand name and the tile's colour. */
public class DeviceCategory {

    private final String name;
    private final int color;

    public DeviceCategory(String name, int color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }
}
