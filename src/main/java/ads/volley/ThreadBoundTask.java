/*
 * Subclasses supply execute(); toFuture gives yh0.a.M0 a runnable that stores the running thread
 * in the volatile field before calling execute.
 */
package ads.volley;

import com.google.android.gms.internal.ads.yh0;

public abstract class ThreadBoundTask {

  private final Runnable runnable = new ThreadCapturingRunnable(this);
  private volatile Thread thread;

  public a7.a_2 toFuture() {
    return yh0.a.M0(runnable);
  }

  public abstract void execute();

  static void bindThread(ThreadBoundTask task, Thread thread) {
    task.thread = thread;
  }
}
