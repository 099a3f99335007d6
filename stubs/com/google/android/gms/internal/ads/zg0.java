package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's background executor holder. */
public final class zg0 {
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;

    private zg0() {
    }
}
