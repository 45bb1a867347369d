// Stand-in for the realtime database client's value listener.
package database;

public interface HtmlViewWrapper {

    void onDataLoaded(Snapshot snapshot);

    void onCancelled(ReadError error);
}
