// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

import java.io.File;

public class e1_2 {
    public static boolean a(File dir, String name) {
        return false;
    }

    public static boolean b(File dir, String name) {
        return false;
    }
}
