/*
 * Empty class whose only role is implementing Marker.
 */
package di.provider;

import markers.Marker;

public final class Placeholder implements Marker {
}
