// Stand-in for the image loader's disk cache entry.
package diskcache;

public class Snapshot {
    public Object streams;
}
