// Stand-in for an SDK's input stream.
package io;

import java.io.InputStream;

public abstract class SourceStream extends InputStream {
}
