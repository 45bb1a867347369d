// Stand-in for the ad SDK's shaded video player: renamed DRM session listener with its event dispatcher.
package com.applovin.exoplayer2.d;

public interface g_2 {
    class a_2 {
        public static void a(a_2 dispatcher, g_2 listener, Exception error) {
        }
    }
}
