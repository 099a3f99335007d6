package app.discovery;

/**
 * A listener with nothing to hear.
 */
public interface EmptyCallback {
}
