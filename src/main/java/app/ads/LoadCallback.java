/*
 * A single no-argument signal: callers learn only that the step ended.
 */
package app.ads;

/** Called by InterstitialAdManager once its ad step is over, shown or not, so the screen goes on. */
public interface LoadCallback {
    void onComplete();
}
