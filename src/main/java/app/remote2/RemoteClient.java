/*
 * Runs a TLS pairing exchange with a TV on its own thread. run opens the socket and starts a
 * ResponseReader that fills the response queue, then writes three requests and waits for an OK
 * reply to each. It then calls onWaitingForCode and blocks on a condition until setPairingCode
 * supplies the user's code. receiveResponse turns that code and the session's two certificates
 * into a secret message for the TV. One more OK reply leads to onPaired, and any exception goes to
 * onError.
 */
package app.remote2;

import android.content.Context;

import app.transport.SessionUtils;

import com.design.smartremote.DesignRemoteLatest.DEsignSmartRemotePairsActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import security.KeyStoreManager;
import security.RemoteTrustManager;
import settings.DeviceSettings;

public class RemoteClient extends Thread {
    private final ConnectionCallback callback;
    private final Condition codeReady;
    private final Context context;
    private final RemoteMessageFactory messageFactory;
    /**
     * Filled by the reader thread and drained in arrival order by takeOkResponse.
     */
    private final BlockingQueue<PairingProto.Envelope> responseQueue;
    private ResponseReader reader;
    private final ReentrantLock lock;
    /**
     * Optional and package-visible; it is notified after the three requests are written.
     */
    ConnectedListener listener;
    private String pairingCode;
    private SSLSocket socket;

    public RemoteClient(Context context, ConnectionCallback connectionCallback) {
        this.responseQueue = new LinkedBlockingDeque<>();
        this.messageFactory = new RemoteMessageFactory();
        this.callback = connectionCallback;
        this.context = context;
        this.lock = new ReentrantLock();
        this.codeReady = this.lock.newCondition();
    }

    private PairingProto.Envelope receiveResponse() {
        // Drops the first two characters, so an entered "A1B2C3" is decoded as "B2C3".
        this.pairingCode = this.pairingCode.substring(2);
        // Both certificates come from the established TLS session, so the socket must already be
        // connected.
        PairingSession session = new PairingSession(SessionUtils.getClientCertificate(this.socket.getSession()), SessionUtils.getServerCertificate(this.socket.getSession()));
        byte[] codeBytes = new byte[0];
        try {
            // If decoding throws, codeBytes stays an empty array and processing goes on with it.
            codeBytes = SessionUtils.decodePairingCode(this.pairingCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            session.setCode(codeBytes);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        }
        byte[] secretBytes = new byte[0];
        try {
            secretBytes = session.process(codeBytes);
        } catch (NullPointerException | ProtocolException e) {
            e.printStackTrace();
        }
        // Wraps the bytes produced by the session in the envelope that run sends to the TV.
        return this.messageFactory.parse(secretBytes);
    }

    public void setPairingCode(String code) {
        // run holds this lock except while it waits in await, so this only gets the lock, and the
        // signal only wakes run, once onWaitingForCode has fired.
        this.lock.lock();
        this.pairingCode = code;
        this.codeReady.signal();
        this.lock.unlock();
    }

    PairingProto.Envelope takeOkResponse() throws InterruptedException, ProtocolException {
        // Blocks until the reader queues a reply; a non-OK status becomes a ProtocolException
        // naming that status.
        PairingProto.Envelope response = this.responseQueue.take();
        if (response.getStatus() == PairingProto.Envelope.Status.STATUS_OK) {
            return response;
        }
        throw new ProtocolException(String.valueOf(response.getStatus()));
    }

    @Override
    public void run() {
        try {
            // Held for the whole exchange because codeReady.await needs it; await releases it
            // while waiting.
            this.lock.lock();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // The client's keys come from the keystore, and RemoteTrustManager decides whether to
            // accept the server's certificate.
            sslContext.init(new KeyStoreManager(this.context).getKeyManagers(), new TrustManager[]{new RemoteTrustManager()}, new SecureRandom());
            SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(DeviceSettings.getInstance().getHost(),
                    Integer.parseInt(System.getProperty("tvremote.atv.pairing.port", "6467")));
            this.socket = sslSocket;
            DEsignSmartRemotePairsActivity.connectedSocket = sslSocket;
            this.callback.onSocketConnected();
            // The reader starts before any request is written, so no reply is missed.
            this.reader = new ResponseReader(sslSocket.getInputStream(), this.responseQueue);
            this.reader.start();
            OutputStream outputStream = sslSocket.getOutputStream();
            outputStream.write(this.messageFactory.createPairingMessage(DeviceSettings.getInstance().getClientName(), DeviceSettings.getInstance().getServiceName()));
            outputStream.write(new RemoteMessageFactory().createInputRoleMessage());
            outputStream.write(new RemoteMessageFactory().createHandshakeMessage());
            ConnectedListener connectedListener = this.listener;
            if (connectedListener != null) {
                connectedListener.onConnected(this);
            }
            // The TV answers each of the three requests before it shows the code
            for (int i = 0; i < 3; i++) {
                takeOkResponse();
            }
            this.callback.onWaitingForCode();
            // Wait until setPairingCode() delivers the code entered by the user
            this.codeReady.await();
            // Sends the secret built from the entered code.
            outputStream.write(this.messageFactory.serialize(receiveResponse()));
            takeOkResponse();
            this.callback.onPaired();
        } catch (GeneralSecurityException | IOException | InterruptedException | ProtocolException e) {
            e.printStackTrace();
            this.callback.onError(e.getMessage());
        } finally {
            this.lock.unlock();
        }
    }

}
