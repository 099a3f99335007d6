package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

/** Stand-in for the ads SDK's background executor that hands back a future per task. */
public final class yh0 {
    public static final yh0 a = new yh0();

    public a7.a_2 M0(Runnable task) {
        a7.a_2 future = new a7.a_2(task);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(future);
        return future;
    }
}
