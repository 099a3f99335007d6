package com.google.android.gms.internal.ads;

/** Stand-in for the network response of the ads SDK's embedded Volley; the stand-in never receives one. */
public final class lc_2 {
}
