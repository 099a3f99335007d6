package faketv;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import app.remote2.PairingProto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import remote.protocol.RemoteKeys;

/**
 * Stand-in for an Android TV (a device), on 127.0.0.1: the TV's side of pairing (TLS, port tvremote.atv.pairing.port,
 * 6467 on a real TV) and of the remote session (TLS, port tvremote.atv.remote.port, 6466). It shows the code it
 * expects, checks the secret, answers configure / set-active, pings, and prints each key and app link it receives.
 * It is found as a real one is: through DNS-SD (announce(context), service type tvremote.atv.nsd.type) and through
 * SSDP as a DIAL device (LoopbackSsdp). Start it with {@link #start()}: it takes free ports (or the ports those
 * settings name) and points the pairing and remote settings at them.
 */
public class FakeAndroidTv {

    public static final String NAME = "Fake Android TV";
    private static final String DIAL = "urn:dial-multiscreen-org:service:dial:1";
    /** What the TV got, in order: "paired", "refused", "configure", "active", "pong", "key KEYCODE_HOME SHORT", "link URL". */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /**
     * Paired certificates live only in this object's memory, so each new instance starts unpaired;
     * a real Android TV keeps its paired remotes across restarts.
     */
    private final Set<Certificate> pairedClients = new CopyOnWriteArraySet<>();
    private final SSLServerSocket pairingServer;
    private final SSLServerSocket remoteServer;
    private final HttpServer description;
    private NsdManager nsdManager;
    private NsdManager.RegistrationListener registration;
    private volatile String code;

