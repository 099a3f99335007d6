/*
 * An immutable pair handed to CertificateEncoder: the private key to sign with and the JCA
 * algorithm name, such as SHA256withRSA as passed by KeyStoreManager.
 */
package signing;

import java.security.PrivateKey;

/**
 * The key that signs a certificate, and the signature algorithm.
 */
public class Signer {

    private final PrivateKey privateKey;
    private final String algorithm;

    public Signer(PrivateKey privateKey, String algorithm) {
        this.privateKey = privateKey;
        this.algorithm = algorithm;
    }

    public PrivateKey getPrivateKey() {
        return privateKey;
    }

    public String getAlgorithm() {
        return algorithm;
    }
}
