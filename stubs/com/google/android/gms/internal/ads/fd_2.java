package com.google.android.gms.internal.ads;

/**
 * Stand-in for the network of the ads SDK's embedded Volley. The ads SDK is not rebuilt: this network has no
 * transport, so every request fails.
 */
public class fd_2 {
    protected final ed_2 stack;

    public fd_2(ed_2 stack) {
        this.stack = stack;
    }

    /**
     * Always throws, where Volley's network sends the request through its HTTP stack and returns
     * the response.
     */
    public lc_2 a(qc_2 request) throws zc_2 {
        throw new zc_2("No network in the ads SDK stand-in: " + request.s());
    }
}
