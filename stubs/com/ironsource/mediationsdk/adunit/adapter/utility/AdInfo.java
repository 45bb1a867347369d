// Stand-in for the ad SDK's ad info.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
