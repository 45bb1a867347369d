// Stand-in for the realtime database client's index.
package app.snapshot;

public interface EntryIndex {

    int compare(NamedEntry a, NamedEntry b);
}
