/*
 * A callback pair for a fetch; onSuccess also receives the command that was sent, so one listener
 * can serve several commands.
 */
package tasks;

import roku.RokuCommand;

/** Told on the main thread how a RokuDeviceFetcher request ended. */
public interface RokuFetchListener {

    void onSuccess(RokuCommand command, RokuDeviceFetcher.Result result);

    void onError(RokuDeviceFetcher.Result result);
}
