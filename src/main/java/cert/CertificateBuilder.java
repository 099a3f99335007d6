/*
 * Turns a cert.Certificate into a signed X.509 v3 certificate with Bouncy Castle. The subject name
 * doubles as issuer, and the Signer supplies the signature algorithm name and the private key.
 */
package cert;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.IOException;

import signing.Signer;

/**
 * Builds an X.509 v3 certificate, signed by its own key, and encodes it.
 */
public class CertificateBuilder {

    private final Certificate certificate;
    private final Signer signer;

    public CertificateBuilder(Certificate certificate, Signer signer) {
        this.certificate = certificate;
        this.signer = signer;
    }

    /** format: an ASN.1 encoding, "DER" or "BER". */
    public byte[] encode(String format) throws IOException, OperatorCreationException {
        X500Name name = new X500Name(certificate.subject);
        // The subject is passed twice, as issuer and as subject, which makes the result
        // self-issued. The public key is re-read from its encoded SubjectPublicKeyInfo form.
        X509v3CertificateBuilder builder = new X509v3CertificateBuilder(name, certificate.serial,
                certificate.notBefore, certificate.notAfter, name,
                SubjectPublicKeyInfo.getInstance(certificate.publicKey.getEncoded()));
        // The whole certificate is rebuilt and re-signed on every encode call; the format string
        // goes straight to the ASN.1 encoder.
        return builder.build(new JcaContentSignerBuilder(signer.getAlgorithm()).build(signer.getPrivateKey()))
                .toASN1Structure().getEncoded(format);
    }
}
