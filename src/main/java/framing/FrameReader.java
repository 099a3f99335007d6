/*
 * Subclasses supply onBytesReceived. It is called on this thread once per complete frame, in
 * arrival order, once start() has been called.
 */
package framing;

import com.google.protobuf.CodedInputStream;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads varint-length-prefixed frames from the TV on its own thread until the stream ends.
 */
public abstract class FrameReader extends Thread {

    private final DataInputStream input;

    public FrameReader(InputStream input) {
        this.input = new DataInputStream(input);
    }

    public abstract void onBytesReceived(byte[] frame);

    @Override
    public void run() {
        try {
            int first;
            // -1 here means the stream ended cleanly between frames. Otherwise the byte read is
            // the varint's first byte, which readRawVarint32 completes.
            while ((first = input.read()) != -1) {
                byte[] frame = new byte[CodedInputStream.readRawVarint32(first, input)];
                // Blocks until the whole frame arrives; a stream ending mid-frame throws
                // EOFException and ends the thread. A zero length delivers an empty array.
                input.readFully(frame);
                onBytesReceived(frame);
            }
        } catch (IOException e) {
            // the connection is closed
        }
    }
}
