package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's client flags that gate background loading of interstitials and query infos. */
public final class cv {
    public static final at i = new at("background_interstitial_load", Boolean.FALSE);
    public static final at k = new at("background_query_info_load", Boolean.FALSE);

    private cv() {
    }
}
