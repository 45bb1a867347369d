// Stand-in for the ad SDK's shaded video player: renamed media source listener with its event dispatcher.
package com.applovin.exoplayer2.h;

public interface q_2 {
    class a_2 {
        public static void c(a_2 dispatcher, q_2 listener, m_2 data) {
        }
    }
}
