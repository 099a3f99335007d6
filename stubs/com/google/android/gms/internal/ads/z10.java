package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ads SDK's Play services asset fetcher: it serves no asset, so callers fall back to the network. */
public final class z10 {
    public z10(Context context) {
    }

    public lc_2 a(qc_2 request) {
        return null;
    }
}
