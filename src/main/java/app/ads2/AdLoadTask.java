/*
 * Runnable that performs one ad load away from the caller's thread: run builds a ca0 from the
 * stored context, format, request config and ad unit id, then calls its b with the stored
 * listener.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.ca0;

import ads.core.AdFormat;
import ads.core.AdRequest;

public final class AdLoadTask implements Runnable {

    public final Context context;
    public final AdFormat adFormat;
    public final AdRequest adRequestConfig;
    public final String adUnitId;
    public final AdLoadListener listener;

    public AdLoadTask(
            Context context,
            AdFormat adFormat,
            AdRequest request,
            String adUnitId,
            AdLoadListener listener) {
        this.context = context;
        this.adFormat = adFormat;
        adRequestConfig = request;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // A null request is passed on as a null config rather than dereferenced.
        new ca0(
                context, adFormat, adRequestConfig == null ? null : adRequestConfig.getConfig(), adUnitId)
                .b(listener);
    }
}
