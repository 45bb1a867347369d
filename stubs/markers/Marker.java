// Stand-in for a marker interface with no members.
package markers;

public interface Marker {
}
