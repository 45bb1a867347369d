// Stand-in for the ad SDK's track-url worker.
package d3;

import android.content.Context;

public class Worker implements Result {
    public Worker(Context context, int kind) {
    }
}
