// Stand-in for the video player's util: only the member this project reads.
package app.timing;

import android.os.Build;

public class Platform {
    public static int apiLevel = Build.VERSION.SDK_INT;
}
