// Stand-in for the ad SDK's native banner: only the type this project names.
package com.my.target.nativeads.banners;

public class NativeBanner {
}
