/*
 * Checks that two frames written back to back by FrameEncoder come out of a FrameReader as the
 * same two payloads, in order. The 300-byte payload needs a two-byte varint length.
 */
package framing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class FrameReaderTest {

    @Test
    public void framesRoundTripWithVarintLengths() throws Exception {
        byte[] small = {1, 2, 3};
        byte[] large = new byte[300];
        // A non-zero last byte, so a reader that leaves the tail of the array unfilled fails the
        // comparison instead of matching zeros.
        large[299] = 9;
        byte[] framedLarge = new FrameEncoder().encodeFrame(large);
        // 300 = 0b1_0010_1100: two varint bytes, low seven bits first
        assertEquals(0xac, framedLarge[0] & 0xff);
        assertEquals(0x02, framedLarge[1]);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(new FrameEncoder().encodeFrame(small));
        stream.write(framedLarge);
        List<byte[]> frames = new ArrayList<>();
        FrameReader reader = new FrameReader(new ByteArrayInputStream(stream.toByteArray())) {
            @Override
            public void onBytesReceived(byte[] frame) {
                frames.add(frame);
            }
        };
        reader.start();
        // join(5000) bounds the wait, so a reader that never finishes fails the size check instead
        // of hanging the test.
        reader.join(5000);
        assertEquals(2, frames.size());
        assertArrayEquals(small, frames.get(0));
        assertArrayEquals(large, frames.get(1));
    }
}
