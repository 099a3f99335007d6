package app.remote2;

import app.transport.MessageFramer;

import com.google.protobuf.ByteString;

public class RemoteMessageFactory extends MessageFramer {

    public byte[] createHandshakeMessage() {
        PairingProto.SymbolInfo symbolInfo = PairingProto.SymbolInfo.newBuilder()
                .setType(PairingProto.SymbolInfo.EncodingType.ENCODING_TYPE_HEXADECIMAL)
                .setSymbolLength(6)
                .build();

        PairingProto.Envelope envelope = PairingProto.Envelope.newBuilder()
                .setHandshake(PairingProto.Handshake.newBuilder()
                        .setClientRole(PairingProto.RoleType.ROLE_TYPE_INPUT)
                        .setEncoding(symbolInfo)
                        .build())
                .setStatus(PairingProto.Envelope.Status.STATUS_OK)
                .setProtocolVersion(2)
                .build();

        return frame(envelope.toByteArray());
    }

    public byte[] createPairingMessage(String clientName, String serviceName) {
        PairingProto.Envelope envelope = PairingProto.Envelope.newBuilder()
                .setNames(PairingProto.Names.newBuilder()
                        .setClientName(clientName)
                        .setServiceName(serviceName))
                .setStatus(PairingProto.Envelope.Status.STATUS_OK)
                .setProtocolVersion(2)
                .build();

        return frame(envelope.toByteArray());
    }

    public byte[] createInputRoleMessage() {
        PairingProto.SymbolInfo symbolInfo = PairingProto.SymbolInfo.newBuilder()
                .setType(PairingProto.SymbolInfo.EncodingType.ENCODING_TYPE_HEXADECIMAL)
                .setSymbolLength(6)
                .build();

        PairingProto.Envelope envelope = PairingProto.Envelope.newBuilder()
                .setCapabilities(PairingProto.Capabilities.newBuilder()
                        .setPreferredRole(PairingProto.RoleType.ROLE_TYPE_INPUT)
                        .addInputEncodings(symbolInfo))
                .setStatus(PairingProto.Envelope.Status.STATUS_OK)
                .setProtocolVersion(2)
                .build();

        return frame(envelope.toByteArray());
    }

    public byte[] serialize(PairingProto.Envelope envelope) {
        return frame(envelope.toByteArray());
    }

    public PairingProto.Envelope parse(byte[] secretBytes) {
        PairingProto.Secret secret = PairingProto.Secret.newBuilder().setSecret(ByteString.copyFrom(secretBytes)).build();

        return PairingProto.Envelope.newBuilder()
                .setSecretAck(secret)
                .setStatus(PairingProto.Envelope.Status.STATUS_OK)
                .setProtocolVersion(2)
                .build();
    }
}
