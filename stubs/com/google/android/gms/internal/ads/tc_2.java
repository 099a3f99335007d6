package com.google.android.gms.internal.ads;

/** Stand-in for the request queue of the ads SDK's embedded Volley: a cache, a network and a thread count. */
public final class tc_2 {
    final md_2 cache;
    final fd_2 network;
    final int threads;
    boolean started;

    public tc_2(md_2 cache, fd_2 network, int threads) {
        this.cache = cache;
        this.network = network;
        this.threads = threads;
    }

    /** Starts the queue. */
    public void d() {
        // Only sets a flag, where Volley's start launches the cache and network dispatcher
        // threads.
        started = true;
    }
}
