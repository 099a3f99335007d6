package com.google.android.gms.internal.ads;

/** Stand-in for the request error of the ads SDK's embedded Volley. */
public class zc_2 extends Exception {
    public zc_2(String message) {
        super(message);
    }
}
