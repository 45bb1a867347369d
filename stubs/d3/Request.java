// Stand-in for the ad SDK's worker parameters.
package d3;

public class Request {
}
