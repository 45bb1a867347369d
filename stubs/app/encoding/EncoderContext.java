// Stand-in for the encoders library's protobuf encoder context.
package app.encoding;

import app.encoders.ObjectEncoder;
import java.io.ByteArrayOutputStream;
import java.util.Map;

public class EncoderContext {
    public EncoderContext(ByteArrayOutputStream out, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
    }
}
