// Stand-in for the ad SDK's shaded video player: renamed decoder reuse evaluation.
package com.applovin.exoplayer2.c;

public class h_2 {
}
