// Stand-in for the ad SDK's shaded video player: renamed DRM session listener with its event dispatcher.
package com.yandex.mobile.ads.exo.drm;

public interface f_2 {
    class a_2 {
        public static void c(a_2 dispatcher, f_2 listener, Exception error) {
        }
    }
}
