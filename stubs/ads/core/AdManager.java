package ads.core;

/** Stand-in for the manager object an ads SDK banner exposes; the stand-in SDK gives it nothing to manage. */
public final class AdManager {
}
