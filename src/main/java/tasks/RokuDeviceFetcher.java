/*
 * Couples a client and a listener to one AsyncTask run: doInBackground sends the first command
 * through the static send, and onPostExecute picks onSuccess or onError depending on whether an
 * IOException was caught. SendRequestTask calls the same static send, so both paths produce
 * identical Results.
 */
package tasks;

import android.os.AsyncTask;

import java.io.IOException;

import client.RokuClient;
import roku.RokuCommand;

/**
 * Sends one ECP request off the main thread and reports to its listener on the main thread. Requests run one after
 * another, in the order they were executed.
 */
public class RokuDeviceFetcher extends AsyncTask<RokuCommand, Void, RokuDeviceFetcher.Result> {

    /** The outcome of a request: the parsed answer (a RokuDeviceInfo for query_device_info), or the error. */
    public static class Result {
        /**
         * Stays null when the request failed.
         */
        public Object device;
        /**
         * Null on success; onPostExecute uses this field alone to choose the listener method.
         */
        public IOException error;
    }

    private final RokuClient client;
    private final RokuFetchListener listener;
    /**
     * Written on the background thread and read in onPostExecute; AsyncTask makes that write
     * visible on the main thread.
     */
    private RokuCommand command;

    public RokuDeviceFetcher(RokuClient client, RokuFetchListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /** Sends the command on the calling thread. */
    public static Result send(RokuClient client, RokuCommand command) {
        Result result = new Result();
        try {
            result.device = client.send(command);
        } catch (IOException e) {
            result.error = e;
        }
        return result;
    }

    @Override
    protected Result doInBackground(RokuCommand... commands) {
        // Only the first command is sent; extra arguments are ignored.
        command = commands[0];
        return send(client, command);
    }

    @Override
    protected void onPostExecute(Result result) {
        // A success whose device is null still goes to onSuccess; only a caught IOException
        // reaches onError.
        if (result.error == null) {
            listener.onSuccess(command, result);
        } else {
            listener.onError(result);
        }
    }
}