    private FakeAndroidTv() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        X500Name name = new X500Name("CN=" + NAME);
        long now = System.currentTimeMillis();
        X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                name, BigInteger.valueOf(now), new Date(now - 86400000L), new Date(now + 86400000L), name, pair.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate())));
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("tv", pair.getPrivate(), new char[0], new Certificate[]{certificate});
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, new char[0]);
        // Any client certificate is taken: pairing proves it, and the remote port checks it was paired.
        TrustManager trustAll = new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), new TrustManager[]{trustAll}, new SecureRandom());
        pairingServer = listen(context, "tvremote.atv.pairing.port");
        remoteServer = listen(context, "tvremote.atv.remote.port");
        accept(pairingServer, true);
        accept(remoteServer, false);
        description = describe();
        LoopbackSsdp.register(DIAL, location(), "SERVER: Linux/4.19 UPnP/1.0 AndroidTV/1.0\r\nUSN: uuid:fake-android-tv::"
                + DIAL + "\r\n");
        System.out.println("FakeAndroidTv: pairing on 127.0.0.1:" + pairingServer.getLocalPort() + ", remote on "
                + remoteServer.getLocalPort() + ", DIAL description at " + location());
    }

    public static FakeAndroidTv start() throws Exception {
        return new FakeAndroidTv();
    }

    public void stop() throws IOException {
        if (registration != null) {
            nsdManager.unregisterService(registration);
        }
        LoopbackSsdp.unregister(location());
        description.stop(0);
        pairingServer.close();
        remoteServer.close();
    }

    /** Announces the TV's remote service through the phone's NsdManager, as a TV does on the network. */
    public void announce(Context context) {
        NsdServiceInfo service = new NsdServiceInfo();
        service.setServiceName(NAME);
        service.setServiceType(System.getProperty("tvremote.atv.nsd.type", "_androidtvremote2._tcp"));
        service.setHost(InetAddress.getLoopbackAddress());
        service.setPort(remoteServer.getLocalPort());
        nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        registration = new NsdManager.RegistrationListener() {
            public void onRegistrationFailed(NsdServiceInfo info, int errorCode) {
            }

            public void onUnregistrationFailed(NsdServiceInfo info, int errorCode) {
            }

            public void onServiceRegistered(NsdServiceInfo info) {
            }

            public void onServiceUnregistered(NsdServiceInfo info) {
            }
        };
        nsdManager.registerService(service, NsdManager.PROTOCOL_DNS_SD, registration);
    }

    private String location() {
        return "http://127.0.0.1:" + description.getAddress().getPort() + "/";
    }

    /** The code the TV shows while it pairs, or null. */
    public String getCode() {
        return code;
    }

    /** Waits up to millis for the TV to have received this. */
    public boolean await(String what, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!received.contains(what) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return received.contains(what);
    }

    private static SSLServerSocket listen(SSLContext context, String setting) throws IOException {
        SSLServerSocket server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(
                Integer.parseInt(System.getProperty(setting, "0")), 5, InetAddress.getByName("127.0.0.1"));
        server.setNeedClientAuth(true);
        System.setProperty(setting, String.valueOf(server.getLocalPort()));
        return server;
    }

    private void accept(SSLServerSocket server, boolean pairing) {
        Thread thread = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    SSLSocket socket = (SSLSocket) server.accept();
                    Thread session = new Thread(() -> serve(socket, pairing), "FakeAndroidTv session");
                    session.setDaemon(true);
                    session.start();
                } catch (IOException e) {
                    // closed
                }
            }
        }, "FakeAndroidTv " + server.getLocalPort());
        thread.setDaemon(true);
        thread.start();
    }

    private void serve(SSLSocket socket, boolean pairing) {
        try (Socket ignored = socket) {
            socket.startHandshake();
            Certificate client = socket.getSession().getPeerCertificates()[0];
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            if (pairing) {
                pair(socket, client, in, out);
            } else {
                control(client, in, out);
            }
        } catch (Exception e) {
            // the connection ended
        }
    }

    private void pair(SSLSocket socket, Certificate client, DataInputStream in, OutputStream out) throws Exception {
        byte[] expected = null;
        byte[] frame;
        while ((frame = readFrame(in)) != null) {
            PairingProto.Envelope request = PairingProto.Envelope.parseFrom(frame);
            if (request.hasPairingRequest()) {
                out.write(envelope(200, 11, message(1, NAME.getBytes("UTF-8"))));
            } else if (request.hasPairingOption()) {
                // hexadecimal, 6 symbols, as input
                byte[] encoding = concat(varintField(1, 3), varintField(2, 6));
                out.write(envelope(200, 20, concat(message(1, encoding), varintField(3, 1))));
            } else if (request.hasPairingConfiguration()) {
                byte[] nonce = new byte[2];
                new SecureRandom().nextBytes(nonce);
                expected = secret(client, socket.getSession().getLocalCertificates()[0], nonce);
                // Printed and kept for getCode, where a real TV shows the code on its screen for
                // the user to type.
                code = String.format("%02X%02X%02X", expected[0], nonce[0], nonce[1]);
                System.out.println("FakeAndroidTv: shows the code " + code);
                out.write(envelope(200, 31, new byte[0]));
            } else if (request.hasPairingSecret()) {
                if (expected != null && Arrays.equals(expected, request.getPairingSecret().getSecret().toByteArray())) {
                    pairedClients.add(client);
                    received.add("paired");
                    System.out.println("FakeAndroidTv: paired");
                    out.write(envelope(200, 41, message(1, expected)));
                } else {
                    received.add("refused");
                    System.out.println("FakeAndroidTv: wrong secret, pairing refused");
                    out.write(envelope(402, 0, null));
                    return;
                }
            }
        }
    }

    private void control(Certificate client, DataInputStream in, OutputStream out) throws IOException {
        if (!pairedClients.contains(client)) {
            System.out.println("FakeAndroidTv: refused a remote that is not paired");
            return;
        }
        write(out, RemoteKeys.RemoteMessage.newBuilder().setConfigMessage(RemoteKeys.ConfigMessage.newBuilder()
                .setActiveFeatures(622).setClientInfo(RemoteKeys.ClientInfo.newBuilder().setClientName(NAME))).build());
        byte[] frame;
        while ((frame = readFrame(in)) != null) {
            RemoteKeys.RemoteMessage message = RemoteKeys.RemoteMessage.parseFrom(frame);
            if (message.hasConfigMessage()) {
                received.add("configure");
            } else if (message.hasSettingMessage()) {
                received.add("active");
                write(out, RemoteKeys.RemoteMessage.newBuilder()
                        .setKeyEventRequest(RemoteKeys.KeyEventRequest.newBuilder().setKeyCode(7)).build());
                write(out, RemoteKeys.RemoteMessage.newBuilder()
                        .setActiveStatus(RemoteKeys.ActiveStatus.newBuilder().setStarted(true)).build());
            } else if (message.hasKeyEventMessage()) {
                received.add(message.getKeyEventMessage().getKeyCode() == 7 ? "pong" : "bad pong");
            } else if (message.hasPairingMessage()) {
                log("key " + message.getPairingMessage().getKeyCode() + " " + message.getPairingMessage().getPressType());
            } else if (message.hasTextMessage()) {
                log("link " + message.getTextMessage().getText());
            }
        }
    }

    /** The UPnP description that names the TV. */
    private static HttpServer describe() throws IOException {
        return LoopbackSsdp.describe("<deviceType>urn:dial-multiscreen-org:device:dial:1</deviceType>"
                + "<friendlyName>" + NAME + "</friendlyName><modelName>Android TV</modelName>");
    }

    private void log(String what) {
        received.add(what);
        System.out.println("FakeAndroidTv: " + what);
    }

    /** SHA-256 over the client's and the TV's RSA modulus and exponent, then the nonce. */
    private static byte[] secret(Certificate client, Certificate tv, byte[] nonce) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        for (Certificate certificate : new Certificate[]{client, tv}) {
            RSAPublicKey key = (RSAPublicKey) certificate.getPublicKey();
            digest.update(magnitude(key.getModulus()));
            digest.update(magnitude(key.getPublicExponent()));
        }
        digest.update(nonce);
        return digest.digest();
    }

    private static byte[] magnitude(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes.length > 1 && bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    private static byte[] readFrame(DataInputStream in) throws IOException {
        int first = in.read();
        if (first == -1) {
            return null;
        }
        byte[] frame = new byte[CodedInputStream.readRawVarint32(first, in)];
        in.readFully(frame);
        return frame;
    }

    private static void write(OutputStream out, RemoteKeys.RemoteMessage message) throws IOException {
        message.writeDelimitedTo(out);
    }

    /** A pairing envelope: protocol 2, a status, and one message field (none when field is 0), framed. */
    private static byte[] envelope(int status, int field, byte[] body) throws IOException {
        byte[] envelope = concat(varintField(1, 2), varintField(2, status));
        if (field != 0) {
            envelope = concat(envelope, message(field, body));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream coded = CodedOutputStream.newInstance(out);
        coded.writeUInt32NoTag(envelope.length);
        coded.writeRawBytes(envelope);
        coded.flush();
        return out.toByteArray();
    }

    private static byte[] varintField(int field, int value) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream coded = CodedOutputStream.newInstance(out);
        coded.writeUInt32(field, value);
        coded.flush();
        return out.toByteArray();
    }

    private static byte[] message(int field, byte[] body) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream coded = CodedOutputStream.newInstance(out);
        coded.writeByteArray(field, body);
        coded.flush();
        return out.toByteArray();
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] both = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        return both;
    }
}
