package ads;

import ads.core.AdError;

/** Stand-in for the ads SDK's full-screen content callback: every event is a no-op unless overridden. */
public abstract class FullScreenCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
