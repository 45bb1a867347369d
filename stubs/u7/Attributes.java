// Stand-in for the realtime database client's data snapshot, under the name the tracking code uses.
package u7;

public abstract class Attributes {

    public abstract <T> T getValue(Class<T> type);
}
