/*
 * Contract for logging plain messages and named event values, and for returning a Channel.
 */
package app.queue;

public interface EventLogger {
    void logMessage(String message);

    void logEvent(String event, String value);

    Channel getChannel();
}
