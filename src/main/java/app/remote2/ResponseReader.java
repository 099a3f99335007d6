/*
 * Turns each frame read from the pairing socket into an Envelope and queues it for
 * RemoteClient.takeOkResponse.
 */
package app.remote2;

import com.google.protobuf.InvalidProtocolBufferException;

import framing.FrameReader;

import java.io.InputStream;
import java.util.concurrent.BlockingQueue;

public class ResponseReader extends FrameReader {
    private BlockingQueue<PairingProto.Envelope> responseQueue;

    public ResponseReader(InputStream inputStream, BlockingQueue<PairingProto.Envelope> blockingQueue) {
        super(inputStream);
        this.responseQueue = blockingQueue;
    }

    /**
     * A malformed frame, or an interrupt during put, is rethrown from this callback as a
     * RuntimeException.
     */
    @Override
    public void onBytesReceived(byte[] data) {
        try {
            PairingProto.Envelope envelope = PairingProto.Envelope.parseFrom(data);
            this.responseQueue.put(envelope);
        } catch (InvalidProtocolBufferException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
