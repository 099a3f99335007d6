/*
 * Base ad listener whose every lifecycle callback is an empty no-op, so subclasses override only
 * the events they need.
 */
package ads.core;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
    public void onAdOpened() {
    }

    public void onAdSwipeGestureClicked() {
    }
}
