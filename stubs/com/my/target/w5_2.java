// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

import android.content.Context;

import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;

public class w5_2 {
    public static void a(String url, NativeBanner banner, Context context) {
    }

    public static void a(String url, NativePromoBanner banner, Context context) {
    }
}
