/*
 * Renders a time as text and reports its zone offset in hours.
 */
package app.util;

public interface TimeDisplay {
    String format();

    Double getOffsetHours();
}
