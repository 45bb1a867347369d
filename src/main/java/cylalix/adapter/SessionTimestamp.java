/*
 * Mutable holder for a single long timestamp, starting at zero.
 */
package cylalix.adapter;

public final class SessionTimestamp {
    public long timestamp = 0;
}
