// Stand-in for the ad SDK's worker.
package d3;

public interface Result {
}
