package com.google.android.gms.internal.ads;

/** Stand-in for the HTTP stack type of the ads SDK's embedded Volley. */
public abstract class ed_2 {
}
