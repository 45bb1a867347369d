// Stand-in for the realtime database client's clock.
package timing;

public interface TimeSource {

    Object now();
}
