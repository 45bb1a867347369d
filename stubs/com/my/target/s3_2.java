// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

import android.view.View;

public class s3_2 {
    public static void a(s3_2 target, h3_2 item, View view) {
    }

    public static void b(s3_2 target, View view) {
    }
}
