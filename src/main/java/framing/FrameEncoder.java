/*
 * Produces one byte array per message, ready to be written to the socket as it is.
 */
package framing;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Frames a message for the TV: its length as a varint, then its bytes.
 */
public class FrameEncoder {

    public byte[] encodeFrame(byte[] message) {
        // Sized exactly. A 300-byte message needs a 2-byte varint, so the frame is 302 bytes, with
        // nothing to flush or trim.
        byte[] frame = new byte[CodedOutputStream.computeUInt32SizeNoTag(message.length) + message.length];
        CodedOutputStream out = CodedOutputStream.newInstance(frame);
        try {
            out.writeUInt32NoTag(message.length);
            out.writeRawBytes(message);
        } catch (IOException e) {
            // Wrapped as unchecked because encodeFrame declares no exceptions.
            throw new IllegalStateException(e);
        }
        return frame;
    }
}
