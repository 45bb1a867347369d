// Stand-in for the ad SDK's debugger ads-config screen.
package com.yodo1.mas.debugger.config;

import android.app.Activity;

public class Yodo1MasDebuggerAdsConfigActivity extends Activity {
}
