// Stand-in for the renamed Kotlin charset constants.
package app.charset;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Charsets {

    public static final Charset defaultCharset = StandardCharsets.UTF_8;
}
