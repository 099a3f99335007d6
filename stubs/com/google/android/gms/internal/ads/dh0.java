package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for the ads SDK's Play services check: is Play services installed at the given version or later. */
public final class dh0 {
    private dh0() {
    }

    public static boolean w(Context context, int minVersion) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode >= minVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
