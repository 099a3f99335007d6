/*
 * Wraps Handler.post on the main Looper as an RxJava Scheduler; each get call builds a fresh
 * Handler and Scheduler for that same thread.
 */
package androidschedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** A scheduler that runs its work on the Android main thread. */
public final class MainScheduler {

    private MainScheduler() {
    }

    public static Scheduler get() {
        Handler handler = new Handler(Looper.getMainLooper());
        return Schedulers.from(handler::post);
    }
}
