/*
 * Reads the root element and checks that it is device-info, then walks its direct children and
 * keeps only udn and friendly-device-name. XML errors are rethrown as IOException, so callers
 * handle a single exception type.
 */
package parser;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

import model.RokuDeviceInfo;

/** Reads a Roku's answer to /query/device-info: the device-info XML document. */
public class ResponseParser {

    public RokuDeviceInfo parse(InputStream in) throws IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser detect the encoding from the document itself.
            parser.setInput(in, null);
            parser.nextTag();
            if (!"device-info".equals(parser.getName())) {
                throw new IOException("not a device-info document: " + parser.getName());
            }
            RokuDeviceInfo device = new RokuDeviceInfo();
            // nextTag ends the loop at the root's end tag. nextText needs each child to hold only
            // text, so a child with nested elements throws.
            while (parser.nextTag() == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                String text = parser.nextText();
                if (tag.equals("udn")) {
                    device.setUuid(text);
                } else if (tag.equals("friendly-device-name")) {
                    device.setName(text);
                }
            }
            // A field missing from the document stays null.
            return device;
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        }
    }
}
