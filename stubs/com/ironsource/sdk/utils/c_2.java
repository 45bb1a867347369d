// Stand-in for the ad SDK's hash helper: hashes nothing.
package com.ironsource.sdk.utils;

public class c_2 {
    public static String a(String value) {
        return "";
    }
}
