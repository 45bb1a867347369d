// Stand-in for the kids' ad SDK's advertiser id store: only the members this project uses.
package advertiser;

import android.content.Context;

public class AdvertiserIdManager {
    public static AdvertiserIdManager instance;
    public final Object lock = new Object();

    public AdvertiserIdManager(Context context) {
    }
}
