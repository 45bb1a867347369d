// Stand-in for the kids' ad SDK's service holder: a type only.
package ads;

public class AdService {
}
