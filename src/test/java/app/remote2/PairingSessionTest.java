/*
 * Checks PairingSession's secret: SHA-256 over the client key's modulus and exponent, then the
 * TV's, then the nonce, each as unsigned big-endian bytes with no sign byte. It also checks that
 * setCode rejects a code whose nonce is not two bytes. certificate builds minimal Certificate and
 * RSAPublicKey objects from a hex modulus and an exponent, so no real certificate is needed.
 */
package app.remote2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.interfaces.RSAPublicKey;

public class PairingSessionTest {

    @Test
    public void secretHashesBothKeysWithoutSignBytesThenTheNonce() throws Exception {
        // a modulus with its top bit set: BigInteger gives it a leading 00 that the secret leaves out
        Certificate client = certificate("80000000000000000000000000000001", 65537);
        // This modulus has its top bit clear, so BigInteger adds no sign byte and its bytes go in
        // unchanged.
        Certificate tv = certificate("7fffffffffffffffffffffffffffffff", 3);
        byte[] nonce = {(byte) 0xab, 0x12};
        // 65537 is 01 00 01 and 3 is 03 in their shortest unsigned form; the expected input joins
        // client modulus, client exponent, TV modulus, TV exponent and nonce, in that order.
        byte[] expected = MessageDigest.getInstance("SHA-256").digest(hex(
                "80000000000000000000000000000001" + "010001" + "7fffffffffffffffffffffffffffffff" + "03" + "ab12"));

        PairingSession session = new PairingSession(client, tv);
        // The same two bytes serve as the code set here and as the argument to process.
        session.setCode(nonce);
        assertArrayEquals(expected, session.process(nonce));
    }

    @Test
    public void aCodeWithoutATwoByteNonceIsRefused() {
        // Null certificates are enough, because the test expects setCode's length check to throw
        // before anything touches them.
        PairingSession session = new PairingSession(null, null);
        // Zero bytes and three bytes are both refused, while the first test shows that two bytes
        // are accepted.
        assertThrows(ProtocolException.class, () -> session.setCode(new byte[0]));
        assertThrows(ProtocolException.class, () -> session.setCode(new byte[3]));
    }

    private static byte[] hex(String hex) {
        // Reuses the app's pairing-code decoder to turn the hex text into bytes.
        return app.transport.SessionUtils.decodePairingCode(hex);
    }

    private static Certificate certificate(String modulus, int exponent) {
        // Only the modulus, exponent and algorithm carry values; the expected digest depends on
        // nothing else.
        RSAPublicKey key = new RSAPublicKey() {
            public BigInteger getModulus() { return new BigInteger(modulus, 16); }
            public BigInteger getPublicExponent() { return BigInteger.valueOf(exponent); }
            public String getAlgorithm() { return "RSA"; }
            public String getFormat() { return null; }
            public byte[] getEncoded() { return null; }
        };
        return new Certificate("X.509") {
            public PublicKey getPublicKey() { return key; }
            public byte[] getEncoded() { return null; }
            public void verify(PublicKey k) { }
            public void verify(PublicKey k, String sigProvider) { }
            public String toString() { return modulus; }
        };
    }
}
