/*
 * Abstract closeable response that subclasses fill in with status code, message, headers, body,
 * metadata, protocol and closed state.
 */
package app.model;

import net.Metadata;

import java.io.Closeable;

public abstract class ResultHandle implements Closeable {
    public abstract Metadata getMetadata();

    public abstract int getStatusCode();

    public abstract Body getBody();

    public abstract boolean isClosed();

    public abstract String getMessage();

    public abstract Headers getHeaders();

    public abstract Object protocol();
}
