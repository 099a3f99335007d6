/*
 * Runnable that carries the four load arguments to an executor thread and performs the load there.
 * It builds a v20 for the context and ad unit and calls f with the request's config and the
 * callback. An IllegalStateException raised along the way goes to ia0.c(context).a under the label
 * "InterstitialAd.load" instead of escaping the executor thread.
 */
package ads.load;

import android.content.Context;

import com.google.android.gms.internal.ads.ia0;
import com.google.android.gms.internal.ads.v20;

import ads.core.AdRequest;

public final class InterstitialLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final AdLoadCallbackBase callback;

    public InterstitialLoadTask(Context context, String adUnitId, AdRequest request, AdLoadCallbackBase callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String str = this.adUnitId;
        AdRequest interstitialAdRequest = this.request;
        AdLoadCallbackBase callback = this.callback;
        // Exceptions of any other type are not caught and propagate out of run.
        try {
            v20 interstitial = new v20(context, str);
            interstitial.f(interstitialAdRequest.getConfig(), callback);
        } catch (IllegalStateException e) {
            ia0.c(context).a(e, "InterstitialAd.load");
        }
    }
}
