// Stand-in for the ad SDK's video player screen: the state its listeners read and write.
package com.yodo1.mas.mediation.yodo1.kit;

import android.app.Activity;
import android.media.MediaPlayer;

public class Yodo1VPActivity extends Activity {

    public static int m;
    public MediaPlayer j;
    public int c;
    public String l;
}
