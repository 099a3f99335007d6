package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ads SDK's exception reporter: logs what it is given. */
public final class ia0 {
    private static final ia0 INSTANCE = new ia0();

    public static ia0 c(Context context) {
        return INSTANCE;
    }

    public void a(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
