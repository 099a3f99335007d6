package com.google.android.gms.internal.ads;

/** Stand-in for a request of the ads SDK's embedded Volley: an HTTP method (0 is GET) and a URL. */
public abstract class qc_2 {
    private final int method;
    private final String url;

    protected qc_2(int method, String url) {
        this.method = method;
        this.url = url;
    }

    public int a() {
        return method;
    }

    public String s() {
        return url;
    }
}
