package com.google.android.gms.internal.ads;

import android.content.Context;

import adclient.RequestConfig;
import ads.core.LoadAdError;
import ads.load.AdLoadCallbackBase;

/** Stand-in for the ads SDK's interstitial loader: it never fills, every load fails with "No fill.". */
public final class v20 {
    public v20(Context context, String adUnitId) {
    }

    public void f(RequestConfig request, AdLoadCallbackBase callback) {
        callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
    }
}
