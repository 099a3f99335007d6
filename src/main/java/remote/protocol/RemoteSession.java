/*
 * Thread that opens a mutually authenticated TLS connection to a remote device and runs the
 * start-up exchange. run builds the TLS context from the key store's key managers and a custom
 * trust manager, connects, and starts a MessageReader on the socket. It then sends client info,
 * waits for one queued reply and sends the setting message. The reader and the send methods share
 * the socket's output stream, and messages the reader does not handle itself land in the queue
 * that takeMessage drains. Results reach the caller through Callback: onConnected from the reader,
 * onDisconnected for TLS failures and onError for everything else.
 */
package remote.protocol;

import android.content.Context;
import android.util.Log;

import framing.FrameReader;

import lombok.SneakyThrows;

import app.remote2.ProtocolException;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import security.KeyStoreManager;
import security.RemoteTrustManager;
import settings.DeviceSettings;

public class RemoteSession extends Thread {
    private final Callback callback;
    private FrameReader reader;
    private final String host;
    private final int port;
    private OutputStream output;
    private final Context context;
    private final BlockingQueue<RemoteKeys.RemoteMessage> queue = new LinkedBlockingQueue<>();
    /**
     * Static, so every session shares one encoder, and each constructor call replaces it.
     */
    private static MessageEncoder encoder;
    public SSLSocket socket;
    public RemoteSession(Context context, String host, int port, Callback callback) {

        encoder = new MessageEncoder();

        // The host is stored in the shared device settings as soon as a session is constructed,
        // before any connection is attempted.
        DeviceSettings.getInstance().setHost(host);
        this.host = host;
        this.port = port;
        this.callback = callback;
        this.context = context;
    }


    public void sendText(String text) {
        if (output == null && socket!= null) {
            try {
                output = socket.getOutputStream();
                return;
            } catch (NullPointerException | IOException e) {
                e.printStackTrace();
            }
        }
        try {
            output.write(encoder.encodeText(text));
        } catch (NullPointerException | IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Needs output, which run sets. Before that the write throws a NullPointerException, which is
     * caught and reported through onError.
     */
    public void sendPairing(RemoteKeys.KeyCode keyCode, RemoteKeys.PressType pressType) {
        try {
            output.write(encoder.encodePairing(keyCode, pressType));
        }
        catch (NullPointerException | IOException e) {
            e.printStackTrace();
            callback.onError("error");
        }

    }

    @SneakyThrows
    RemoteKeys.RemoteMessage takeMessage() {
        return queue.take();
    }

    @Override
    public void run() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(new KeyStoreManager(context).getKeyManagers(), new TrustManager[]{new RemoteTrustManager()}, new SecureRandom());
            SSLSocketFactory factory = sc.getSocketFactory();
            socket = (SSLSocket) factory.createSocket(host, port);
            socket.setNeedClientAuth(true);
            socket.setUseClientMode(true);
            socket.setKeepAlive(true);
            socket.setTcpNoDelay(true);
            socket.startHandshake();

            output = socket.getOutputStream();

            reader = new MessageReader(
                    socket
                            .getInputStream(),
                    output,
                    queue,
                    new ConnectedListener() {
                        @Override
                        public void onConnected() {
                            callback.onConnected();
                            Log.d("remoteSession", "onConnected: ");
                        }
                    }
            );

            reader.start();
            // Client info goes out first, with the same 622 that is later sent as the setting's
            // feature code.
            byte[] m = encoder.encodeClientInfo(
                    622,
                    DeviceSettings.getInstance().getClientId(),
                    DeviceSettings.getInstance().getClientName(),
                    1,
                    "1"
            );


            output.write(m);

            m = encoder.encodeSetting(
                    622
            );
            // Wait for the answer to the client info before sending the setting
            this.takeMessage();

            output.write(m);
        }
        catch (SSLException e) {
            try {
                callback.onDisconnected();
            } catch (ProtocolException e1) {
                throw new RuntimeException(e1);
            } catch (GeneralSecurityException | IOException | InterruptedException ex) {
                throw new RuntimeException(ex);
            }

        }
        catch (Exception e) {
            e.printStackTrace();
            callback.onError(e.getMessage());
        }
    }


    public interface Callback {
        void onDisconnected() throws GeneralSecurityException, IOException, ProtocolException, InterruptedException;

        void onConnected();

        void onError(String error);
    }
}
