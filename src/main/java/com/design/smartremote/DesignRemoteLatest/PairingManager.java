/*
 * Connects an activity to a TV at a given IP and then forwards text and key presses to it.
 * connectTo always builds a RemoteSession. It starts the session at once if the IP matches the one
 * IrHelper saved earlier. Otherwise it first runs a RemoteClient pairing exchange that shows a
 * connecting dialog, hides it when a code is asked for, and starts the session once paired. A
 * successful session saves the IP, so the next connectTo to that address skips pairing. Session
 * and pairing results are passed to the caller's ConnectionListener.
 */
package com.design.smartremote.DesignRemoteLatest;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import connection.ConnectionListener;
import connection.DeviceStore;

import infrared.IrHelper;

import app.remote2.ConnectionCallback;
import app.remote2.RemoteClient;

import remote.protocol.RemoteKeys.KeyCode;
import remote.protocol.RemoteKeys.PressType;
import remote.protocol.RemoteSession;

public class PairingManager extends PairingBase {
    private final AppCompatActivity activity;
    /**
     * Null until connectTo runs; sendText and sendKey check for this and ignore calls made before
     * it.
     */
    public RemoteSession remoteSession;
    /**
     * Assigned only on the pairing branch of connectTo, so submitPin needs connectTo to have taken
     * that branch first.
     */
    private RemoteClient connect;

    PairingManager(AppCompatActivity activ) {
        this.activity = activ;
    }
    ProgressDialog connectingDialog;

    Handler dialogHandler;
    Runnable dialogTimeout;

    /**
     * Runs as the 3-second dialog timeout and skips a destroyed or finishing activity. It clears
     * the field so a later dismiss finds nothing to close.
     */
    private void hideConnectingDialog() {
        if (activity.isDestroyed()) return;
        if (!activity.isFinishing()) {
            if (connectingDialog != null && connectingDialog.isShowing()) {
                connectingDialog.dismiss();
                connectingDialog = null;
            }
        }
    }

    public void connectTo(String ip, ConnectionListener listener) {
        remoteSession = new RemoteSession(activity, ip,
                Integer.parseInt(System.getProperty("tvremote.atv.remote.port", "6466")), new RemoteSession.Callback() {
            @Override
            public void onDisconnected() {
                // A disconnect reaches the listener as an error with the message "error".
                Log.d("rcb", "SSl Error");
                listener.onError("error");
            }

            @Override
            public void onConnected() {
                Log.d("rcb", "Connected");
                listener.onConnected();
                // The IP is saved after the listener is told, and this saved value is what lets a
                // later connectTo to the same IP skip pairing.
                IrHelper.getInstance(activity).saveIp(ip);
            }

            @Override
            public void onError(String msg) {
                Log.d("rcb", "Error: " + msg);
                listener.onError(msg);
            }
        });

        // The match ignores case, and getSavedIp must not return null because equalsIgnoreCase is
        // called on its result.
        if (IrHelper.getInstance(activity).getSavedIp().equalsIgnoreCase(ip)) {

            remoteSession.start();

        } else {

            connect = new RemoteClient(activity, new ConnectionCallback() {

                @Override
                public void onWaitingForCode() {
                    Log.d("rcb", "Pin Requested");
                    listener.onPinRequested();
                    // Once the TV asks for a code the dialog is taken down on the UI thread, so
                    // the PIN field can be used.
                    new Thread(this::postDismissConnectingDialog).start();
                }

                @Override
                public void onSocketConnected() {
                    Log.d("rcb", "Session Created");
                    try {
                        new Thread(this::postShowConnectingDialog).start();
                    } catch (AndroidRuntimeException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPaired() {
                    Log.d("rcb", "Paired");
                    // The device is marked paired before the session starts; an exception from
                    // start is only printed and is not passed to the listener.
                    DeviceStore.getInstance().markPaired(ip);
                    try {
                        remoteSession.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {
                    Log.d("rcb", "Error: " + message);
                    listener.onError(message);
                }

                private void dismissConnectingDialog() {
                    if (activity.isDestroyed()) return;
                    if (!activity.isFinishing()) {
                        if (connectingDialog != null && connectingDialog.isShowing()) {
                            connectingDialog.dismiss();
                            connectingDialog = null;
                        }
                    }
                }

                private void postDismissConnectingDialog() {
                    activity.runOnUiThread(this::dismissConnectingDialog);
                }

                // Only a destroyed activity is skipped here, so the dialog can still be shown
                // while the activity is finishing.
                private void showConnectingIfAlive() {
                    if (activity.isDestroyed()) return;
                    showConnectingDialog();
                }

                private void postShowConnectingDialog() {
                    activity.runOnUiThread(this::showConnectingIfAlive);
                }

            });

            connect.start();
        }
    }

    public void sendText(String text) {
        if (remoteSession != null && text != null)
            remoteSession.sendText(text);
    }

    public void sendKey(KeyCode keyCode, PressType pressType) {
        if (remoteSession != null)
            remoteSession.sendPairing(keyCode, pressType);
    }

    public void submitPin(String pin) {
        // Hands the PIN to the pairing client.
        connect.setPairingCode(pin);
    }

    public void showConnectingDialog() {
        // Every call builds a new dialog and overwrites the field, so only the latest dialog can
        // be dismissed through it.
        connectingDialog = new ProgressDialog(activity);
        connectingDialog.setMessage("Connecting ....");
        connectingDialog.setCancelable(false);
        connectingDialog.setCanceledOnTouchOutside(false);

        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyle);
        // SRC_IN tints the spinner drawable with the colour #00b0ff.
        progressBar.getIndeterminateDrawable().setColorFilter(
                Color.parseColor("#00b0ff"),
                PorterDuff.Mode.SRC_IN
        );

        connectingDialog.setView(progressBar);
        connectingDialog.show();

        // The handler binds to the calling thread, which is the UI thread when reached through
        // runOnUiThread. The dialog then hides itself after 3000 ms even if no code request
        // arrives.
        dialogHandler = new Handler();
        dialogTimeout = this::hideConnectingDialog;
        dialogHandler.postDelayed(dialogTimeout, 3000);
    }
}
