/*
 * Holds the values that CertificateBuilder reads directly. The fields are package-private and
 * final, so only code in package cert sees them, and nothing changes them after construction.
 */
package cert;

import java.math.BigInteger;
import java.security.PublicKey;
import java.util.Date;

/**
 * What a self-signed certificate says: who it names, its key, its serial number and when it is valid.
 */
public class Certificate {

    final String subject;
    final PublicKey publicKey;
    final BigInteger serial;
    final Date notBefore;
    final Date notAfter;

    public Certificate(String subject, PublicKey publicKey, BigInteger serial, Date notBefore, Date notAfter) {
        this.subject = subject;
        this.publicKey = publicKey;
        this.serial = serial;
        this.notBefore = notBefore;
        this.notAfter = notAfter;
    }
}
