// Stand-in for the ad SDK's shaded video player: renamed format.
package com.applovin.exoplayer2;

public class v_2 {
}
