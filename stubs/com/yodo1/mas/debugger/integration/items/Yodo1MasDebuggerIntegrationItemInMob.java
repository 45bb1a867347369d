// Stand-in for the ad SDK's debugger row for one ad network.
package com.yodo1.mas.debugger.integration.items;

import com.yodo1.mas.debugger.main.Yodo1MasDebuggerActivity;

public class Yodo1MasDebuggerIntegrationItemInMob extends Yodo1MasDebuggerIntegrationItem {

    public Yodo1MasDebuggerIntegrationItemInMob(Yodo1MasDebuggerActivity activity) {
    }
}
