/*
 * Stores the current thread on its owner first, so the thread is already set when the owner's
 * execute() runs.
 */
package ads.volley;

final class ThreadCapturingRunnable implements Runnable {
  @Override public final void run() {
    ThreadBoundTask.bindThread(owner, Thread.currentThread());
    owner.execute();
  }

  ThreadCapturingRunnable(ThreadBoundTask owner) {
    this.owner = owner;
  }

  final ThreadBoundTask owner;
}
