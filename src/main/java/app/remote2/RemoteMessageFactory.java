/*
 * Builds the pairing envelopes that RemoteClient sends. Each is marked STATUS_OK, uses protocol
 * version 2 and is wrapped by the inherited encodeFrame. The option and configuration messages
 * both declare the input role and a hexadecimal encoding with symbol length 6.
 */
package app.remote2;

import com.google.protobuf.ByteString;

import framing.FrameEncoder;

public class RemoteMessageFactory extends FrameEncoder {

    /**
     * Sent third, as the pairing configuration that sets the client role and the encoding.
     */
    public byte[] createHandshakeMessage() {
        PairingProto.Encoding symbolInfo = PairingProto.Encoding.newBuilder()
                .setType(PairingProto.Encoding.Type.ENCODING_TYPE_HEXADECIMAL)
                .setSymbolLength(6)
                .build();

        PairingProto.Envelope envelope = PairingProto.Envelope.newBuilder()
                .setPairingConfiguration(PairingProto.Handshake.newBuilder()
                        .setClientRole(PairingProto.Role.ROLE_TYPE_INPUT)
                        .setEncoding(symbolInfo)
                        .build())
                .setStatus(PairingProto.Envelope.Status.STATUS_OK)
                .setProtocolVersion(2)
                .build();

        return encodeFrame(envelope.toByteArray());
    }

    /**
     * Sent first; RemoteClient takes both names from DeviceSettings.
     */
    public byte[] createPairingMessage(String clientName, String serviceName) {
        PairingProto.Envelope envelope = PairingProto.Envelope.newBuilder()
                .setPairingRequest(PairingProto.Names.newBuilder()
                        .setClientName(clientName)
                        .setServiceName(serviceName))
                .setStatus(PairingProto.Envelope.Status.STATUS_OK)
                .setProtocolVersion(2)
                .build();

        return encodeFrame(envelope.toByteArray());
    }

    /**
     * Sent second; it offers input as the preferred role and lists one input encoding.
     */
    public byte[] createInputRoleMessage() {
        PairingProto.Encoding symbolInfo = PairingProto.Encoding.newBuilder()
                .setType(PairingProto.Encoding.Type.ENCODING_TYPE_HEXADECIMAL)
                .setSymbolLength(6)
                .build();

        PairingProto.Envelope envelope = PairingProto.Envelope.newBuilder()
                .setPairingOption(PairingProto.Capabilities.newBuilder()
                        .setPreferredRole(PairingProto.Role.ROLE_TYPE_INPUT)
                        .addInputEncodings(symbolInfo))
                .setStatus(PairingProto.Envelope.Status.STATUS_OK)
                .setProtocolVersion(2)
                .build();

        return encodeFrame(envelope.toByteArray());
    }

    /**
     * Frames an envelope that is already built; RemoteClient uses it to send the secret.
     */
    public byte[] serialize(PairingProto.Envelope envelope) {
        return encodeFrame(envelope.toByteArray());
    }

    /**
     * Despite its name, this builds an envelope rather than parsing one: it copies the bytes into
     * a Secret, and an empty array gives an empty secret.
     */
    public PairingProto.Envelope parse(byte[] secretBytes) {
        PairingProto.Secret secret = PairingProto.Secret.newBuilder().setSecret(ByteString.copyFrom(secretBytes)).build();

        return PairingProto.Envelope.newBuilder()
                .setPairingSecret(secret)
                .setStatus(PairingProto.Envelope.Status.STATUS_OK)
                .setProtocolVersion(2)
                .build();
    }
}
