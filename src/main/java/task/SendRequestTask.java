/*
 * Wraps RokuDeviceFetcher.send in a Callable so an executor or scheduler can run the request and
 * collect its Result.
 */
package task;

import android.content.Context;

import java.util.concurrent.Callable;

import client.RokuClient;
import roku.RokuCommand;
import tasks.RokuDeviceFetcher;

/** One ECP request as a Callable: sends it on the calling thread and returns its result (never throws). */
public class SendRequestTask implements Callable<RokuDeviceFetcher.Result> {

    private final RokuClient client;
    private final RokuCommand command;

    public SendRequestTask(Context context, RokuClient client, RokuCommand command) {
        this.client = client;
        this.command = command;
    }

    @Override
    public RokuDeviceFetcher.Result call() {
        // An IOException comes back inside the Result rather than thrown, so callers check
        // result.error before reading result.device.
        return RokuDeviceFetcher.send(client, command);
    }
}
