// Stand-in for the ad SDK's worker factory.
package d3;

public interface Dao {
    Result createTask(Request request);
}
