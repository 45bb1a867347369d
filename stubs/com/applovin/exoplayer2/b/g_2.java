// Stand-in for the ad SDK's shaded video player: renamed audio renderer listener with its event dispatcher.
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;

public interface g_2 {
    class a_2 {
        public static void f(a_2 dispatcher, v_2 format, h_2 evaluation) {
        }
    }
}
