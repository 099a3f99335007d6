package k5;

/** Stand-in for Play services' object wrapper: hands an object across the SDK boundary. */
public final class b_2 {
    public final Object wrapped;

    private b_2(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static b_2 I2(Object object) {
        return new b_2(object);
    }
}
