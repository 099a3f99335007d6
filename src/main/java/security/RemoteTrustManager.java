/*
 * Implements X509TrustManager with checks that return without throwing and an empty
 * accepted-issuer list, so the TLS handshake completes with whatever chain the TV presents.
 */
package security;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trusts the TV's self-signed certificate: a TV proves itself through the pairing code, not through a CA.
 */
public class RemoteTrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    /**
     * In an X509TrustManager, returning normally is what accepts a chain; only an exception
     * rejects it.
     */
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
