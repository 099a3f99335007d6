package a7;

import java.util.concurrent.FutureTask;

/** Stand-in for the future type the ads SDK's executor hands back: a plain FutureTask of one runnable. */
public class a_2 extends FutureTask<Object> {
    public a_2(Runnable task) {
        super(task, null);
    }
}
