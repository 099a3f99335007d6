/*
 * Checks that ResponseParser turns a device-info XML document into a RokuDeviceInfo with its udn
 * and name. A document with another root element, or one that is not XML at all, must end in an
 * IOException.
 */
package parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import model.RokuDeviceInfo;

@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    private static RokuDeviceInfo parse(String xml) throws IOException {
        return new ResponseParser().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void deviceInfoGivesIdAndName() throws Exception {
        // user-device-name is present but empty, and the name expected is the
        // friendly-device-name.
        RokuDeviceInfo device = parse("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<device-info>\n"
                + "<udn>29380000-0800-1025-80a4-d83154332d7e</udn>\n<serial-number>X00400ABCDEF</serial-number>\n"
                + "<user-device-name></user-device-name>\n<friendly-device-name>Den TV</friendly-device-name>\n"
                + "<is-tv>true</is-tv>\n</device-info>\n");
        assertEquals("29380000-0800-1025-80a4-d83154332d7e", device.getUuid());
        assertEquals("Den TV", device.getName());
    }

    @Test
    public void otherDocumentsAreRefused() {
        for (String xml : new String[] {"<root><device><friendlyName>Router</friendlyName></device></root>", "{}"}) {
            try {
                parse(xml);
                // Reached only when parse returned, so an accepted document fails the test with
                // its own text as the message.
                fail(xml);
            } catch (IOException expected) {
            }
        }
    }
}
