// Stand-in for Google Play services' com.google.android.gms.tasks.Task (play-services-tasks is not served): a task that
// is already complete when it is handed out; listeners are called on the main thread, as the real ones are.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {

    private final boolean successful;

    public Task(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /** Calls the listener on the main thread unless the activity has gone by then. */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Play services drops activity-scoped listeners at onStop; here only destruction skips
            // the call.
            if (!activity.isDestroyed()) {
                listener.onComplete(this);
            }
        });
        return this;
    }
}
