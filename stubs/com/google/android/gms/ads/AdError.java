// Stand-in for the ad SDK's error: only the members this project reads.
package com.google.android.gms.ads;

public class AdError {

    /**
     * Always zero; the SDK gives the error's own code.
     */
    public int getCode() {
        return 0;
    }

    public String getMessage() {
        return "";
    }
}
