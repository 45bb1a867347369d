// Stand-in for a helper the ad SDK's code shrinker parked in this package: appends an error message.
package com.applovin.impl.b.a;

public final class k_2 {

    public static String i(Throwable error, StringBuilder message) {
        return message.append(error.getMessage()).toString();
    }
}
