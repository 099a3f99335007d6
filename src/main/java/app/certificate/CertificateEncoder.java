package app.certificate;

import signing.Signer;

import cert.Certificate;
import cert.CertificateBuilder;

public class CertificateEncoder {

    /**
     * Builds and encodes a certificate.
     */
    public static byte[] encodeDer(Certificate certificate, Signer signer) {
        try {
            CertificateBuilder builder = new CertificateBuilder (
                    certificate, signer);
            return encodeDerBytes(builder);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Encodes the builder's result in DER form, or returns null on failure.
     */
    public static byte[] encodeDerBytes(CertificateBuilder builder) {
        // Stays null when encode throws.
        byte[] pem = null;
        try {
            pem = builder.encode("DER");
        } catch (Exception e) {

        }
        return pem;
    }
}
