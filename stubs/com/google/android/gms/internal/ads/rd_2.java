package com.google.android.gms.internal.ads;

/** Stand-in for the URL-connection HTTP stack of the ads SDK's embedded Volley. */
public class rd_2 extends ed_2 {
}
