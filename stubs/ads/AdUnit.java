// Stand-in for an ad SDK's ad unit: only the members this project reads.
package ads;

public class AdUnit {
    public String id;
}
