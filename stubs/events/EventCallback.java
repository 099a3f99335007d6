package events;

/** Stand-in for the measurement SDK's event listener type. */
public interface EventCallback {
}
