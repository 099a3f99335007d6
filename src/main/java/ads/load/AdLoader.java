/*
 * Abstract full-screen ad with a static entry point. The entry point validates its arguments,
 * checks for the main thread and starts a load, either on a background executor or inline.
 * Subclasses supply showing, the full-screen callback, immersive mode and response info.
 */
package ads.load;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.v20;
import com.google.android.gms.internal.ads.zg0;

import ads.core.AdRequest;
import ads.FullScreenCallback;
import ads.ResponseInfo;

import common.Preconditions;

import flags.FlagRegistry;

public abstract class AdLoader {
    public abstract void setFullScreenCallback(FullScreenCallback callback);

    public abstract void setImmersiveMode(boolean immersiveMode);

    public abstract void show(Activity activity);

    public abstract ResponseInfo getResponseInfo();

    /**
     * The four null checks run before the main-thread check, each with its own message.
     */
    public static void load(Context context, String adUnitId,
                            AdRequest request, AdLoadCallbackBase loadCallback) {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(request, "AdRequest cannot be null.");
        Preconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // kt.a(context) runs before the flag lookups, so both paths see its effect.
        kt.a(context);
        // Load in the background only when both flags allow it
        if ((Boolean)cv.i.e() && (Boolean)FlagRegistry.getInstance().getValue(kt.ta)) {
            zg0.b.execute(new InterstitialLoadTask(context, adUnitId, request, loadCallback));
        } else {
            // Otherwise the same construction and f call that InterstitialLoadTask makes run
            // synchronously on the calling thread. This path lacks that task's
            // IllegalStateException handling.
            v20 interstitial = new v20(context, adUnitId);
            interstitial.f(request.getConfig(), loadCallback);
        }
    }
}
