// Stand-in for a task the ad SDK's code shrinker parked in this package: it does nothing.
package com.applovin.exoplayer2.b;

public final class a0_2 implements Runnable {

    public a0_2(int kind, Object target, boolean flag) {
    }

    @Override
    public void run() {
    }
}
