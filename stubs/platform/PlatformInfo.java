// Stand-in for the video player's util: only the member this project reads.
package platform;

import android.os.Build;

public class PlatformInfo {
    public static int level = Build.VERSION.SDK_INT;
}
