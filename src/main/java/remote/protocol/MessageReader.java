/*
 * Frame reader that parses each received frame into a RemoteMessage and dispatches it by kind.
 * Key-event requests are answered at once on the output stream, and active-status messages set the
 * connected flag. Every other message is put on a blocking queue that the creating session shares
 * and blocks on.
 */
package remote.protocol;

import com.google.protobuf.InvalidProtocolBufferException;

import framing.FrameReader;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;

public class MessageReader extends FrameReader {

    BlockingQueue<RemoteKeys.RemoteMessage> queue;
    private final OutputStream output;
    private final MessageEncoder encoder;
    /**
     * Set by the first active-status message, so the listener fires only once per reader.
     */
    private boolean connected = false;
    private final ConnectedListener listener;
    public MessageReader(
            InputStream in,
            OutputStream output,
            BlockingQueue<RemoteKeys.RemoteMessage> queue,
            ConnectedListener listener

    ) {
        super(in);
        this.output = output;
        this.encoder = new MessageEncoder();
        this.listener = listener;
        this.queue = queue;
    }
    @Override
    public void onBytesReceived(byte[] bytes) {
        System.out.println(Arrays.toString(bytes));

        RemoteKeys.RemoteMessage m = null;
        try {
            // A frame that fails to parse becomes an unchecked exception thrown out of
            // onBytesReceived.
            m = RemoteKeys.RemoteMessage.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Requests of this kind are answered directly with the received code
        if (m.hasKeyEventRequest()) {
            try {
                output.write(encoder.encodeKeyEvent(m.getKeyEventRequest().getKeyCode()));
            }
            catch (java.net.SocketException e) {
                e.printStackTrace();
            }
            catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            catch (RuntimeException e) {
                e.printStackTrace();
            }

        }

        else if (m.hasActiveStatus()) {
            if (!connected) {
                listener.onConnected();
            }
            connected = true;

        }
        else {

            try {
                // put blocks only if the queue is bounded. An interrupt while waiting is rethrown
                // unchecked.
                queue.put(m);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
