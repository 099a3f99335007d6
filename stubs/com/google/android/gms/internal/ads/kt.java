package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ads SDK's flag table: the flags its pieces read, each with its default. */
public final class kt {
    /** Whether loads may run on a background executor. */
    public static final at ta = new at("background_load", Boolean.FALSE);
    /** The URL pattern of assets served through Play services; the stand-in serves none. */
    public static final at p4 = new at("gmscore_asset_url_pattern", "");

    private kt() {
    }

    /** The stand-in's flags need no loading: each keeps its default. */
    public static void a(Context context) {
    }
}
