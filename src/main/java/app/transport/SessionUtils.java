/*
 * Reads the first certificate on each side of a TLS session, which JSSE puts first as the party's
 * own, and turns the hex code into bytes.
 */
package app.transport;

import java.security.cert.Certificate;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * The certificates of a TLS session with the TV, and the code the TV shows.
 */
public class SessionUtils {

    public static Certificate getClientCertificate(SSLSession session) {
        return session.getLocalCertificates()[0];
    }

    public static Certificate getServerCertificate(SSLSession session) {
        try {
            return session.getPeerCertificates()[0];
        } catch (SSLPeerUnverifiedException e) {
            // An unverified peer becomes an unchecked exception, so callers should ask only after
            // the handshake.
            throw new IllegalStateException(e);
        }
    }

    /** Hex digits, two to a byte. */
    public static byte[] decodePairingCode(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd number of hex digits: " + hex);
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair parses in base 16, so "A1B2" gives {0xA1, 0xB2}; a non-hex digit throws
            // NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
