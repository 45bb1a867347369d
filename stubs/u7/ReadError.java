// Stand-in for the realtime database client's read error, under the name the tracking code uses.
package u7;

public abstract class ReadError {

    public abstract Exception toException();
}
