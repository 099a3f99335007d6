package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ads SDK's logger. */
public final class kh0 {
    private kh0() {
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
