// Stand-in for an ad SDK's preload request: only the members this project reads.
package ads;

public class AdRequest {
    public String key;
}
