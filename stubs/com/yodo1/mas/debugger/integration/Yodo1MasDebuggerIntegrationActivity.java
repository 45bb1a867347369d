// Stand-in for the ad SDK's debugger integration screen.
package com.yodo1.mas.debugger.integration;

import android.app.Activity;

public class Yodo1MasDebuggerIntegrationActivity extends Activity {
}
