package com.google.android.gms.internal.ads;

import android.content.Context;

import adclient.RequestConfig;
import ads.core.AdFormat;
import app.ads2.AdLoadListener;

/** Stand-in for the ads SDK's query info generator: the stand-in SDK generates no query info. */
public final class ca0 {
    public ca0(Context context, AdFormat format, RequestConfig config, String adUnitId) {
    }

    public void b(AdLoadListener listener) {
    }
}
