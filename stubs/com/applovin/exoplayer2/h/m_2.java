// Stand-in for the ad SDK's shaded video player: renamed media load data.
package com.applovin.exoplayer2.h;

public class m_2 {
}
