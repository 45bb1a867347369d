// Stand-in for the encoders library's encoder: only the member this project calls.
package app.encoders;

import app.encoding.EncoderContext;
import java.io.IOException;

public interface Encoder {
    void encode(Object value, EncoderContext context) throws IOException;
}
