/*
 * Builds the key managers for a TLS client from a PKCS12 file in the app's files directory. The
 * first call creates an RSA key pair and a self-signed certificate, stores both under one alias
 * with a fixed password and writes the file. Every later call loads that same file, so the
 * identity stays the same across runs. A class-wide lock covers both the existence check and the
 * write, so two first calls cannot each generate a key.
 */
package security;

import android.content.Context;

import app.certificate.CertificateEncoder;
import cert.Certificate;
import settings.DeviceSettings;
import signing.Signer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.Date;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;

/**
 * The app's own client certificate for the TV, made once and kept in a file key store: pairing and every
 * later session present the same one.
 */
public class KeyStoreManager {

    private static final String FILE_NAME = "androidtv_remote.p12";
    private static final String ALIAS = "androidtv-remote";
    /**
     * One password protects both the file and the key entry; getKeyManagers passes it to init to
     * unlock the private key.
     */
    private static final char[] PASSWORD = "androidtv-remote".toCharArray();
    private final Context context;

    public KeyStoreManager(Context context) {
        this.context = context;
    }

    public KeyManager[] getKeyManagers() throws GeneralSecurityException, IOException {
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // init must be given the same password used in setKeyEntry, or the private key cannot be
        // read.
        factory.init(loadOrCreate(), PASSWORD);
        return factory.getKeyManagers();
    }

    private KeyStore loadOrCreate() throws GeneralSecurityException, IOException {
        // Locking on the class rather than on this instance keeps separate managers from racing on
        // the same file.
        synchronized (KeyStoreManager.class) {
            File file = new File(context.getFilesDir(), FILE_NAME);
            KeyStore store = KeyStore.getInstance("PKCS12");
            // An existing file is loaded as it is; nothing here checks that it still holds the
            // alias.
            if (file.exists()) {
                try (InputStream in = new FileInputStream(file)) {
                    store.load(in, PASSWORD);
                }
                return store;
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            // The current time serves both as the serial number and as the base for the validity
            // window.
            long now = System.currentTimeMillis();
            // Validity starts one day before now (86400000 ms), so a peer whose clock runs up to a
            // day behind already sees it as valid. It ends 20 × 365 × 86400000 = 630720000000 ms
            // after now; the L suffix keeps that product from overflowing int.
            byte[] der = CertificateEncoder.encodeDer(
                    new Certificate("CN=" + DeviceSettings.getInstance().getServiceName(), pair.getPublic(),
                            BigInteger.valueOf(now), new Date(now - 86400000L), new Date(now + 20L * 365 * 86400000L)),
                    new Signer(pair.getPrivate(), "SHA256withRSA"));
            // encodeDer reports failure with null; this turns that into the checked exception
            // callers already handle.
            if (der == null) {
                throw new GeneralSecurityException("The client certificate could not be made");
            }
            // Loading with a null stream initialises an empty store, which must happen before any
            // entry can be set.
            store.load(null, null);
            // The DER bytes are parsed back into a platform X.509 certificate because setKeyEntry
            // takes a java.security.cert.Certificate chain.
            store.setKeyEntry(ALIAS, pair.getPrivate(), PASSWORD, new java.security.cert.Certificate[]{
                    CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der))});
            // The file is written only once the entry is complete; an exception while writing
            // propagates to the caller.
            try (OutputStream out = new FileOutputStream(file)) {
                store.store(out, PASSWORD);
            }
            return store;
        }
    }
}
