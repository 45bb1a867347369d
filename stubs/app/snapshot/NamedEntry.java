// Stand-in for the realtime database client's named node.
package app.snapshot;

public class NamedEntry {
}
