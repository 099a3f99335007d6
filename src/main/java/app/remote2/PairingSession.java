/*
 * Derives the pairing secret by feeding SHA-256 the client key's modulus and exponent, then the
 * server key's, then the nonce bytes. setCode only checks that a nonce is two bytes long and keeps
 * nothing. Both certificates must carry RSA public keys.
 */
package app.remote2;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

/**
 * The pairing secret: SHA-256 over the RSA public keys of this client and of the TV, and the nonce of the code the
 * TV shows.
 */
public class PairingSession {

    /** The code has 6 hex digits: a check byte, then a 2-byte nonce. */
    private static final int NONCE_LENGTH = 2;
    private final Certificate clientCertificate;
    private final Certificate serverCertificate;

    public PairingSession(Certificate clientCertificate, Certificate serverCertificate) {
        this.clientCertificate = clientCertificate;
        this.serverCertificate = serverCertificate;
    }

    public void setCode(byte[] nonce) throws ProtocolException {
        if (nonce.length != NONCE_LENGTH) {
            throw new ProtocolException("The code holds " + nonce.length + " nonce bytes, not " + NONCE_LENGTH);
        }
    }

    public byte[] process(byte[] nonce) throws ProtocolException {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Client first, then server: this order is part of the hash input, and swapping it
            // gives a different secret.
            for (Certificate certificate : new Certificate[]{clientCertificate, serverCertificate}) {
                RSAPublicKey key = (RSAPublicKey) certificate.getPublicKey();
                digest.update(unsignedBytes(key.getModulus()));
                digest.update(unsignedBytes(key.getPublicExponent()));
            }
            digest.update(nonce);
            return digest.digest();
        } catch (NoSuchAlgorithmException | ClassCastException e) {
            throw new ProtocolException("No secret for these certificates", e);
        }
    }

    /** Big-endian, without the sign byte. */
    private static byte[] unsignedBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        // toByteArray adds a leading zero when the top bit is set, so 255 gives {0x00, 0xFF},
        // which is trimmed to {0xFF}; the single zero byte of the value 0 stays.
        return bytes[0] == 0 && bytes.length > 1 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }
}
