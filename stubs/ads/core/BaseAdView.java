package ads.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adclient.RequestConfig;

/**
 * Stand-in for the ads SDK's banner base view. It never fills: each load fails on the main looper,
 * after the caller has set its listener.
 */
public abstract class BaseAdView extends FrameLayout {
    final AdViewController controller = new AdViewController();

    protected BaseAdView(Context context, int adType) {
        super(context);
    }

    /**
     * The size and, below, the unit id are dropped, unlike the SDK's banner view, which keeps both
     * and refuses a load until they are set.
     */
    public void setAdSize(g_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        controller.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new AdViewLoadTask(this, request).run();
    }

    /** Holds the view's ad settings and answers its loads. */
    static final class AdViewController {
        private final AdManager adManager = new AdManager();
        AdListener listener;
        boolean destroyed;

        void loadAd(RequestConfig config) {
            if (destroyed) {
                throw new IllegalStateException("The ad view is destroyed.");
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null && !destroyed) {
                    listener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
                }
            });
        }

        void pause() {
        }

        void resume() {
        }

        void destroy() {
            destroyed = true;
        }

        AdManager getAdManager() {
            return adManager;
        }
    }
}
